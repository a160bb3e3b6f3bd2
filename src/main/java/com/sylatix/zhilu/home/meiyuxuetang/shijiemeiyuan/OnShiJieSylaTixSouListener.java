/*
 * Callback through which search results arrive as a CommMeiYu.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnShiJieSylaTixSouListener {

    void commSouLister(CommMeiYu commMeiYu);

}
