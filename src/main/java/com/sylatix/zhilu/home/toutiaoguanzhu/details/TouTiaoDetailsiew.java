/*
 * Gives the presenter the Activity that network loading needs as its context.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import android.app.Activity;

public interface TouTiaoDetailsiew {
    Activity getActivity();
}
