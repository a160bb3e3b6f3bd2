/*
 * Sits between a TiouTiaoView and the HTTP model, always using TiouTiaoImpleImple, and supplies
 * the view's activity as the request context when loading banners.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

public class TiouTiaoPresenter {
    private TiouTiaoModel tiouTiaoModel;
    private TiouTiaoView tiouTiaoView;
    public TiouTiaoPresenter(TiouTiaoView tiouTiaoView) {
        this.tiouTiaoView = tiouTiaoView;
        tiouTiaoModel = new TiouTiaoImpleImple();
    }

    public void loaderMeiYuBan(String type,String module,String banner, OnTiouTiaoListener onTiouTiaoListener) {
        tiouTiaoModel.loaderMeuYuBan(tiouTiaoView.getActivity(),type,module,banner, onTiouTiaoListener);
    }
}
