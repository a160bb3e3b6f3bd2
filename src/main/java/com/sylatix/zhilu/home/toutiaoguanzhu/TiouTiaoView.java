/*
 * Lets the presenter get the activity it uses as request context.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import android.app.Activity;

public interface TiouTiaoView {
    public Activity getActivity();
}
