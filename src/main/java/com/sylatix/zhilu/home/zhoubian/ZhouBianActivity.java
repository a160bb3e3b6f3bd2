package com.sylatix.zhilu.home.zhoubian;

import com.sylatix.zhilu.home.dasai.DaSaiActivity;

/**
 * 线下碰面：与大赛页相同的网页页面（标题取 name，网页取 url；返回先回退网页，再关闭）
 */
public class ZhouBianActivity extends DaSaiActivity {
}
