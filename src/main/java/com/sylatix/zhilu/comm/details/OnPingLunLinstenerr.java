/*
 * Success callback for posting a comment; it carries no data.
 */
package com.sylatix.zhilu.comm.details;

/**
 * 功能描述：发表评论成功回调
 */
public interface OnPingLunLinstenerr {
    void pingLunLunLister();
}
