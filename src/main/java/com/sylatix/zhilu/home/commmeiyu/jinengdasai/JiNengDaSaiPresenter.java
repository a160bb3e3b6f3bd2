/*
 * Bridges a JiNengDaSaiView to the network layer: it builds a JiNengDaSaiImple as its model and
 * forwards each load with the view's Activity, passing the caller's listener straight through.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

public class JiNengDaSaiPresenter {

    private JiNengDaSaiView jiNengDaSaiView;
    private JiNengDaSaiModel jiNengDaSaiModel;

    public JiNengDaSaiPresenter(JiNengDaSaiView jiNengDaSaiView) {
        this.jiNengDaSaiView = jiNengDaSaiView;
        // The model is fixed to JiNengDaSaiImple, so no other model can be supplied through this
        // constructor.
        this.jiNengDaSaiModel = new JiNengDaSaiImple();
    }

    public void loaderMeiYu(String type, String module, OnJiNengDaSaiListener onCommMeiYuListener){
        jiNengDaSaiModel.loaderMeuYu(jiNengDaSaiView.getActivity(),type,module,onCommMeiYuListener);
    }

    public void loaderMeiYuBan(String type, String module, OnJiNengDaSaiListener onCommMeiYuListener){
        jiNengDaSaiModel.loaderMeuYuBan(jiNengDaSaiView.getActivity(), type, module, onCommMeiYuListener);
    }

    public void loaderMeiYuSousu(String type, String module, String title, OnJiNengDaSaiSouListener onJiNengDaSaiSouListener){
        jiNengDaSaiModel.loaderSouSu(jiNengDaSaiView.getActivity(),  type, module,  title, onJiNengDaSaiSouListener);
    }
}
