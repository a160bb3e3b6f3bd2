/*
 * Declares the list load and the title search that CommListImple performs; each one reports
 * through its own listener.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import android.app.Activity;

public interface CommListModel {
    void loaderMeuYu(Activity activity,String type,String module,String conditionType,OnCommListListener onCommMeiYuListener);
    void loaderSouSu(Activity activity,String type,String module,String conditionType,String title,OnCommgLieBiaoSouListener onCommgLieBiaoSouListener);
}
