/*
 * Wraps the list of CommBan banner entries under the data key.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Banner list: {data: [CommBan]}.
 */
public class CommMeiYuBan {

    private List<CommBan> data;

    public List<CommBan> getData() {
        return data;
    }
}
