/*
 * Contract for checking the login fields, sending sign-in and reporting success.
 */
package com.sylatix.zhilu.me.login;

import android.app.Activity;
import android.widget.EditText;

public interface LoginModel {

    void loginRequest(Activity activity, EditText phoneEd, EditText passEd, boolean rememberPassword, OnLoginListener onLoginListener);
}
