/*
 * Passes a login request from a LoginView to a LoginModelImple it creates itself, supplying the
 * view's Activity as the context.
 */
package com.sylatix.zhilu.me.login;

import android.widget.EditText;

public class LoginPresenter {

    private LoginModel loginModel;
    private LoginView loginView;

    public LoginPresenter(LoginView loginView) {
        this.loginView = loginView;
        loginModel = new LoginModelImple();
    }

    public void login(EditText phoneEd, EditText passEd, boolean rememberPassword, OnLoginListener onLoginListener) {
        loginModel.loginRequest(loginView.getActivity(), phoneEd, passEd, rememberPassword, onLoginListener);
    }
}
