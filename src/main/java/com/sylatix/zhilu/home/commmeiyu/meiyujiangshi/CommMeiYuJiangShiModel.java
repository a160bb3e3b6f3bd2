/*
 * Declares five asynchronous loaders. Each takes the activity for context, type and module
 * strings, and a listener that later receives the parsed result.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.app.Activity;

public interface CommMeiYuJiangShiModel  {
    void loaderMeuYu(Activity activity,String type, String module,OnCommMeiYuJiangShiListener onCommMeiYuListener);
    void loaderMeuYuBan(Activity activity,String type, String module,OnCommMeiYuJiangShiListener onCommMeiYuListener);
    /**
     * The two condition-type loaders share a signature and differ only in which listener method
     * they feed.
     */
    void loaderZuiMei(Activity activity,String type, String module,String conditionType,OnCommMeiYuJiangShiListener onCommMeiYuListener);
    void loaderZuiYou(Activity activity,String type, String module,String conditionType,OnCommMeiYuJiangShiListener onCommMeiYuListener);
 /**
  * Search reports through its own single-method listener, not OnCommMeiYuJiangShiListener.
  */
 void loaderSouSu(Activity activity,String type, String module, String title,OnMeiYuJiangShiSouListener onMeiYuJiangShiSouListener);
}
