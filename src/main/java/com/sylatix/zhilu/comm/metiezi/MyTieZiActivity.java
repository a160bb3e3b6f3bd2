/*
 * Screen that lists entries fetched page by page through MyTieZiPresenter, with pull-to-refresh
 * and load-more. The page number lives in index: onCreate and onRefresh request page 1, and
 * onLoadMore advances it. CommunityLister reads index when results arrive to decide whether to
 * replace the list, show the empty placeholder or append. Tapping a row opens
 * PingLunDeatilsActivity with the entry's postId and postname extras.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.comm.details.PingLunDeatilsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTieZiActivity extends BaseActitity implements MyTieZiView, OnRefreshListener, OnLoadMoreListener,OnMyTieZiListener {

    @BindView(R.id.mytiezi_cloeIma)
    ImageView mytieziCloeIma;
    @BindView(R.id.mytiezi_recycle)
    RecyclerView mytieziRecycle;
    @BindView(R.id.mytiezi_refullLayout)
    SwipeToLoadLayout mytieziRefullLayout;
    @BindView(R.id.mytiezi_zhanwei)
    LinearLayout mytieziZhanwei;
    private MyTieZiAdapter myTieZiAdapter;
    private int index=1;
    private List<DongTaiBean.DataBean> dataBeanList;
    private MyTieZiPresenter myTieZiPresenter;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is painted white. The light-status-bar flag makes its icons dark so they
        // stay visible, though that flag only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        setContentView(R.layout.activity_my_tie_zi);
        ButterKnife.bind(this);
          dataBeanList=new ArrayList<>();
        mytieziRefullLayout.setOnRefreshListener(this);
        mytieziRefullLayout.setOnLoadMoreListener(this);
        myTieZiPresenter=new MyTieZiPresenter(this);
         myTieZiPresenter.loaderDongTai(index,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mytieziRecycle.setLayoutManager(linearLayoutManager);
        // Adds 20 below each row, and item offsets are measured in pixels, not dp.
        mytieziRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        mytieziRecycle.setNestedScrollingEnabled(false);
         // The adapter starts on the same empty list object that dataBeanList holds, and it also
         // receives the presenter.
         myTieZiAdapter=new MyTieZiAdapter(this,dataBeanList,myTieZiPresenter);
         mytieziRecycle.setAdapter(myTieZiAdapter);
        myTieZiAdapter.setOnStickItemListener(new MyTieZiAdapter.onStickItemListener() {
            @Override
            public void itemStick(String postId,String postName) {
                intent=new Intent(MyTieZiActivity.this, PingLunDeatilsActivity.class);
                intent.putExtra("postId",postId);
                intent.putExtra("postname",postName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void CommunityLister(DongTaiBean dongTai) {
        List<DongTaiBean.DataBean> dataBeans=dongTai.getData();

        // index is read when results are delivered. When it is 1, the page replaces the list, or
        // the placeholder is shown and the adapter cleared if the page is empty. Any later page is
        // appended. For example, after two load-more calls index is 3, so the results go to
        // loaderMoreValues.
        if (index==1){
            if (dataBeans.size()==0){
                mytieziZhanwei.setVisibility(View.VISIBLE);
                myTieZiAdapter.ClearValues();
            }else {
                mytieziZhanwei.setVisibility(View.GONE);
                myTieZiAdapter.shuaxinValues(dataBeans);
            }

        }else {
            myTieZiAdapter.loaderMoreValues(dataBeans);
        }
    }
  @Override
    public void onLoadMore() {
         index++;
         myTieZiPresenter.loaderDongTai(index,this);
        // The load-more indicator is dismissed as soon as the request is issued, not when its
        // results come back.
        mytieziRefullLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next result replace the list instead of being appended.
        index=1;
        myTieZiPresenter.loaderDongTai(index,this);
        mytieziRefullLayout.setRefreshing(false);
    }
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect rects, View view, RecyclerView parent, RecyclerView.State state) {
            // Only a bottom gap is set, so rows are spaced apart but nothing is added above the
            // first row.
            rects.bottom = space;
        }

    }

    @OnClick(R.id.mytiezi_cloeIma)
    public void onViewClicked() {
         finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
