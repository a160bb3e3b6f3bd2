/*
 * Receives parsed results, one method per request, each called only when the response code is
 * 1001.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnCommMeiYuXueTangListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
    void  TopicLister(CaiDanpicBean caiDanpicBean);

}
