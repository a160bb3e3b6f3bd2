/*
 * Shows one section screen with a title taken from the launching intent, an image banner, four
 * fixed category tabs, a grid of suggested topics and a vertical article list. onCreate reads the
 * intent extras, binds views, starts three presenter loads and attaches the two RecyclerViews to
 * their adapters, and the listener callbacks below fill the list, the banner and the topic grid as
 * results come back. Tabs, topics, banner slides and articles open further screens, while the
 * search box opens SouSuoActivity for a result whose text drives a search load that returns
 * through commSouSuoLister into the same article adapter.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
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
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.fragment.HomeTopAdapter;
import com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao.XueTangLieBiaoActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as both listener types, so the same activity instance is
 * passed to the presenter's constructor and to every load.
 */
public class TouTiaoActivity extends BaseActitity implements XueTangTouTiaoView, OnXueTangTouTiaoListener, OnXueTangTouTiaoSouListener {

    @BindView(R.id.toutiao_title)
    TextView toutiaoTitle;
    @BindView(R.id.toutiao_cloeIma)
    ImageView toutiaoCloeIma;
    @BindView(R.id.toutiao_banner)
    XBanner toutiaoBanner;
    @BindView(R.id.toutiao_gongbi_ima)
    ImageView toutiaoGongbiIma;
    @BindView(R.id.toutiao_gongbi_tv)
    TextView toutiaoGongbiTv;
    @BindView(R.id.toutiao_gongbi_Lin)
    LinearLayout toutiaoGongbiLin;
    @BindView(R.id.toutiao_guohua_ima)
    ImageView toutiaoGuohuaIma;
    @BindView(R.id.toutiao_guohua_tv)
    TextView toutiaoGuohuaTv;
    @BindView(R.id.toutiao_guohua_Lin)
    LinearLayout toutiaoGuohuaLin;
    @BindView(R.id.toutiao_banhua_ima)
    ImageView toutiaoBanhuaIma;
    @BindView(R.id.toutiao_banhua_tv)
    TextView toutiaoBanhuaTv;
    @BindView(R.id.toutiao_banhua_Lin)
    LinearLayout toutiaoBanhuaLin;
    @BindView(R.id.toutiao_shuifen_ima)
    ImageView toutiaoShuifenIma;
    @BindView(R.id.toutiao_shuifen_tv)
    TextView toutiaoShuifenTv;
    @BindView(R.id.toutiao_shuifen_Lin)
    LinearLayout toutiaoShuifenLin;
    @BindView(R.id.toutiao_recycle)
    RecyclerView toutiaoRecycle;
    /**
     * Adapter for toutiaoRecycle; both the module load and the search load hand their lists to its
     * shuaxinValues.
     */
    private XueTangTouTiaoAdapter xueTangTouTiaoAdapter;
    /**
     * Initial backing list for the article adapter, empty until a load returns.
     */
    private List<CommListBean> commListBeanList;
    /**
     * Holds the value extra with its first character dropped; it goes to every presenter load and
     * is sent as the type extra to each list screen.
     */
    private String modeltype;
    /**
     * Holds the module extra, forwarded unchanged to presenter loads and list screens.
     */
    private String module;
    /**
     * Created in onCreate and reused by onActivityResult for search loads, so it must exist before
     * any search result can arrive.
     */
    private XueTangTouTiaoPresenter meiYuYouZhiKePresenter;
    /**
     * Indices 0 to 3 must line up with highlightedIcons and greyIcons, since ChangeImagView pairs them by
     * position.
     */
    private ImageView imageViewArray[] = new ImageView[4];
    /**
     * Holds the tab labels, in the same index order as imageViewArray; filled by initView.
     */
    private TextView textViewArray[] = new TextView[4];
    /**
     * Shared by every navigation path; each handler assigns a fresh Intent before starting it.
     */
    private Intent intent;
    /**
     * Highlighted tab icons; order must match greyIcons and the view arrays, index 0 to 3.
     */
    private static int highlightedIcons[] = {
            R.drawable.meiyuyouzhike_gongbi_show,
            R.drawable.meiyuyouzhike_guohua_show,
            R.drawable.meiyuyouzhike_banhua_show,
            R.drawable.meiyuyouzhike_shuifen_show,
    };
    /**
     * Plain tab icons, same order as highlightedIcons.
     */
    private static int greyIcons[] = {
            R.drawable.meiyuyouzhike_gongbi,
            R.drawable.meiyuyouzhike_guohua,
            R.drawable.meiyuyouzhike_banhua,
            R.drawable.meiyuyouzhike_shuifen,
    };
    @BindView(R.id.toutiao_suosou)
    RelativeLayout toutiaoSuosou;
    @BindView(R.id.toutiao_recycle_tuihuati)
    RecyclerView toutiaoRecycleTuihuati;
    /**
     * Adapter for the five-column topic grid, fed by TopicLister.
     */
    private HomeTopAdapter homeTopAdapter;
    /**
     * Initial empty backing list for homeTopAdapter.
     */
    private List<CaiDanpicBean.DataBean> topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour and light icons need API 21 and 23 features; below 23 the default bar
        // is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            //设置状态栏字体颜色
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_tou_tiao);
        // Binding must follow setContentView, and initView must follow binding, because initView
        // copies the bound views into the tab arrays.
        ButterKnife.bind(this);
        initView();
        toutiaoTitle.setText(this.getIntent().getStringExtra("name"));
        // parentId is used only to request the suggested topics.
        String parentId = this.getIntent().getStringExtra("parentId");
        module = this.getIntent().getStringExtra("module");
        // Needs a value extra of at least one character, or substring throws; for example "X03"
        // becomes "03".
        modeltype = this.getIntent().getStringExtra("value").substring(1);
        commListBeanList = new ArrayList<>();
        topic = new ArrayList<>();
        meiYuYouZhiKePresenter = new XueTangTouTiaoPresenter(this);
        // The article and banner loads share modeltype and module, and their results arrive
        // through this activity's listener callbacks.
        meiYuYouZhiKePresenter.loaderMeiYu(modeltype, module, this);
        meiYuYouZhiKePresenter.loaderMeiYuBan(modeltype, module, this);
        meiYuYouZhiKePresenter.loadTuiTopic(parentId,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        toutiaoRecycle.setLayoutManager(linearLayoutManager);
        // Leaves a 20 px gap below each article row.
        toutiaoRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        toutiaoRecycle.setNestedScrollingEnabled(false);
        xueTangTouTiaoAdapter = new XueTangTouTiaoAdapter(this, commListBeanList);
        toutiaoRecycle.setAdapter(xueTangTouTiaoAdapter);
        // Lays out the suggested topics five per row.
        GridLayoutManager gridLayoutManagers = new GridLayoutManager(this, 5);
        gridLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        toutiaoRecycleTuihuati.setLayoutManager(gridLayoutManagers);
        // Puts a 20 px offset on the right, top and bottom of each topic cell.
        toutiaoRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        toutiaoRecycleTuihuati.setNestedScrollingEnabled(false);
        homeTopAdapter = new HomeTopAdapter(this, topic);
        toutiaoRecycleTuihuati.setAdapter(homeTopAdapter);
        homeTopAdapter.setOnTopItemListener(new HomeTopAdapter.onTopItemListener() {
            @Override
            public void itemTop(String parentId, String name, String module, String value, String articleId) {
                // Opens the list screen for a tapped topic; name and value come from the item,
                // while type and module are this screen's own fields.
                intent=new Intent(TouTiaoActivity.this,XueTangLieBiaoActivity.class);
                intent.putExtra("type", modeltype);
                intent.putExtra("name", name);
                intent.putExtra("module", TouTiaoActivity.this.module);
                intent.putExtra("value", value);
                startActivity(intent);
            }
        });
        xueTangTouTiaoAdapter.setOnItemListener(new XueTangTouTiaoAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // Opens the detail screen for the tapped article id, with a fixed detail endpoint
                // passed as the url extra.
                intent = new Intent(TouTiaoActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://appapi.example/app/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });
    }

    @Override
    public void commSouSuoLister(CommMeiYu commMeiYu) {
        // Search results go to the same adapter the module load uses.
        List<CommListBean> data = commMeiYu.getData();
        // Empty or null search results clear the list.
        if (data != null && !data.isEmpty()) {
            xueTangTouTiaoAdapter.shuaxinValues(data);
        } else {
            xueTangTouTiaoAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    /**
     * Offsets each article row by space pixels at the bottom only.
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
     * Offsets each grid cell by space pixels on the right, top and bottom, leaving the left edge
     * at zero.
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
    /**
     * Fills the tab arrays in the index order that onViewClicked passes to ChangeImagView: 0
     * gongbi, 1 guohua, 2 banhua, 3 shuifen.
     */
    private void initView() {
        imageViewArray[0] = toutiaoGongbiIma;
        imageViewArray[1] = toutiaoGuohuaIma;
        textViewArray[0] = toutiaoGongbiTv;
        textViewArray[1] = toutiaoGuohuaTv;
        imageViewArray[2] = toutiaoBanhuaIma;
        imageViewArray[3] = toutiaoShuifenIma;
        textViewArray[2] = toutiaoBanhuaTv;
        textViewArray[3] = toutiaoShuifenTv;
    }

    /**
     * 修改图片
     *
     * @param id 当前的ID
     */
    private void ChangeImagView(TextView[] textViewArray, ImageView imageView[], int id) {
        // Visits all four tabs: the chosen index gets its highlighted icon and black text, and the
        // rest get their grey icon and #ff999999 text; with id 2, tab 2 is highlighted while 0, 1
        // and 3 are greyed, and an id outside 0 to 3 greys all four.
        for (int i = 0; i < 4; i++) {
            if (id == i) {
                textViewArray[id].setTextColor(Color.BLACK);
                imageView[i].setImageResource(highlightedIcons[i]);
            } else {
                imageView[i].setImageResource(greyIcons[i]);
                textViewArray[i].setTextColor(Color.parseColor("#ff999999"));
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.toutiao_cloeIma, R.id.toutiao_gongbi_Lin, R.id.toutiao_guohua_Lin, R.id.toutiao_banhua_Lin, R.id.toutiao_shuifen_Lin, R.id.toutiao_suosou})
    public void onViewClicked(View view) {
        // Each tab first highlights itself, then opens the list screen with a fixed name and value
        // code plus this screen's modeltype and module.
        switch (view.getId()) {
            case R.id.toutiao_cloeIma:
                finish();
                break;
            case R.id.toutiao_gongbi_Lin:
                ChangeImagView(textViewArray, imageViewArray, 0);
                intent = new Intent(TouTiaoActivity.this, XueTangLieBiaoActivity.class);
                intent.putExtra("name", "工笔");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X03");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.toutiao_guohua_Lin:
                ChangeImagView(textViewArray, imageViewArray, 1);
                intent = new Intent(TouTiaoActivity.this, XueTangLieBiaoActivity.class);
                intent.putExtra("name", "国画");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X02");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.toutiao_banhua_Lin:
                ChangeImagView(textViewArray, imageViewArray, 2);
                intent = new Intent(TouTiaoActivity.this, XueTangLieBiaoActivity.class);
                intent.putExtra("name", "版画");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X01");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.toutiao_shuifen_Lin:
                ChangeImagView(textViewArray, imageViewArray, 3);
                intent = new Intent(TouTiaoActivity.this, XueTangLieBiaoActivity.class);
                intent.putExtra("name", "油画");
                intent.putExtra("type", modeltype);
                intent.putExtra("value", "X04");
                intent.putExtra("module", module);
                startActivity(intent);
                break;
            case R.id.toutiao_suosou:
                intent=new Intent(this,SouSuoActivity.class);
                // Request code 1003 is what onActivityResult checks to recognise the search
                // screen's reply.
                startActivityForResult(intent, 1003);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003 with result code 1002 starts a search; data is read without a null
        // check here, so such a reply is expected to carry an Intent whose result extra becomes
        // the search text.
        if (requestCode == 1003 && resultCode == 1002) {
            String result = data.getStringExtra("result");
            meiYuYouZhiKePresenter.loaderMeiYuSousu(modeltype, module, result, this);
        }
    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // Hands the module's article list to the adapter as returned.
        List<CommListBean> data = commMeiYu.getData();
        xueTangTouTiaoAdapter.shuaxinValues(data);
    }

    @Override
    public void commMeiYunBanLister(final CommMeiYuBan commMeiYuBan) {
        // The slides, the image loader and the click handler all index commMeiYuBan.getData() by
        // the same position, so each slide's image and click target come from the same entry.
        toutiaoBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        toutiaoBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Clip-children mode is set again each time a slide image is loaded.
                toutiaoBanner.setIsClipChildrenMode(true);
                ImageView imageView = view.findViewById(R.id.banner_itemview);
                // The placeholder shows until Glide finishes loading the slide image.
                Glide.with(TouTiaoActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner).into(imageView);
            }
        });
        toutiaoBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tap opens the web screen with that slide's url, article id, image path and
                // title.
                intent = new Intent(TouTiaoActivity.this, WebActivity.class);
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
        // A null or empty topic list is ignored, so the grid keeps what it showed before, which is
        // nothing at first.
        if (data != null && !data.isEmpty()) {
            homeTopAdapter.shuaxinValues(data);
        }
    }
}
