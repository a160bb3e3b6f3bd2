package com.sylatix.zhilu.comm.metiezi;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

public class MyTieZiPresenter {

    private MyTieZiModel dtFaBuModel;
    private MyTieZiView dtFaBuView;

    public MyTieZiPresenter(MyTieZiView commView) {
        this.dtFaBuView = commView;
        dtFaBuModel = new MyTieZiModelImple();
    }

    //得到动态数据
    public void loaderDongTai(int position, OnMyTieZiListener onCommunityListener){
        dtFaBuModel.loaderMorendtShuju(dtFaBuView.getActivity(),position,onCommunityListener);
    }
    //提交点赞
    public void TijiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        dtFaBuModel.loaderDianZan(dtFaBuView.getActivity(),pid,onDianZanLinstenerr);
    }

    //取消点赞
    public void QuXiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        dtFaBuModel.loaderQuXiao(dtFaBuView.getActivity(),pid,onDianZanLinstenerr);
    }

    //删除帖子
    public void deleteValues(String pid, OnSuccesListener onSuccesListener) {
        dtFaBuModel.deleteFabu(dtFaBuView.getActivity(),pid,onSuccesListener);
    }
}
