/*
 * Connects view and loader: it always creates TouTiaoDetailsImple as its model and forwards each
 * load request along with the view's Activity.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

public class TouTiaoDetailsPresenter {
   private TouTiaoDetailsiew touTiaoDetailsView;
    private TouTiaoDetailsModel touTiaoDetailsModel;

    public TouTiaoDetailsPresenter(TouTiaoDetailsiew touTiaoDetailsView) {
        this.touTiaoDetailsView = touTiaoDetailsView;
        touTiaoDetailsModel = new TouTiaoDetailsImple();
    }

    public void loaderMeiYuType(String id, OnTouTiaoListener onTouTiaoListener) {
     touTiaoDetailsModel.loaderMeuYu(touTiaoDetailsView.getActivity(),id, onTouTiaoListener);
    }
}
