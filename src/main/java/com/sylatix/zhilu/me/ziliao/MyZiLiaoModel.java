/*
 * Data and dialog operations behind the profile screen. Each method takes the calling Activity,
 * and those that finish later report back through the listener argument instead of a return value.
 */
package com.sylatix.zhilu.me.ziliao;

import android.app.Activity;

public interface MyZiLiaoModel {
    /**
     * 显示窗口
     */
    void showWindow(Activity activity, int type);

    /**
     * 请求用户资料
     */
    void userInfoRequest(Activity activity, OnMyZiLiaoListener myZiLiaoListener);

    /**
     * 保存头像
     */
    void saveTouXiangValues(Activity activity, String path, OnTouXiangXiuListener onTouXiangXiuListener);
    /**
     * 保存修改资料
     */
    void saveValues(Activity activity, String phone, String name, String sex, OnZiLiaoXiuListener onZiLiaoXiuListener);
    /**
     * 显示性别选择页面
     */
    void showSexWindow(Activity activity, MeSexListener meSexListener);
}
