/*
 * Callback the reset request invokes once the server reports success.
 */
package com.sylatix.zhilu.me.resetpassword;

public interface OnResetListener {
    void onSucces();
}
