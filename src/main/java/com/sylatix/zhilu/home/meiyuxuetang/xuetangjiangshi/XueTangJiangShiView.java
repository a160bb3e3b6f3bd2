/*
 * Supplies the Activity that the presenter passes to every network call.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.app.Activity;

public interface XueTangJiangShiView {

    Activity getActivity();
}
