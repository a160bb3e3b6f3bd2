/*
 * Supplies the Activity that the presenter hands to the model for dialogs and toasts.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import android.app.Activity;

public interface JiNengDaSaiView {

    Activity getActivity();
}
