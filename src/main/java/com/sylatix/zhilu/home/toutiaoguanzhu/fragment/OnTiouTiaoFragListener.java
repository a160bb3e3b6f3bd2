/*
 * Callback through which a finished list request delivers its parsed result.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import com.sylatix.zhilu.beans.TouTiaoBean;

public interface OnTiouTiaoFragListener {

    void homeReTienLister(TouTiaoBean touTiaoBean);
}
