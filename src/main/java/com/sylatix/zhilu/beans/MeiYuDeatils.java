package com.sylatix.zhilu.beans;

/**
 * Article detail: {data: CommListBean}.
 */
public class MeiYuDeatils {

    private CommListBean data;

    public CommListBean getData() {
        return data;
    }
}
