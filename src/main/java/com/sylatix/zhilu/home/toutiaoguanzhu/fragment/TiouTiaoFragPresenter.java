package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

/**
 * Links the view to the model; the activity is read from the view at each call.
 */
public class TiouTiaoFragPresenter {
    private TiouTiaoFragView commMeiYuView;

    private TiouTiaoFragModel loginModel;

    public TiouTiaoFragPresenter(TiouTiaoFragView fragView) {
        this.commMeiYuView = fragView;
        loginModel = new TiouTiaoFragImpleImple();
    }

    public void loaderMeiYu(String type,OnTiouTiaoFragListener tiouTiaoFragListener) {
        loginModel.loaderMeuYu(commMeiYuView.getActivity(),type,tiouTiaoFragListener);
    }
}
