package com.sylatix.zhilu.comm.fragment;

/**
 * Forwards every request to a CommunityModelImple built in the constructor, always passing the
 * view's Activity as the context.
 */
public class CommunityPresenter {
     private CommunityView dtFaBuView;
     private CommunityModel dtFaBuModel;
    public CommunityPresenter(CommunityView dtFaBuView){
        this.dtFaBuView=dtFaBuView;
        dtFaBuModel=new CommunityModelImple();
    }
    public void loaderMeiYuSousu(int index,String searchName,OnCommunityListener onCommunityListener){
        // The index is passed straight through to the model, so the caller owns the paging
        // counter.
        dtFaBuModel.loaderSouSu(dtFaBuView.getActivity(),index,searchName,onCommunityListener);
    }

    public void loadTuiTopic(OnCommunityListener onCommunityListener){
        dtFaBuModel.topicTuiValues(dtFaBuView.getActivity(),onCommunityListener);

    }
    public void loadNoTuiTopic(OnCommunityListener onCommunityListener){
        dtFaBuModel.topicNoTuiValues(dtFaBuView.getActivity(),onCommunityListener);

    }
    public void  loaderMeiYuBan(String uid,String mtype,String pageIndex,OnCommunityListener onCommunityListener){
        dtFaBuModel.loaderMeuYuBan(dtFaBuView.getActivity(),uid,mtype,pageIndex,onCommunityListener);
    }

}
