/*
 * Callbacks through which the page receives its loaded data: the article list, the banner, and the
 * two horizontal lists.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnXueTangJiangShiListener {
    void commMeiYunLister(CommMeiYu commMeiYu);

    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);

    void commZuiMeiLister(CommMeiYu commMeiYu);

    void commZuiYouLister(CommMeiYu commMeiYu);
}
