/*
 * Contract for loading the list for a type and returning it by callback.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.app.Activity;

public interface TiouTiaoFragModel {
    void loaderMeuYu(Activity activity, String type, OnTiouTiaoFragListener onTiouTiaoFragListener);
}
