/*
 * Lets the presenter get the activity that requests and dialogs run against.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import android.app.Activity;

public interface MeiYuYouZhiKeView {

    Activity getActivity();
}
