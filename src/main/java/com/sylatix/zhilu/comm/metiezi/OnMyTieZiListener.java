/*
 * Callback invoked with a loaded DongTaiBean result.
 */
package com.sylatix.zhilu.comm.metiezi;

import com.sylatix.zhilu.beans.DongTaiBean;

public interface OnMyTieZiListener {
    void CommunityLister(DongTaiBean communityBean);
}
