package com.sylatix.zhilu.home.commmeiyu.details;

import android.app.Activity;

public interface MeiYuDetailsModel {

    /**
     * 加载--校园美域详情数据
     *
     * @param activity
     * @param id
     * @param url
     * @param onMeiYuListener
     */
    void loaderMeuYu(final Activity activity, String id, String url, OnMeiYuListener onMeiYuListener);

}
