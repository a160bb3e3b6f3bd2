/*
 * Declares the four data requests that the presenter delegates to; each takes the calling Activity
 * for the HTTP client and dialogs, and reports to its listener asynchronously.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import android.app.Activity;

public interface XueTangTouTiaoModel {
    void loaderMeuYu(Activity activity, String type, String module,OnXueTangTouTiaoListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity, String type, String module,OnXueTangTouTiaoListener onCommMeiYuListener);
    void loaderSouSu(Activity activity, String type, String module,String content, OnXueTangTouTiaoSouListener onXueTangTouTiaoSouListener);
    void topicTuiValues(Activity activity,String topicId,OnXueTangTouTiaoListener onXueTangTouTiaoListener);
}
