/*
 * Supplies the Activity that the presenter passes to the model as its context.
 */
package com.sylatix.zhilu.comm.top;

import android.app.Activity;

public interface TopView {
    Activity getActivity();
}
