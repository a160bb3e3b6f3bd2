/*
 * Shows a banner and a vertical item list for the "type" extra of the launching intent, both
 * fetched through ShiJieSylaTixPresenter with the fixed code "02". The presenter answers through
 * the listener methods: commMeiYunLister fills the list, commMeiYunBanLister fills the banner, and
 * commSouLister swaps in search results. Four region tabs highlight themselves and open
 * XueTangLieBiaoActivity with their own conditionType. The search bar opens SouSuoActivity, and
 * the text it returns goes back into the presenter. The click handler, the highlight arrays and
 * the shared intent field all depend on ButterKnife.bind and initView having run in onCreate.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao.XueTangLieBiaoActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class ShiJieSylaTixActivity extends BaseActitity implements ShiJieSylaTixView,OnShiJieSylaTixListener,OnShiJieSylaTixSouListener{


    /**
     * Drawables for the selected tab, indexed like imageViewArray: 0 guolei, 1 ouzhou, 2 feizhou,
     * 3 meizhou. It is static, so all instances share it.
     */
    private static int[] highlightedIcons = {R.drawable.meiyuxuetang_guoleishow, R.drawable.meiyuxuetang_ouzhoushow, R.drawable.meiyuxuetang_feizhoushow,R.drawable.meiyuxuetang_meizhoushow};

    /**
     * Unselected counterparts at the same indices as highlightedIcons; both arrays must stay four long and
     * in the order initView fills the view arrays.
     */
    private static int[] greyIcons = {R.drawable.meiyuxuetang_guolei, R.drawable.meiyuxuetang_ouzhou, R.drawable.meiyuxuetang_feizhou,R.drawable.meiyuxuetang_meizhou};

    /**
     * The annotated view fields are null until ButterKnife.bind runs in onCreate and are set back
     * to null by the binding's unbind.
     */
    @BindView(R.id.shijiemeiyuan_cloeIma)
    ImageView shijiemeiyuanCloeIma;
    @BindView(R.id.shijiemeiyuan_banner)
    XBanner shijiemeiyuanBanner;
    @BindView(R.id.meiyuxuetang_guolei_tv)
    TextView meiyuxuetangGuoleiTv;
    @BindView(R.id.meiyuxuetang_guolei_Lin)
    LinearLayout meiyuxuetangGuoleiLin;
    @BindView(R.id.meiyuxuetang_ouzhou_ima)
    ImageView meiyuxuetangOuzhouIma;
    @BindView(R.id.meiyuxuetang_ouzhou_tv)
    TextView meiyuxuetangOuzhouTv;
    @BindView(R.id.meiyuxuetang_ouzhou_Lin)
    LinearLayout meiyuxuetangOuzhouLin;
    @BindView(R.id.meiyuxuetang_feizhou_ima)
    ImageView meiyuxuetangFeizhouIma;
    @BindView(R.id.meiyuxuetang_feizhou_tv)
    TextView meiyuxuetangFeizhouTv;
    @BindView(R.id.meiyuxuetang_feizhou_Lin)
    LinearLayout meiyuxuetangFeizhouLin;
    @BindView(R.id.meiyuxuetang_meizhou_ima)
    ImageView meiyuxuetangMeizhouIma;
    @BindView(R.id.meiyuxuetang_meizhou_tv)
    TextView meiyuxuetangMeizhouTv;
    @BindView(R.id.meiyuxuetang_meizhou_Lin)
    LinearLayout meiyuxuetangMeizhouLin;
    @BindView(R.id.shijiemeiyuan_recycle)
    RecyclerView shijiemeiyuanRecycle;
    @BindView(R.id.meiyuxuetang_guolei_ima)
    ImageView meiyuxuetangGuoleiIma;

    /**
     * An empty list the adapter is built with; later data reaches the adapter through
     * shuaxinValues, not through edits to this field.
     */
    private List<CommListBean> commListBeanList;

    /**
     * Created once in onCreate and reused by onActivityResult for searches, so a search can only
     * run after onCreate.
     */
    private ShiJieSylaTixPresenter meiYuYouZhiKePresenter;

    private ShiJieSylaTixAdapter shiJieSylaTixAdapter;

    @BindView(R.id.shijiemeiyuan_suosuo)
    RelativeLayout shijiemeiyuanSuosuo;
    /**
     * Shared by every navigation handler; each one overwrites it just before starting an activity,
     * so it only ever holds the last launched intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and up the status bar becomes white; the light-status-bar flag added in API 23
        // switches its icons to dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself, so this flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_shi_jie_mei_yuan);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // copies the bound views into the arrays.
        ButterKnife.bind(this);
        initView();

        commListBeanList = new ArrayList<>();

        meiYuYouZhiKePresenter = new ShiJieSylaTixPresenter(this);
        // Both requests pass the "type" extra, which is null if the caller omitted it, plus "02",
        // with this activity as the callback. The list reply arrives in commMeiYunLister and the
        // banner reply in commMeiYunBanLister.
        meiYuYouZhiKePresenter.loaderMeiYu(getIntent().getStringExtra("type"),"02",this);
        meiYuYouZhiKePresenter.loaderMeiYuBan(getIntent().getStringExtra("type"),"02",this);

        LinearLayoutManager zwgwLinearLayoutManager = new LinearLayoutManager(this);
        zwgwLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        shijiemeiyuanRecycle.setLayoutManager(zwgwLinearLayoutManager);
        // Adds 20 pixels below every item; see SpacesHomeDecoration.
        shijiemeiyuanRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        // Nested scrolling is turned off, so the list does not take part in nested scroll events
        // on its own.
        shijiemeiyuanRecycle.setNestedScrollingEnabled(false);
        shiJieSylaTixAdapter = new ShiJieSylaTixAdapter(this,commListBeanList);
        shijiemeiyuanRecycle.setAdapter(shiJieSylaTixAdapter);
        // The adapter reports the clicked item's id, which opens the detail screen together with a
        // fixed detail endpoint URL.
        shiJieSylaTixAdapter.setOnItemListener(new ShiJieSylaTixAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(ShiJieSylaTixActivity.this,SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url", "http://appapi.sample.example/Sample/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

    }

    /**
     * Search results replace the list; a null or empty result clears it.
     */
    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans = commMeiYu.getData();
        if(commListBeans!=null){
            if(!commListBeans.isEmpty()){
                shiJieSylaTixAdapter.shuaxinValues(commListBeans);
                return;
            }
        }
        shiJieSylaTixAdapter.shuaxinValues(new ArrayList<>());
    }

    /**
     * The index matches highlightedIcons and greyIcons and the position onViewClicked passes to
     * ChangeImagView.
     */
    private ImageView[] imageViewArray = new ImageView[4];

    private TextView[] textViewArray = new TextView[4];

    /**
     * Fills both view arrays from the bound fields. If it ran before ButterKnife.bind, the arrays
     * would hold nulls and ChangeImagView would throw.
     */
    private void initView() {

        imageViewArray[0] = meiyuxuetangGuoleiIma;
        imageViewArray[1] = meiyuxuetangOuzhouIma;

        textViewArray[0] = meiyuxuetangGuoleiTv;
        textViewArray[1] = meiyuxuetangOuzhouTv;

        imageViewArray[2] = meiyuxuetangFeizhouIma;
        imageViewArray[3] = meiyuxuetangMeizhouIma;

        textViewArray[2] = meiyuxuetangFeizhouTv;
        textViewArray[3] = meiyuxuetangMeizhouTv;


    }



    /**
     * Sets only the bottom offset to space pixels for every item, including the last; top, left
     * and right stay 0.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            outRect.bottom = space;

        }
    }

    /**
     * One handler serves six views. Each region tab first repaints the highlight, then opens the
     * list screen with its title, the incoming "type" and a conditionType from "01" to "04".
     */
    @OnClick({R.id.shijiemeiyuan_cloeIma, R.id.meiyuxuetang_guolei_Lin, R.id.meiyuxuetang_ouzhou_Lin, R.id.meiyuxuetang_meizhou_Lin,R.id.meiyuxuetang_feizhou_Lin,R.id.shijiemeiyuan_suosuo})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shijiemeiyuan_cloeIma:
                finish();
                break;
            case R.id.meiyuxuetang_guolei_Lin:
                // For example, tapping ouzhou passes position 1 and conditionType "02", and
                // tapping meizhou passes 3 and "04".
                ChangeImagView(textViewArray, imageViewArray, 0);
                intent = new Intent(this,XueTangLieBiaoActivity.class);
                intent.putExtra("name","国内");
                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("value","X01");
                intent.putExtra("module","02");
                startActivity(intent);
                break;
            case R.id.meiyuxuetang_ouzhou_Lin:
                ChangeImagView(textViewArray, imageViewArray, 1);
                intent = new Intent(this,XueTangLieBiaoActivity.class);
                intent.putExtra("name","欧洲");
                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("value","X02");
                intent.putExtra("module","02");
                startActivity(intent);
                break;
            case R.id.meiyuxuetang_feizhou_Lin:
                ChangeImagView(textViewArray, imageViewArray, 2);
                intent = new Intent(this,XueTangLieBiaoActivity.class);
                intent.putExtra("name","非洲");
                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("value","X03");
                intent.putExtra("module","02");
                startActivity(intent);
                break;
            case R.id.meiyuxuetang_meizhou_Lin:
                ChangeImagView(textViewArray, imageViewArray, 3);
                intent = new Intent(this,XueTangLieBiaoActivity.class);
                intent.putExtra("name","美洲");
                intent.putExtra("type",getIntent().getStringExtra("type"));
                intent.putExtra("value","X04");
                intent.putExtra("module","02");
                startActivity(intent);
                break;
            // Search starts a result round trip, and onActivityResult handles what comes back.
            case R.id.shijiemeiyuan_suosuo:
                intent = new Intent(this, SouSuoActivity.class);
                startActivityForResult(intent,1004);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: search request, 1002: search result returned
        if(requestCode == 1004 && resultCode == 1002){
            String result = data.getStringExtra("result");
            meiYuYouZhiKePresenter.loaderMeiYuSousu(getIntent().getStringExtra("type"),"02",result,this);

        }
    }

    /**
     * Walks all four tabs: the tab at position gets its highlightedIcons drawable and black text
     * (#ff000000), and every other tab gets its greyIcons drawable and grey (#ff999999). With
     * position 2, index 2 shows meiyuxuetang_feizhoushow in black while 0, 1 and 3 turn grey. A
     * position outside 0..3 matches no index, so every tab ends up unselected. The two view arrays
     * must be at least as long as imageView.length.
     */
    private void ChangeImagView(TextView[] textView, ImageView[] imageView, int position) {

        for (int i = 0; i < imageView.length; i++) {
            if (position == i) {
                textView[position].setTextColor(Color.BLACK);
                imageView[position].setImageResource(highlightedIcons[i]);
            } else {
                imageView[i].setImageResource(greyIcons[i]);
                textView[i].setTextColor(Color.parseColor("#ff999999"));
            }
        }

    }


    /**
     * Hands the returned list straight to the adapter, without the null and empty checks that
     * commSouLister applies.
     */
    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans = commMeiYu.getData();
        shiJieSylaTixAdapter.shuaxinValues(commListBeans);
    }

    /**
     * Gives the banner its items and item layout, then installs an image loader and a click
     * handler. Both anonymous classes capture commMeiYuBan, so the position XBanner passes indexes
     * into the same list given to setBannerData.
     */
    @Override
    public void commMeiYunBanLister(CommMeiYuBan commMeiYuBan) {
        shijiemeiyuanBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        shijiemeiyuanBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                shijiemeiyuanBanner.setIsClipChildrenMode(true);
                // The ImageView is looked up inside each inflated mobanner_item_layout view.
                ImageView itemImageView = (ImageView) view.findViewById(R.id.banner_itemview);
                // Glide shows zhanwei_banner until the item's image loads and ties the request to
                // this activity's lifecycle.
                Glide.with(ShiJieSylaTixActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner).into(itemImageView);
            }
        });
        shijiemeiyuanBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner click opens WebActivity with the item's url, article id, image path and
                // title as extras.
                intent = new Intent(ShiJieSylaTixActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id",commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns this activity to callers that hold it as a ShiJieSylaTixView.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
