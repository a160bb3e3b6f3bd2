/*
 * Supplies the activity the push presenter passes to its model for requests.
 */
package com.sylatix.zhilu.tuiliu;

import android.app.Activity;

public interface XiaoHuaPushView {
    public Activity getActivity();
}
