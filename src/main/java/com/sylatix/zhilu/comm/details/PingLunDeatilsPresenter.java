package com.sylatix.zhilu.comm.details;

import java.util.List;

public class PingLunDeatilsPresenter {
    private PingLunDeatilsModel dtFaBuModel;
    private PingLunDeatilsView dtFaBuView;

    public PingLunDeatilsPresenter(PingLunDeatilsView dtFaBuView) {
        this.dtFaBuView = dtFaBuView;
        dtFaBuModel = new PingLunDeatilsImple();
    }


    public void TijiaoPingLun(String ppId, String commentId, String content,OnPingLunLinstenerr dianZanLinstenerr) {
        dtFaBuModel.loaderTijiaoPingLun(dtFaBuView.getActivity(), ppId, commentId, content,dianZanLinstenerr);
    }

    public void TijiaoDianZan(String type, String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        dtFaBuModel.loaderDianZan(dtFaBuView.getActivity(), type, commentId,dianZanLinstenerr);
    }

    public void QuXiaoDianZan(String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        dtFaBuModel.loaderQuXiao(dtFaBuView.getActivity(), commentId,dianZanLinstenerr);
    }

    public void LoadDtaDeal(String commentId, OnDataDealLinstenerr linstenerr) {
        dtFaBuModel.loaderData(dtFaBuView.getActivity(), commentId,linstenerr);
    }

    public void LoadPinglunDta(String postId, OnDataPingLunLinstener linstener) {
        dtFaBuModel.loaderPingLunData(dtFaBuView.getActivity(), postId,linstener);
    }

    public void TijiaoTieDianZan(String text, OnDianZanLinstenerr dianZanLinstenerr) {
        dtFaBuModel.loaderTieDianZan(dtFaBuView.getActivity(), text,dianZanLinstenerr);
    }

    public void QuXiaoTieDianZan(String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        dtFaBuModel.loaderTieQuXiao(dtFaBuView.getActivity(), commentId,dianZanLinstenerr);
    }
    public void showPictureDialog(List<String> path,int position){
        dtFaBuModel.showPicDialog(dtFaBuView.getActivity(),path,position);
    }
}
