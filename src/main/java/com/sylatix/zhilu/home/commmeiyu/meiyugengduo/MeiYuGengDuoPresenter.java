package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

/**
 * Sends requests through MeiYuGengDuoImple, using the view's Activity as context.
 */
public class MeiYuGengDuoPresenter {

    private MeiYuGengDuoView commMeiYuView;
    private MeiYuGengDuoModel loginModel;

    public MeiYuGengDuoPresenter(MeiYuGengDuoView commMeiYuView) {
        this.commMeiYuView = commMeiYuView;
        this.loginModel = new MeiYuGengDuoImple();
    }

    public void loaderMeiYu(String type, String module, OnMeiYuGengDuoListener onCommMeiYuListener){
        loginModel.loaderMeuYu(commMeiYuView.getActivity(),type,module,onCommMeiYuListener);
    }
}
