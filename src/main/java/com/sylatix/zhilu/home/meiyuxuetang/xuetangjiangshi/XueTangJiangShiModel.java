/*
 * Declares the five loads that XueTangJiangShiPresenter calls. Each takes the Activity used for
 * requests and toasts, and delivers its result asynchronously to the listener it is given.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.app.Activity;

public interface XueTangJiangShiModel {

    void loaderMeuYu(Activity activity,String type,String module,OnXueTangJiangShiListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity,String type, String module, OnXueTangJiangShiListener onCommMeiYuListener);
    /**
     * The contentType argument reaches the request as conditionType.
     */
    void loaderZuiMei(Activity activity,String type,String module, String contentType, OnXueTangJiangShiListener onCommMeiYuListener);
    void loaderZuiYou(Activity activity,String type,String module, String contentType, OnXueTangJiangShiListener onCommMeiYuListener);


    void loaderSouSu(Activity activity, String type, String module, String content, OnXuaTangJiangShiSouListener onXueTangJiangShiSouListener);



}
