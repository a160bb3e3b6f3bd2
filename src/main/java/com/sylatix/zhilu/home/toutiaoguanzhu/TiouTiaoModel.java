/*
 * Contract for loading banner data and reporting it to a listener.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import android.app.Activity;

public interface TiouTiaoModel {
    void loaderMeuYuBan(Activity activity, String type,String module,String banner,OnTiouTiaoListener onTiouTiaoListener);

}
