/*
 * Callbacks for loaderMeuYu and loaderMeuYuBan results, made only when the response code is 1001.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

public interface OnJiNengDaSaiListener {

    void commMeiYunLister(CommMeiYu commMeiYu);
    void commMeiYunBanLister(CommMeiYuBan commMeiYuBan);
}
