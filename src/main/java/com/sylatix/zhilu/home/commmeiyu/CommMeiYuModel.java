/*
 * Declares the three loads the presenter delegates to; each one needs an Activity and reports its
 * results through an OnCommMeiYuListener.
 */
package com.sylatix.zhilu.home.commmeiyu;

import android.app.Activity;

public interface CommMeiYuModel {

     void loaderMeuYu(Activity activity, String  module,String  type, OnCommMeiYuListener commMeiYuListener);

     void loaderMeuYuBan(Activity activity,String  module,String  type, OnCommMeiYuListener commMeiYuListener);

     void topicTuiValues(Activity activity, String tabID, OnCommMeiYuListener commMeiYuListener);

}
