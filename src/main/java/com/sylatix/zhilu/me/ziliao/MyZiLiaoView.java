/*
 * Supplies the activity that the profile presenter passes to its model.
 */
package com.sylatix.zhilu.me.ziliao;

import android.app.Activity;

public interface MyZiLiaoView {
    Activity getActivity();
}
