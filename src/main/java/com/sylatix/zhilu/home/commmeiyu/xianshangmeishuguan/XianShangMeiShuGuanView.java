/*
 * Lets the presenter get the Activity that network requests and toasts use.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.app.Activity;

public interface XianShangMeiShuGuanView {

    Activity getActivity();
}
