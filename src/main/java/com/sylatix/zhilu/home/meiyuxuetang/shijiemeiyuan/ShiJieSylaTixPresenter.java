/*
 * Passes the view's Activity, together with the caller's query values and listener, to a
 * ShiJieSylaTixImple it creates itself, with one method per model call. Results go straight to the
 * listener passed in and never pass through the view or the presenter.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

public class ShiJieSylaTixPresenter {
     private ShiJieSylaTixView meiYuYouZhiKeView;
     private ShiJieSylaTixModel meiYuYouZhiKeModel;
      public ShiJieSylaTixPresenter(ShiJieSylaTixView meiYuYouZhiKeView){
          this.meiYuYouZhiKeView=meiYuYouZhiKeView;
          meiYuYouZhiKeModel= new ShiJieSylaTixImple();

      }

     public void loaderMeiYu(String type, String module, OnShiJieSylaTixListener onCommMeiYuListener){
         // getActivity is read at each call, so the view must return a live Activity whenever a
         // load starts, since it is used for the dialog, toasts and request.
         meiYuYouZhiKeModel.loaderMeuYu(meiYuYouZhiKeView.getActivity(),type,module,onCommMeiYuListener);
     }
     public void loaderMeiYuBan(String type, String module, OnShiJieSylaTixListener onCommMeiYuListener){
         meiYuYouZhiKeModel.loaderMeuYuBan(meiYuYouZhiKeView.getActivity(),type,module,onCommMeiYuListener);
     }

    public void loaderMeiYuSousu(String type, String module, String content, OnShiJieSylaTixSouListener onShiJieSylaTixSouListener) {
        meiYuYouZhiKeModel.loaderSouSu(meiYuYouZhiKeView.getActivity(),type,module,content,onShiJieSylaTixSouListener);
    }
}
