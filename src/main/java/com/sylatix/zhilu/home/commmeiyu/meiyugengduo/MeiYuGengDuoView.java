/*
 * Supplies the Activity that the presenter passes on for the dialog and toasts.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.app.Activity;

public interface MeiYuGengDuoView {

    Activity getActivity();
}
