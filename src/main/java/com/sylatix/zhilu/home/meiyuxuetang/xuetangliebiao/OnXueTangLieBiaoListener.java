/*
 * Callback that receives the parsed result of a list load.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnXueTangLieBiaoListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
}
