/*
 * Callback that hands the parsed list response back to its receiver.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnXueTangGengDuoListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
}
