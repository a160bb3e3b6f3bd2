/*
 * Passes list and search requests from the screen to the model and adds the Activity that the view
 * supplies, which the model needs for its dialog, toasts and HTTP call. The model is always
 * XueTangLieBiaoImple, created in the constructor.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

public class XueTangLieBiaoPresenter {
    private XueTangLieBiaoView view;
    private XueTangLieBiaoModel model;
    public XueTangLieBiaoPresenter(XueTangLieBiaoView view){
        this.view=view;
        this.model=new XueTangLieBiaoImple();
    }
    /***
     * 调用model层数据
     */
    public void loaderMeiYuType(String type, String module,String conditionType, OnXueTangLieBiaoListener listener){
        // Results go straight to the given listener, not back through the presenter.
        model.loaderMeuYu(view.getActivity(),type,module,conditionType,listener);
    }
    public void loaderMeiYuSousu(String type, String module,String conditionType, String content,OnXueTangLieBiaoSouListener onXueTangLieBiaoSouListener){
        model.loaderSouSu(view.getActivity(),type,module,conditionType,content,onXueTangLieBiaoSouListener);
    }
}
