/*
 * Connects a PingLunDeatilsView to a PingLunDeatilsModel, always constructing the concrete
 * PingLunDeatilsImple itself. Each public method forwards its arguments unchanged to the matching
 * model method, adding only view.getActivity(). The Activity is therefore read fresh on every call
 * rather than stored. Results reach callers through the listener they pass in, not through the
 * view.
 */
package com.sylatix.zhilu.comm.details;

import java.util.List;

public class PingLunDeatilsPresenter {
    private PingLunDeatilsModel model;
    private PingLunDeatilsView view;

    /**
     * The view has to return a usable Activity whenever a method is called, since every request
     * and the image dialog depend on it.
     */
    public PingLunDeatilsPresenter(PingLunDeatilsView view) {
        this.view = view;
        model = new PingLunDeatilsImple();
    }


    public void TijiaoPingLun(String postId, String commentId, String content,OnPingLunLinstenerr pingLunLinstenerr) {
        model.loaderTijiaoPingLun(view.getActivity(), postId, commentId, content,pingLunLinstenerr);
    }

    public void TijiaoDianZan(String type, String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        model.loaderDianZan(view.getActivity(), type, commentId,dianZanLinstenerr);
    }

    public void QuXiaoDianZan(String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        model.loaderQuXiao(view.getActivity(), commentId,dianZanLinstenerr);
    }

    public void LoadDtaDeal(String postId, OnDataDealLinstenerr linstenerr) {
        model.loaderData(view.getActivity(), postId,linstenerr);
    }

    public void LoadPinglunDta(String postId, OnDataPingLunLinstener linstener) {
        model.loaderPingLunData(view.getActivity(), postId,linstener);
    }

    public void TijiaoTieDianZan(String postId, OnDianZanLinstenerr dianZanLinstenerr) {
        model.loaderTieDianZan(view.getActivity(), postId,dianZanLinstenerr);
    }

    public void QuXiaoTieDianZan(String postId, OnDianZanLinstenerr dianZanLinstenerr) {
        model.loaderTieQuXiao(view.getActivity(), postId,dianZanLinstenerr);
    }
    /**
     * PingLunTpAdapter calls this when an image is tapped, passing the full path list and the
     * tapped index.
     */
    public void showPictureDialog(List<String> path,int position){
        model.showPicDialog(view.getActivity(),path,position);
    }
}
