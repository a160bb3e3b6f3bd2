/*
 * Shows a vertical list of CommListBean items loaded through MeiYuGengDuoPresenter and opens a
 * detail screen for a tapped item. onCreate binds the views and attaches an adapter over an empty
 * list. It then starts the load with this Activity as both the view and the listener. When the
 * data arrives, commMeiYunLister swaps the adapter's list. A tap passes the item id and a detail
 * query address to SylaTixDetailsActivity, and the close image finishes the Activity.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.beans.CommListBean;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MeiYuGengDuoActivity extends BaseActitity implements MeiYuGengDuoView, OnMeiYuGengDuoListener {

    @BindView(R.id.meiyugengduo_cloeIma)
    ImageView meiyugengduoCloeIma;
    @BindView(R.id.meiyugengduo_recycle)
    RecyclerView meiyugengduoRecycle;
    private MeiYuGengDuoAdapter meiYuGengDuoAdapter;
    private List<CommListBean> commListBeanList;
    private MeiYuGengDuoPresenter meiYuGengDuoPresenter;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour and light-status-bar flag need API 21 and 23 respectively; the
        // check is for the later of the two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_mei_yu_geng_duo);
        // ButterKnife.bind must follow setContentView, since it looks up meiyugengduoCloeIma and
        // meiyugengduoRecycle in the inflated layout.
        ButterKnife.bind(this);
        commListBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        meiyugengduoRecycle.setLayoutManager(linearLayoutManager);
        // Adds 20 pixels below every item, the last one included, through SpacesHomeDecoration.
        meiyugengduoRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        meiyugengduoRecycle.setNestedScrollingEnabled(false);
        meiYuGengDuoAdapter = new MeiYuGengDuoAdapter(this, commListBeanList);
        meiyugengduoRecycle.setAdapter(meiYuGengDuoAdapter);

        meiYuGengDuoPresenter = new MeiYuGengDuoPresenter(this);
        // Requests module "01" with an empty type; the result comes back on commMeiYunLister,
        // since this Activity implements OnMeiYuGengDuoListener.
        meiYuGengDuoPresenter.loaderMeiYu("", "01", this);

        meiYuGengDuoAdapter.setOnItemListener(new MeiYuGengDuoAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // The intent is kept in a field but rebuilt on every tap, so only the latest one
                // is held.
                intent = new Intent(MeiYuGengDuoActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url","http://api.artedu.example/app/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });

    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // shuaxinValues replaces the adapter's list with this one, so the commListBeanList created
        // in onCreate is no longer what the adapter shows.
        List<CommListBean> commListBeans = commMeiYu.getData();
        meiYuGengDuoAdapter.shuaxinValues(commListBeans);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.meiyugengduo_cloeIma)
    public void onViewClicked() {
        finish();
    }

    /**
     * This is an inner class, so each instance keeps a reference to the enclosing Activity.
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
