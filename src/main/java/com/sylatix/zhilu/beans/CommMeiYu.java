/*
 * Wraps the list of CommListBean entries found under the data key.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Article/course list: {data: [CommListBean]}.
 */
public class CommMeiYu {

    private List<CommListBean> data;

    public List<CommListBean> getData() {
        return data;
    }
}
