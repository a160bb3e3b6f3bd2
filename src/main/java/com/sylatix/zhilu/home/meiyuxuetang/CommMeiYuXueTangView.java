/*
 * Supplies the activity that requests use for dialogs and toasts.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import android.app.Activity;

public interface CommMeiYuXueTangView {

    Activity getActivity();
}
