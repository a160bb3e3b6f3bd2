/*
 * Shows a list screen whose title and query come from the launching intent, loads its rows through
 * the presenter, and opens a details screen when a row is tapped. onCreate reads the extras and
 * starts the list request, then sets up the RecyclerView and adapter. Responses come back through
 * commMeiYunLister and commSouLister, and both replace the adapter's list. The search area opens
 * SouSuoActivity for a result, and onActivityResult sends the returned text as a search with the
 * same type, module and trimmed conditionType.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 美育列表
 */
public class XueTangLieBiaoActivity extends BaseActitity implements XueTangLieBiaoView,OnXueTangLieBiaoListener,OnXueTangLieBiaoSouListener {

    @BindView(R.id.xuetanglist_title)
    TextView xuetanglistTitle;
    @BindView(R.id.xuetanglist_cloeIma)
    ImageView xuetanglistCloeIma;
    @BindView(R.id.xuetanglist_recycle)
    RecyclerView xuetanglistRecycle;
    @BindView(R.id.xuetanglist_sousuo)
    RelativeLayout xuetanglistSousuo;
    private XueTangLieBiaoPresenter commListPresenter;
    private XueTangLieBiaoAdapter commListAdapter;
    /**
     * First holds the launching intent, then is overwritten by each outgoing intent, so the search
     * path reads the launch extras through getIntent() instead.
     */
    private Intent intent;
    /**
     * Empty list the adapter starts with until the first response replaces it.
     */
    private List<CommListBean> commListBeanList;
    /**
     * Adds a fixed gap below each row; onCreate passes 20 pixels.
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
     * The "value" extra without its first character, kept so a later search sends the same
     * condition as the first load.
     */
    private String conditionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag needs API 23, so only there is the bar painted white with dark
        // icons that stay visible on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//设置状态栏颜色
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_xue_tang_lie_biao);
        // Binding must follow setContentView, because the bound views are looked up in that layout
        // and are used right after.
        ButterKnife.bind(this);
         intent = getIntent();
        xuetanglistTitle.setText(intent.getStringExtra("name"));
        // Drops the first character of the extra, so a value of "a5" gives a conditionType of "5".
        conditionType = intent.getStringExtra("value").substring(1);
        commListBeanList = new ArrayList<>();
        commListPresenter = new XueTangLieBiaoPresenter(this);
        // The request is asynchronous and its callback runs on the main thread, so the callback
        // runs only after onCreate has created the adapter that it refreshes.
        commListPresenter.loaderMeiYuType(intent.getStringExtra("type"),intent.getStringExtra("module"),conditionType,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xuetanglistRecycle.setLayoutManager(linearLayoutManager);
        xuetanglistRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        xuetanglistRecycle.setNestedScrollingEnabled(false);
        commListAdapter=new XueTangLieBiaoAdapter(this,commListBeanList);
        xuetanglistRecycle.setAdapter(commListAdapter);
        commListAdapter.setOnItemListener(new XueTangLieBiaoAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // Reuses the intent field for the details screen and passes the tapped row's id
                // and a fixed detail URL.
                intent = new Intent(XueTangLieBiaoActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url","http://appapi.service.example/Api/artEdu//home/module/type/condition/detail");
                startActivity(intent);
            }
        });

    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // The first load's rows replace the adapter's list wholesale rather than being appended.
        List<CommListBean> data = commMeiYu.getData();
        commListAdapter.shuaxinValues(data);

    }

    @OnClick({R.id.xuetanglist_cloeIma, R.id.xuetanglist_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuetanglist_cloeIma:
                finish();
                break;
            case R.id.xuetanglist_sousuo:
                intent= new Intent(this, SouSuoActivity.class);
                // Request code 1001 is the one onActivityResult checks for.
                startActivityForResult(intent,1001);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search runs only when the search screen returns result code 1002 for request 1001, so
        // backing out leaves the list unchanged.
        if (requestCode==1001&&resultCode==1002){
            String result = data.getStringExtra("result");
            // Type and module come from getIntent() because the intent field now points at the
            // search intent.
            commListPresenter.loaderMeiYuSousu(getIntent().getStringExtra("type"),getIntent().getStringExtra("module"),conditionType, result,this);
        }
    }


    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        // A search with null or empty data shows an empty list instead of keeping the previous
        // rows.
        if (data !=null && !data.isEmpty()) {
            commListAdapter.shuaxinValues(data);
        } else {
            commListAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    /**
     * Supplies the presenter with the Activity that the model uses for its dialog, toasts and HTTP
     * call.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
