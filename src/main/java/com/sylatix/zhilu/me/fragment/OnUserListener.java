/*
 * Callback for a successfully loaded user profile; failures are reported by toast instead.
 */
package com.sylatix.zhilu.me.fragment;

import com.sylatix.zhilu.beans.UserBean;

/*
 * 用户信息加载监听
 *
 *
 * */
public interface OnUserListener {
    void onUserSucces(UserBean userBean);

}
