/*
 * Receives parsed results from both the list load and the banner load, with one method for each.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnMeiYuYouZhiKeListener {
    void commMeiYunLister(CommMeiYu commMeiYu);


    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
}
