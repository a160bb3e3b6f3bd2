/*
 * Supplies the Activity that the presenter hands to every network request.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import android.app.Activity;

/**
 * 被Activity或Fragment的实现的View的接口
 */
public interface XueTangTouTiaoView {
    Activity getActivity();
}
