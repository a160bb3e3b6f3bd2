package com.sylatix.zhilu.beans;

/**
 * Headline detail: {data: TouTiaoDta}.
 */
public class TouTiaoDeatils {

    private TouTiaoDta data;

    public TouTiaoDta getData() {
        return data;
    }
}
