/*
 * Wraps the list of Topic circles under the data key.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Circles: {data: [Topic]}.
 */
public class TopicBean {

    private List<Topic> data;

    public List<Topic> getData() {
        return data;
    }
}
