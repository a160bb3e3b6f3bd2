/*
 * Holds one article or course entry as strings, including the creation time and hot-spot count,
 * which stay text rather than parsed dates or numbers; the fields are only read through getters.
 */
package com.sylatix.zhilu.beans;

/**
 * One article or course item.
 */
public class CommListBean {

    private String id;
    private String title;
    private String imgSrc;
    private String createTime;
    private String hotSpotCount;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHotSpotCount() {
        return hotSpotCount;
    }

    public String getContent() {
        return content;
    }
}
