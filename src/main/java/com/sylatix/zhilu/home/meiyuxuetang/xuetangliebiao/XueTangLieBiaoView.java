/*
 * Lets the presenter get the Activity that model requests run against.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.app.Activity;

public interface XueTangLieBiaoView {
    Activity getActivity();
}
