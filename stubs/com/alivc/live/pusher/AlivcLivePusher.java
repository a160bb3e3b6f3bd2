// Stand-in for the Aliyun live-push SDK: keeps the pusher's state and reports it to the listeners synchronously (no camera, no network).
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {

    private AlivcLivePushInfoListener mInfoListener;
    private AlivcLivePushNetworkListener mNetworkListener;
    private boolean mInitialised;
    private boolean mPreviewing;
    private boolean mPushing;
    private boolean mPaused;
    private String mPushUrl;

    public void init(Context context, AlivcLivePushConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config must not be null");
        }
        mInitialised = true;
    }

    public void setLogLevel(AlivcLivePushLogLevel level) {
    }

    public void setLogDirPath(String path) {
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        mInfoListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        mNetworkListener = listener;
    }

    public void startPreview(SurfaceView surfaceView) {
        checkInitialised();
        mPreviewing = true;
        if (mInfoListener != null) {
            mInfoListener.onPreviewStarted(this);
        }
    }

    public void startPreviewAysnc(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    /** Starts pushing to url; does nothing while a push is already running. */
    public void startPush(String url) {
        checkInitialised();
        if (mPushing) {
            return;
        }
        mPushUrl = url;
        mPushing = true;
        mPaused = false;
        if (mInfoListener != null) {
            mInfoListener.onPushStarted(this);
        }
    }

    /**
     * Same as startPush in this stub: onPushStarted fires before the call returns and nothing is
     * sent, whereas the SDK's async start connects in the background and reports later.
     */
    public void startPushAysnc(String url) {
        startPush(url);
    }

    public void stopPush() {
        if (!mPushing) {
            return;
        }
        mPushing = false;
        mPaused = false;
        if (mInfoListener != null) {
            mInfoListener.onPushStoped(this);
        }
    }

    public void pause() {
        if (!mPushing || mPaused) {
            return;
        }
        mPaused = true;
        if (mInfoListener != null) {
            mInfoListener.onPushPauesed(this);
        }
    }

    public void resume() {
        if (!mPushing || !mPaused) {
            return;
        }
        mPaused = false;
        if (mInfoListener != null) {
            mInfoListener.onPushResumed(this);
        }
    }

    public void resumeAsync() {
        resume();
    }

    public void destroy() {
        stopPush();
        if (mPreviewing) {
            mPreviewing = false;
            if (mInfoListener != null) {
                mInfoListener.onPreviewStoped(this);
            }
        }
        mInitialised = false;
    }

    /**
     * Does nothing in this stub, unlike the SDK, which switches between the front and back
     * cameras.
     */
    public void switchCamera() {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void inputStreamAudioData(byte[] data, int size, int sampleRate, int channels, long ptsMicros) {
    }

    public void inputStreamVideoData(byte[] data, int width, int height, int stride, int size, long ptsMicros, int rotation) {
    }

    public boolean isPushing() {
        return mPushing;
    }

    public String getPushUrl() {
        return mPushUrl;
    }

    private void checkInitialised() {
        if (!mInitialised) {
            throw new IllegalStateException("AlivcLivePusher is not initialised");
        }
    }
}
