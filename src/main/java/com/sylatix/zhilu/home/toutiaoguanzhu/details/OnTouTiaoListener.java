/*
 * Callback that delivers parsed article details from the loader to the screen.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import com.sylatix.zhilu.beans.TouTiaoDeatils;

public interface OnTouTiaoListener {
    void commMeiYunLister(TouTiaoDeatils deatils);
}
