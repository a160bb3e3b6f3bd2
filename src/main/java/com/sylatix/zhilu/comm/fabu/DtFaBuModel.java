/*
 * Declares the operations the presenter delegates to: a picture-source popup, a full-screen image
 * preview, uploading a post with files, and loading the topic list.
 */
package com.sylatix.zhilu.comm.fabu;

import android.app.Activity;

import com.sylatix.zhilu.comm.fabu.weixin.model.Image;

import java.util.ArrayList;

public interface DtFaBuModel {
    void showWindow(Activity activity, int num, ArrayList<Image> mSelectedImages);

    void showPicDialog(Activity activity, ArrayList<String> selectedImages, int position);

    void saveValues(Activity activity, String circleId, String title, String desc, ArrayList<String> filePath, OnDongTaiFaBuListener listener);

    void topicValues(Activity activity, OnTopicListener topicLister);
}
