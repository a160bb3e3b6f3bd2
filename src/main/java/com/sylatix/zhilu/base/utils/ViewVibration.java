package com.sylatix.zhilu.base.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Shakes an input field that needs attention and gives it the focus.
 */
public class ViewVibration {

    public static void SetViewVibration(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, ScreenUtils.dip2px(context, 6), 0, 0);
        shake.setInterpolator(new CycleInterpolator(4));
        shake.setDuration(400);
        view.startAnimation(shake);
        view.requestFocus();
    }
}
