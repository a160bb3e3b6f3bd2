/*
 * Builds a screen with a banner, a five-column topic grid, four fixed category tabs and a vertical
 * item list, and fills them from three presenter loads started in onCreate. Each load passes the
 * activity as listener, and the matching callback hands its data to an adapter or to the banner.
 * The type and module read from the launching intent are kept in fields and reused by every later
 * load and every CommListActivity launch. A search screen started for a result triggers a fourth
 * load whose result replaces the list through commSouLister.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.sylatix.zhilu.home.commmeiyu.commliebiao.CommListActivity;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.fragment.HomeTopAdapter;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class XianShangMeiShuGuanActivity extends BaseActitity implements XianShangMeiShuGuanView, OnXianShangMeiShuGuanListener, OnXianShangMeiShuGuanSouListener {
    /**
     * Shared by every navigation path; each click overwrites it with a new Intent just before
     * starting it.
     */
    private Intent intent;
    private XianShangMeiShuGuanPresenter xianShangMeiShuGuanPresenter;
    @BindView(R.id.xianshangmeishuguan_banner)
    XBanner xianshangmeishuguanBanner;
    @BindView(R.id.xianshangmeishuguan_recycle_tuihuati)
    RecyclerView xianshangmeishuguanRecycleTuihuati;
    @BindView(R.id.xianshangmeishuguan_recycle)
    RecyclerView xianshangmeishuguanRecycle;
    @BindView(R.id.xianshangmeishuguan_cloeIma)
    ImageView xianshangmeishuguanCloeIma;
    /**
     * Starts empty and is handed to the list adapter, so the list shows nothing until the first
     * load calls shuaxinValues.
     */
    private List<CommListBean> commListBeanList;
    private XianShangMeiShuGuanAdapter xianShangMeiShuGuanAdapter;
    @BindView(R.id.xianshangmeishuguan10_14ima)
    ImageView xianshangmeishuguan1014ima;
    @BindView(R.id.xianshangmeishuguan10_14tv)
    TextView xianshangmeishuguan1014tv;
    @BindView(R.id.xianshangmeishuguan8_9ima)
    ImageView xianshangmeishuguan89ima;
    @BindView(R.id.xianshangmeishuguan8_9tv)
    TextView xianshangmeishuguan89tv;
    @BindView(R.id.xianshangmeishuguan6_8ima)
    ImageView xianshangmeishuguan68ima;
    @BindView(R.id.xianshangmeishuguan6_8tv)
    TextView xianshangmeishuguan68tv;
    @BindView(R.id.xianshangmeishuguan_chengren_ima)
    ImageView xianshangmeishuguanChengrenIma;
    @BindView(R.id.xianshangmeishuguan_chengren_tv)
    TextView xianshangmeishuguanChengrenTv;
    @BindView(R.id.xianshangmeishuguan_suosou)
    RelativeLayout xianshangmeishuguanSuosou;
    @BindView(R.id.xianshangmeishuguan_chengren_Lin)
    LinearLayout xianshangmeishuguanChengrenLin;
    @BindView(R.id.xianshangmeishuguan_title)
    TextView xianshangmeishuguanTitle;
    @BindView(R.id.xianshangmeishuguan10_14Lin)
    LinearLayout xianshangmeishuguan1014Lin;
    @BindView(R.id.xianshangmeishuguan8_9Lin)
    LinearLayout xianshangmeishuguan89Lin;
    @BindView(R.id.xianshangmeishuguan6_8Lin)
    LinearLayout xianshangmeishuguan68Lin;
    /**
     * Adapter for the topic grid, backed at first by the empty topic list.
     */
    private HomeTopAdapter homeTopAdapter;
    private List<CaiDanpicBean.DataBean> topic;
    /**
     * Intent "value" minus its first character, set once in onCreate and sent as "type" by every
     * launch and load.
     */
    private String modeltype;
    /**
     * Intent "module" extra, passed unchanged to all three loads, the search load and each
     * CommListActivity launch.
     */
    private String module;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag needs API 23, so below M the status bar keeps its default
        // colour and text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            // 设置黑色字体
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_xian_shang_mei_shu_guan);
        // Binding must run before initView, which copies the bound views into the tab arrays; if
        // it ran later, both arrays would hold nulls.
        ButterKnife.bind(this);
        initView();
        xianshangmeishuguanTitle.setText(getIntent().getStringExtra("name"));
        String parentIds = getIntent().getStringExtra("parentId");
        module = getIntent().getStringExtra("module");
        String valuess = getIntent().getStringExtra("value");
        Log.d("dddddddd", "=======value======" + valuess);
        // Drops the first character, so "X07" would give "07"; a missing or empty "value" extra
        // throws here.
        modeltype = valuess.substring(1);
        Log.d("dddddddd", "=======modeltype======" + modeltype);
        commListBeanList = new ArrayList<>();
        topic = new ArrayList<>();
        xianShangMeiShuGuanPresenter = new XianShangMeiShuGuanPresenter(this);
        // Each load passes this activity as listener; list, banner and topic results come back
        // through commMeiYunLister, commMeiYunBanLister and TopicLister.
        xianShangMeiShuGuanPresenter.loaderMeiYu(modeltype, module, this);
        xianShangMeiShuGuanPresenter.loaderMeiYuBan(modeltype, module, this);
        xianShangMeiShuGuanPresenter.loadTuiTopic(parentIds, this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        xianshangmeishuguanRecycle.setLayoutManager(llm);
        // Adds 20 px below every list item and nothing on the other sides.
        xianshangmeishuguanRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        // Turns off the list's own nested scrolling.
        xianshangmeishuguanRecycle.setNestedScrollingEnabled(false);
        xianShangMeiShuGuanAdapter = new XianShangMeiShuGuanAdapter(this, commListBeanList);
        xianshangmeishuguanRecycle.setAdapter(xianShangMeiShuGuanAdapter);

        // Topics are laid out five per row, filling downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xianshangmeishuguanRecycleTuihuati.setLayoutManager(gridLayoutManager);
        // Each topic cell gets 20 px on its right, top and bottom, with no left offset.
        xianshangmeishuguanRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        xianshangmeishuguanRecycleTuihuati.setNestedScrollingEnabled(false);
        homeTopAdapter = new HomeTopAdapter(this, topic);
        xianshangmeishuguanRecycleTuihuati.setAdapter(homeTopAdapter);
        // A topic tap opens CommListActivity with the topic's title as "name" and its value as
        // "value", plus this screen's type and module.
        homeTopAdapter.setOnTopItemListener(new HomeTopAdapter.onTopItemListener() {
            @Override
            public void itemTop(String id, String title, String type, String value, String url) {

                intent = new Intent(XianShangMeiShuGuanActivity.this, CommListActivity.class);
                intent.putExtra("type", modeltype);
                intent.putExtra("name", title);
                intent.putExtra("module", XianShangMeiShuGuanActivity.this.module);
                intent.putExtra("value", value);
                startActivity(intent);
            }
        });



        // A list tap opens the details screen for that item's id.
        xianShangMeiShuGuanAdapter.setOnItemListener(new XianShangMeiShuGuanAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {


                intent = new Intent(XianShangMeiShuGuanActivity.this, SylaTixDetailsActivity.class);
                //给下一个页面传值
                intent.putExtra("id", id);
                // Fixed detail-query endpoint handed to the details screen together with the id.
                intent.putExtra("url", "http://appapi.example/app/nsAestheticEduInfo/queryDetail");
                startActivity(intent);


            }
        });
    }
    /**
     * The four slots match the order of initView and of highlightedIcons and greyIcons: index 0
     * is 10-14, 1 is 8-9, 2 is 6-8, 3 is adult.
     */
    private ImageView[] imageViewArray = new ImageView[4];
    private TextView[] textViewArray = new TextView[4];
    /**
     * Indexed by tab number in ChangeImagView: the selected tab's icon comes from here and the
     * rest from greyIcons, in the same 0..3 order.
     */
    private static int[] highlightedIcons = {R.drawable.xianshangmeishuguan_viewshow1, R.drawable.xianshangmeishuguan_viewshow2,
            R.drawable.xianshangmeishuguan_viewshow3, R.drawable.xianshangmeishuguan_viewshow4};
    private static int[] greyIcons = {R.drawable.xianshangmeishuguan_view1, R.drawable.xianshangmeishuguan_view2,
            R.drawable.xianshangmeishuguan_view3, R.drawable.xianshangmeishuguan_view4};

    /**
     * Fills the tab arrays in slot order 10-14, 8-9, 6-8, adult; onViewClicked passes the same
     * indexes to ChangeImagView.
     */
    private void initView() {
        imageViewArray[0] = xianshangmeishuguan1014ima;
        textViewArray[0] = xianshangmeishuguan1014tv;
        imageViewArray[1] = xianshangmeishuguan89ima;
        textViewArray[1] = xianshangmeishuguan89tv;
        imageViewArray[2] = xianshangmeishuguan68ima;
        textViewArray[2] = xianshangmeishuguan68tv;
        imageViewArray[3] = xianshangmeishuguanChengrenIma;
        textViewArray[3] = xianshangmeishuguanChengrenTv;

    }

    /**
     * Highlights tab i (black text, icon from highlightedIcons) and greys the other three (#ff999999,
     * icon from greyIcons). The loop is fixed at 4, so i must be 0..3 and both arrays need four
     * entries.
     */
    private void ChangeImagView(TextView[] textViews, ImageView[] imageViews, int i) {
        // Example: with i = 2, tabs 0, 1 and 3 get grey icons and #ff999999 text, while tab 2 gets
        // black text and highlightedIcons[2].
        for (int tab = 0; tab < 4; tab++) {
            if (i == tab) {
                // Inside this branch tab equals i, so indexing by i touches the same slot as tab.
                textViews[i].setTextColor(Color.parseColor("#ff000000"));
                imageViews[i].setImageResource(highlightedIcons[tab]);
            } else {
                imageViews[tab].setImageResource(greyIcons[tab]);
                textViews[tab].setTextColor(Color.parseColor("#ff999999"));
            }
        }
    }


    /**
     * Each of the four tab layouts highlights its own slot and then opens CommListActivity with
     * that tab's label and fixed value code; close finishes, and search waits for a result.
     */
    @OnClick({R.id.xianshangmeishuguan10_14Lin,R.id.xianshangmeishuguan6_8Lin, R.id.xianshangmeishuguan8_9Lin,
            R.id.xianshangmeishuguan_chengren_Lin, R.id.xianshangmeishuguan_cloeIma, R.id.xianshangmeishuguan_suosou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Slot 0 sends value "X09", slot 1 "X08", slot 2 "X07" and slot 3 "X10", each with
            // this screen's type and module.
            case R.id.xianshangmeishuguan10_14Lin:
                ChangeImagView(textViewArray, imageViewArray, 0);
                intent = new Intent(this, CommListActivity.class);
                intent.putExtra("name", "10-14岁");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X09");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.xianshangmeishuguan8_9Lin:
                ChangeImagView(textViewArray, imageViewArray, 1);
                intent = new Intent(this, CommListActivity.class);
                intent.putExtra("name", "8~9岁");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X08");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.xianshangmeishuguan6_8Lin:
                ChangeImagView(textViewArray, imageViewArray, 2);
                intent = new Intent(this, CommListActivity.class);
                intent.putExtra("name", "6~8岁");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X07");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.xianshangmeishuguan_chengren_Lin:
                ChangeImagView(textViewArray, imageViewArray, 3);
                intent = new Intent(this, CommListActivity.class);
                intent.putExtra("name", "成人");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X10");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            // Close ends this activity and starts nothing else.
            case R.id.xianshangmeishuguan_cloeIma:
                finish();
                break;
            case R.id.xianshangmeishuguan_suosou:
                intent = new Intent(this, SouSuoActivity.class);
                // 1008 is the request code that onActivityResult checks before it runs a search.
                startActivityForResult(intent, 1008);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 from the 1008 request triggers a search, and data must then be
        // non-null; other results, such as a cancelled search, change nothing.
        if (1008 == requestCode && 1002 == resultCode) {
            String result = data.getStringExtra("result");
            // Searches with the same type and module plus the returned "result" text; its result
            // reaches commSouLister.
            xianShangMeiShuGuanPresenter.loaderMeiYuSousu(modeltype, module, result, this);
        }
    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // The loaded data is passed to the adapter as is, with no empty check.
        List<CommListBean> data = commMeiYu.getData();
        xianShangMeiShuGuanAdapter.shuaxinValues(data);
    }

    @Override
    public void commMeiYunBanLister(final CommMeiYuBan commMeiYuBan) {
        // The same getData() list feeds both the banner pages and the position lookups below, so
        // each position indexes the item shown on that page.
        xianshangmeishuguanBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        xianshangmeishuguanBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //设置xBanner的页面切换特效
                xianshangmeishuguanBanner.setIsClipChildrenMode(true);
                ImageView imageView = (ImageView) view.findViewById(R.id.banner_itemview);
                // Glide shows the zhanwei_banner placeholder until the item's img_src image loads
                // into the page's banner_itemview.
                Glide.with(XianShangMeiShuGuanActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner).into(imageView);
            }
        });

        xianshangmeishuguanBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner tap opens WebActivity with the tapped item's url, article id, image
                // path and title.
                intent = new Intent(XianShangMeiShuGuanActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        // An empty or null search result clears the list.
        if (data != null && !data.isEmpty()) {
            xianShangMeiShuGuanAdapter.shuaxinValues(data);
            return;
        }
        // Reached for both a null and an empty result, so the list is cleared rather than keeping
        // earlier items.
        xianShangMeiShuGuanAdapter.shuaxinValues(new ArrayList<>());
    }

    @Override
    public void TopicLister(CaiDanpicBean caiDanpicBean) {
        List<CaiDanpicBean.DataBean> data = caiDanpicBean.getData();
        // Null or empty topic data leaves the grid unchanged, which at first is the empty list
        // given to the adapter.
        if (data != null && !data.isEmpty()) {
            homeTopAdapter.shuaxinValues(data);
            return;
        }
    }

    @Override
    public Activity getActivity() {
        // The activity itself serves as the Activity that the view interface asks for.
        return this;
    }

    /**
     * Used by the vertical item list with 20 px, spacing rows without touching their sides.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space; //只设置底部边界头
        }
    }

    /**
     * Used by the topic grid; leaves the left offset at zero while setting right, top and bottom.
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
            outRect.bottom = space;
            outRect.top = space;
        }
    }
}
