package com.sylatix.zhilu.home.fragment;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

/**
 *
 * 简单介绍：美育主页面presenter 层
 */

public class HomeFragmentPresenter {
    private HomeFragmentView meiYuYouZhiKeView;
    private HomeFragmentModel meiYuYouZhiKeModel;


    public HomeFragmentPresenter(HomeFragmentView meiYuYouZhiKeView) {
        this.meiYuYouZhiKeView = meiYuYouZhiKeView;
        this.meiYuYouZhiKeModel = new HomeFragmentImple();
    }

    /*
       * 简单介绍：加载头条文章数据
       * */
    public void loaderMeiYu(String type,OnHomeFragmentListener ommMeiYuListener) {
        meiYuYouZhiKeModel.loaderMeuYu(meiYuYouZhiKeView.getActivity(), type,ommMeiYuListener);
    }

    /*
       * 简单介绍：加载美育版块数据
       * */
    public void loaderMeiYuBan(String type, String module, String banner,OnHomeFragmentListener ommMeiYuListener) {
        meiYuYouZhiKeModel.loaderMeuYuBan(meiYuYouZhiKeView.getActivity(), type, module, banner, ommMeiYuListener);
    }

    /**
     * * 简单介绍：加载社区动态数据
     * @param curPage
     * @param onComHomeListener
     */
    public void loaderDongTai(int curPage, OnHomeFragmentListener onComHomeListener) {
        meiYuYouZhiKeModel.loaderMorendtShuju(meiYuYouZhiKeView.getActivity(), curPage,onComHomeListener);
    }
    /*
           * 简单介绍：提交点赞数据
           * */
    public void TijiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        meiYuYouZhiKeModel.loaderDianZan(meiYuYouZhiKeView.getActivity(),pid,onDianZanLinstenerr);
    }
    /*
           * 简单介绍：提交取消点赞数据
           * */
    public void QuXiaoDianZan(String pid,OnDianZanLinstenerr onDianZanLinstenerr){
        meiYuYouZhiKeModel.loaderQuXiao(meiYuYouZhiKeView.getActivity(),pid,onDianZanLinstenerr);
    }
    /*
          * 简单介绍：加载搜索数据
          * */
    public void loaderMeiYuSousu(int page, String desc, OnHomeFragmentListener onHomeSouListener) {
        meiYuYouZhiKeModel.loaderSouSu(meiYuYouZhiKeView.getActivity(),page, desc,onHomeSouListener);
    }
    /*
          * 简单介绍：推荐话题数据
          * */
    public void loadTuiTopic(OnHomeFragmentListener OnHomeFragmentListener){
        meiYuYouZhiKeModel.topicTuiValues(meiYuYouZhiKeView.getActivity(), OnHomeFragmentListener);
    }


}
