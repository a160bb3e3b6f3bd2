package com.sylatix.zhilu.home.commmeiyu.commliebiao;

/**
 * Creates its own model. Every call passes the view's Activity, which is used for the dialog, the
 * toast and the request context.
 */
public class CommListPresenter {
    private CommListModel loginModel;
    private CommListView jiNengDaSaiView;


    public CommListPresenter(CommListView jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        loginModel = new CommListImple();
    }

    public void loaderMeiYuType(String type,String module,String conditionType,OnCommListListener onCommMeiYuListener){
        loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(),type,module,conditionType,onCommMeiYuListener);
    }

    public void loaderMeiYuSousu(String type,String module,String conditionType,String title,OnCommgLieBiaoSouListener onCommgLieBiaoSouListener){
        loginModel.loaderSouSu(jiNengDaSaiView.getActivity(),type,module,conditionType,title,onCommgLieBiaoSouListener);
    }

}
