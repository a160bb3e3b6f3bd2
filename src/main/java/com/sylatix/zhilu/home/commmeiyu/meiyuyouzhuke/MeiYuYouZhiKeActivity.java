/*
 * Shows a screen with a banner carousel, four category tabs, a search entry and a vertical item
 * list. onCreate binds the views, fills the tab arrays, asks the presenter for the list and the
 * banner data, and sets up the RecyclerView. The presenter answers through commMeiYunLister,
 * commMeiYunBanLister and commSouLister, which refill the adapter or the banner. Tapping a tab
 * highlights it and opens the category list screen with that tab's extras, while list items and
 * banner slides open a details or web screen. Search runs in a child screen whose result text is
 * passed back to the presenter in onActivityResult.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sylatix.zhilu.home.commmeiyu.commliebiao.CommListActivity;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view, the list callback and the search callback for the presenter it creates, so
 * the presenter replies through this one object.
 */
public class MeiYuYouZhiKeActivity extends BaseActitity implements MeiYuYouZhiKeView,OnMeiYuYouZhiKeListener,OnMeiYuYouZhiKeSouListener {

    /**
     * Highlighted icons, indexed 0 to 3 in the same tab order as greyIcons, imageViewArray and
     * textViewArray; the four arrays must stay aligned.
     */
    private static int[] highlightedIcons = {R.drawable.meiyuyouzhike_gongbi_show,
            R.drawable.meiyuyouzhike_guohua_show,
            R.drawable.meiyuyouzhike_banhua_show,
            R.drawable.meiyuyouzhike_shuifen_show};

    /**
     * Grey icons for every tab that is not selected; ChangeImagView reads both icon arrays with
     * the same loop index.
     */
    private static int[] greyIcons = {R.drawable.meiyuyouzhike_gongbi,
            R.drawable.meiyuyouzhike_guohua,
            R.drawable.meiyuyouzhike_banhua,
            R.drawable.meiyuyouzhike_shuifen};
    /**
     * Filled by initView after ButterKnife.bind; until then every slot is null, so ChangeImagView
     * must not run earlier.
     */
    private ImageView[] imageViewArray=new ImageView[4];
    private TextView[] textViewArray=new TextView[4];
    @BindView(R.id.meiyuyouzhike_cloeIma)
    ImageView meiyuyouzhikeCloeIma;
    @BindView(R.id.meiyuyouzhike_gongbi_ima)
    ImageView meiyuyouzhikeGongbiIma;
    @BindView(R.id.meiyuyouzhike_gongbi_tv)
    TextView meiyuyouzhikeGongbiTv;
    @BindView(R.id.meiyuyouzhike_gongbi_Lin)
    LinearLayout meiyuyouzhikeGongbiLin;
    @BindView(R.id.meiyuyouzhike_guohua_ima)
    ImageView meiyuyouzhikeGuohuaIma;
    @BindView(R.id.meiyuyouzhike_guohua_tv)
    TextView meiyuyouzhikeGuohuaTv;
    @BindView(R.id.meiyuyouzhike_guohua_Lin)
    LinearLayout meiyuyouzhikeGuohuaLin;
    @BindView(R.id.meiyuyouzhike_banhua_ima)
    ImageView meiyuyouzhikeBanhuaIma;
    @BindView(R.id.meiyuyouzhike_banhua_tv)
    TextView meiyuyouzhikeBanhuaTv;
    @BindView(R.id.meiyuyouzhike_banhua_Lin)
    LinearLayout meiyuyouzhikeBanhuaLin;
    @BindView(R.id.meiyuyouzhike_shuifen_ima)
    ImageView meiyuyouzhikeShuifenIma;
    @BindView(R.id.meiyuyouzhike_shuifen_tv)
    TextView meiyuyouzhikeShuifenTv;
    @BindView(R.id.meiyuyouzhike_shuifen_Lin)
    LinearLayout meiyuyouzhikeShuifenLin;
    @BindView(R.id.meiyuyouzhike_recycle)
    RecyclerView meiyuyouzhikeRecycle;
    private MeiYuYouZhiKeAdapter meiYuYouZhiKeAdapter;
    /**
     * Shared by every navigation path; each handler overwrites it with a fresh Intent before
     * starting a screen.
     */
    private Intent intent;
    /**
     * Created before the adapter because the adapter is built with it; this activity never adds to
     * it afterwards, and later data goes through shuaxinValues.
     */
    private List<CommListBean> commListBeanList;

