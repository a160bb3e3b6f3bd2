/*
 * Supplies the Activity the network calls use for dialogs, toasts and requests.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import android.app.Activity;

public interface CommListView {
    Activity getActivity();
}
