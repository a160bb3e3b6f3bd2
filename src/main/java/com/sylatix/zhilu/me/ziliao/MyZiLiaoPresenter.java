/*
 * Passes the profile screen's requests to a MyZiLiaoModelImple that it creates itself, adding the
 * view's activity to each call. Results travel back only through the listener the caller supplies,
 * never through the view.
 */
package com.sylatix.zhilu.me.ziliao;

public class MyZiLiaoPresenter {

    private MyZiLiaoModel myZiLiaoModel;
    private MyZiLiaoView myZiLiaoView;

    public MyZiLiaoPresenter(MyZiLiaoView myZiLiaoView) {
        this.myZiLiaoView = myZiLiaoView;
        myZiLiaoModel = new MyZiLiaoModelImple();
    }

    /**
     * getActivity() is read at every call, so the view must return its current activity whenever a
     * method runs.
     */
    public void loadUserInfo(OnMyZiLiaoListener onMyZiLiaoListener) {
        myZiLiaoModel.userInfoRequest(myZiLiaoView.getActivity(), onMyZiLiaoListener);
    }

    public void showPicWindow(int type) {
        myZiLiaoModel.showWindow(myZiLiaoView.getActivity(), type);
    }

    public void saveValues(String phone, String name, String sex, OnZiLiaoXiuListener onZiLiaoXiuListener) {
        myZiLiaoModel.saveValues(myZiLiaoView.getActivity(), phone, name, sex, onZiLiaoXiuListener);
    }

    public void saveTouXiang(String path, OnTouXiangXiuListener onTouXiangXiuListener) {
        myZiLiaoModel.saveTouXiangValues(myZiLiaoView.getActivity(), path, onTouXiangXiuListener);
    }

    public void showSexWindow(MeSexListener meSexListener) {
        myZiLiaoModel.showSexWindow(myZiLiaoView.getActivity(), meSexListener);
    }
}
