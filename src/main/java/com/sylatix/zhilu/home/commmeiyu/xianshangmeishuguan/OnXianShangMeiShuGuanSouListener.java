package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import com.sylatix.zhilu.beans.CommMeiYu;

/**
 * Callback for search results; the activity refreshes its list only when they are non-empty.
 */
public interface OnXianShangMeiShuGuanSouListener {
    void commSouLister(CommMeiYu commMeiYu);
}
