/*
 * Callback that hands a DongTaiBean to its receiver through CommunityLister.
 */
package com.sylatix.zhilu.comm.top;

import com.sylatix.zhilu.beans.DongTaiBean;

public interface OnTipTabListener {
    void CommunityLister(DongTaiBean dongTaiBean);
}
