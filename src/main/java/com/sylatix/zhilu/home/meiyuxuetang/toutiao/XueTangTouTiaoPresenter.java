/*
 * Forwards screen requests to the network model and supplies the view's Activity, so the model can
 * issue requests and show dialogs and toasts. The model is fixed at construction to
 * XueTangTouTiaoImple. Each method passes its second type argument as the model's module
 * parameter.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

public class XueTangTouTiaoPresenter {
    private XueTangTouTiaoView meiYuYouZhiKeView;
    private XueTangTouTiaoModel meiYuYouZhiKeModel;
    public XueTangTouTiaoPresenter(XueTangTouTiaoView meiYuYouZhiKeView) {
        this.meiYuYouZhiKeView = meiYuYouZhiKeView;
        meiYuYouZhiKeModel = new XueTangTouTiaoImple();
    }

    public void loaderMeiYu(String type, String type2, OnXueTangTouTiaoListener onCommMeiYuListener){
        // getActivity is read when each load starts, so the view must have a live Activity at that
        // moment.
        meiYuYouZhiKeModel.loaderMeuYu(meiYuYouZhiKeView.getActivity(),type,type2,onCommMeiYuListener);
    }
    public void loaderMeiYuBan(String type, String type2, OnXueTangTouTiaoListener onCommMeiYuListener){
        meiYuYouZhiKeModel.loaderMeuYuBan(meiYuYouZhiKeView.getActivity(),type,type2,onCommMeiYuListener);
    }
    public void loaderMeiYuSousu(String type, String type2, String content, OnXueTangTouTiaoSouListener onXueTangTouTiaoSouListener){
        meiYuYouZhiKeModel.loaderSouSu(meiYuYouZhiKeView.getActivity(),type,type2,content,onXueTangTouTiaoSouListener);
    }
    public void loadTuiTopic(String topid,OnXueTangTouTiaoListener onXueTangTouTiaoListener){
        meiYuYouZhiKeModel.topicTuiValues(meiYuYouZhiKeView.getActivity(),topid,onXueTangTouTiaoListener);
    }
}
