/*
 * Shows a vertical list of items fetched from the server and opens a detail screen for a tapped
 * item. onCreate binds the views, attaches the adapter to an empty list and asks the presenter to
 * load. It passes itself both as the view the presenter takes the Activity from and as the
 * listener that receives the result. commMeiYunLister then hands the loaded items to the adapter,
 * and a tap comes back from the adapter as an item id.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class XueTangGengDuoActivity extends BaseActitity implements XueTangGengDuoView, OnXueTangGengDuoListener {
    @BindView(R.id.xuetanggengduo_cloeIma)
    ImageView xuetanggengduoCloeIma;
    @BindView(R.id.xuetanggengduo_recycle)
    RecyclerView xuetanggengduoRecycle;
    private XueTangGengDuoPresenter xueTangGengDuoPresenter;
    private XueTangGengDuoAdapter xueTangGengDuoAdapter;
    private List<CommListBean> commListBeanList;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white bar with the light-status-bar flag, which gives dark icons, is set only from
        // API 23, where that flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_xue_tang_geng_duo);
        // Must follow setContentView, since ButterKnife looks the views up in the content just
        // set, and the list is used right after.
        ButterKnife.bind(this);
        commListBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xuetanggengduoRecycle.setLayoutManager(layoutManager);
        // Leaves 20 pixels below each row.
        xuetanggengduoRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        xuetanggengduoRecycle.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list, so no rows show until the response arrives.
        xueTangGengDuoAdapter = new XueTangGengDuoAdapter(this, commListBeanList);
        xuetanggengduoRecycle.setAdapter(xueTangGengDuoAdapter);
        xueTangGengDuoPresenter = new XueTangGengDuoPresenter(this);
        // "" goes out as "type" and "02" as "module".
        xueTangGengDuoPresenter.loaderMeiYu("", "02", this);

        xueTangGengDuoAdapter.setOnItemListener(new XueTangGengDuoAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // Each tap sends the row's id and a fixed detail URL to SylaTixDetailsActivity.
                intent = new Intent(XueTangGengDuoActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", "http://appapi.example/Service/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        // From here on the adapter keeps this list itself, not commListBeanList.
        xueTangGengDuoAdapter.shuaxinValues(data);
    }

    @Override
    public Activity getActivity() {
        return XueTangGengDuoActivity.this;
    }

    @OnClick(R.id.xuetanggengduo_cloeIma)
    public void onViewClicked() {
        XueTangGengDuoActivity.this.finish();
    }

    /**
     * As an inner class it holds a reference to the Activity.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom offset is set, so the last row also gets the gap.
            outRect.bottom = space;
        }
    }
}
