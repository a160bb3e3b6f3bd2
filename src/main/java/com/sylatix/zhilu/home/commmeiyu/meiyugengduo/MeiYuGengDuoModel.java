/*
 * Contract for the list load, given the host Activity and a result listener.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.app.Activity;

public interface MeiYuGengDuoModel {

    void loaderMeuYu(Activity activity, String type, String module, OnMeiYuGengDuoListener onMeiYuGengDuoListener);
}
