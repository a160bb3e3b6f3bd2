/*
 * Receives the parsed user profile when the server answers with code 1001.
 */
package com.sylatix.zhilu.me.ziliao;

import com.sylatix.zhilu.beans.UserBean;

public interface OnMyZiLiaoListener {
    void onUserSucces(UserBean userBean);
}
