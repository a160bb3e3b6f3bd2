/*
 * Contract for the screen's four network loads; each takes the Activity used as request context
 * and for toasts, plus a listener that receives the parsed result.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.app.Activity;

public interface XianShangMeiShuGuanModel {
    void loaderMeuYu(Activity activity, String type, String module, OnXianShangMeiShuGuanListener listener);

    void loaderMeuYuBan(Activity activity, String type, String module, OnXianShangMeiShuGuanListener listener);

    void loaderSouSu(final Activity activity, String type, String module, String title, final OnXianShangMeiShuGuanSouListener listener);

    void topicTuiValues(final Activity activity, String type, final OnXianShangMeiShuGuanListener listener);

}
