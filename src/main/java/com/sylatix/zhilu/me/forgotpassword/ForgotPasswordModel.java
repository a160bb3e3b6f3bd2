/*
 * Contract for requesting a password-reset SMS code, given the activity and the phone, label and
 * code views.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

public interface ForgotPasswordModel {
    void getCodeRequest(Activity activity, EditText phone, TextView codeTv, EditText code);
}
