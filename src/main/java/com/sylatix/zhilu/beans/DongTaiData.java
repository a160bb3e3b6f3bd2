/*
 * Holds one community post's id, title, description, creation time and share count as strings,
 * with its images as a list of SrcsBean, each wrapping one image source.
 */
package com.sylatix.zhilu.beans;

import java.util.List;

/**
 * Post info of a community post.
 */
public class DongTaiData {

    private String pid;
    private String title;
    private String desc;
    private String createTime;
    private String shareNum;
    private List<SrcsBean> srcs;

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShareNum() {
        return shareNum;
    }

    public List<SrcsBean> getSrcs() {
        return srcs;
    }
}
