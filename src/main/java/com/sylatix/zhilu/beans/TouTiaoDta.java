/*
 * Holds one headline article's id, title, image source, creation time, read count and content, all
 * as strings; the read count stays text, so any arithmetic on it needs parsing first.
 */
package com.sylatix.zhilu.beans;

/**
 * One headline article.
 */
public class TouTiaoDta {

    private String id;
    private String title;
    private String imgSrc;
    private String createTime;
    private String readTimes;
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

    public String getReadTimes() {
        return readTimes;
    }

    public String getContent() {
        return content;
    }
}
