/*
 * Supplies the activity that the presenter passes on to the model.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

import android.app.Activity;

public interface MeiYuDetailsiew {

    Activity getActivity();

}
