package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

/**
 * Passes calls through to the model and supplies the activity taken from the view.
 */
public class XianShangMeiShuGuanPresenter {
    private XianShangMeiShuGuanView meiYuYouZhiKeView;
    private XianShangMeiShuGuanModel meiYuYouZhiKeModel;


    public XianShangMeiShuGuanPresenter(XianShangMeiShuGuanView mineView) {
        this.meiYuYouZhiKeView = mineView;
        // The model is always the HTTP implementation here, so it cannot be swapped out.
        this.meiYuYouZhiKeModel = new XianShangMeiShuGuanImple();
    }

    public void loaderMeiYu(String type, String module, final OnXianShangMeiShuGuanListener listener) {
        // The view's activity is read on each call, so it must be available whenever a request is
        // made.
        meiYuYouZhiKeModel.loaderMeuYu(meiYuYouZhiKeView.getActivity(), type, module, listener);
    }

    public void loaderMeiYuBan(String type, String module, final OnXianShangMeiShuGuanListener listener) {
        meiYuYouZhiKeModel.loaderMeuYuBan(meiYuYouZhiKeView.getActivity(), type, module, listener);
    }

    public void loaderMeiYuSousu(String type, String module, String title, final OnXianShangMeiShuGuanSouListener list) {
        meiYuYouZhiKeModel.loaderSouSu(meiYuYouZhiKeView.getActivity(), type, module, title, list);
    }

    public void loadTuiTopic(String type, final OnXianShangMeiShuGuanListener listener) {
        meiYuYouZhiKeModel.topicTuiValues(meiYuYouZhiKeView.getActivity(), type, listener);
    }
}
