/*
 * Callback contract through which the presenter delivers the loaded item list and the banner data
 * to the activity.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnShiJieSylaTixListener {

    void commMeiYunLister(CommMeiYu commMeiYu);

    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
}
