/*
 * Receives loaderSouSu's parsed result when the response code is 1001.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnMeiYuJiangShiSouListener {
    void commSouLister(CommMeiYu commMeiYu);
}
