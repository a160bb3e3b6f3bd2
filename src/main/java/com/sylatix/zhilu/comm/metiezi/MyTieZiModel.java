/*
 * Declares the server calls behind the own-posts screen: loading a page of posts, liking, unliking
 * and deleting a post, each of which reports success through a listener passed in.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.app.Activity;
import android.content.Context;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

public interface MyTieZiModel {

    void loaderMorendtShuju(Context context, int page, OnMyTieZiListener onCommunityListener);
    void loaderDianZan(Activity context, String pid, OnDianZanLinstenerr onDianZanLinstenerr);
    void loaderQuXiao(Activity context, String pid, OnDianZanLinstenerr onDianZanLinstenerr);
    void deleteFabu(Activity context, String pid, OnSuccesListener onSuccesListener);
}
