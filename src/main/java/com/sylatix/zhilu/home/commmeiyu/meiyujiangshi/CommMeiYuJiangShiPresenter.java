/*
 * Passes the view's loading requests to the model, adding the view's activity to each one at call
 * time.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

public class CommMeiYuJiangShiPresenter {
    /**
     * The view is held for the presenter's lifetime, and getActivity is called on every load
     * rather than cached.
     */
    private CommMeiYuJiangShiView commMeiYuJiangShiView;
    private CommMeiYuJiangShiModel commMeiYuJiangShiModel;

    public CommMeiYuJiangShiPresenter(CommMeiYuJiangShiView commMeiYuJiangShiView) {
        this.commMeiYuJiangShiView = commMeiYuJiangShiView;
        // The model is always the concrete HTTP implementation, created here.
        commMeiYuJiangShiModel=new CommMeiYuJiangShiImple();
    }
    /**
     * The listener goes straight through to the model, so the caller, not the presenter, receives
     * the result.
     */
    public void loaderMeiYu(String type, String module, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        commMeiYuJiangShiModel.loaderMeuYu(commMeiYuJiangShiView.getActivity(),type,module,onCommMeiYuListener );
    }
    public void loaderMeiYuBan(String type, String module, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        commMeiYuJiangShiModel.loaderMeuYuBan(commMeiYuJiangShiView.getActivity(),type,module,onCommMeiYuListener );
    }
    /**
     * Maps to the model's loaderZuiMei; conditionType is passed through unchanged.
     */
    public void loaderzuimeiType(String type, String module,String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        commMeiYuJiangShiModel.loaderZuiMei(commMeiYuJiangShiView.getActivity(),type,module,conditionType,onCommMeiYuListener );
    }

    /**
     * Maps to loaderZuiYou, whose request matches loaderzuimeiType, so conditionType decides the
     * content.
     */
    public void loaderzuiyouType(String type, String module,String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        commMeiYuJiangShiModel.loaderZuiYou(commMeiYuJiangShiView.getActivity(),type,module,conditionType,onCommMeiYuListener );
    }
    /**
     * Search shows a progress dialog on the view's activity, so that activity must be able to host
     * one.
     */
    public void loaderMeiYuSousu( String type, String module, String title,OnMeiYuJiangShiSouListener onMeiYuJiangShiSouListener){
        commMeiYuJiangShiModel.loaderSouSu(commMeiYuJiangShiView.getActivity(),type,module,title,onMeiYuJiangShiSouListener );
    }

}
