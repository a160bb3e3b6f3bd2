/*
 * Receives the loaderSouSu result bean when the response code is 1001.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnJiNengDaSaiSouListener {

    void commSouLister(CommMeiYu commMeiYu);
}
