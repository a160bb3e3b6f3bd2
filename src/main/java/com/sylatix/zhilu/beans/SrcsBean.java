/*
 * Holds one post image's source path, read through getPsrc.
 */
package com.sylatix.zhilu.beans;

/**
 * One post image.
 */
public class SrcsBean {

    private String psrc;

    public String getPsrc() {
        return psrc;
    }
}
