// Stand-in for the Umeng share SDK: shares a web page through Android's own share chooser.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity mActivity;
    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Ignores the chosen platform and opens Android's share chooser instead. It reports success
     * once the chooser starts and never calls onCancel. Umeng hands the page to the chosen
     * platform's app.
     */
    public void share() {
        Throwable error = null;
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            String title = mWeb.getTitle();
            String text = title + " " + mWeb.toUrl();
            if (mWeb.getDescription() != null) {
                text = text + " " + mWeb.getDescription();
            }
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, text);
            if (send.resolveActivity(mActivity.getPackageManager()) == null) {
                throw new ActivityNotFoundException("No activity can share " + mWeb.toUrl());
            }
            mActivity.startActivity(Intent.createChooser(send, title));
        } catch (ActivityNotFoundException e) {
            error = e;
        }
        report(error);
    }

    private void report(final Throwable error) {
        if (mListener == null) {
            return;
        }
        Runnable callbacks = new Runnable() {
            @Override
            public void run() {
                mListener.onStart(mPlatform);
                if (error == null) {
                    mListener.onResult(mPlatform);
                } else {
                    mListener.onError(mPlatform, error);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callbacks.run();
        } else {
            new Handler(Looper.getMainLooper()).post(callbacks);
        }
    }
}
