/*
 * Lets callers get the Activity that implements this view.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.app.Activity;

public interface MyTieZiView {
    Activity getActivity();
}
