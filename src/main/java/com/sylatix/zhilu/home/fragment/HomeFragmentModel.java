package com.sylatix.zhilu.home.fragment;

import android.app.Activity;
import android.content.Context;

import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

/**
 *
 * 简单介绍：美育主页面model类
 */

public interface HomeFragmentModel {
    /*
        * 简单介绍：加载社区动态数据
        * */
    void loaderMorendtShuju(Context activity, int curPage, OnHomeFragmentListener onComHomeListener);
    /*
         * 简单介绍：加载头条文章数据
         * */
    void loaderMeuYu(Activity activity, String type, OnHomeFragmentListener onHomeFragmentListener);
    /*
          * 简单介绍：加载美育版块数据
          * */
    void loaderMeuYuBan(Activity activity, String type, String module, String banner, OnHomeFragmentListener onHomeFragmentListener);
    /*
            * 简单介绍：保存点赞数据
            * */
    void loaderDianZan(Activity activity,String pid, OnDianZanLinstenerr onDianZanLinstenerr);
    /*
          * 简单介绍：取消点赞数据
          * */
    void loaderQuXiao(Activity activity, String pid,OnDianZanLinstenerr onDianZanLinstenerr);
    /*
          * 简单介绍：推荐话题数据
          * */
    void topicTuiValues(Activity activity, OnHomeFragmentListener onHomeFragmentListener);
    /*
          * 简单介绍：搜索数据
          * */
    void loaderSouSu(Activity activity,int page, String desc, OnHomeFragmentListener onHomeSouListener);

}
