/*
 * Wraps the list of TouTiaoDta headline entries under the data key.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Headline list: {data: [TouTiaoDta]}.
 */
public class TouTiaoBean {

    private List<TouTiaoDta> data;

    public List<TouTiaoDta> getData() {
        return data;
    }
}
