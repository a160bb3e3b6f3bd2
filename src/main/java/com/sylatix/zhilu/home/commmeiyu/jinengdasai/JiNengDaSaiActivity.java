/*
 * Shows a screen with a banner carousel, three category tabs, a search entry and a vertical list
 * of items. onCreate styles the status bar, binds the views, fills the tab arrays and asks
 * JiNengDaSaiPresenter for list and banner data, passing the activity itself as the listener each
 * time. The callbacks commMeiYunLister, commMeiYunBanLister and commSouLister then push the
 * received data into the adapter or the XBanner. Tapping a tab highlights it and opens
 * CommListActivity with that tab's extras. A query returned from SouSuoActivity goes back to the
 * presenter and replaces the list, while list and banner taps open detail screens.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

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
import com.sylatix.zhilu.home.commmeiyu.commliebiao.CommListActivity;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view and both listener interfaces, so the one instance can be handed to the
 * presenter both in its constructor and in every load call.
 */
public class JiNengDaSaiActivity extends BaseActitity implements JiNengDaSaiView,OnJiNengDaSaiListener,OnJiNengDaSaiSouListener {


    @BindView(R.id.jinengdasai_cloeIma)
    ImageView jinengdasaiCloeIma;
    @BindView(R.id.jinengdasai_gongbi_ima)
    ImageView jinengdasaiGongbiIma;
    @BindView(R.id.jinengdasai_gongbi_tv)
    TextView jinengdasaiGongbiTv;
    @BindView(R.id.jinengdasai_gongbi_Lin)
    LinearLayout jinengdasaiGongbiLin;
    @BindView(R.id.jinengdasai_zuire_ima)
    ImageView jinengdasaiZuireIma;
    @BindView(R.id.jinengdasai_zuire_tv)
    TextView jinengdasaiZuireTv;
    @BindView(R.id.jinengdasai_zuire_Lin)
    LinearLayout jinengdasaiZuireLin;
    @BindView(R.id.jinengdasai_tuijian_ima)
    ImageView jinengdasaiTuijianIma;
    @BindView(R.id.jinengdasai_tuijian_tv)
    TextView jinengdasaiTuijianTv;
    @BindView(R.id.jinengdasai_tuijian_Lin)
    LinearLayout jinengdasaiTuijianLin;
    @BindView(R.id.jinengdasai_recycle)
    RecyclerView jinengdasaiRecycle;

    /**
     * Filled by initView with index 0 for gongbi, 1 for zuire and 2 for tuijian. These indices
     * match the icon arrays below and the positions that onViewClicked passes to ChangeImagView.
     */
    private ImageView[] imageViewArray = new ImageView[3];
    private TextView[] textViewArray = new TextView[3];
    @BindView(R.id.jinengdasai_banner)
    XBanner jinengdasaiBanner;
    @BindView(R.id.jinengdasai_sousuo)
    RelativeLayout jinengdasaiSousuo;
    @BindView(R.id.jinengdasai_banner_Card)
    CardView jinengdasaiBannerCard;
   
    /**
     * Highlighted icons, indexed like imageViewArray; greyIcons holds the grey icons in the same
     * order, so both arrays must stay three long and aligned.
     */
    private static int[] highlightedIcons={R.drawable.jinnegdasai_gongbi_show,R.drawable.jinengdasai_zuire_show,R.drawable.jinnegdasai_tuijian_show};
    private static int[] greyIcons={R.drawable.jinnegdasai_gongbi,R.drawable.jinengdasai_zuire,R.drawable.jinnegdasai_tuijian};
    
    /**
     * Shared by every navigation path and overwritten each time a screen is launched, so it only
     * ever holds the most recently built intent.
     */
    private Intent intent;
    
    /**
     * Starts empty and is handed to the adapter by reference. Once shuaxinValues swaps in a new
     * list, this field no longer reflects the rows on screen; read adapter.getImageUrlList() for
     * those.
     */
    private  List<CommListBean>commListBeanList;
    private JiNengDaSaiAdapter jiNengDaSaiAdapter;
    private JiNengDaSaiPresenter jiNengDaSaiPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the default
        // bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
        // and the light flag switches to dark icons so they stay visible on white.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_ji_neng_da_sai);
        // Binding looks the views up in the inflated content, so it must follow setContentView.
        // initView then reads the bound fields.
        ButterKnife.bind(this);

        commListBeanList=new ArrayList<>();
        jiNengDaSaiPresenter=new JiNengDaSaiPresenter(this);

        initView();

        //加载列表数据
        jiNengDaSaiPresenter.loaderMeiYu("01", "01",this);
        
        //请求轮播图数据
        jiNengDaSaiPresenter.loaderMeiYuBan("01", "01",this);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        jinengdasaiRecycle.setLayoutManager(layoutManager);
        // Every row, including the last, gets 20 pixels of empty space below it and nothing on the
        // other sides.
        jinengdasaiRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        jinengdasaiRecycle.setNestedScrollingEnabled(false);
        jiNengDaSaiAdapter=new JiNengDaSaiAdapter(this,commListBeanList);
        jinengdasaiRecycle.setAdapter(jiNengDaSaiAdapter);

