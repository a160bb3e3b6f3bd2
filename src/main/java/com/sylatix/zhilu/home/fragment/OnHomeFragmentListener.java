/*
 * Five callbacks, each handing over one parsed result bean; two of them take a DongTaiBean, so the
 * method called tells those results apart.
 */
package com.sylatix.zhilu.home.fragment;

import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.TouTiaoBean;

public interface OnHomeFragmentListener {
    void homeReTienLister(TouTiaoBean touTiaoBean);

    void homeReTienBanLister(CommMeiYuBan commMeiYuBan);

    void commSouLister(DongTaiBean dongTaiBean);

    void TopicLister(CaiDanpicBean caiDanpicBean);

    void CommunityLister(DongTaiBean dongTaiBean);
}
