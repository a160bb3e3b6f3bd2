/*
 * Single-method callback with no arguments, signalled through onSucces.
 */
package com.sylatix.zhilu.home.yunjuesai;

//推流成功的监听
public interface OnTuiLiuListener {
    void onSucces();
}
