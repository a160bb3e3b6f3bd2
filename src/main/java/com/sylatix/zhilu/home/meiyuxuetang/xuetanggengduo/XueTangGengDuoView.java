/*
 * Lets the presenter obtain the Activity it hands to the model.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import android.app.Activity;

public interface XueTangGengDuoView {

    Activity getActivity();

}
