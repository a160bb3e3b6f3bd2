/*
 * Callback delivering a loaded TopicBean; PageTopActivity implements it.
 */
package com.sylatix.zhilu.comm.pagetop;

import com.sylatix.zhilu.beans.TopicBean;

public interface OnPageTopicListener {
    void TopicLister(TopicBean topicBean);
}
