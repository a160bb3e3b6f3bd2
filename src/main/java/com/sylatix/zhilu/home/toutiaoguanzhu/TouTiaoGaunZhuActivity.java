/*
 * Shows a news screen with two tabs and a banner carousel. onCreate builds one
 * TouTiaoTuiJianFragment per tab, connects the ViewPager and TabLayout through
 * TouTiaoGaunZhuAdapter, and then asks the presenter for banner data. The activity is both the
 * presenter's view and its listener, so the result comes back to homeReTienBanLister. That method
 * fills the XBanner and opens WebActivity when an item is tapped.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.home.toutiaoguanzhu.fragment.TouTiaoTuiJianFragment;
import com.sylatix.zhilu.home.web.WebActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoGaunZhuActivity extends BaseActitity implements TiouTiaoView, OnTiouTiaoListener {
    @BindView(R.id.toutiaoguanzhu_cloeIma)
    ImageView toutiaoguanzhuCloeIma;
    @BindView(R.id.toutiaoguanzhu_sousu)
    ImageView toutiaoguanzhuSousu;
    @BindView(R.id.toutiaoguanzhu_tablayout)
    TabLayout toutiaoguanzhuTablayout;
    @BindView(R.id.toutiaoguanzhu_viewpager)
    ViewPager toutiaoguanzhuViewpager;
    @BindView(R.id.toutiaoguanzhu_banner)
    XBanner toutiaoguanzhuBanner;
    /**
     * Holds the intent built for the most recent banner tap.
     */
    private Intent intent;

    private TiouTiaoPresenter tiouTiaoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_tou_tiao_gaun_zhu);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("name");
        // title and typecodes are parallel arrays: the fragment at index i gets typecodes[i] and
        // its tab shows title[i], so both must have the same length.
        String title[] = {"推荐", "热点"};
        String typecodes[] = {"01", "02"};
        final List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            mFragmentList.add(TouTiaoTuiJianFragment.newInstance(typecodes[i]));
        }

        TouTiaoGaunZhuAdapter mFragmentPagerAdapter = new TouTiaoGaunZhuAdapter(getSupportFragmentManager(), mFragmentList, title);
        toutiaoguanzhuViewpager.setAdapter(mFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first.
        toutiaoguanzhuTablayout.setupWithViewPager(toutiaoguanzhuViewpager);
        tiouTiaoPresenter = new TiouTiaoPresenter(this);
        // The activity passes itself as listener, so the banner response arrives in
        // homeReTienBanLister; the three codes are sent as type, module and banner in that order.
        tiouTiaoPresenter.loaderMeiYuBan("05", "03", "00", this);
    }

    @OnClick({R.id.toutiaoguanzhu_cloeIma, R.id.toutiaoguanzhu_sousu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toutiaoguanzhu_cloeIma:
                finish();
                break;
            case R.id.toutiaoguanzhu_sousu:
                break;
        }
    }

    @Override
    public void homeReTienBanLister(final CommMeiYuBan commMeiYuBan) {
        // Positions given to the adapter below index into commMeiYuBan.getData(), the same list
        // passed to setBannerData, so the two stay in step.
        toutiaoguanzhuBanner.setBannerData(R.layout.mobanner_item_layout, commMeiYuBan.getData());
        toutiaoguanzhuBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                toutiaoguanzhuBanner.setIsClipChildrenMode(true);
                ImageView imageView = (ImageView) view.findViewById(R.id.banner_itemview);
                Log.d("ddddddddd", "=====111111111=====" + commMeiYuBan.getData().get(position).getImg_src());
                // Glide is tied to this activity and shows a placeholder until the image loads.
                Glide.with(TouTiaoGaunZhuActivity.this).load(commMeiYuBan.getData().get(position).getImg_src()).placeholder(R.drawable.zhanwei_banner).into(imageView);
            }
        });

        toutiaoguanzhuBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Passes the tapped item's url, article id, image source and title to WebActivity
                // under the keys weburl, id, imgpath and title.
                intent = new Intent(TouTiaoGaunZhuActivity.this, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());
                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath",commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title",commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });

    }
    /**
     * Satisfies TiouTiaoView so the presenter can use this activity as request context.
     */
    public Activity getActivity()
    {
        return this;
    }
}
