/*
 * Wires a view to a fixed MeiYuDetailsImple model: loaderMeiYuType forwards id, url and listener
 * together with the view's activity, which the model needs for its dialog, toasts and request.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

public class MeiYuDetailsPresenter {


    private MeiYuDetailsiew meiYuDetailsView;
    private MeiYuDetailsModel meiYuDetailsModel;

    public MeiYuDetailsPresenter(MeiYuDetailsiew meiYuDetailsView) {
        this.meiYuDetailsView = meiYuDetailsView;
        meiYuDetailsModel = new MeiYuDetailsImple();
    }


    /**
     * 加载--校园美域详情数据
     */
    public void loaderMeiYuType(String id, String url, OnMeiYuListener onMeiYuListener) {
        meiYuDetailsModel.loaderMeuYu(meiYuDetailsView.getActivity(), id, url, onMeiYuListener);
    }

}