    @BindView(R.id.meiyuyouzhike_banner)
    XBanner meiyuyouzhikeBanner;

    @BindView(R.id.meiyuyouzhike_sousuo)
    RelativeLayout meiyuyouzhikeSousuo;

    private MeiYuYouZhiKePresenter meiYuYouZhiKePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏的图标，文字为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The window must draw system bar backgrounds for the white status bar colour to
            // apply, and the light status bar flag needs API 23, hence the version check; on older
            // versions none of these three calls run.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.white));

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_mei_yu_you_zhi_ke);
        // Binding must come before initView, which copies the bound fields into the tab arrays.
        ButterKnife.bind(this);
        initView();
        commListBeanList=new ArrayList<>();
        meiYuYouZhiKePresenter=new MeiYuYouZhiKePresenter(this);
        // The adapter is created after these two requests, so commMeiYunLister relies on the
        // replies arriving only after onCreate returns.
        meiYuYouZhiKePresenter.loaderMeiYu("02","01",this);

        meiYuYouZhiKePresenter.loaderMeiYuBan("02","01",this);

        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        meiyuyouzhikeRecycle.setLayoutManager(layoutManager);
        // Adds 20 pixels below every item; SpacesHomeDecoration sets only the bottom offset.
        meiyuyouzhikeRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        // Nested scrolling is disabled, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        meiyuyouzhikeRecycle.setNestedScrollingEnabled(false);
        meiYuYouZhiKeAdapter=new MeiYuYouZhiKeAdapter(this,commListBeanList);
        meiyuyouzhikeRecycle.setAdapter(meiYuYouZhiKeAdapter);

        // Item taps hand back only the item id; the details screen receives that id plus a fixed
        // detail endpoint as extras.
        meiYuYouZhiKeAdapter.setOnItemListener(new MeiYuYouZhiKeAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent=new Intent(MeiYuYouZhiKeActivity.this,SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url", "http://api.example/app/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
    }


    /**
     * The index order set here fixes the tab order used by ChangeImagView and onViewClicked: 0
     * gongbi, 1 guohua, 2 banhua, 3 shuifen.
     */
    private void initView() {
        imageViewArray[0]=meiyuyouzhikeGongbiIma;
        imageViewArray[1]=meiyuyouzhikeGuohuaIma;
        textViewArray[0]=meiyuyouzhikeGongbiTv;
        textViewArray[1]=meiyuyouzhikeGuohuaTv;
        imageViewArray[2]=meiyuyouzhikeBanhuaIma;
        imageViewArray[3]=meiyuyouzhikeShuifenIma;
        textViewArray[2]=meiyuyouzhikeBanhuaTv;
        textViewArray[3]=meiyuyouzhikeShuifenTv;
    }

    /**
     * Highlights the tab at index image and greys the rest. For image 2 the loop gives slots 0, 1
     * and 3 their grey icons and colour 0xff999999, and slot 2 its highlighted icon and opaque
     * black text. An index outside 0 to 3 matches no slot, so all four turn grey.
     */
    private void ChangeImagView(TextView [] textViews,ImageView[] imageViews,int image) {
        for (int i=0;i<4;i++){
            if (image==i){
                textViews[image].setTextColor(Color.parseColor("#ff000000"));
                imageViews[image].setImageResource(highlightedIcons[i]);
            }else {
                imageViews[i].setImageResource(greyIcons[i]);
                textViews[i].setTextColor(Color.parseColor("#ff999999"));
            }
        }
    }

    /**
     * Each tab case updates the highlight first, then opens the category list with the tab's
     * display name, its value code, and the same type and module codes the presenter calls use.
     */
    @OnClick({R.id.meiyuyouzhike_cloeIma, R.id.meiyuyouzhike_gongbi_Lin, R.id.meiyuyouzhike_guohua_Lin, R.id.meiyuyouzhike_banhua_Lin, R.id.meiyuyouzhike_shuifen_Lin, R.id.meiyuyouzhike_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meiyuyouzhike_cloeIma:
                finish();
                break;
            case R.id.meiyuyouzhike_gongbi_Lin:
                ChangeImagView(textViewArray,imageViewArray,0);
                intent=new Intent(MeiYuYouZhiKeActivity.this, CommListActivity.class);
                intent.putExtra("name","工笔");
                intent.putExtra("type","02");
                intent.putExtra("value","X01");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.meiyuyouzhike_guohua_Lin:
                ChangeImagView(textViewArray,imageViewArray,1);
                intent=new Intent(MeiYuYouZhiKeActivity.this, CommListActivity.class);
                intent.putExtra("name","国画");
                intent.putExtra("type","02");
                intent.putExtra("value","X02");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.meiyuyouzhike_banhua_Lin:
                ChangeImagView(textViewArray,imageViewArray,2);
                intent=new Intent(MeiYuYouZhiKeActivity.this, CommListActivity.class);
                intent.putExtra("name","版画");
                intent.putExtra("type","02");
                intent.putExtra("value","X03");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.meiyuyouzhike_shuifen_Lin:
                ChangeImagView(textViewArray,imageViewArray,3);
                intent=new Intent(MeiYuYouZhiKeActivity.this, CommListActivity.class);
                intent.putExtra("name","水粉");
                intent.putExtra("type","02");
                intent.putExtra("value","X04");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.meiyuyouzhike_sousuo:
                intent=new Intent(MeiYuYouZhiKeActivity.this,SouSuoActivity.class);
                // Request code 1006 is the value onActivityResult checks to recognise the search
                // reply.
                startActivityForResult(intent,1006);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to the search request carrying result code 1002 triggers a search; any
        // other pairing, a cancelled search included, does nothing beyond the superclass call.
        if (requestCode==1006&&resultCode==1002){
            String result=data.getStringExtra("result");
            // The returned text is sent with the same type and module codes as the initial load,
            // and the answer comes back through commSouLister.
            meiYuYouZhiKePresenter.loaderMeiYuSousu("02","01",result,this);
        }
    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans=commMeiYu.getData();
        meiYuYouZhiKeAdapter.shuaxinValues(commListBeans);
    }

    @Override
    public void commMeiYunBanLister(CommMeiYuBan commMeiYuBan) {
        // Each slide is inflated from mobanner_item_layout; loadBanner then fills its image by
        // position from the same response object the banner was given.
        meiyuyouzhikeBanner.setBannerData(R.layout.mobanner_item_layout,commMeiYuBan.getData());
        meiyuyouzhikeBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {
                meiyuyouzhikeBanner.setIsClipChildrenMode(true);
                ImageView imageView = (ImageView) view.findViewById(R.id.banner_itemview);
                // Glide loads the slide's image into the item's ImageView and shows the
                // placeholder drawable until it arrives.
                Glide.with(MeiYuYouZhiKeActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner)
                        .into(imageView);
            }
        });
        // A tapped slide opens the web screen with that slide's url, article id, image source and
        // title, looked up by position in the response list.
        meiyuyouzhikeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                intent=new Intent(MeiYuYouZhiKeActivity.this, WebActivity.class);
                intent.putExtra("weburl",commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id",commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath",commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title",commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> commListBeans=commMeiYu.getData();
        if (commListBeans!=null&&!commListBeans.isEmpty()){
            meiYuYouZhiKeAdapter.shuaxinValues(commListBeans);
        }else {
            meiYuYouZhiKeAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    /**
     * Adds space pixels below each item and nothing on the other sides; as a non-static inner
     * class, each instance holds a reference to the activity.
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
}
