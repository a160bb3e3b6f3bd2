/*
 * Contract for the three network loads used by this screen: the module list and the banner icons
 * report through OnShiJieSylaTixListener, and search results report through
 * OnShiJieSylaTixSouListener.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import android.app.Activity;

public interface ShiJieSylaTixModel {
    void loaderMeuYu(Activity activity, String type, String module, OnShiJieSylaTixListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity, String type, String module, OnShiJieSylaTixListener onCommMeiYuListener);

    void loaderSouSu(Activity activity, String type, String module, String content, OnShiJieSylaTixSouListener onShiJieSylaTixSouListener);
}
