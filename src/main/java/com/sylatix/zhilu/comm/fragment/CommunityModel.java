/*
 * Contract for the community screen's four network loads; each one reports its parsed result
 * through an OnCommunityListener callback instead of a return value.
 */
package com.sylatix.zhilu.comm.fragment;

import android.app.Activity;

public interface CommunityModel {

    //获取话题
    void topicTuiValues(Activity mContext,OnCommunityListener onTuiTopicListener);
    //获取非推荐话题
    void topicNoTuiValues(Activity mContext, OnCommunityListener onNoTopicListener);
    //加载banner
    void loaderMeuYuBan(Activity mContext, String portal, String module, String banner, OnCommunityListener onCommMeiYuListener);
    //加载搜索列表
    void loaderSouSu(Activity mContext, int curPage, String desc, OnCommunityListener onCommSouListener);
}
