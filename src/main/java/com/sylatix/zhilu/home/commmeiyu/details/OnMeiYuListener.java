/*
 * Receives the parsed details once the request succeeds with the expected code.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

import com.sylatix.zhilu.beans.MeiYuDeatils;

public interface OnMeiYuListener {

    /**
     * 详情数据加载成功回调
     *
     * @param meiYuDeatils
     */
    void commMeiYunLister(MeiYuDeatils meiYuDeatils);

}
