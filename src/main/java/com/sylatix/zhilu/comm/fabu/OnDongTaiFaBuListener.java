/*
 * Single-method callback with no arguments, invoked to signal completion.
 */
package com.sylatix.zhilu.comm.fabu;

public interface OnDongTaiFaBuListener {
    void dtsaveSucces();
}
