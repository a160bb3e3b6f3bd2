/*
 * Called after a profile save succeeds and the nickname is stored locally.
 */
package com.sylatix.zhilu.me.ziliao;

public interface OnZiLiaoXiuListener {
    void saveSucces();
}
