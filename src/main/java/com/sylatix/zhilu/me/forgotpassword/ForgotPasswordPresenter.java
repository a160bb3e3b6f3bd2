/*
 * Forwards the code request from the activity to ForgotPasswordModelImple, adding the activity
 * taken from its view. The model lives as long as this presenter, and so does its countdown lock.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.widget.EditText;
import android.widget.TextView;

public class ForgotPasswordPresenter {

    private ForgotPasswordModel forgotPasswordModel;
    private ForgotPasswordView forgotPasswordView;
    public ForgotPasswordPresenter(ForgotPasswordView forgotPasswordView) {
        this.forgotPasswordView = forgotPasswordView;
        forgotPasswordModel = new ForgotPasswordModelImple();

    }

    /**
     * 加载短信验证码
     */
    public void loadCode(EditText phone, TextView codeTv, EditText code){
        forgotPasswordModel.getCodeRequest(forgotPasswordView.getActivity(),phone,codeTv,code);
    }
}
