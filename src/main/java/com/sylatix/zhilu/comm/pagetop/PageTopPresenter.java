package com.sylatix.zhilu.comm.pagetop;

/**
 * Forwards view requests to the model, always passing the view's current Activity.
 */
public class PageTopPresenter {
    private PageTopView dtFaBuView;
    private PagTopModel dtFaBuModel;

    public PageTopPresenter(PageTopView dtFaBuView) {
        this.dtFaBuView = dtFaBuView;
        // The model is created here, so it cannot be swapped in from outside.
        dtFaBuModel = new PageTopModelImple();
    }
    public void TijiaoGuanZhu(String CircleId,String type,OnGuanZhuLinstenerr guanzhuLinstenerr) {
        dtFaBuModel.loaderGuanZhu(dtFaBuView.getActivity(),CircleId,type,guanzhuLinstenerr);
    }
    public void loadTopic(OnPageTopicListener onTopicListener){
        dtFaBuModel.topicValues(dtFaBuView.getActivity(),onTopicListener);
    }

}
