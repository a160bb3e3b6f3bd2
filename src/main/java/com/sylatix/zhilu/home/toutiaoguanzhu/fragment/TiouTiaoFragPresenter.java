/*
 * Connects a view to the list loader: it takes the Activity from the view and passes it to the
 * model with the type and listener.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

public class TiouTiaoFragPresenter {
    private TiouTiaoFragView tiouTiaoFragView;

    private TiouTiaoFragModel tiouTiaoFragModel;

    public TiouTiaoFragPresenter(TiouTiaoFragView fragView) {
        this.tiouTiaoFragView = fragView;
        // Always uses the HTTP-backed implementation, so the model cannot be swapped in from
        // outside.
        tiouTiaoFragModel = new TiouTiaoFragImpleImple();
    }

    public void loaderMeiYu(String type,OnTiouTiaoFragListener tiouTiaoFragListener) {
        tiouTiaoFragModel.loaderMeuYu(tiouTiaoFragView.getActivity(),type,tiouTiaoFragListener);
    }
}
