/*
 * Declares what the presenter delegates to: seven network requests, each taking the Activity and
 * reporting back through a listener instead of a return value, plus showPicDialog for the
 * full-screen image viewer.
 */
package com.sylatix.zhilu.comm.details;

import android.app.Activity;

import java.util.List;

public interface PingLunDeatilsModel {
    void loaderTijiaoPingLun(Activity activity, String postId, String commentId, String content, OnPingLunLinstenerr pingLunLinstenerr);

    void loaderDianZan(Activity activity, String type, String commentId, OnDianZanLinstenerr dianZanLinstenerr);

    //取消点赞
    void loaderQuXiao(Activity activity, String commentId, OnDianZanLinstenerr dianZanLinstenerr);

    //加载详情帖子数据
    void loaderData(Activity activity, String postId, OnDataDealLinstenerr linstenerr);

    //加载评论列表数据
    void loaderPingLunData(Activity activity, String postId, OnDataPingLunLinstener linstener);

    /**
     * The implementation sends this value as the body's pid field; the presenter passes a post id
     * here.
     */
    void loaderTieDianZan(Activity activity, String pid, OnDianZanLinstenerr dianZanLinstenerr);

    void loaderTieQuXiao(Activity activity, String pid, OnDianZanLinstenerr dianZanLinstenerr);


    void showPicDialog(Activity activity, List<String> path, int position);

}
