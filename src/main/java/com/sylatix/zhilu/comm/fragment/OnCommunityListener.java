/*
 * Callback contract for community loads, where each method receives one parsed result type, so an
 * implementer must handle all four kinds.
 */
package com.sylatix.zhilu.comm.fragment;

import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.TopicBean;

public interface OnCommunityListener {
    public void commSouLister(DongTaiBean dongTaiBean);
    public void TopicLister(TopicBean topicBean);
    public void NoTuipicLister(TopicBean topicBean);
    public void  homeReTienBanLister(CommMeiYuBan banBean);
}
