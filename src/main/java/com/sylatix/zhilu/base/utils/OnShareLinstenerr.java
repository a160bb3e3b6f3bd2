package com.sylatix.zhilu.base.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Called by WindowUtils.showWindow with the platform the user picked.
 */
public interface OnShareLinstenerr {
    void shareLister(String url, SHARE_MEDIA platform, String title, String thumbUrl, String desc);
}
