/*
 * Forwards each load request to the model with the activity it gets from the view at the moment of
 * the call, so the view must be able to return an activity whenever a load starts. The model is
 * always a new CommMeiYuXueTangImple, created together with the presenter.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

public class CommMeiYuXueTangPresenter {

    private CommMeiYuXueTangView commMeiYuView ;
    private CommMeiYuXueTangModel model ;

    public CommMeiYuXueTangPresenter(CommMeiYuXueTangView commMeiYuView){
        this.commMeiYuView = commMeiYuView ;
        this.model = new CommMeiYuXueTangImple() ;

    }

    public void loaderMeiYu(String type,String module,OnCommMeiYuXueTangListener onCommMeiYuListener){
        model.loaderMeuYu(commMeiYuView.getActivity(), type,module,onCommMeiYuListener);
    }

    public void loaderMeiYuBan(String type,String module,OnCommMeiYuXueTangListener onCommMeiYuListener){
        model.loaderMeuYuBan(commMeiYuView.getActivity(), type,module,onCommMeiYuListener);
    }
    public void loadTuiTopic(String typeId,OnCommMeiYuXueTangListener onCommMeiYuXueTangListener){
        model.topicTuiValues(commMeiYuView.getActivity(),typeId, onCommMeiYuXueTangListener);
    }
}
