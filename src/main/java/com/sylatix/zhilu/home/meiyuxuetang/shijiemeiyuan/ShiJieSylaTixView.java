/*
 * Lets the presenter get the Activity that the requests, dialogs and toasts use.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import android.app.Activity;

public interface ShiJieSylaTixView {
    Activity getActivity();

}
