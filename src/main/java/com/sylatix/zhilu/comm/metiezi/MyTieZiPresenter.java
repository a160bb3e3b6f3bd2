/*
 * Forwards the own-posts screen's requests to a MyTieZiModelImple that it creates itself, passing
 * the caller's listener on unchanged. The Activity is taken from the view at each call, so the
 * view must still be able to supply one when a request starts.
 */
package com.sylatix.zhilu.comm.metiezi;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

public class MyTieZiPresenter {

    private MyTieZiModel myTieZiModel;
    private MyTieZiView myTieZiView;

    public MyTieZiPresenter(MyTieZiView commView) {
        this.myTieZiView = commView;
        // The model is fixed here, and there is no way to supply another MyTieZiModel.
        myTieZiModel = new MyTieZiModelImple();
    }

    //得到动态数据
    public void loaderDongTai(int page, OnMyTieZiListener onCommunityListener){
        myTieZiModel.loaderMorendtShuju(myTieZiView.getActivity(),page,onCommunityListener);
    }
    //提交点赞
    public void TijiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        myTieZiModel.loaderDianZan(myTieZiView.getActivity(),pid,onDianZanLinstenerr);
    }

    //取消点赞
    public void QuXiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        myTieZiModel.loaderQuXiao(myTieZiView.getActivity(),pid,onDianZanLinstenerr);
    }

    //删除帖子
    public void deleteValues(String pid, OnSuccesListener onSuccesListener) {
        myTieZiModel.deleteFabu(myTieZiView.getActivity(),pid,onSuccesListener);
    }
}
