/*
 * Forwards the activity's load and search requests to a CommListImple it creates itself, adding
 * the view's Activity as the first argument. It keeps no results: replies go straight from the
 * model to the listener the caller passes.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

public class CommListPresenter {
    private CommListModel commListModel;
    private CommListView commListView;


    public CommListPresenter(CommListView commListView) {
        this.commListView = commListView;
        commListModel = new CommListImple();
    }

    public void loaderMeiYuType(String type,String module,String conditionType,OnCommListListener onCommMeiYuListener){
        commListModel.loaderMeuYu(commListView.getActivity(),type,module,conditionType,onCommMeiYuListener);
    }

    public void loaderMeiYuSousu(String type,String module,String conditionType,String title,OnCommgLieBiaoSouListener onCommgLieBiaoSouListener){
        commListModel.loaderSouSu(commListView.getActivity(),type,module,conditionType,title,onCommgLieBiaoSouListener);
    }

}
