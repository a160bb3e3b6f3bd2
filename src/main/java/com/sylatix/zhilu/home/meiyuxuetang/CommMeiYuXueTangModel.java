/*
 * Declares the three requests the presenter can start. Each takes the activity used for dialogs
 * and toasts and the listener that receives the parsed results.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import android.app.Activity;

public interface CommMeiYuXueTangModel {
    void loaderMeuYu(Activity activity, String type, String module, OnCommMeiYuXueTangListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity, String type, String module, OnCommMeiYuXueTangListener onCommMeiYuListener);
    void topicTuiValues(Activity activity,String typeId, OnCommMeiYuXueTangListener onCommMeiYuXueTangListener);
}
