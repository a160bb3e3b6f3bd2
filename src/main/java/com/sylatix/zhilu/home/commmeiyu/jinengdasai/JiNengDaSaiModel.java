/*
 * Contract for the three loads JiNengDaSaiImple performs; each takes the Activity used for dialogs
 * and toasts and the listener that gets the parsed bean.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import android.app.Activity;

public interface JiNengDaSaiModel {

    void loaderMeuYu(Activity activity, String type, String module, OnJiNengDaSaiListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity, String type, String module, OnJiNengDaSaiListener onCommMeiYuListener);
    void loaderSouSu(Activity activity, String type, String module, String title, OnJiNengDaSaiSouListener onJiNengDaSaiSouListener);

}
