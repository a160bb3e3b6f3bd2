/*
 * Lists the posts of one circle. onCreate reads the circle id and name from the launching Intent
 * and shows a loading dialog. It asks TopPresenter for page index of that circle's posts and wires
 * a vertical RecyclerView to a CommtieziAdapter. CommunityLister receives the result, closes the
 * dialog and replaces or appends the rows depending on index. Tapping a post opens
 * PingLunDeatilsActivity, and the close icon finishes the activity.
 */
package com.sylatix.zhilu.comm.pagetiezi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.comm.details.PingLunDeatilsActivity;
import com.sylatix.zhilu.comm.top.CommtieziAdapter;
import com.sylatix.zhilu.comm.top.OnTipTabListener;
import com.sylatix.zhilu.comm.top.TopPresenter;
import com.sylatix.zhilu.comm.top.TopView;

import java.util.ArrayList;
import java.util.List;

public class PageTieziActivity extends BaseActitity implements TopView, OnTipTabListener {

    @BindView(R.id.pagetiezi_cloeIma)
    ImageView pagetieziCloeIma;
    @BindView(R.id.pagetiezi_recycle)
    RecyclerView pagetieziRecycle;
    @BindView(R.id.pagetiezi_tv)
    TextView pagetieziTv;
    private TopPresenter topPresenter;
    /**
     * Page number sent with each load; page 1's result replaces the rows instead of being
     * appended.
     */
    private int index=1;
    private List<DongTaiBean.DataBean> dataBeanList;
    private CommtieziAdapter commtieziAdapter;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Without this flag the window does not draw the status bar background, and the color
            // set below has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            //状态栏文字图标使用深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_page_tiezi);
        ButterKnife.bind(this);
        // These keys must match the extras PageTopActivity puts when it opens this screen:
        // "circleId" and "CircleName".
        String circleId = getIntent().getStringExtra("circleId");
        String circleName = getIntent().getStringExtra("CircleName");
        pagetieziTv.setText(circleName);
        dataBeanList = new ArrayList<>();
        topPresenter = new TopPresenter(this);
        // The dialog stays up until CommunityLister closes it when the result is delivered.
        DialogUtils.showDialogMenu(PageTieziActivity.this);
        topPresenter.loaderDongTai(index,circleId,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pagetieziRecycle.setLayoutManager(linearLayoutManager);
        SpacesHomeDecoration spacesHomeDecoration = new SpacesHomeDecoration(20);
        pagetieziRecycle.addItemDecoration(spacesHomeDecoration);
        // The adapter is assigned after the load request starts, so CommunityLister, which uses
        // it, depends on the result arriving after onCreate returns.
        commtieziAdapter = new CommtieziAdapter(PageTieziActivity.this, dataBeanList, topPresenter);
        pagetieziRecycle.setAdapter(commtieziAdapter);
        commtieziAdapter.setOnStickItemListener(new CommtieziAdapter.onStickItemListener() {
            @Override
            public void itemStick(String id,String postName) {
                // Extras "postId" and "postname" carry the tapped post's id and name to the
                // details screen.
                PageTieziActivity.this.intent = new Intent(PageTieziActivity.this, PingLunDeatilsActivity.class);
                intent.putExtra("postId",id);
                intent.putExtra("postname",postName);
                startActivity(intent);
            }
        });
    }

    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // RecyclerView clears outRect before this call, so only a bottom gap is added. With
            // space 20, every item gets 20 px below it.
            outRect.bottom = space;
        }
    }
    @Override
    public void CommunityLister(DongTaiBean communityBean) {

        DialogUtils.closeDialogMenu();
        List<DongTaiBean.DataBean>data = communityBean.getData();
        // Example: with index 1, data replaces the current rows via shuaxinValues; with index 2 or
        // higher it would be appended via loaderMoreValues.
        if (index == 1){
            commtieziAdapter.shuaxinValues(data);
        }else {
            commtieziAdapter.loaderMoreValues(data);
        }
    }


    @OnClick(R.id.pagetiezi_cloeIma)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return PageTieziActivity.this;
    }
}
