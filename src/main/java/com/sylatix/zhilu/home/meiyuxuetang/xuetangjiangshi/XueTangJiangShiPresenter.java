package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

/**
 * The presenter forwards each request to XueTangJiangShiImple, supplying the Activity from the
 * view at call time.
 */
public class XueTangJiangShiPresenter {

    private XueTangJiangShiView jiNengDaSaiView;
    private XueTangJiangShiModel loginModel;

    public XueTangJiangShiPresenter(XueTangJiangShiView jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;

        // The model is created directly, so the presenter is always backed by
        // XueTangJiangShiImple.
        loginModel = new XueTangJiangShiImple();
    }


    public void loaderMeiYu(String type,String module,OnXueTangJiangShiListener onCommMeiYuListener) {
        // getActivity() is read on every call, so the view must still return an Activity when a
        // request is made.
        loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener);
    }

    public void loaderMeiYuBan(String type,String module,OnXueTangJiangShiListener onCommMeiYuListener) {
        loginModel.loaderMeuYuBan(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener);
    }


    /**
     * The content argument is passed through as conditionType.
     */
    public void loaderzuimeiType(String type,String module, String content,OnXueTangJiangShiListener onCommMeiYuListener) {
        loginModel.loaderZuiMei(jiNengDaSaiView.getActivity(),type,module,content,onCommMeiYuListener);
    }


    public void loaderzuiyouType(String type,String module, String content,OnXueTangJiangShiListener onCommMeiYuListener) {
        loginModel.loaderZuiYou(jiNengDaSaiView.getActivity(),type,module,content,onCommMeiYuListener);
    }



    public void loaderMeiYuSousu(String type, String module, String content, OnXuaTangJiangShiSouListener onShiJieSylaTixSouListener) {
        loginModel.loaderSouSu(jiNengDaSaiView.getActivity(), type, module, content, onShiJieSylaTixSouListener);
    }

}
