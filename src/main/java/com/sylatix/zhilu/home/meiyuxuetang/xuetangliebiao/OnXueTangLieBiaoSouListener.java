/*
 * Callback that receives the parsed result of a search request.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnXueTangLieBiaoSouListener {
    void commSouLister(CommMeiYu commMeiYu);
}
