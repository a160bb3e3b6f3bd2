/*
 * Supplies the Activity that the presenter passes to each model request.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.app.Activity;

public interface PageTopView {
    Activity getActivity();
}
