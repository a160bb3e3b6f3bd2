/*
 * Shows one module's teaching page: a banner, two horizontal item lists and a vertical article
 * list, plus a search that refills the article list. onCreate reads the module and type from the
 * launching intent, asks the presenter for all four data sets, and builds one adapter for each
 * list. The presenter answers through the OnXueTangJiangShiListener callbacks, each of which hands
 * its data to one adapter or to the banner, and answers searches through commSouLister. Search is
 * a round trip: a tap opens the search screen for a result, and onActivityResult passes the
 * returned text back to the presenter. Taps on list items and banner pages open detail or web
 * screens for the chosen entry.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.beans.CommListBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the presenter's view and its result listener, so it passes itself as the
 * callback in every presenter call.
 */
public class XueTangJiangShiActivity extends BaseActitity implements XueTangJiangShiView, OnXueTangJiangShiListener, OnXuaTangJiangShiSouListener {
    @BindView(R.id.xuetang_cloeIma)
    ImageView xuetangCloeIma;
    @BindView(R.id.xuetangjiangshi_banner)
    XBanner xuetangjiangshiBanner;
    @BindView(R.id.xuetangjiangshi_banner_Card)
    CardView xuetangjiangshiBannerCard;
    @BindView(R.id.xuetangjiangshi_recycle_zuimei)
    RecyclerView xuetangjiangshiRecycleZuimei;
    @BindView(R.id.xuetangjiangshi_recycle_zuiyou)
    RecyclerView xuetangjiangshiRecycleZuiyou;
    @BindView(R.id.xuetangjiangshi_recycle)
    RecyclerView xuetangjiangshiRecycle;
    @BindView(R.id.xuetang_suosou)
    RelativeLayout xuetangSuosou;
    @BindView(R.id.xuetang_name)
    TextView xuetangName;
    /**
     * Created in onCreate and used again in onActivityResult, where searches reuse the same
     * modeltype and module.
     */
    private XueTangJiangShiPresenter commMeiYuJiangShiPresenter;
    //初始列表集合
    private List<CommListBean> commListBeanList;
    /**
     * Reused by every click handler; each tap overwrites it with a new intent before starting the
     * next screen.
     */
    private Intent intent;

    //推荐文章适配器
    private XueTangJiangShiAdapter meiYuJiangShiAdapter;
    //醉美适配器
    private XueTangZuiMeiAdapter commZuiMeiAdapter;
    //醉友适配器
    private XueTangZuiYouAdapter commZuiYouAdapter;

    //标识
    private String module;
    /**
     * Both are set once in onCreate and sent with every presenter request, including later
     * searches.
     */
    private String modeltype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring needs API 21, the light-status-bar flag API 23. The flag makes the
        // icons dark so they stay visible on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_xue_tang_jiang_shi);
        ButterKnife.bind(this);
        /*
         * 创建相关集合
         * */
        xuetangName.setText(getIntent().getStringExtra("name"));
        getIntent().getStringExtra("parentId");
        module = getIntent().getStringExtra("module");

        // The "value" extra must be present and at least one character long, because substring(1)
        // throws on null or an empty string. Its first character is dropped, so "x05" becomes
        // "05".
        modeltype = getIntent().getStringExtra("value").substring(1);

        commListBeanList = new ArrayList<>();
/*
         * 初始化相关操作
         * */
        commMeiYuJiangShiPresenter = new XueTangJiangShiPresenter(this);
        // The result callbacks use the adapters created further down, so these loads rely on their
        // responses arriving after onCreate returns.
        commMeiYuJiangShiPresenter.loaderMeiYu(modeltype, module, this);

        commMeiYuJiangShiPresenter.loaderMeiYuBan(modeltype, module, this);

        // The two horizontal lists are requested with the same type and module and differ only in
        // the third argument, fixed at "01" and "02".
        commMeiYuJiangShiPresenter.loaderzuimeiType(modeltype, module, "01", this);

        commMeiYuJiangShiPresenter.loaderzuiyouType(modeltype, module, "02", this);
        /*recycleview
         * 梅话模块子标签
         * */
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xuetangjiangshiRecycle.setLayoutManager(manager);
        // Adds a 20 px gap below each article row; see SpacesHomeDecoration.
        xuetangjiangshiRecycle.addItemDecoration(new XueTangJiangShiActivity.SpacesHomeDecoration(20));
        // With nested scrolling off, this list does not dispatch nested scroll events to a
        // scrolling parent.
        xuetangjiangshiRecycle.setNestedScrollingEnabled(false);


        meiYuJiangShiAdapter = new XueTangJiangShiAdapter(this, commListBeanList);
        xuetangjiangshiRecycle.setAdapter(meiYuJiangShiAdapter);

