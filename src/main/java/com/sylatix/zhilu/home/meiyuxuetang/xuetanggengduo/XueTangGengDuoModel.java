/*
 * Contract for starting the load, with results arriving through the given listener.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import android.app.Activity;

public interface XueTangGengDuoModel {
    void loaderMeuYu(Activity activity, String type, String module, OnXueTangGengDuoListener commMeiYuListener);
}
