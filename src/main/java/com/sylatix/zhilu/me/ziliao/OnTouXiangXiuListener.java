/*
 * Called after an avatar upload succeeds and the returned data is stored.
 */
package com.sylatix.zhilu.me.ziliao;

public interface OnTouXiangXiuListener {
    void onSucces();
}
