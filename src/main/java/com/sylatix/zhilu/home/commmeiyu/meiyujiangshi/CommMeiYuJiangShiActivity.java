/*
 * Shows one content section: a title taken from the launching intent, an image banner, a vertical
 * article list and two horizontal lists, each filled by its own presenter request. onCreate reads
 * the intent extras, fires four presenter requests with the same modeltype and module, then wires
 * each RecyclerView to its adapter. The presenter answers through the overridden callbacks, which
 * hand the returned data to the matching adapter or to the banner. Tapping a list item opens
 * SylaTixDetailsActivity with the item id, and tapping the banner opens WebActivity. The search
 * bar round-trips through SouSuoActivity and sends a search request with the text it returns.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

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

public class CommMeiYuJiangShiActivity extends BaseActitity implements CommMeiYuJiangShiView, OnCommMeiYuJiangShiListener, OnMeiYuJiangShiSouListener {

    @BindView(R.id.meiyujiangshi_cloeIma)
    ImageView meiyujiangshiCloeIma;
    @BindView(R.id.meiyujiangshi_banner)
    XBanner meiyujiangshiBanner;
    @BindView(R.id.meiyujiangshi_recycle)
    RecyclerView meiyujiangshiRecycle;
    @BindView(R.id.meiyujiangshi_recycle_zuimei)
    RecyclerView meiyujiangshiRecycleZuimei;
    @BindView(R.id.meiyujiangshi_recycle_zuiyou)
    RecyclerView meiyujiangshiRecycleZuiyou;
    @BindView(R.id.meiyujiangshi_sousuo)
    RelativeLayout meiyujiangshiSousuo;
    @BindView(R.id.meiyujiangshi_name)
    TextView meiyujiangshiName;
    /**
     * The three adapters start out sharing commListBeanList; each adapter's shuaxinValues call
     * swaps in its own list, so after the first response the lists are no longer shared.
     */
    private CommMeiYuJiangShiAdapter meiYuJiangShiAdapter;
    private CommZuiMeiAdapter commZuiMeiAdapter;
    private CommZuiYouAdapter commZuiYouAdapter;
    private List<CommListBean> commListBeanList;
    private CommMeiYuJiangShiPresenter commMeiYuJiangShiPresenter;
    /**
     * Reused for every navigation; each handler assigns a fresh Intent before starting it.
     */
    private Intent intent;
    /**
     * Kept as fields because the search request in onActivityResult must reuse the same section
     * keys as the initial loads.
     */
    private String modeltype;
    private String module;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white status bar with the light-status-bar flag gives dark icons that stay readable;
        // below API 23 the window keeps its default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_comm_mei_yu_jiang_shi);
        // Must follow setContentView, because binding looks up the views in the inflated layout.
        ButterKnife.bind(this);
        meiyujiangshiName.setText(getIntent().getStringExtra("name"));
        String parentId = getIntent().getStringExtra("parentId");
        module = getIntent().getStringExtra("module");
        // The first character of the "value" extra is dropped, so a value of "a5" gives a
        // modeltype of "5".
        modeltype = getIntent().getStringExtra("value").substring(1);
        commListBeanList = new ArrayList<>();
        //请求模块的链接
        commMeiYuJiangShiPresenter = new CommMeiYuJiangShiPresenter(this);
        // Results come back to this activity through the overridden commMeiYunLister,
        // commMeiYunBanLister, commZuiMeiLister and commZuiYouLister methods below.
        commMeiYuJiangShiPresenter.loaderMeiYu(modeltype, module, this);
        //请求banner数据
        commMeiYuJiangShiPresenter.loaderMeiYuBan(modeltype, module, this);
        //请求最美人
        commMeiYuJiangShiPresenter.loaderzuimeiType(modeltype, module, "11", this);
        commMeiYuJiangShiPresenter.loaderzuiyouType(modeltype, module, "12", this);
        //初始化三个列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        meiyujiangshiRecycle.setLayoutManager(layoutManager);
        // Adds a 20-pixel gap under every row of the vertical list.
        meiyujiangshiRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        // Turns off this list's own nested scrolling so it does not scroll separately from the
        // layout that contains it.
        meiyujiangshiRecycle.setNestedScrollingEnabled(false);
        meiYuJiangShiAdapter = new CommMeiYuJiangShiAdapter(this, commListBeanList);
        meiyujiangshiRecycle.setAdapter(meiYuJiangShiAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        meiyujiangshiRecycleZuimei.setLayoutManager(manager);
        // The horizontal lists put their 20-pixel gap on the right of each item instead.
        meiyujiangshiRecycleZuimei.addItemDecoration(new SpacesDecoration(20));
        commZuiMeiAdapter = new CommZuiMeiAdapter(this, commListBeanList);
        meiyujiangshiRecycleZuimei.setAdapter(commZuiMeiAdapter);
        LinearLayoutManager managers = new LinearLayoutManager(this);
        managers.setOrientation(LinearLayoutManager.HORIZONTAL);
        meiyujiangshiRecycleZuiyou.setLayoutManager(managers);
        meiyujiangshiRecycleZuiyou.addItemDecoration(new SpacesDecoration(20));
        commZuiYouAdapter = new CommZuiYouAdapter(this, commListBeanList);
        meiyujiangshiRecycleZuiyou.setAdapter(commZuiYouAdapter);
        // All three lists handle a tap the same way: the tapped item's id and the detail query
        // address are passed to SylaTixDetailsActivity.
        meiYuJiangShiAdapter.setOnItemListener(new CommMeiYuJiangShiAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(CommMeiYuJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://appapi.example/api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
        commZuiMeiAdapter.setOnItemListener(new CommZuiMeiAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(CommMeiYuJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://appapi.example/api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
        commZuiYouAdapter.setOnItemListener(new CommZuiYouAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(CommMeiYuJiangShiActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://appapi.example/api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans = commMeiYu.getData();
        meiYuJiangShiAdapter.shuaxinValues(commListBeans);
    }

    @Override
    public void commMeiYunBanLister(CommMeiYuBan commMeiYuBan) {
        // The banner gets the item layout plus the data list; the image for each page is loaded
        // separately in loadBanner below.
        meiyujiangshiBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        meiyujiangshiBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                meiyujiangshiBanner.setIsClipChildrenMode(true);
                ImageView imageView = view.findViewById(R.id.banner_itemview);
                // Glide shows the zhanwei_banner drawable until the image at this position's
                // img_src has loaded.
                Glide.with(CommMeiYuJiangShiActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner).into(imageView);
            }
        });
        meiyujiangshiBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                intent = new Intent(CommMeiYuJiangShiActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void commZuiMeiLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans = commMeiYu.getData();
        commZuiMeiAdapter.shuaxinValues(commListBeans);
    }

    @Override
    public void commZuiYouLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans = commMeiYu.getData();
        commZuiYouAdapter.shuaxinValues(commListBeans);
    }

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

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.meiyujiangshi_cloeIma, R.id.meiyujiangshi_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meiyujiangshi_cloeIma:
                finish();
                break;
            case R.id.meiyujiangshi_sousuo:
                intent = new Intent(CommMeiYuJiangShiActivity.this, SouSuoActivity.class);
                // Request code 1009 is matched in onActivityResult to recognise the search
                // screen's reply.
                startActivityForResult(intent, 1009);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 1009 with result code 1002 is treated as a search; any other
        // result is ignored.
        if (requestCode == 1009 && resultCode == 1002) {
            // The search text arrives in the "result" extra and is sent with the current modeltype
            // and module.
            String soustring = data.getStringExtra("result");
            commMeiYuJiangShiPresenter.loaderMeiYuSousu(modeltype, module, soustring, this);
        }
    }

    /**
     * Spacing for the horizontal lists: every item, including the last, gets space pixels of empty
     * area on its right, so with 20 pixels, three items add 60 pixels to the row width.
     */
    public class SpacesDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }

    /**
     * Spacing for the vertical list: every row gets space pixels below it, and the other sides
     * stay zero.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }
}
