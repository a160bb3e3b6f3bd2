/*
 * Forwards load requests from the view to a model, passing the result of view.getActivity() at
 * each call. The presenter keeps no data of its own: results go straight from the model to the
 * listener the caller passes, and the presenter never sees them.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

public class XueTangJiangShiPresenter {

    private XueTangJiangShiView view;
    private XueTangJiangShiModel model;

    public XueTangJiangShiPresenter(XueTangJiangShiView view) {
        this.view = view;

        // The model is always XueTangJiangShiImple; no constructor or setter takes another one.
        model = new XueTangJiangShiImple();
    }


    public void loaderMeiYu(String type,String module,OnXueTangJiangShiListener onCommMeiYuListener) {
        model.loaderMeuYu(view.getActivity(),type,module,onCommMeiYuListener);
    }

    public void loaderMeiYuBan(String type,String module,OnXueTangJiangShiListener onCommMeiYuListener) {
        model.loaderMeuYuBan(view.getActivity(),type,module,onCommMeiYuListener);
    }


    public void loaderzuimeiType(String type,String module, String content,OnXueTangJiangShiListener onCommMeiYuListener) {
        model.loaderZuiMei(view.getActivity(),type,module,content,onCommMeiYuListener);
    }


    public void loaderzuiyouType(String type,String module, String content,OnXueTangJiangShiListener onCommMeiYuListener) {
        model.loaderZuiYou(view.getActivity(),type,module,content,onCommMeiYuListener);
    }



    public void loaderMeiYuSousu(String type, String module, String content, OnXuaTangJiangShiSouListener onXueTangJiangShiSouListener) {
        model.loaderSouSu(view.getActivity(), type, module, content, onXueTangJiangShiSouListener);
    }

}
