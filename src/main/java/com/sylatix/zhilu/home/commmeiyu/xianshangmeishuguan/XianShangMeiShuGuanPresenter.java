/*
 * Passes the screen's load requests to an XianShangMeiShuGuanImple it creates itself, adding the
 * Activity obtained from the view on each call. Listeners go straight to the model, so results
 * return to whoever supplied them and do not pass through the presenter.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

public class XianShangMeiShuGuanPresenter {
    private XianShangMeiShuGuanView xianShangMeiShuGuanView;
    private XianShangMeiShuGuanModel xianShangMeiShuGuanModel;


    public XianShangMeiShuGuanPresenter(XianShangMeiShuGuanView xianShangMeiShuGuanView) {
        this.xianShangMeiShuGuanView = xianShangMeiShuGuanView;
        this.xianShangMeiShuGuanModel = new XianShangMeiShuGuanImple();
    }

    public void loaderMeiYu(String type, String module, final OnXianShangMeiShuGuanListener listener) {
        // getActivity is called at request time, so the view must be able to return a live
        // activity whenever a load starts.
        xianShangMeiShuGuanModel.loaderMeuYu(xianShangMeiShuGuanView.getActivity(), type, module, listener);
    }

    public void loaderMeiYuBan(String type, String module, final OnXianShangMeiShuGuanListener listener) {
        xianShangMeiShuGuanModel.loaderMeuYuBan(xianShangMeiShuGuanView.getActivity(), type, module, listener);
    }

    public void loaderMeiYuSousu(String type, String module, String title, final OnXianShangMeiShuGuanSouListener listener) {
        xianShangMeiShuGuanModel.loaderSouSu(xianShangMeiShuGuanView.getActivity(), type, module, title, listener);
    }

    public void loadTuiTopic(String type, final OnXianShangMeiShuGuanListener listener) {
        xianShangMeiShuGuanModel.topicTuiValues(xianShangMeiShuGuanView.getActivity(), type, listener);
    }
}
