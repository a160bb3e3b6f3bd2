/*
 * Declares the three asynchronous loads the presenter delegates to: list, banner and title search.
 * Each takes an activity plus a callback for the parsed result.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import android.app.Activity;

public interface MeiYuYouZhiKeModel {
    void loaderMeuYu(Activity activity, String type, String module, OnMeiYuYouZhiKeListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity, String type, String module, OnMeiYuYouZhiKeListener onCommMeiYuListener);
    void loaderSouSu(Activity activity, String type, String module, String title, OnMeiYuYouZhiKeSouListener onMeiYuYouZhiKeSouListener);
}
