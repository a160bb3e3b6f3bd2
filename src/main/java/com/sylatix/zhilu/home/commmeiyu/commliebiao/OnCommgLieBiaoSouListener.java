/*
 * Receives the parsed reply of the title search on success.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnCommgLieBiaoSouListener {
    void commSouLister(CommMeiYu commSouMeiYu);
}
