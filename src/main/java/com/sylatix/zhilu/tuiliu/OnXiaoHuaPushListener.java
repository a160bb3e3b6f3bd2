/*
 * Receives parsed results: tikuLister for the question load and zuopingLister for the works load.
 */
package com.sylatix.zhilu.tuiliu;

import com.sylatix.zhilu.beans.TiKuBean;
import com.sylatix.zhilu.beans.ZuoPingBean;

public interface OnXiaoHuaPushListener {
    void tikuLister(TiKuBean tiKuBean);

    void zuopingLister(ZuoPingBean zuoPingBean);
}
