// Stand-in for the Tiny library: writes a downscaled JPEG copy of a picture on a background thread.
package com.zxy.tiny;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class Tiny {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;
    private static final Tiny INSTANCE = new Tiny();

    private Context mContext;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application;
    }

    public FileRequest source(String path) {
        return new FileRequest(path);
    }

    public static class FileCompressOptions {
        public FileCompressOptions() {
        }
    }

    public class FileRequest {
        private final String source;

        FileRequest(String source) {
            this.source = source;
        }

        public FileRequest asFile() {
            return this;
        }

        /**
         * The options are ignored in this stub: every picture gets its longest side held to 1280
         * pixels and quality 75, whereas Tiny applies the settings the options carry.
         */
        public FileRequest withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(final FileCallback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String outfile = compressToFile(source);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(outfile != null, outfile);
                        }
                    });
                }
            }).start();
        }
    }

    /** Returns the path of the written JPEG, or null when the source cannot be read or decoded. */
    private String compressToFile(String source) {
        if (source == null || !new File(source).canRead()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            return null;
        }
        try {
            File dir = mContext != null ? mContext.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            File out = File.createTempFile("tiny_", ".jpg", dir);
            OutputStream stream = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                    out.delete();
                    return null;
                }
            } finally {
                stream.close();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
