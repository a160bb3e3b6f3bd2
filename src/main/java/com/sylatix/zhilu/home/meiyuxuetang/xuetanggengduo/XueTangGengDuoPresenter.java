/*
 * Passes load requests from the view to XueTangGengDuoImple, adding the view's Activity. Results
 * skip the presenter and go straight to the given listener.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

public class XueTangGengDuoPresenter {
    private XueTangGengDuoView commMeiYuView;
    private XueTangGengDuoModel model;

    public XueTangGengDuoPresenter(XueTangGengDuoView view) {
        this.commMeiYuView = view;
        this.model = new XueTangGengDuoImple();
    }

    public void loaderMeiYu(String type, String module, OnXueTangGengDuoListener commMeiYuListener) {
        model.loaderMeuYu(commMeiYuView.getActivity(), type, module, commMeiYuListener);
    }
}
