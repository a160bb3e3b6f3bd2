/*
 * Success callback for a like or unlike; it carries no data.
 */
package com.sylatix.zhilu.comm.details;

/**
 * 功能描述：点赞、取消点赞成功回调
 */
public interface OnDianZanLinstenerr {
    void dianZanLunLister();
}
