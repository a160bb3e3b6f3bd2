/*
 * Connects a PageTopView to a PageTopModelImple, which it creates itself. Each call passes the
 * view's current Activity to the model, and the caller's listener receives the result.
 */
package com.sylatix.zhilu.comm.pagetop;

public class PageTopPresenter {
    private PageTopView pageTopView;
    private PagTopModel pageTopModel;

    public PageTopPresenter(PageTopView pageTopView) {
        this.pageTopView = pageTopView;
        pageTopModel = new PageTopModelImple();
    }
    public void TijiaoGuanZhu(String circleId,String type,OnGuanZhuLinstenerr guanzhuLinstenerr) {
        pageTopModel.loaderGuanZhu(pageTopView.getActivity(),circleId,type,guanzhuLinstenerr);
    }
    public void loadTopic(OnPageTopicListener onTopicListener){
        pageTopModel.topicValues(pageTopView.getActivity(),onTopicListener);
    }

}
