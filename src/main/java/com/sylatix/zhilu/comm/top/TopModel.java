/*
 * Declares the network operations the presenter uses: loading a page of posts for a circle, two
 * per-post calls made with a post id, and a text search. Each reports its result through the
 * listener passed in.
 */
package com.sylatix.zhilu.comm.top;

import android.app.Activity;
import android.content.Context;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.comm.fragment.OnCommunityListener;

public interface TopModel {
    void loaderMorendtShuju(Context activity, int index, String circleId, OnTipTabListener onTipTabListener);

    void loaderDianZan(Activity activity, String postId, OnDianZanLinstenerr onDianZanLinstenerr);

    void loaderQuXiao(Activity activity, String postId, OnDianZanLinstenerr onDianZanLinstenerr);

    void loaderSouSu(Activity activity, int index, String desc, OnCommunityListener onCommunityListener);
}
