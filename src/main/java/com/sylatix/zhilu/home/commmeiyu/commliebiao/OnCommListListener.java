/*
 * Receives the parsed reply of the list load on success.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnCommListListener {
    void commMeiYunLister(CommMeiYu commMeiYu);
}
