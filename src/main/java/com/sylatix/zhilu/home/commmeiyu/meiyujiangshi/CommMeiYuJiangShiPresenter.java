package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

/**
 * Forwards each request to the model with the view's Activity, which is read at call time.
 */
public class CommMeiYuJiangShiPresenter {
    private CommMeiYuJiangShiView jiNengDaSaiView;
    private CommMeiYuJiangShiModel loginModel;

    public CommMeiYuJiangShiPresenter(CommMeiYuJiangShiView jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        // The model is always the HTTP-backed implementation; it cannot be swapped in from
        // outside.
        loginModel=new CommMeiYuJiangShiImple();
    }
    public void loaderMeiYu(String type, String module, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        // getActivity() is called per request, so it must still return a live Activity when the
        // load starts.
        loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener );
    }
    public void loaderMeiYuBan(String type, String module, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        loginModel.loaderMeuYuBan(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener );
    }
    public void loaderzuimeiType(String type, String module,String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        loginModel.loaderZuiMei(jiNengDaSaiView.getActivity(),type,module,conditionType,onCommMeiYuListener );
    }

    public void loaderzuiyouType(String type, String module,String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener){
        loginModel.loaderZuiYou(jiNengDaSaiView.getActivity(),type,module,conditionType,onCommMeiYuListener );
    }
    public void loaderMeiYuSousu( String type, String module, String title,OnMeiYuJiangShiSouListener onMeiYuJiangShiSouListener){
        loginModel.loaderSouSu(jiNengDaSaiView.getActivity(),type,module,title,onMeiYuJiangShiSouListener );
    }

}
