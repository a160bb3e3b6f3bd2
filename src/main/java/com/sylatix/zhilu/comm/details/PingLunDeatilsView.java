/*
 * Lets the presenter obtain the Activity that requests and dialogs need.
 */
package com.sylatix.zhilu.comm.details;

import android.app.Activity;

public interface PingLunDeatilsView {
    Activity getActivity();
}
