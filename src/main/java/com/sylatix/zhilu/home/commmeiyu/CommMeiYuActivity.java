/*
 * Shows a screen built from a title, a banner carousel, a vertical list of entries and a
 * five-column grid of topic tiles. Its contents are requested through a presenter, keyed by a
 * module code taken from the launching intent. onCreate binds the views and builds adapters over
 * initially empty lists before firing three presenter requests. The CommMeiYuView callbacks below
 * each take one kind of response and hand it to the banner or to an adapter. Taps on tiles, list
 * rows, banner slides and fixed buttons all start other activities through the shared intent
 * field, passing on the module, a section value and a title.
 */
package com.sylatix.zhilu.home.commmeiyu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommListBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.commmeiyu.jinengdasai.JiNengDaSaiActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyugengduo.MeiYuGengDuoActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyujiangshi.CommMeiYuJiangShiActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke.MeiYuYouZhiKeActivity;
import com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan.XianShangMeiShuGuanActivity;
import com.sylatix.zhilu.home.fragment.HomeTopAdapter;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class CommMeiYuActivity extends BaseActitity implements CommMeiYuView,OnCommMeiYuListener{

    @BindView(R.id.shequmeiyu_cloeIma)
    ImageView shequmeiyuCloeIma;
    @BindView(R.id.shequmeiyu_jinengdasai)
    LinearLayout shequmeiyuJinengdasai;
    @BindView(R.id.shequmeiyu_meiyuyouzhike)
    LinearLayout shequmeiyuMeiyuyouzhike;
    @BindView(R.id.shequmeiyu_meiyuwenhuaguan)
    LinearLayout shequmeiyuMeiyuwenhuaguan;
    @BindView(R.id.home_xianshangmeishuguan)
    LinearLayout homeXianshangmeishuguan;
    @BindView(R.id.shequmeiyu_meiyutu)
    LinearLayout shequmeiyuMeiyutu;
    @BindView(R.id.shequmeiyu_meiyujiangshi)
    LinearLayout shequmeiyuMeiyujiangshi;
    @BindView(R.id.shequmeiyu_recycle)
    RecyclerView shequmeiyuRecycle;
    @BindView(R.id.shequmeiyu_banner)
    XBanner shequmeiyuBanner;
    @BindView(R.id.shequmeiyu_gengduo)
    LinearLayout shequmeiyuGengduo;
    @BindView(R.id.shequmeiyu_name)
    TextView shequmeiyuName;
    @BindView(R.id.shequmeiyu_recycle_tuihuati)
    RecyclerView shequmeiyuRecycleTuihuati;
    /**
     * Created with this activity as its view; each of its requests also receives the activity as
     * the last argument.
     */
    private CommMeiYuPresenter commMeiYuPresenter;
    private CommMeiYuAdapter commMeiYuAdapter;
    private List<CommListBean> commListBeanList;
    /**
     * The "value" extra minus its first character; every screen opened from here that takes a
     * module receives this.
     */
    private String module;
    /**
     * Shared by every navigation path; each path assigns a fresh Intent before starting it, so
     * extras from an earlier tap do not carry over.
     */
    private Intent intent;
    private HomeTopAdapter homeTopAdapter;
    /**
     * Backing list for the topic grid; it stays empty until a topic response arrives.
     */
    private List<CaiDanpicBean.DataBean> topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the status bar is painted white, and the light-status-bar flag
            // gives it dark icons so they stay visible on that background.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in it
        // and throws if one is missing.
        setContentView(R.layout.activity_comm_mei_yu);

        ButterKnife.bind(this);
        //获取模块和模块code
        String codeModule = getIntent().getStringExtra("value");
        String title = getIntent().getStringExtra("name");
        String parentId = getIntent().getStringExtra("parentId");
        shequmeiyuName.setText(title);
        // Requires the launching intent to carry a "value" extra of at least one character: null
        // throws NullPointerException and an empty string throws StringIndexOutOfBoundsException.
        // For a value "A12" the module becomes "12".
        module = codeModule.substring(1);
        // Both lists start empty and are handed to the adapters below, which then show whatever
        // the callbacks supply.
        commListBeanList = new ArrayList<>();
        topic = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shequmeiyuRecycle.setLayoutManager(linearLayoutManager);
        // Adds 20 pixels below each list row and offsets no other side.
        SpacesHomeDecoration spacesItemDecoration = new SpacesHomeDecoration(20);
        shequmeiyuRecycle.addItemDecoration(spacesItemDecoration);
        // Nested scrolling is switched off for both lists, so they do not take part in nested
        // scroll dispatch with a parent.
        shequmeiyuRecycle.setNestedScrollingEnabled(false);

        commMeiYuAdapter = new CommMeiYuAdapter(this,commListBeanList);
        shequmeiyuRecycle.setAdapter(commMeiYuAdapter);
        // All three requests use the same module: the entry list with an empty first argument, the
        // banners with "00", and the topic tiles keyed by the parentId extra. Their responses are
        // handled by commMeiYunLister, commMeiYunBanLister and TopicLister respectively.
        commMeiYuPresenter = new CommMeiYuPresenter(this);
        //请求社区美育信息
        commMeiYuPresenter.loaderMeiYu("",module,this);
        //请求社区美育轮播图
        commMeiYuPresenter.loaderMeiYuBan("00",module,this);
        //请求顶部页面
        commMeiYuPresenter.loadTuiTopic(parentId,this);


        // Five tiles per row, filled top to bottom; for example, 12 topics give rows of 5, 5 and
        // 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shequmeiyuRecycleTuihuati.setLayoutManager(gridLayoutManager);
        shequmeiyuRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        shequmeiyuRecycleTuihuati.setNestedScrollingEnabled(false);
        // The adapter is built over the same topic list created above.
        homeTopAdapter = new HomeTopAdapter(this,topic);
        shequmeiyuRecycleTuihuati.setAdapter(homeTopAdapter);
        //操作topic的点击事件
        homeTopAdapter.setOnTopItemListener(new HomeTopAdapter.onTopItemListener() {
            @Override
            public void itemTop(String id, String title, String type, String value, String url) {
                // Only type "3" opens the lecturer screen; every other value opens the gallery
                // screen.
                if ("3".equals(type)){
                    // Both branches send the tile's id as parentId, its title as name, this
                    // screen's module and the tile's value; only the target activity differs.
                    intent = new Intent(CommMeiYuActivity.this,CommMeiYuJiangShiActivity.class);
                    intent.putExtra("parentId",id);
                    intent.putExtra("name",title);
                    intent.putExtra("module",CommMeiYuActivity.this.module);
                    intent.putExtra("value",value);
                    startActivity(intent);
                }else {
                    intent = new Intent(CommMeiYuActivity.this, XianShangMeiShuGuanActivity.class);
                    intent.putExtra("parentId", id);
                    intent.putExtra("name", title);
                    intent.putExtra("module",CommMeiYuActivity.this.module);
                    intent.putExtra("value",value);
                    startActivity(intent);
                }
            }
        });
        //操作适配器条目的监听
        commMeiYuAdapter.setOnItemListener(new CommMeiYuAdapter.onItemListener() {
            @Override
            public void itemStick(String title) {
                // The string the list adapter reports is forwarded as the "id" extra, together
                // with the detail query endpoint, for the detail screen to use.
                intent = new Intent(CommMeiYuActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id",title);
                intent.putExtra("url","http://appapi.backend.example/Api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
    }

    //社区美育列表的解析
    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // Replaces the list's rows with the response data through the adapter's refresh method;
        // unlike TopicLister, this path has no null or empty check.
        List<CommListBean> data = commMeiYu.getData();
        commMeiYuAdapter.shuaxinValues(data);
    }

    //轮播图数据的解析
    @Override
    public void commMeiYunBanLister(CommMeiYuBan commMeiYuBan) {
        // Slides use the mobanner_item_layout item view and are backed by the response's data
        // list; the loader and click handler below index into that same list by position.
        shequmeiyuBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData() );
        //轮播图加载
        shequmeiyuBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                shequmeiyuBanner.setIsClipChildrenMode(true);
                // Glide loads each slide's image from the entry's img_src and shows the
                // zhanwei_banner drawable until it arrives.
                ImageView imageView =  view.findViewById(R.id.banner_itemview);
                //用XBanner是放置图片
                Glide.with(CommMeiYuActivity.this)
                        .load(commMeiYuBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner).into(imageView);
            }
        });
        //操作轮播图
        shequmeiyuBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tapped slide opens WebActivity with that entry's url, article id, image and
                // title.
                intent = new Intent(CommMeiYuActivity.this, WebActivity.class);
                intent.putExtra("weburl",commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id",commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath",commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title",commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.shequmeiyu_cloeIma, R.id.shequmeiyu_jinengdasai, R.id.shequmeiyu_meiyuyouzhike, R.id.home_xianshangmeishuguan,R.id.shequmeiyu_meiyutu, R.id.shequmeiyu_meiyujiangshi, R.id.shequmeiyu_gengduo,R.id.shequmeiyu_meiyuwenhuaguan})
    public void onViewClicked(View view) {
        // Each branch starts one screen, except the close button, which just finishes this
        // activity. The fixed section buttons pass hardcoded value and title extras along with the
        // module.
        switch (view.getId()) {
            case R.id.shequmeiyu_cloeIma:
                finish();
                break;
            case R.id.shequmeiyu_jinengdasai:
                intent = new Intent(this, JiNengDaSaiActivity.class);
                startActivity(intent);
                break;
            case R.id.shequmeiyu_meiyuyouzhike:
                intent = new Intent(this, MeiYuYouZhiKeActivity.class);
                startActivity(intent);
                break;
            case R.id.home_xianshangmeishuguan:
                intent = new Intent(this, XianShangMeiShuGuanActivity.class);
                // The same gallery screen serves three sections, picked by value "X04", "X03" or "X05"
                // with a matching title.
                intent.putExtra("value", "X04");
                intent.putExtra("module", module);
                intent.putExtra("name", "线上美术馆");
                startActivity(intent);
                break;
            case R.id.shequmeiyu_meiyuwenhuaguan:
                intent = new Intent(this, XianShangMeiShuGuanActivity.class);
                intent.putExtra("value", "X03");
                intent.putExtra("module", module);
                intent.putExtra("name", "美育文化馆");
                startActivity(intent);
                break;
            case R.id.shequmeiyu_meiyutu:
                intent = new Intent(this, XianShangMeiShuGuanActivity.class);
                intent.putExtra("value", "X05");
                intent.putExtra("module", module);
                intent.putExtra("name", "美育图库");
                startActivity(intent);
                break;
            // Unlike a lecturer tile from the grid, this button sends no parentId, only the fixed
            // value "X02".
            case R.id.shequmeiyu_meiyujiangshi:
                intent = new Intent(this, CommMeiYuJiangShiActivity.class);
                intent.putExtra("name", "美育讲师");
                intent.putExtra("value", "X02");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.shequmeiyu_gengduo:
                intent = new Intent(this, MeiYuGengDuoActivity.class);
                startActivity(intent);
                break;
        }
    }



    /**
     * Non-static inner decoration that offsets only the bottom of each item by space pixels.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;

        }
    }
    /**
     * Grid spacing adds space pixels to the right, bottom and top of every tile, but none on the
     * left. With space 20, two stacked rows end up 40 pixels apart, because one row's bottom and
     * the next row's top both count.
     */
    public class SpacesDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

        }
    }

    //选项卡的解析
    @Override
    public void TopicLister(CaiDanpicBean caiDanpicBean) {
        // Null or empty topic data leaves the grid's current tiles in place; otherwise the adapter
        // receives the new list. This local variable hides the topic field.
        List<CaiDanpicBean.DataBean> topic = caiDanpicBean.getData();
        if (topic != null && !topic.isEmpty()){
            homeTopAdapter.shuaxinValues(topic);
        }
    }
    /**
     * Returns this activity to satisfy the view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
