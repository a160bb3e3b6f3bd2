package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import com.sylatix.zhilu.beans.CommMeiYu;

//搜索
public interface OnXuaTangJiangShiSouListener {
    /**
     * Called with a search response. The activity shows its data in the article list, and clears the
     * list when the data is null or empty.
     */
    void commSouLister(CommMeiYu commMeiYu);
}
