/*
 * Supplies the Activity that the presenter passes to every model call.
 */
package com.sylatix.zhilu.comm.fabu;

import android.app.Activity;

public interface DtFaBuView {
    Activity getActivity();
}
