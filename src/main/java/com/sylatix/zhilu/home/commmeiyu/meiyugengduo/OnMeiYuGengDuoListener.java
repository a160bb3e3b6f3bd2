/*
 * Receives the parsed CommMeiYu when a list response has code 1001.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import com.sylatix.zhilu.beans.CommMeiYu;

public interface OnMeiYuGengDuoListener {

    void commMeiYunLister(CommMeiYu commMeiYu);
}
