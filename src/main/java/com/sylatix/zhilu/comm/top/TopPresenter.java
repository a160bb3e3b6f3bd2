package com.sylatix.zhilu.comm.top;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.comm.fragment.OnCommunityListener;

public class TopPresenter {

    private TopView dtFaBuView;
    private TopModel dtFaBuModel;

    public TopPresenter(TopView dtFaBuView) {
        this.dtFaBuView = dtFaBuView;
        dtFaBuModel = new TopModelImple();
    }


    public void loaderDongTai(int index, String s, OnTipTabListener onTipTabListener) {
        dtFaBuModel.loaderMorendtShuju(dtFaBuView.getActivity(), index, s, onTipTabListener);
    }

    public void TijiaoDianZan(String postId, OnDianZanLinstenerr onDianZanLinstenerr) {
        dtFaBuModel.loaderDianZan(dtFaBuView.getActivity(), postId, onDianZanLinstenerr);
    }

    public void QuXiaoDianZan(String postId,OnDianZanLinstenerr onDianZanLinstenerr)
    {
        dtFaBuModel.loaderQuXiao(dtFaBuView.getActivity(),postId,onDianZanLinstenerr);

    }
    public void loaderMeiYuSousu(int i, String s, OnCommunityListener onCommunityListener) {
        dtFaBuModel.loaderSouSu(dtFaBuView.getActivity(), i, s, onCommunityListener);
    }
}
