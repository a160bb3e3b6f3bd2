/*
 * Declares the single callback that delivers search results back to a screen.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnXueTangTouTiaoSouListener {
    void commSouSuoLister(CommMeiYu commMeiYu);
}
