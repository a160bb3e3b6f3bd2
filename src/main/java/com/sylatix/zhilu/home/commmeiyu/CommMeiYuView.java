/*
 * Supplies the Activity that the presenter passes to each model request.
 */
package com.sylatix.zhilu.home.commmeiyu;

import android.app.Activity;

public interface CommMeiYuView {
    Activity getActivity();
}
