/*
 * Community tab screen: it asks a presenter for recommended topics, non-recommended topics and
 * banner data. As each response arrives through the listener callbacks, it fills a four-column
 * topic grid, a tabbed pager with one page per topic and an image banner. Clicks on publish,
 * search and more-topics open other screens. A search result comes back through onActivityResult,
 * goes to the presenter, and its list is posted on the EventBus default bus. Views are bound in
 * onCreateView before onActivityCreated runs initData, and released in onDestroyView.
 */
package com.sylatix.zhilu.comm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.BaseFragment;
import com.sylatix.zhilu.base.utils.TabClickListener;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.Topic;
import com.sylatix.zhilu.beans.TopicBean;
import com.sylatix.zhilu.comm.fabu.FaBuCommActivity;
import com.sylatix.zhilu.comm.pagetiezi.PageTieziActivity;
import com.sylatix.zhilu.comm.pagetop.PageTopActivity;
import com.sylatix.zhilu.comm.top.PicTabFragment;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.sylatix.zhilu.me.login.LoginActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityFragment extends BaseFragment implements TabClickListener, CommunityView, OnCommunityListener {

    @BindView(R.id.comm_fabu)
    LinearLayout commFabu;
    @BindView(R.id.comm_sousuo)
    RelativeLayout commSousuo;
    @BindView(R.id.community_banner)
    XBanner communityBanner;
    @BindView(R.id.comm_recycle_tuihuati)
    RecyclerView commRecycleTuihuati;
    @BindView(R.id.comm_tablayout)
    TabLayout commTablayout;
    @BindView(R.id.comm_viewpager)
    ViewPager commViewpager;
    @BindView(R.id.comm_gengduo_tuihuati)
    LinearLayout commGengduoTuihuati;
    /**
     * Set when onCreateView binds the layout and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;
    private TopicAdapter topicAdapter;
    /**
     * Host activity, captured in onActivityCreated and used as the context for requests, intents
     * and Glide.
     */
    private Activity mContext;
    /**
     * Starts empty when the topic adapter is built from it.
     */
    private List<Topic> topic;
    /**
     * Shared by every navigation handler; each one overwrites it before starting an activity.
     */
    private Intent intent;
    private CommunityPresenter communityPresenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filled only once; a later onActivityCreated keeps the first activity.
        if (mContext == null) {
            mContext = getActivity();
        }
        // Runs after onCreateView, so the bound views used in initData already exist.
        initData();
    }

    private void initData() {
        topic = new ArrayList<>();
        // The presenter gets this fragment as its view, and each load call also passes this as the
        // listener for the parsed result.
        communityPresenter = new CommunityPresenter(this);
        communityPresenter.loadTuiTopic(this);//加载推荐话题
        communityPresenter.loadNoTuiTopic(this);//加载非推荐话题
        // The model receives these three codes as portal, module and banner and sends them as the
        // type, module and banner query values.
        communityPresenter.loaderMeiYuBan("01", "04", "00", this);

        //初始化话题
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        commRecycleTuihuati.setLayoutManager(gridLayoutManager);
        // Adds 20 pixels to the right, top and bottom of every cell, so vertically adjacent cells
        // end up 40 pixels apart.
        commRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        commRecycleTuihuati.setNestedScrollingEnabled(false);//优化过快  recycleview 加载不出来的滑动冲突
        // The adapter is attached here in the same call, while the requests above finish
        // asynchronously, so it exists when TopicLister later refreshes it.
        topicAdapter = new TopicAdapter(mContext, topic);
        commRecycleTuihuati.setAdapter(topicAdapter);

        // Tapping a topic opens its post list, passing the id and name under the keys circleId and
        // CircleName (capital C).
        topicAdapter.setOnTopItemListener(new TopicAdapter.onTopItemListener() {
            @Override
            public void itemTop(String circleId, String circleName) {
                intent = new Intent(mContext, PageTieziActivity.class);
                intent.putExtra("circleId", circleId);
                intent.putExtra("CircleName", circleName);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.community_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onMenuItemClick() {

    }

    @OnClick({R.id.comm_fabu, R.id.comm_sousuo, R.id.comm_gengduo_tuihuati})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_fabu://点击发布，未登录时跳到登录界面
                // A logged-out user gets only the login screen; the publish screen is not started.
                if (WindowUtils.isLogin(mContext)) {
                    intent = new Intent(mContext, FaBuCommActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.comm_sousuo://点击搜索
                intent = new Intent(mContext, SouSuoActivity.class);
                // Request code 2004 is matched in onActivityResult to pick up the chosen search
                // text.
                startActivityForResult(intent, 2004);
                break;
            case R.id.comm_gengduo_tuihuati://查看更多
                intent = new Intent(mContext, PageTopActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search request with result code 1002 is handled: its result extra is queried
        // from page 1, and the list arrives in commSouLister. Any other code pair is ignored.
        if (requestCode == 2004) {
            if (resultCode == 1002) {
                String result = data.getStringExtra("result");
                communityPresenter.loaderMeiYuSousu(1, result, this);
            }
        }
    }

    /**
     * Adds spacing below each item only.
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
     * Adds the same spacing to the right, bottom and top of each item and leaves the left edge at
     * zero.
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

    @Override
    public void homeReTienBanLister(final CommMeiYuBan commBan) {
        // The banner keeps commBan's list, and the callbacks below index that same list by
        // position, so the two stay in step.
        communityBanner.setBannerData(R.layout.banner_item_layout, commBan.getData());
        communityBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                communityBanner.setIsClipChildrenMode(true);
                // Each page inflates banner_item_layout and shows its image in banner_itemview;
                // Glide shows the placeholder drawable until the image arrives.
                ImageView banner_itemview = view.findViewById(R.id.banner_itemview);
                Glide.with(mContext)
                        .load(commBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner)
                        .into(banner_itemview);
            }
        });
        communityBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Tapping a banner passes its url, article id, image and title to WebActivity
                // under the keys weburl, id, imgpath and title.
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("weburl", commBan.getData().get(position).getUrl());
                intent.putExtra("id", commBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commBan.getData().get(position).getImg_src());
                intent.putExtra("title", commBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void commSouLister(DongTaiBean dongTaiBean) {
        // Search results are not shown here; they go to whatever EventBus subscribers are
        // registered for DongTaiBean.
        EventBus.getDefault().post(dongTaiBean);
    }

    @Override
    public void TopicLister(TopicBean topicBean) {//加载推荐话题
        List<Topic> data = topicBean.getData();
        // A null or empty list leaves the current topics in place instead of clearing the grid.
        if (data != null && !data.isEmpty()) {
            topicAdapter.shuaxinValues(data);
        }
    }

    @Override
    public void NoTuipicLister(TopicBean topicBean) {//加载非推荐话题
        List<Topic> data = topicBean.getData();
        List<Fragment> list = new ArrayList<>();
        // The null check in the loop condition makes null data produce no pages instead of a
        // NullPointerException.
        for (int i = 0; data != null && i < data.size(); i++) {
            PicTabFragment picTabFragment = PicTabFragment.newInstance(data.get(i).getId());
            list.add(picTabFragment);
        }
        // Pages and topic data go in together, so page i belongs to topic i.
        ToptabAdapter toptabAdapter = new ToptabAdapter(getChildFragmentManager(), list, data);
        commViewpager.setAdapter(toptabAdapter);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // when swiping.
        commViewpager.setOffscreenPageLimit(2);
        // Builds the tabs from the adapter, so it must come after setAdapter.
        commTablayout.setupWithViewPager(commViewpager);
    }
}
