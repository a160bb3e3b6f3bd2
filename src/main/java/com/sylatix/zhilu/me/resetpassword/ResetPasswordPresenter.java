/*
 * Bridges the view and the model: it takes the activity from ResetPasswordView and passes it, with
 * the fields and the callback, to a ResetPasswordModelImple that it creates itself.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.widget.EditText;

public class ResetPasswordPresenter {

    private ResetPasswordView resetPasswordView;
    private ResetPasswordModel resetPasswordModel;

    public ResetPasswordPresenter(ResetPasswordView resetPasswordView){
        this.resetPasswordView=resetPasswordView;
        resetPasswordModel=new ResetPasswordModelImple();
    }

    public void resetPassword(EditText passwordEd, EditText repeatPasswordEd, String phone, OnResetListener onResetListener){
        resetPasswordModel.resetRequest(resetPasswordView.getActivity(),passwordEd,repeatPasswordEd,phone,onResetListener);
    }
}
