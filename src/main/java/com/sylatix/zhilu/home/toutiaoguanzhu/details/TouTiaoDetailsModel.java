/*
 * Contract for loading one article by id and reporting the result through a listener.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import android.app.Activity;

public interface TouTiaoDetailsModel {
    void loaderMeuYu(Activity activity, String id, OnTouTiaoListener onTouTiaoListener);
}
