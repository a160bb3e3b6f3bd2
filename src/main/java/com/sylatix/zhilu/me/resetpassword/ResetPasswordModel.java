/*
 * Contract for validating the two password fields and sending the reset request.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.app.Activity;
import android.widget.EditText;

public interface ResetPasswordModel {

    void resetRequest(Activity activity, EditText passwordEd, EditText repeatPasswordEd, String phone,OnResetListener onResetListener);
}
