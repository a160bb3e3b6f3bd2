package com.sylatix.zhilu.me.resetpassword;

import android.widget.EditText;

public class ResetPasswordPresenter {

    private ResetPasswordView resetPasswordView;
    private ResetPasswordModel resetPasswordModel;

    public ResetPasswordPresenter(ResetPasswordView resetPasswordView){
        this.resetPasswordView=resetPasswordView;
        resetPasswordModel=new ResetPasswordModelImple();
    }

    public void loginMounth(EditText passwordEd, EditText repeatPasswordEd, String phone, OnResetListener onResetListener){
        resetPasswordModel.loginRequest(resetPasswordView.getActivity(),passwordEd,repeatPasswordEd,phone,onResetListener);
    }
}
