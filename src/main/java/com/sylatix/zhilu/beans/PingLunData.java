package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Comments of a post: {data: [CommentDetailData]}.
 */
public class PingLunData {

    private List<CommentDetailData> data;

    public List<CommentDetailData> getData() {
        return data;
    }
}
