/*
 * Declares the two list requests: a plain load that reports to OnXueTangLieBiaoListener and a
 * search that reports to OnXueTangLieBiaoSouListener.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.app.Activity;

public interface XueTangLieBiaoModel {
    void loaderMeuYu(Activity activity, String type, String module, String conditionType, OnXueTangLieBiaoListener onCommMeiYuListener);

    void loaderSouSu(Activity activity, String type, String module, String conditionType, String content,OnXueTangLieBiaoSouListener onXueTangLieBiaoSouListener);

}
