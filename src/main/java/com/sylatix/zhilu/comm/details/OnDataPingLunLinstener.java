/*
 * Callback that hands a loaded PingLunData comment list over.
 */
package com.sylatix.zhilu.comm.details;

import com.sylatix.zhilu.beans.PingLunData;

/**
 * 功能描述：评论列表回调
 */
public interface OnDataPingLunLinstener {
    void OnDtaLister(PingLunData data);
}
