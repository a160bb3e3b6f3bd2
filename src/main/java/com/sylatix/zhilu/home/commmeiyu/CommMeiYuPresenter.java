/*
 * Forwards each load request to a CommMeiYuImple that it creates itself, supplying the Activity
 * taken from the view at call time and passing the caller's listener through unchanged.
 */
package com.sylatix.zhilu.home.commmeiyu;

public class CommMeiYuPresenter {

    private CommMeiYuView commMeiYuView;
    private CommMeiYuModel commMeiYuModel;

    public CommMeiYuPresenter(CommMeiYuView commMeiYuView) {
        this.commMeiYuView = commMeiYuView;
        commMeiYuModel=new CommMeiYuImple();
    }

       public void loaderMeiYu(String module, String type, OnCommMeiYuListener commMeiYuListener){
           // getActivity is read on every call, so the view must return a live Activity whenever a
           // load starts.
           commMeiYuModel.loaderMeuYu(commMeiYuView.getActivity(),module,type,commMeiYuListener);
       }

    public void loaderMeiYuBan(String module, String type, OnCommMeiYuListener commMeiYuListener){
        commMeiYuModel.loaderMeuYuBan(commMeiYuView.getActivity(),module,type,commMeiYuListener);
    }

    public void loadTuiTopic(String tabID,OnCommMeiYuListener commMeiYuListener){
        commMeiYuModel.topicTuiValues(commMeiYuView.getActivity(),tabID,commMeiYuListener);
    }

}