        /*recycleview
         * 醉美
         * */
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        xuetangjiangshiRecycleZuimei.setLayoutManager(manager1);
        // Horizontal rows get their 20 px gap on the right of each item instead of below it.
        xuetangjiangshiRecycleZuimei.addItemDecoration(new XueTangJiangShiActivity.SpacesDecoration(20));
        commZuiMeiAdapter = new XueTangZuiMeiAdapter(this, commListBeanList);
        xuetangjiangshiRecycleZuimei.setAdapter(commZuiMeiAdapter);
                /*recycleview
         * 醉友
         * */
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        xuetangjiangshiRecycleZuiyou.setLayoutManager(manager2);
        xuetangjiangshiRecycleZuiyou.addItemDecoration(new XueTangJiangShiActivity.SpacesDecoration(20));
        commZuiYouAdapter = new XueTangZuiYouAdapter(this, commListBeanList);
        xuetangjiangshiRecycleZuiyou.setAdapter(commZuiYouAdapter);
        /*
         * 推荐文章点击item事件
         * */
        meiYuJiangShiAdapter.setOnItemListener(new XueTangJiangShiAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(XueTangJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://api.app.example/app/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

        commZuiMeiAdapter.setOnItemListener(new XueTangZuiMeiAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(XueTangJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://api.app.example/app/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

        commZuiYouAdapter.setOnItemListener(new XueTangZuiYouAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(XueTangJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://api.app.example/app/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });
    }

    /**
     * Passes the data straight to the adapter. Unlike commSouLister, it does not substitute an
     * empty list when data is null.
     */
    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        meiYuJiangShiAdapter.shuaxinValues(data);
    }

    /**
     * The parameter is final because the anonymous banner callbacks below read its data list at
     * each position.
     */
    @Override
    public void commMeiYunBanLister(final CommMeiYuBan commMeiYuBan) {
        // The banner gets the page layout and the data list. loadImage and the click listener
        // index that same list by position, so banner page i maps to data entry i.
        xuetangjiangshiBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        xuetangjiangshiBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                xuetangjiangshiBanner.setIsClipChildrenMode(true);
                ImageView imageView = (ImageView) view.findViewById(R.id.banner_itemview);
                // Glide shows the banner placeholder until this position's image has loaded into
                // the page's image view.
                Glide.with(XueTangJiangShiActivity.this)
                        .load(commMeiYuBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner)
                        .into(imageView);
            }
        });
        xuetangjiangshiBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Sends the banner entry's url, article id, image path and title to the web screen
                // under four extra keys.
                intent = new Intent(XueTangJiangShiActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces the first horizontal list's data, following the same pattern as commMeiYunLister.
     */
    @Override
    public void commZuiMeiLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        commZuiMeiAdapter.shuaxinValues(data);
    }

    /**
     * Replaces the second horizontal list's data in the same way.
     */
    @Override
    public void commZuiYouLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        commZuiYouAdapter.shuaxinValues(data);
    }

    /**
     * The binding class calls this for both views through its click listeners, and the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.xuetang_cloeIma, R.id.xuetang_suosou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //搜索标签
            case R.id.xuetang_suosou:
                intent = new Intent(this, SouSuoActivity.class);
                // Request code 1005 is matched again in onActivityResult.
                startActivityForResult(intent, 1005);
                break;
//头部关闭页签
            case R.id.xuetang_cloeIma:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1005:
                // Only result code 1002 starts a search, so any other result, such as the user
                // backing out, is ignored. The "result" text is sent with the page's modeltype and
                // module, and the matches come back in commSouLister.
                if (resultCode == 1002) {
                    String result = data.getStringExtra("result");
                    commMeiYuJiangShiPresenter.loaderMeiYuSousu(modeltype, module, result, this);
                }
                break;
        }
    }

    /**
     * The fresh empty list also covers a null data field, since the adapter calls size() on
     * whatever list it holds.
     */
    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        // An empty search result clears the list.
        if (data != null && !data.isEmpty()) {
            meiYuJiangShiAdapter.shuaxinValues(data);
        } else {
            meiYuJiangShiAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    /**
     * Supplies the hosting activity through XueTangJiangShiView.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /*
     * 梅话模块子标签
     * */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // RecyclerView resets outRect to zero before each call, so only the bottom is offset.
            // With 20, every row, the last one included, is followed by 20 px, and nothing is
            // added at the sides.
            outRect.bottom = space;// 底部间隔
        }
    }

    //醉美模块子标签，醉友
    public class SpacesDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Only the right edge is offset. With 20, each horizontal item, the last one included,
            // has 20 px after it, and nothing is added before the first.
            outRect.right = space;
        }
    }
}
