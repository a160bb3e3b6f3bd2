/*
 * Joins MeView and MeModelImple: loadUserInfo passes the view's activity and the given listener to
 * the model.
 */
package com.sylatix.zhilu.me.fragment;

public class MePresenter {


    private MeModel meModel;
    private MeView meView;

    public MePresenter(MeView meView) {
        this.meView = meView;
        meModel = new MeModelImple();
    }

    /**
     * 拉取用户信息
     */
    public void loadUserInfo(OnUserListener listener) {

        meModel.userInfoRequest(meView.getActivity(), listener);

    }
}
