package com.sylatix.zhilu.home.toutiaoguanzhu.details;

public class TouTiaoDetailsPresenter {
   private TouTiaoDetailsiew jiNengDaSaiView;
    private TouTiaoDetailsModel loginModel;

    public TouTiaoDetailsPresenter(TouTiaoDetailsiew jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        loginModel = new TouTiaoDetailsImple();
    }

    public void loaderMeiYuType(String id, OnTouTiaoListener onLoginListener) {
     loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(),id, onLoginListener);
    }
}
