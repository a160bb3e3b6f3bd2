/*
 * Lists circles. onCreate shows a loading dialog, asks PageTopPresenter for the topic list and
 * attaches a PageTopAdapter to a vertical RecyclerView. TopicLister receives the result, closes
 * the dialog and replaces the adapter's rows. Tapping a row opens PageTieziActivity for that
 * circle with its id and name, and the close icon finishes the activity.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.beans.Topic;
import com.sylatix.zhilu.beans.TopicBean;
import com.sylatix.zhilu.comm.pagetiezi.PageTieziActivity;

import java.util.ArrayList;
import java.util.List;

public class PageTopActivity extends BaseActitity implements PageTopView, OnPageTopicListener {

    @BindView(R.id.pagetop_cloeIma)
    ImageView pagetopCloeIma;
    @BindView(R.id.pagetop_recycle)
    RecyclerView pagetopRecycle;
    private List<Topic> topicList;
    private PageTopPresenter pageTopPresenter;
    private PageTopAdapter pageTopAdapter;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color calls exist only from API 21; earlier devices skip this styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            //状态栏文字图标使用深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_page_top);
        ButterKnife.bind(this);
        // Starts empty. After the first result, shuaxinValues swaps in the delivered list, so this
        // field no longer holds the adapter's rows.
        topicList = new ArrayList<>();
        pageTopPresenter = new PageTopPresenter(this);
        DialogUtils.showDialogMenu(PageTopActivity.this);
        // The adapter is created after this request, so TopicLister relies on the result arriving
        // after onCreate returns.
        pageTopPresenter.loadTopic(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pagetopRecycle.setLayoutManager(linearLayoutManager);
        pageTopAdapter = new PageTopAdapter(PageTopActivity.this, topicList, pageTopPresenter);
        pagetopRecycle.setAdapter(pageTopAdapter);
        pageTopAdapter.setOnStickItemListener(new PageTopAdapter.onStickItemListener() {
            @Override
            public void itemStick(String id,String name) {
                // "circleId" and "CircleName" are the keys PageTieziActivity reads in its
                // onCreate.
                intent = new Intent(PageTopActivity.this, PageTieziActivity.class);
                intent.putExtra("circleId",id);
                intent.putExtra("CircleName",name);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.pagetop_cloeIma)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void TopicLister(TopicBean topicBean) {
        DialogUtils.closeDialogMenu();
        List<Topic> data = topicBean.getData();
        // Replaces rather than appends: each result shows exactly the delivered list.
        pageTopAdapter.shuaxinValues(data);
    }

    @Override
    public Activity getActivity() {
        return PageTopActivity.this;
    }
}
