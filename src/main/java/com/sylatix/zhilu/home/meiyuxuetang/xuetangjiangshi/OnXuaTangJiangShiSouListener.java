package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import com.sylatix.zhilu.beans.CommMeiYu;

//搜索
public interface OnXuaTangJiangShiSouListener {
    /**
     * Called with a search response. The activity only refreshes the article list when the data is
     * non-null and non-empty.
     */
    void commSouLister(CommMeiYu commMeiYu);
}
