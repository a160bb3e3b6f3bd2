/*
 * Contract for fetching the user's profile and reporting it to a listener.
 */
package com.sylatix.zhilu.me.fragment;

import android.app.Activity;

/*
 * 拉取用户信息Model层接口
 *
 *
 * */
public interface MeModel {
    void userInfoRequest(Activity activity, OnUserListener listener);
}
