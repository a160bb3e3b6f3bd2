/*
 * Supplies the activity that MePresenter passes to the model.
 */
package com.sylatix.zhilu.me.fragment;

import android.app.Activity;

public interface MeView {
        Activity getActivity();

}
