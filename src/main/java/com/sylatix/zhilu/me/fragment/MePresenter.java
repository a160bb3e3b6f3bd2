package com.sylatix.zhilu.me.fragment;

public class MePresenter {


    private MeModel loginModel;
    private MeView loginView;

    public MePresenter(MeView loginView) {
        this.loginView = loginView;
        loginModel = new MeModelImple();
    }

    /**
     * 拉取用户信息
     */
    public void loginMounth(OnUserListener listener) {

        loginModel.loginRequest(loginView.getActivity(), listener);

    }
}
