/*
 * Single-method callback that ZhuxiaoActivity passes to WindowUtils.logoutAccount.
 */
package com.sylatix.zhilu.me.xieyi;

public interface OnZhuXiaoListener {
    void onSucces();
}
