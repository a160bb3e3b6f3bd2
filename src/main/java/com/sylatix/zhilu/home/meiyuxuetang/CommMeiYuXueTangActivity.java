/*
 * Shows a learning hub screen: a title from the launching intent, an image banner, a vertical item
 * list, a five-column grid of recommended topics and fixed tiles that each open another screen.
 * onCreate reads the "value", "name" and "parentId" extras, sets up both RecyclerViews with empty
 * adapters and asks CommMeiYuXueTangPresenter for three loads. Results come back through
 * commMeiYunLister, commMeiYunBanLister and TopicLister, which push data into the list adapter,
 * the banner and the topic adapter. Every tap builds a fresh Intent into the shared intent field
 * and starts the target activity.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.sylatix.zhilu.home.fragment.HomeTopAdapter;
import com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan.ShiJieSylaTixActivity;
import com.sylatix.zhilu.home.meiyuxuetang.toutiao.TouTiaoActivity;
import com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo.XueTangGengDuoActivity;
import com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi.XueTangJiangShiActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class CommMeiYuXueTangActivity extends BaseActitity implements CommMeiYuXueTangView, OnCommMeiYuXueTangListener {

    @BindView(R.id.meiyuxuetang_cloeIma)
    ImageView meiyuxuetangCloeIma;
    @BindView(R.id.meiyuxuetang_banner)
    XBanner meiyuxuetangBanner;
    @BindView(R.id.meiyuxuetangtoutiao)
    LinearLayout meiyuxuetangtoutiao;
    @BindView(R.id.meiyuxuetang_meiyuyouzhike)
    LinearLayout meiyuxuetangMeiyuyouzhike;
    @BindView(R.id.meiyuxuetang_dashituku)
    LinearLayout meiyuxuetangDashituku;
    @BindView(R.id.meiyuxuetang_yishuzhan)
    LinearLayout meiyuxuetangYishuzhan;
    @BindView(R.id.meiyuxuetang_meiyujiangshi)
    LinearLayout meiyuxuetangMeiyujiangshi;
    @BindView(R.id.meiyuxuetang_recycle)
    RecyclerView meiyuxuetangRecycle;
    @BindView(R.id.meiyuxuetang_gengduo)
    LinearLayout meiyuxuetangGengduo;
    /**
     * Starts empty and is handed to CommMeiYuXueTangAdapter at construction; later rows reach the
     * adapter through shuaxinValues, not through this field.
     */
    private List<CommListBean> commListBeanList;
    private CommMeiYuXueTangAdapter commMeiYuXueTangAdapter;
    private CommMeiYuXueTangPresenter commMeiYuXueTangPresenter;
    /**
     * Shared by every click handler, each of which assigns a new Intent before starting an
     * activity, so extras from an earlier tap are never carried over.
     */
    private Intent intent;

    @BindView(R.id.meiyuxuetang_name)
    TextView meiyuxuetangName;
    @BindView(R.id.meiyuxuetang_recycle_tuihuati)
    RecyclerView meiyuxuetangRecycleTuihuati;

    private HomeTopAdapter homeTopAdapter;
    /**
     * Starts empty and is handed to HomeTopAdapter; TopicLister passes new topics to the adapter
     * only when the result is non-empty.
     */
    private List<CaiDanpicBean.DataBean> topic;
    private String module;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colouring the status bar needs API 21; the light-status-bar flag switches its icons to
        // dark so they stay visible on white, and that flag only has an effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // @BindView id and throws if one is missing.
        setContentView(R.layout.activity_comm_mei_yu_xue_tang);
        ButterKnife.bind(this);

        String value = getIntent().getStringExtra("value");
        String name = getIntent().getStringExtra("name");
        String parentId = getIntent().getStringExtra("parentId");
        meiyuxuetangName.setText(name);

        // value must be non-null and at least one character long or this throws; the first
        // character is dropped, so "x12" becomes "12".
        module = value.substring(1);


        commListBeanList = new ArrayList<>();
        topic = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        meiyuxuetangRecycle.setLayoutManager(linearLayoutManager);
        // Adds 20 px below each row of the main list.
        meiyuxuetangRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        meiyuxuetangRecycle.setNestedScrollingEnabled(false);
        commMeiYuXueTangAdapter = new CommMeiYuXueTangAdapter(CommMeiYuXueTangActivity.this, commListBeanList);
        meiyuxuetangRecycle.setAdapter(commMeiYuXueTangAdapter);

        commMeiYuXueTangPresenter = new CommMeiYuXueTangPresenter(this);
        // The presenter is given this activity as its listener; the list and banner loads are
        // keyed by module, while the topic load is keyed by parentId.
        commMeiYuXueTangPresenter.loaderMeiYu("", module, CommMeiYuXueTangActivity.this);
        commMeiYuXueTangPresenter.loaderMeiYuBan("00", module, this);

        commMeiYuXueTangPresenter.loadTuiTopic(parentId,this);
        //主题推荐 列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        // Five topics per row; SpacesDecoration adds 20 px to the right, top and bottom of each
        // cell.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        meiyuxuetangRecycleTuihuati.setLayoutManager(gridLayoutManager);
        meiyuxuetangRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        meiyuxuetangRecycleTuihuati.setNestedScrollingEnabled(false);
        homeTopAdapter = new HomeTopAdapter(this, topic);
        meiyuxuetangRecycleTuihuati.setAdapter(homeTopAdapter);

        homeTopAdapter.setOnTopItemListener(new HomeTopAdapter.onTopItemListener() {
            @Override
            public void itemTop(String id, String name, String typeId, String value, String parentCode) {
                // Only typeId "3" opens XueTangJiangShiActivity; any other value, including null
                // since "3".equals(null) is false, opens TouTiaoActivity. Both get the same four
                // extras.
                if ("3".equals(typeId)) {
                    intent = new Intent(CommMeiYuXueTangActivity.this, XueTangJiangShiActivity.class);
                    intent.putExtra("parentId", id);
                    intent.putExtra("name", name);
                    intent.putExtra("module", module);
                    intent.putExtra("value", value);
                    startActivity(intent);
                } else {
                    intent = new Intent(CommMeiYuXueTangActivity.this, TouTiaoActivity.class);
                    intent.putExtra("parentId", id);
                    intent.putExtra("name", name);
                    intent.putExtra("module", module);
                    intent.putExtra("value", value);
                    startActivity(intent);
                }
            }
        });

        commMeiYuXueTangAdapter.setOnItemListener(new CommMeiYuXueTangAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {

                // Only the tapped item's id is sent, together with a fixed detail endpoint in the
                // "url" extra.
                intent = new Intent(CommMeiYuXueTangActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://api.example/app/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {

        // Passes the returned list unchanged to the adapter's shuaxinValues.
        List<CommListBean> data = commMeiYu.getData();
        commMeiYuXueTangAdapter.shuaxinValues(data);

    }

    @Override
    public void commMeiYunBanLister(CommMeiYuBan commMeiYuBan) {

        // Each banner page inflates mobanner_item_layout; the image loader and click handler below
        // both index commMeiYuBan.getData() by page position, so they rely on the same list the
        // banner was given here.
        meiyuxuetangBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        meiyuxuetangBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                meiyuxuetangBanner.setIsClipChildrenMode(true);
                ImageView imageView = view.findViewById(R.id.banner_itemview);
                // Glide shows zhanwei_banner in the page's banner_itemview until the image at
                // img_src has loaded.
                Glide.with(CommMeiYuXueTangActivity.this)
                        .load(commMeiYuBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner)
                        .into(imageView);
            }
        });

        meiyuxuetangBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Opens the tapped banner item in WebActivity with its URL, article id, image path
                // and title.
                intent = new Intent(CommMeiYuXueTangActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });

    }

    @Override
    public void TopicLister(CaiDanpicBean caiDanpicBean) {

        List<CaiDanpicBean.DataBean> data = caiDanpicBean.getData();
        // A null or empty result returns early, leaving the grid showing whatever it already held.
        if (data == null || data.isEmpty()) {
            return;
        }
        homeTopAdapter.shuaxinValues(data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.meiyuxuetang_cloeIma, R.id.meiyuxuetangtoutiao, R.id.meiyuxuetang_meiyuyouzhike, R.id.meiyuxuetang_dashituku,
            R.id.meiyuxuetang_yishuzhan, R.id.meiyuxuetang_meiyujiangshi, R.id.meiyuxuetang_gengduo})
    public void onViewClicked(View view) {
        // Each tile opens a fixed destination with a fixed code ("value"), a title and this
        // module; the "more" tile passes nothing, and the close image just finishes this screen.
        switch (view.getId()) {
            case R.id.meiyuxuetang_cloeIma:
                finish();
                break;
            case R.id.meiyuxuetang_gengduo:
                intent = new Intent(this, XueTangGengDuoActivity.class);
                startActivity(intent);
                break;
            case R.id.meiyuxuetangtoutiao:
                intent = new Intent(this, TouTiaoActivity.class);
                intent.putExtra("value", "X05");
                intent.putExtra("module", module);
                intent.putExtra("name","头条");
                startActivity(intent);

                break;
            case R.id.meiyuxuetang_meiyuyouzhike:
                intent = new Intent(this, ShiJieSylaTixActivity.class);
                intent.putExtra("type", "01");
                startActivity(intent);
                break;
            case R.id.meiyuxuetang_dashituku:
                intent = new Intent(this, TouTiaoActivity.class);
                intent.putExtra("value", "X02");
                intent.putExtra("module", module);
                intent.putExtra("name","大师图库");
                startActivity(intent);


                break;
            case R.id.meiyuxuetang_yishuzhan:
                intent = new Intent(this, TouTiaoActivity.class);
                intent.putExtra("value", "X03");
                intent.putExtra("module", module);
                intent.putExtra("name","艺术展");
                startActivity(intent);

                break;
            case R.id.meiyuxuetang_meiyujiangshi:
                intent = new Intent(this, XueTangJiangShiActivity.class);
                intent.putExtra("value", "X04");
                intent.putExtra("name", "学堂讲师");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adds space pixels below every row of the main list; the other sides stay zero.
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
     * Pads each grid cell by space pixels on the right, top and bottom; the left offset stays
     * zero, so the first column sits flush with the grid's left edge.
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
}
