/*
 * Callback that hands a single TopicBean to its implementer.
 */
package com.sylatix.zhilu.comm.fabu;

import com.sylatix.zhilu.beans.TopicBean;

public interface OnTopicListener {
    void TopicLister(TopicBean topicBean);
}
