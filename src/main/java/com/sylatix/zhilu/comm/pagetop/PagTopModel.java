package com.sylatix.zhilu.comm.pagetop;

import android.app.Activity;

public interface PagTopModel {
    /**
     * The type argument selects the follow action; the adapter passes "1" to unfollow and "0" to
     * follow.
     */
    void loaderGuanZhu(Activity activity,String circleId, String type,OnGuanZhuLinstenerr onGuanZhuLinstenerr);

    void topicValues(Activity activity,OnPageTopicListener onTopicListener);
}
