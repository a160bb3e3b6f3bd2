/*
 * Callback contract through which loaded list data, banner data and topic data are each delivered
 * back to one receiver.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnXianShangMeiShuGuanListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
    void TopicLister(CaiDanpicBean caiDanpicBean);


}
