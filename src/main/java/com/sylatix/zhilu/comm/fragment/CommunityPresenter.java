/*
 * Forwards community data requests from a view to a model. It keeps the view it was built with and
 * a CommunityModelImple that it creates itself. Each method hands the model the view's activity,
 * the caller's arguments and the caller's listener, so results come back through that listener
 * rather than as a return value.
 */
package com.sylatix.zhilu.comm.fragment;

public class CommunityPresenter {
     private CommunityView communityView;
     private CommunityModel communityModel;
    public CommunityPresenter(CommunityView communityView){
        this.communityView=communityView;
        communityModel=new CommunityModelImple();
    }
    public void loaderMeiYuSousu(int index,String searchName,OnCommunityListener onCommunityListener){
        communityModel.loaderSouSu(communityView.getActivity(),index,searchName,onCommunityListener);
    }

    public void loadTuiTopic(OnCommunityListener onCommunityListener){
        communityModel.topicTuiValues(communityView.getActivity(),onCommunityListener);

    }
    public void loadNoTuiTopic(OnCommunityListener onCommunityListener){
        communityModel.topicNoTuiValues(communityView.getActivity(),onCommunityListener);

    }
    public void  loaderMeiYuBan(String portal,String module,String banner,OnCommunityListener onCommunityListener){
        communityModel.loaderMeuYuBan(communityView.getActivity(),portal,module,banner,onCommunityListener);
    }

}
