/*
 * Builds the home screen: it inflates the layout, binds its views and fills a horizontal follow
 * strip, a vertical post list, a five-column grid of menu tiles and an image banner with data from
 * HomeFragmentPresenter. Data flows in through the callback methods, which pass each loaded list
 * to its adapter. Taps on tiles, shortcuts, list items and banner pages all reuse the one shared
 * intent field to open the matching screen. Some targets first require a login or granted
 * permissions. The search screen's returned text triggers a search whose hits replace the post
 * list.
 */
package com.sylatix.zhilu.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.BaseFragment;
import com.sylatix.zhilu.base.utils.TabClickListener;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.TouTiaoBean;
import com.sylatix.zhilu.beans.TouTiaoDta;
import com.sylatix.zhilu.comm.details.PingLunDeatilsActivity;
import com.sylatix.zhilu.home.chengzhangji.ChenZhangJiActivity;
import com.sylatix.zhilu.home.commmeiyu.CommMeiYuActivity;
import com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan.XianShangMeiShuGuanActivity;
import com.sylatix.zhilu.home.dasai.DaSaiActivity;
import com.sylatix.zhilu.home.meiyuxuetang.CommMeiYuXueTangActivity;
import com.sylatix.zhilu.home.qianyuexiaohuajia.QianYueXiaoHuaJiaActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.toutiaoguanzhu.TouTiaoGaunZhuActivity;
import com.sylatix.zhilu.home.toutiaoguanzhu.details.TouTiaoDetailsActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.sylatix.zhilu.home.yunjuesai.XiaoHuaJiaActivity;
import com.sylatix.zhilu.home.yunjuesai.YunJueSaiActivity;
import com.sylatix.zhilu.home.zhoubian.ZhouBianActivity;
import com.sylatix.zhilu.me.login.LoginActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements TabClickListener, HomeFragmentView, OnHomeFragmentListener {

    /**
     * ButterKnife fills these view fields in onCreateView and clears them again in onDestroyView,
     * so they are only usable between those two calls.
     */
    @BindView(R.id.home_sousuo)
    RelativeLayout homeSousuo;
    @BindView(R.id.home_recycle_guanzhu)
    RecyclerView homeRecycleGuanzhu;
    @BindView(R.id.home_title)
    LinearLayout homeTitle;
    @BindView(R.id.home_banner)
    XBanner homeBanner;
    @BindView(R.id.home_recycle_retie)
    RecyclerView homeRecycleRetie;
    @BindView(R.id.home_recycle_tuihuati)
    RecyclerView homeRecycleTuihuati;
    @BindView(R.id.home_shequ)
    LinearLayout homeShequ;
    @BindView(R.id.community_real)
    LinearLayout communityReal;
    @BindView(R.id.home_gengduoretie)
    LinearLayout homeGengduoretie;
    @BindView(R.id.home_meiyuxuetang)
    LinearLayout homeMeiyuxuetang;
    @BindView(R.id.home_qianyuexiaohuajia)
    LinearLayout homeQianyuexiaohuajia;
    @BindView(R.id.home_xianshangyunjuesai)
    LinearLayout homeXianshangyunjuesai;
    @BindView(R.id.home_xianshangmeishuguan)
    LinearLayout homeXianshangmeishuguan;
    @BindView(R.id.home_shequmeiyu)
    LinearLayout homeShequmeiyu;
    @BindView(R.id.home_zhoubian)
    LinearLayout homeZhoubian;
    @BindView(R.id.home_toutiaoguanzhu)
    LinearLayout homeToutiaoguanzhu;
    @BindView(R.id.home_dasai)
    LinearLayout homeDasai;
    @BindView(R.id.home_chengzhangji)
    LinearLayout homeChengzhangji;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings made for this
     * view.
     */
    private Unbinder unbinder;
    /**
     * The host activity, cached once in onActivityCreated and used as the context for adapters,
     * intents, Glide and permission requests.
     */
    private Activity mContext;
    private HomeGuanzhuaAdapter homeGuanzhuaAdapter;
    private HomeTopAdapter homeTopAdapter;
    private HometieziAdapter reTieAdapter;
    /**
     * One intent shared by every click handler. Each handler assigns a new Intent before adding
     * extras, and putTile writes into whatever this field holds, so it must be assigned first.
     */
    private Intent intent;
    /**
     * Created in initView before initData runs, because initData hands it to the post adapter.
     */
    private HomeFragmentPresenter homeFragmentPresenter;
    /**
     * Backing lists created empty in initView and given to the adapters in initData, so each
     * adapter starts with no rows until a callback refreshes it.
     */
    private List<DongTaiBean.DataBean> dataBeanList;
    private List<TouTiaoDta> touTiaoDtaList;
    /**
     * Starts as the empty list given to the tile adapter. TopicLister replaces it with the loaded
     * tiles, and putTile searches it for shortcut extras.
     */
    private List<CaiDanpicBean.DataBean> topic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last argument is false because a fragment's view must not be attached to the
        // container here; the fragment manager attaches it later.
        View inflate = inflater.inflate(R.layout.home_layout, container, false);
        // Binds all @BindView fields and @OnClick handlers to this inflated view, so it must run
        // before any field is used.
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is looked up only once; on later calls the cached value is kept.
        if (mContext == null) {
            mContext = getActivity();
        }

        //请求数据
        initView();
        //初始化列表
        initData();

    }


    /**
     * 请求数据
     */
    private void initView() {

        // These lists must exist before initData builds the adapters around them, which is why
        // initView runs first.
        dataBeanList = new ArrayList<>();
        touTiaoDtaList = new ArrayList<>();
        topic = new ArrayList<>();


        // The presenter receives this fragment in its constructor, and again as the listener
        // argument of each load call below.
        homeFragmentPresenter = new HomeFragmentPresenter(this);

        //社区动态
        homeFragmentPresenter.loaderDongTai(1, this);


        //精选梅榆
        homeFragmentPresenter.loaderMeiYuBan("00", "00", "00", this);
        homeFragmentPresenter.loaderMeiYu("00", this);

        // Requests the menu tiles for the grid and for the shortcut extras; until they arrive,
        // putTile finds no match and only sets "value".
        homeFragmentPresenter.loadTuiTopic(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

            } else {
                return;
            }
        }

    }

    /**
     * 初始化列表
     */
    private void initData() {
        //关注数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //水平滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal scrolling lets the follow items form a single swipeable row.
        homeRecycleGuanzhu.setLayoutManager(linearLayoutManager);
        // Adds a 20 px left gap before every item, the first one included.
        homeRecycleGuanzhu.addItemDecoration(new SpacesItemDecoration(20));
        homeGuanzhuaAdapter = new HomeGuanzhuaAdapter(mContext, touTiaoDtaList);
        homeRecycleGuanzhu.setAdapter(homeGuanzhuaAdapter);


        //回帖排行数据
        LinearLayoutManager linearLayoutManager_retie = new LinearLayoutManager(mContext);
        //垂直滚动
        linearLayoutManager_retie.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycleRetie.setLayoutManager(linearLayoutManager_retie);
        homeRecycleRetie.addItemDecoration(new SpacesReItemDecoration(20));
        // Nested scrolling is turned off so this list scrolls with the page around it rather than
        // on its own.
        homeRecycleRetie.setNestedScrollingEnabled(false);
        reTieAdapter = new HometieziAdapter(mContext, dataBeanList, homeFragmentPresenter);
        homeRecycleRetie.setAdapter(reTieAdapter);

        // Five columns per row; for example, 12 tiles fill rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager_topic = new GridLayoutManager(mContext, 5);
        gridLayoutManager_topic.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecycleTuihuati.setLayoutManager(gridLayoutManager_topic);
        homeRecycleTuihuati.addItemDecoration(new SpacesDecoration(20));
        homeRecycleTuihuati.setNestedScrollingEnabled(false);
        homeTopAdapter = new HomeTopAdapter(mContext, topic);
        homeRecycleTuihuati.setAdapter(homeTopAdapter);

        // Routes a tapped tile by its value string. Values 105, 111 and any value not listed
        // require a login. Values 105, 106, 111 and the fallback also require permissions on newer
        // Android. Any value outside 101–106 and 111 falls through to ZhouBianActivity.
        homeTopAdapter.setOnTopItemListener(new HomeTopAdapter.onTopItemListener() {

            @Override
            public void itemTop(String id, String name, String type, String value, String url) {

                Log.d("kkkkkkk", "===name======" + name);
                Log.d("kkkkkkk", "===value======" + value);
                Log.d("kkkkkkk", "===url======" + url);

                //社区梅榆
                if ("101".equals(value)) {

                    // Passes the tile's value, name and id (as parentId) on, matching the extras
                    // putTile adds for the same value.
                    intent = new Intent(mContext, CommMeiYuActivity.class);
                    intent.putExtra("value", value);
                    intent.putExtra("name", name);
                    intent.putExtra("parentId", id);
                    startActivity(intent);

                } else if ("102".equals(value)) {

                    //梅榆学堂
                    intent = new Intent(mContext, CommMeiYuXueTangActivity.class);
                    intent.putExtra("value", value);
                    intent.putExtra("name", name);
                    intent.putExtra("parentId", id);
                    startActivity(intent);

                } else if ("103".equals(value)) {
                    //头条关注
                    intent = new Intent(mContext, TouTiaoGaunZhuActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("parentId", id);
                    startActivity(intent);

                } else if ("104".equals(value)) {
                    ((MainActivity) getActivity()).setTab();

                } else if ("105".equals(value)) {
                    //线上原创赛
                    if (WindowUtils.isLogin(mContext)) {

                        // Runtime permissions exist only from Android 6.0 (API 23, M); below that
                        // the screen opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (WindowUtils.isHavePermission(WindowUtils.permissions, mContext)) {
                                intent = new Intent(mContext, YunJueSaiActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            } else {
                                // If the permissions are missing, the screen does not open. Only
                                // the request with code 301 is made, so the user must tap the tile
                                // again after granting.
                                ActivityCompat.requestPermissions(mContext, WindowUtils.permissions,
                                        301);
                            }
                        } else {

                            intent = new Intent(mContext, YunJueSaiActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("url", url);
                            startActivity(intent);

                        }

                    } else {

                        // When the user is not logged in, the login screen opens instead, with no
                        // extras.
                        intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }

                } else if ("111".equals(value)) {
                    //校花家
                    if (WindowUtils.isLogin(mContext)) {


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (WindowUtils.isHavePermission(WindowUtils.permissions, mContext)) {


                                intent = new Intent(mContext, XiaoHuaJiaActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            } else {
                                ActivityCompat.requestPermissions(mContext, WindowUtils.permissions,
                                        301);
                            }
                        } else {

                            intent = new Intent(mContext, XiaoHuaJiaActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("url", url);
                            startActivity(intent);

                        }
                    } else {

                        intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }

                } else if ("106".equals(value)) {

                    // Unlike 105, 111 and the fallback, value 106 opens after the permission check
                    // alone, with no login check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (WindowUtils.isHavePermission(WindowUtils.permissions, mContext)) {
                            intent = new Intent(mContext, DaSaiActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else {
                            ActivityCompat.requestPermissions(mContext, WindowUtils.permissions,
                                    301);
                        }
                    } else {

                        intent = new Intent(mContext, DaSaiActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }


                } else {
                    //线下碰面
                    if (WindowUtils.isLogin(mContext)) {

                        // Login gate for the fallback branch, the same as for 105 and 111.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (WindowUtils.isHavePermission(WindowUtils.permissions, mContext)) {


                                intent = new Intent(mContext, ZhouBianActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("name", name);
                                startActivity(intent);

                            } else {
                                ActivityCompat.requestPermissions(mContext, WindowUtils.permissions,
                                        301);
                            }
                        } else {

                            intent = new Intent(mContext, ZhouBianActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("name", name);
                            startActivity(intent);

                        }

                    } else {

                        intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);

                    }
                }

            }
        });

        //关注点击事件
        homeGuanzhuaAdapter.setOnItemListener(new HomeGuanzhuaAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // A follow item passes only its id to the details screen.
                intent = new Intent(mContext, TouTiaoDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });


        //回帖点击事件
        reTieAdapter.setOnStickItemListener(new HometieziAdapter.onStickItemListener() {
            @Override
            public void itemStick(String postId, String postname) {
                // A post row passes its id and name to the comment details screen.
                intent = new Intent(mContext, PingLunDeatilsActivity.class);
                intent.putExtra("postId", postId);
                intent.putExtra("postname", postname);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; views are recreated and rebound in onCreateView if
        // this fragment shows again.
        unbinder.unbind();
    }


    @OnClick({R.id.home_meiyuxuetang, R.id.home_shequmeiyu, R.id.home_zhoubian, R.id.home_sousuo,
            R.id.home_xianshangyunjuesai, R.id.home_toutiaoguanzhu, R.id.home_dasai, R.id.home_chengzhangji,
            R.id.home_qianyuexiaohuajia, R.id.home_shequ, R.id.home_gengduoretie, R.id.home_xianshangmeishuguan})
    public void onViewClicked(View view) {
        // The hub and page shortcuts pass the extras of the loaded tile with the same value (putTile). Only the
        // online contest shortcut checks for a login.
        switch (view.getId()) {
            case R.id.home_meiyuxuetang:
                //梅榆学堂
                intent = new Intent(mContext, CommMeiYuXueTangActivity.class);
                putTile("102");
                startActivity(intent);
                break;
            case R.id.home_shequmeiyu:
                //社区梅榆
                intent = new Intent(mContext, CommMeiYuActivity.class);
                putTile("101");
                startActivity(intent);
                break;
            case R.id.home_zhoubian:
                //线下碰面
                intent = new Intent(mContext, ZhouBianActivity.class);
                putTile("107");
                startActivity(intent);
                break;
            // Search opens for a result with request code 2002; onActivityResult reads what the
            // search returns.
            case R.id.home_sousuo:
                //首页搜索
                intent = new Intent(mContext, SouSuoActivity.class);
                startActivityForResult(intent, 2002);
                break;
            case R.id.home_xianshangyunjuesai:
                //线上云绝赛海报
                if (WindowUtils.isLogin(mContext)) {
                    // Only this shortcut checks the login here; the tile grid's 105 entry
                    // additionally checks permissions.
                    intent = new Intent(mContext, YunJueSaiActivity.class);
                    putTile("105");
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // This shortcut passes no extras, whereas the tile grid's 103 entry passes name and
            // parentId.
            case R.id.home_toutiaoguanzhu:
                //头条关注
                intent = new Intent(mContext, TouTiaoGaunZhuActivity.class);
                startActivity(intent);
                break;
            case R.id.home_dasai:
                //气质大赛
                intent = new Intent(mContext, DaSaiActivity.class);
                putTile("106");
                startActivity(intent);
                break;
            case R.id.home_chengzhangji:
                //成长集
                intent = new Intent(mContext, ChenZhangJiActivity.class);
                startActivity(intent);
                break;
            case R.id.home_qianyuexiaohuajia:
                //签约校花家
                intent = new Intent(mContext, QianYueXiaoHuaJiaActivity.class);
                startActivity(intent);
                break;
            // Both the community entry and the more-posts link switch the host's tab. This needs
            // the host activity to be a MainActivity.
            case R.id.home_shequ:
            case R.id.home_gengduoretie:
                ((MainActivity) getActivity()).setTab();
                break;

            case R.id.home_xianshangmeishuguan:
                //线上美术馆
                intent = new Intent(mContext, XianShangMeiShuGuanActivity.class);
                // The type "04" (as value "X04") of the aesthetic-education module "01" and the title
                // are passed to the gallery screen as fixed values.
                intent.putExtra("value", "X04");
                intent.putExtra("module", "01");

                intent.putExtra("name", "线上美术馆");
                startActivity(intent);
                break;

        }
    }


    /**
     * 间距处理
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels, applied to the left side of each item in the horizontal follow strip.
         */
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Only the left offset is set, so items have no right gap; with a space of 20, the
            // last item ends flush with the list edge.
            outRect.left = space;
        }
    }


    /**
     * 间距处理
     */
    public class SpacesReItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesReItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // A bottom gap under every row, the last one included.
            outRect.bottom = space;
        }
    }

    /**
     * 间距处理
     */
    public class SpacesDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Left is left at 0. Each grid cell gets 20 px on its right, top and bottom, so two
            // vertically stacked cells end up 40 px apart.
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the search screen's return (request 2002) with result code 1002. Any other
        // code, such as backing out, leaves the post list as it was.
        if (requestCode == 2002 && resultCode == 1002) {
            String result = data.getStringExtra("result");
            // Searches with the returned text, starting at page 1; commSouLister then handles a
            // DongTaiBean result by replacing the post list.
            homeFragmentPresenter.loaderMeiYuSousu(1, result, HomeFragment.this);
        }

    }

    @Override
    public void homeReTienLister(TouTiaoBean touTiaoBean) {
        List<TouTiaoDta> data = touTiaoBean.getData();

        // Hands the loaded follow items to the horizontal strip's adapter.
        homeGuanzhuaAdapter.shuaxinValues(data);

    }

    @Override
    public void homeReTienBanLister(final CommMeiYuBan commMeiYuBan) {
        // The banner items use banner_item_layout. The same data list is read again by position in
        // the image loader and in the click handler below.
        homeBanner.setBannerData(R.layout.banner_item_layout, commMeiYuBan.getData());
        //设置XBanner的adapter

        homeBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                homeBanner.setIsClipChildrenMode(true);
                ImageView imageView = view.findViewById(R.id.banner_itemview);

                // Loads the image of the page at this position into the item's ImageView, showing
                // the placeholder drawable until it arrives.
                Glide.with(mContext)
                        .load(commMeiYuBan.getData().get(position).getImg_src())
                        .placeholder(R.drawable.zhanwei_banner)
                        .into(imageView);
            }
        });
        //XBanner的点击事件
        homeBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner tap opens the web screen with the URL, article id, image and title of
                // the tapped page.
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("weburl", commMeiYuBan.getData().get(position).getUrl());

                intent.putExtra("id", commMeiYuBan.getData().get(position).getArticleId());
                intent.putExtra("imgpath", commMeiYuBan.getData().get(position).getImg_src());
                intent.putExtra("title", commMeiYuBan.getData().get(position).getTitle());
                startActivity(intent);
            }
        });


    }

    @Override
    public void CommunityLister(DongTaiBean dongTaiBean) {
        List<DongTaiBean.DataBean> data = dongTaiBean.getData();

        // Hands the loaded community posts to the post list's adapter.
        reTieAdapter.shuaxinValues(data);
    }

    @Override
    public void TopicLister(CaiDanpicBean caiDanpicBean) {
        List<CaiDanpicBean.DataBean> data = caiDanpicBean.getData();
        // A null or empty tile list changes nothing: the grid keeps its current tiles, and putTile
        // keeps searching the previous list.
        if (data == null || data.isEmpty()) {

        } else {
            homeTopAdapter.shuaxinValues(data);
            // Repointing topic at the loaded list lets putTile find these tiles by value.
            topic = data;
        }

    }

    /**
     * 快捷入口：带上已加载的同 value 菜单项的 value、name、parentId 和 url
     */
    private void putTile(String value) {
        // "value" is always set, even when no loaded tile matches. In that case the target screen
        // gets no name, parentId or url.
        intent.putExtra("value", value);
        // Every tile is checked, not only the first match. If two tiles share a value, the extras
        // of the later one overwrite the earlier ones.
        for (CaiDanpicBean.DataBean tile : topic) {
            // For example, putTile("102") with a loaded tile whose value is "102" copies that
            // tile's name, id (as parentId) and url into the intent.
            if (value.equals(tile.getValue())) {
                intent.putExtra("name", tile.getName());
                intent.putExtra("parentId", tile.getId());
                intent.putExtra("url", tile.getUrl());
            }
        }
    }

    @Override
    public void commSouLister(DongTaiBean result) {
        List<DongTaiBean.DataBean> data = result.getData();
        // A search with no hits clears the list.
        if (data == null || data.isEmpty()) {
            // An empty list is passed instead of null, so the adapter receives a list in both
            // branches.
            reTieAdapter.shuaxinValues(new ArrayList<>());
        } else {
            reTieAdapter.shuaxinValues(data);
        }
    }


}
