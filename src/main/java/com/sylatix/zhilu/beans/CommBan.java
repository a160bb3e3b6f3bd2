/*
 * Holds one banner entry: its image source, target url, linked article id and title, all strings
 * exposed by getters only.
 */
package com.sylatix.zhilu.beans;

/**
 * One banner item.
 */
public class CommBan {

    private String img_src;
    private String url;
    private String articleId;
    private String title;

    public String getImg_src() {
        return img_src;
    }

    public String getUrl() {
        return url;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }
}
