/*
 * Supplies the Activity that the presenter passes into every model request.
 */
package com.sylatix.zhilu.home.fragment;

import android.app.Activity;

/**
 *
 * 简单介绍：美育主页面view类
 */

public interface HomeFragmentView {

    Activity getActivity();
}
