/*
 * Receives the parsed results of a title search, which have the same shape as the list load's.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnMeiYuYouZhiKeSouListener {
    void commSouLister(CommMeiYu commMeiYu);
}
