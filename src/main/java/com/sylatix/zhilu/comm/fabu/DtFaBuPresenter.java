/*
 * Forwards the screen's requests to a DtFaBuModelImple it creates itself, and fetches the Activity
 * from the view on every call. It keeps no other state and returns nothing, so results come back
 * only through listeners or Activity results.
 */
package com.sylatix.zhilu.comm.fabu;

import com.sylatix.zhilu.comm.fabu.weixin.model.Image;

import java.util.ArrayList;

public class DtFaBuPresenter {
    private DtFaBuModel dtFaBuModel;
    private DtFaBuView dtFaBuView;

    public DtFaBuPresenter(DtFaBuView dtFaBuView) {
        this.dtFaBuView = dtFaBuView;
        this.dtFaBuModel = new DtFaBuModelImple();
    }

    public void showPictureDialog(ArrayList<String> selectedImages, int position) {
        dtFaBuModel.showPicDialog(dtFaBuView.getActivity(), selectedImages, position);
    }

    public void showPicWindow(int num, ArrayList<Image> mSelectedImages) {
        dtFaBuModel.showWindow(dtFaBuView.getActivity(), num, mSelectedImages);
    }

    /**
     * Sends the post upload through saveValues. Success arrives only through the listener.
     */
    public void showPicVideo(String circleId, String title, String desc, ArrayList<String> filePath, OnDongTaiFaBuListener listener) {
        dtFaBuModel.saveValues(dtFaBuView.getActivity(), circleId, title, desc, filePath, listener);
    }

    public void loadTopic(OnTopicListener topicLister) {
        dtFaBuModel.topicValues(dtFaBuView.getActivity(), topicLister);
    }
}
