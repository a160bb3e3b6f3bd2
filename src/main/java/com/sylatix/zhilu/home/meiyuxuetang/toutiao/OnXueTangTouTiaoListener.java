/*
 * Declares the three callbacks that deliver the section's article list, banner data and suggested
 * topics to a screen.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnXueTangTouTiaoListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
    void TopicLister(CaiDanpicBean caiDanpicBean);
}
