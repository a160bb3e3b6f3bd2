/*
 * Callback with no arguments, signalling that an operation succeeded.
 */
package com.sylatix.zhilu.comm.metiezi;

public interface OnSuccesListener {
    void onSucces();
}
