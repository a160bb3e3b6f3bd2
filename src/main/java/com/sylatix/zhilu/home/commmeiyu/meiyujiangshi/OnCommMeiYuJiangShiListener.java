/*
 * Receives the parsed results of the four GET loaders, one method per request, and only for code
 * 1001.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnCommMeiYuJiangShiListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
    void commZuiMeiLister(CommMeiYu commMeiYu);
    void commZuiYouLister(CommMeiYu commMeiYu);
}
