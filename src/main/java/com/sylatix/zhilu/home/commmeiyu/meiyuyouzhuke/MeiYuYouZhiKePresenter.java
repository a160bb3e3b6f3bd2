/*
 * Forwards list, banner and search requests from the screen to a fixed MeiYuYouZhiKeImple model,
 * supplying the view's activity on each call. Callers pass their own listeners, so results bypass
 * the presenter and go straight to whoever supplied the callback.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

public class MeiYuYouZhiKePresenter {
    private MeiYuYouZhiKeModel meiYuYouZhiKeModel;
    private MeiYuYouZhiKeView meiYuYouZhiKeView;

    public MeiYuYouZhiKePresenter(MeiYuYouZhiKeView meiYuYouZhiKeView) {
        this.meiYuYouZhiKeView = meiYuYouZhiKeView;
        // The model is built here rather than injected, so swapping it means editing this
        // constructor.
        this.meiYuYouZhiKeModel = new MeiYuYouZhiKeImple();

    }

    public void loaderMeiYu(String type, String module, OnMeiYuYouZhiKeListener onCommMeiYuListener) {
        meiYuYouZhiKeModel.loaderMeuYu(meiYuYouZhiKeView.getActivity(), type, module, onCommMeiYuListener);
    }

    /**
     * 加载广告位banner
     */
    public void loaderMeiYuBan(String type, String module, OnMeiYuYouZhiKeListener onCommMeiYuListener) {
        meiYuYouZhiKeModel.loaderMeuYuBan(meiYuYouZhiKeView.getActivity(), type, module, onCommMeiYuListener);

    }

    public void loaderMeiYuSousu(String type, String module, String title, OnMeiYuYouZhiKeSouListener onMeiYuYouZhiKeSouListener) {
        meiYuYouZhiKeModel.loaderSouSu(meiYuYouZhiKeView.getActivity(), type, module, title, onMeiYuYouZhiKeSouListener);

    }
}
