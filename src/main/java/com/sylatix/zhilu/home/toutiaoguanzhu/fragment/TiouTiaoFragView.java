/*
 * Gives the presenter the Activity that requests and toasts are tied to.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.app.Activity;

public interface TiouTiaoFragView {
    Activity getActivity();
}
