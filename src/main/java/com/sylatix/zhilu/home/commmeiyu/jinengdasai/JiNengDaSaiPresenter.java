package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

/**
 * Delegates to JiNengDaSaiImple, passing the view's Activity as the request and dialog context.
 */
public class JiNengDaSaiPresenter {

    private JiNengDaSaiView jiNengDaSaiView;
    private JiNengDaSaiModel loginModel;

    /**
     * The model is fixed here, not injected.
     */
    public JiNengDaSaiPresenter(JiNengDaSaiView jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        this.loginModel = new JiNengDaSaiImple();
    }

    public void loaderMeiYu(String type, String module, OnJiNengDaSaiListener onCommMeiYuListener){
        loginModel.loaderMeuYu(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener);
    }

    public void loaderMeiYuBan(String type, String module, OnJiNengDaSaiListener onCommMeiYuListener){
        loginModel.loaderMeuYuBan(jiNengDaSaiView.getActivity(), type, module, onCommMeiYuListener);
    }

    public void loaderMeiYuSousu(String type, String module, String title, OnJiNengDaSaiSouListener onJiNengDaSaiSouListener){
        loginModel.loaderSouSu(jiNengDaSaiView.getActivity(),  type, module,  title, onJiNengDaSaiSouListener);
    }
}