        // A tap on a row opens SylaTixDetailsActivity with that row's id and a fixed detail
        // endpoint in the "url" extra.
        jiNengDaSaiAdapter.setOnItemListener(new JiNengDaSaiAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {

                intent=new Intent(JiNengDaSaiActivity.this,SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url", "http://appapi.sample-host.example/api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
    }


    /**
     * Sets only the bottom offset, which RecyclerView applies to every child it lays out. For
     * example, space 20 leaves a 20-pixel gap after each row.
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
     * The order of these assignments fixes the tab indices used everywhere else; a fourth tab
     * would need longer arrays here, in both icon arrays and in the loop bound in ChangeImagView.
     */
    private void initView() {
        imageViewArray[0]=jinengdasaiGongbiIma;
        imageViewArray[1]=jinengdasaiZuireIma;
        textViewArray[0]=jinengdasaiGongbiTv;
        textViewArray[1]=jinengdasaiZuireTv;
        imageViewArray[2]=jinengdasaiTuijianIma;
        textViewArray[2]=jinengdasaiTuijianTv;
    }

    //选中项高亮，其余置灰
    private void ChangeImagView(TextView[] textViews, ImageView[] imageViewArray,int pos){
        for (int i=0;i<3;i++){
            
            if (pos==i){
                textViews[pos].setTextColor(Color.parseColor("#ff000000"));
                imageViewArray[pos].setImageResource(highlightedIcons[i]);
            }else{
                imageViewArray[i].setImageResource(greyIcons[i]);
                textViews[i].setTextColor(Color.parseColor("#ff999999"));
            }
        }
    }

    /**
     * Also bound to the search view: a click there runs onViewClicked(View) first and then this
     * overload, which does nothing.
     */
    @OnClick(R.id.jinengdasai_sousuo)
    public void onViewClicked() {
    }

    /**
     * Each tab highlights itself before launching CommListActivity, so the highlight is still
     * shown when the user comes back. The three tabs send the same type and module and differ only
     * in name and value.
     */
    @OnClick({R.id.jinengdasai_cloeIma, R.id.jinengdasai_gongbi_Lin, R.id.jinengdasai_zuire_Lin, R.id.jinengdasai_tuijian_Lin,R.id.jinengdasai_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jinengdasai_cloeIma:
                finish();
                break;
            case R.id.jinengdasai_gongbi_Lin:
                ChangeImagView(textViewArray,imageViewArray,0);
                intent=new Intent(this,CommListActivity.class);
                intent.putExtra("name","工笔杯");
                intent.putExtra("type","01");
                intent.putExtra("value","X01");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.jinengdasai_zuire_Lin:
                ChangeImagView(textViewArray,imageViewArray,1);
                intent=new Intent(this,CommListActivity.class);
                intent.putExtra("name","最热");
                intent.putExtra("type","01");
                intent.putExtra("value","X05");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            case R.id.jinengdasai_tuijian_Lin:
                ChangeImagView(textViewArray,imageViewArray,2);
                intent=new Intent(this,CommListActivity.class);
                intent.putExtra("name","推荐");
                intent.putExtra("type","01");
                intent.putExtra("value","X06");
                intent.putExtra("module","01");
                startActivity(intent);
                break;
            // Started for result so that the query typed on the search screen comes back to
            // onActivityResult under request code 1007.
            case R.id.jinengdasai_sousuo:
                intent=new Intent(this, SouSuoActivity.class);
                startActivityForResult(intent,1007);
                break;
        }
    }

    //接收搜索页回传的搜索内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code is ignored and the list stays as it was. Only the
        // 1007/1002 pair reads the "result" extra as the query.
        if (requestCode==1007&&resultCode==1002){
            String result=data.getStringExtra("result");

            // Sends the query with the same two arguments as the initial load; the answer arrives
            // in commSouLister.
            jiNengDaSaiPresenter.loaderMeiYuSousu("01", "01",result,this);
        }

    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean>commListBeanLists=commMeiYu.getData();
        jiNengDaSaiAdapter.shuaxinValues(commListBeanLists);
    }

    @Override
    public void commMeiYunBanLister(final  CommMeiYuBan commMeiYuBan) {
        jinengdasaiBanner.setBannerData(R.layout.mobanner_item_layout,commMeiYuBan.getData());
        jinengdasaiBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                jinengdasaiBanner.setIsClipChildrenMode(true);
                ImageView imageView=view.findViewById(R.id.banner_itemview);

                // Shows the zhanwei_banner placeholder until the page's img_src has loaded.
                Glide.with(JiNengDaSaiActivity.this)
                        .load(commMeiYuBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner)
                        .into(imageView);
            }
        });

        // Opens WebActivity with the tapped page's url, article id, image path and title as
        // extras.
        jinengdasaiBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                intent=new Intent(JiNengDaSaiActivity.this,WebActivity.class);
                intent.putExtra("weburl",commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id",commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath",commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title",commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void commSouLister(CommMeiYu data) {
        List<CommListBean>commListBeanLists=data.getData();
        if (commListBeanLists!=null&&!commListBeanLists.isEmpty()){
            jiNengDaSaiAdapter.shuaxinValues(commListBeanLists);
        }else {
            jiNengDaSaiAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
