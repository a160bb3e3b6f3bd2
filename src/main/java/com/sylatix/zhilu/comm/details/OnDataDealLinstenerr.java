/*
 * Callback that hands a loaded DongTaiDetailsBean to its receiver.
 */
package com.sylatix.zhilu.comm.details;

import com.sylatix.zhilu.beans.DongTaiDetailsBean;

/**
 * 功能描述：帖子详情回调
 */
public interface OnDataDealLinstenerr {
    void OnDtaLister(DongTaiDetailsBean bean);
}
