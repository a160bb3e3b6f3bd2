/*
 * Callback that receives the parsed banner response when the server reports success.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnTiouTiaoListener {
    void homeReTienBanLister(CommMeiYuBan commMeiYuBan);
}
