/*
 * Contract for the two network steps of registration: requesting a verification code and
 * submitting the sign-up form.
 */
package com.sylatix.zhilu.me.register;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

public interface RegistModel {
    void getCodeRequest(Activity activity, EditText phoneEd, TextView codeTv, EditText codeEd);


    void registerRequest(Activity activity, EditText phoneEd, EditText codeEd, EditText passwordEd);
}
