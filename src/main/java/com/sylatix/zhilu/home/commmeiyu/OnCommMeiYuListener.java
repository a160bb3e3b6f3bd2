/*
 * Callbacks the model invokes with a parsed bean, one per request type, and only when the reply's
 * code is 1001.
 */
package com.sylatix.zhilu.home.commmeiyu;

import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnCommMeiYuListener {

    void commMeiYunLister(CommMeiYu commMeiYu);

    void commMeiYunBanLister(CommMeiYuBan commMeiYuban);

    void TopicLister(CaiDanpicBean caiDanpicBean);

}
