package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import com.sylatix.zhilu.beans.CommMeiYu;

/**
 * Callback for search results; the activity shows them in its list, an empty result as an empty list.
 */
public interface OnXianShangMeiShuGuanSouListener {
    void commSouLister(CommMeiYu commMeiYu);
}
