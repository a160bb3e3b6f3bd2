package com.sylatix.zhilu.home.toutiaoguanzhu;

public class TiouTiaoPresenter {
    private TiouTiaoModel loginModel;
    private TiouTiaoView commMeiYuView;
    public TiouTiaoPresenter(TiouTiaoView commMeiYuView) {
        this.commMeiYuView = commMeiYuView;
        loginModel = new TiouTiaoImpleImple();
    }

    public void loaderMeiYuBan(String type,String module,String banner, OnTiouTiaoListener onCommMeiYuListener) {
        loginModel.loaderMeuYuBan(commMeiYuView.getActivity(),type,module,banner, onCommMeiYuListener);
    }
}
