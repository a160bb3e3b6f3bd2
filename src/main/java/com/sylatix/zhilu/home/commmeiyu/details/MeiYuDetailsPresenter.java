package com.sylatix.zhilu.home.commmeiyu.details;

public class MeiYuDetailsPresenter {


    private MeiYuDetailsiew jiNengDaSaiView;
    private MeiYuDetailsModel loginModel;

    public MeiYuDetailsPresenter(MeiYuDetailsiew jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        loginModel = new MeiYuDetailsImple();
    }


    /**
     * 加载--校园美域详情数据
     */
    public void loaderMeiYuType(String id, String url, OnMeiYuListener lgnListener) {
        loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(), id, url, lgnListener);
    }

}
