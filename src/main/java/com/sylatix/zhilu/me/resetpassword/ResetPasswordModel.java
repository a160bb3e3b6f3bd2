package com.sylatix.zhilu.me.resetpassword;

import android.app.Activity;
import android.widget.EditText;

public interface ResetPasswordModel {

    void loginRequest(Activity activity, EditText resetPhoneEd, EditText resetCodeEd, String phone,OnResetListener onResetListener);
}
