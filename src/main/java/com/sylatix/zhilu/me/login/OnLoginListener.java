/*
 * Callback the model invokes once a sign-in has succeeded and been stored.
 */
package com.sylatix.zhilu.me.login;

public interface OnLoginListener {

    void onSucces();
}
