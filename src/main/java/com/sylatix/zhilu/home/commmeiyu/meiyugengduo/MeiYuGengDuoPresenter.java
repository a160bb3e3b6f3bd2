/*
 * Forwards list loads from a MeiYuGengDuoView to a MeiYuGengDuoImple it builds itself, adding the
 * view's Activity; the listener passes straight through to the model.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

public class MeiYuGengDuoPresenter {

    private MeiYuGengDuoView meiYuGengDuoView;
    private MeiYuGengDuoModel meiYuGengDuoModel;

    public MeiYuGengDuoPresenter(MeiYuGengDuoView meiYuGengDuoView) {
        this.meiYuGengDuoView = meiYuGengDuoView;
        this.meiYuGengDuoModel = new MeiYuGengDuoImple();
    }

    public void loaderMeiYu(String type, String module, OnMeiYuGengDuoListener onCommMeiYuListener){
        meiYuGengDuoModel.loaderMeuYu(meiYuGengDuoView.getActivity(),type,module,onCommMeiYuListener);
    }
}
