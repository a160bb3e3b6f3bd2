/*
 * Connects the home screen to the model: it creates a HomeFragmentImple itself and forwards each
 * call together with the Activity taken from the view. Results never pass through the presenter;
 * they reach the listener each caller passes in.
 */
package com.sylatix.zhilu.home.fragment;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

/**
 *
 * 简单介绍：美育主页面presenter 层
 */

public class HomeFragmentPresenter {
    /**
     * The view is the source of the Activity. It is read on every call rather than cached, so each
     * request uses whatever the view returns at that moment.
     */
    private HomeFragmentView homeFragmentView;
    private HomeFragmentModel homeFragmentModel;


    public HomeFragmentPresenter(HomeFragmentView homeFragmentView) {
        this.homeFragmentView = homeFragmentView;
        // The model is created here rather than injected, so each presenter holds its own
        // HomeFragmentImple.
        this.homeFragmentModel = new HomeFragmentImple();
    }

    /*
       * 简单介绍：加载头条文章数据
       * */
    public void loaderMeiYu(String type,OnHomeFragmentListener onHomeFragmentListener) {
        homeFragmentModel.loaderMeuYu(homeFragmentView.getActivity(), type,onHomeFragmentListener);
    }

    /*
       * 简单介绍：加载美育版块数据
       * */
    public void loaderMeiYuBan(String type, String module, String banner,OnHomeFragmentListener onHomeFragmentListener) {
        homeFragmentModel.loaderMeuYuBan(homeFragmentView.getActivity(), type, module, banner, onHomeFragmentListener);
    }

    /**
     * * 简单介绍：加载社区动态数据
     * @param curPage
     * @param onComHomeListener
     */
    public void loaderDongTai(int curPage, OnHomeFragmentListener onComHomeListener) {
        // This is named loaderDongTai here but forwards to loaderMorendtShuju. That is the one
        // model method whose first parameter is a Context rather than an Activity.
        homeFragmentModel.loaderMorendtShuju(homeFragmentView.getActivity(), curPage,onComHomeListener);
    }
    /*
           * 简单介绍：提交点赞数据
           * */
    public void TijiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        homeFragmentModel.loaderDianZan(homeFragmentView.getActivity(),pid,onDianZanLinstenerr);
    }
    /*
           * 简单介绍：提交取消点赞数据
           * */
    public void QuXiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        homeFragmentModel.loaderQuXiao(homeFragmentView.getActivity(),pid,onDianZanLinstenerr);
    }
    /*
          * 简单介绍：加载搜索数据
          * */
    public void loaderMeiYuSousu(int page, String desc, OnHomeFragmentListener onHomeSouListener) {
        homeFragmentModel.loaderSouSu(homeFragmentView.getActivity(),page, desc,onHomeSouListener);
    }
    /*
          * 简单介绍：推荐话题数据
          * */
    public void loadTuiTopic(OnHomeFragmentListener onHomeFragmentListener){
        homeFragmentModel.topicTuiValues(homeFragmentView.getActivity(), onHomeFragmentListener);
    }


}
