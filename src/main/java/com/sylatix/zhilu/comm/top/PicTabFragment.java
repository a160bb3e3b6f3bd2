/*
 * Shows a paged list of posts for one circle in a pull-to-refresh RecyclerView. newInstance stores
 * the circle id in the arguments, and onActivityCreated reads it back, wires up the list and asks
 * TopPresenter for page 1, passing the fragment itself as the callback. Replies arrive in
 * CommunityLister, which uses the shared index field to choose whether the data goes to the
 * adapter as a first page or as a later page, and shows a placeholder when page 1 is empty.
 * Tapping an item opens PingLunDeatilsActivity for that post. The EventBus registration made in
 * initView is undone in onDestroyView.
 */
package com.sylatix.zhilu.comm.top;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.MyScrollView;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.comm.details.PingLunDeatilsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PicTabFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, OnTipTabListener, TopView {


    @BindView(R.id.comm_recycle_retie)
    RecyclerView commRecycleRetie;
    @BindView(R.id.swipe_target)
    MyScrollView swipeTarget;
    @BindView(R.id.comm_refullLayout)
    SwipeToLoadLayout commRefullLayout;
    @BindView(R.id.comm_zhanwei)
    LinearLayout commZhanwei;
    /**
     * Current page number, starting at 1. Refresh resets it, load-more increments it, and
     * CommunityLister reads it to decide how to apply a reply.
     */
    private int index = 1;
    private Unbinder unbinder;
    private CommtieziAdapter commtieziAdapter;
    private View inflate;
    /**
     * Host activity, cached once in onActivityCreated and used as the context for the layout
     * manager, the adapter and the intents.
     */
    private Activity mContext;
    private String circleId;
    private List<DongTaiBean.DataBean> dataBeanList;
    private TopPresenter topPresenter;
    private Intent intent;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.pictab_layout, container, false);
        // Fills the @BindView fields from the inflated layout; the returned Unbinder is kept so
        // onDestroyView can clear them again.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mContext == null) {
            mContext = getActivity();
        }
        initView();
    }

    private void initView() {
        // Subscribes onEventMainThread. It is paired with the unregister in onDestroyView, and
        // this register runs each time initView runs.
        EventBus.getDefault().register(this);
        // The arguments come from newInstance; creating the fragment any other way leaves them
        // null, and getString then throws here.
        Bundle arguments = getArguments();
        circleId = arguments.getString("circleId");
        dataBeanList = new ArrayList<>();
        topPresenter = new TopPresenter(this);
        // The first page is requested before the adapter is attached. The reply is delivered
        // asynchronously to CommunityLister after this method has finished on the main thread, so
        // the adapter below is set by then.
        topPresenter.loaderDongTai(index, circleId, this);
        commRefullLayout.setOnRefreshListener(this);
        commRefullLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commRecycleRetie.setLayoutManager(linearLayoutManager);
        // Puts a 20-pixel gap below every item, using SpacesHomeDecoration.
        commRecycleRetie.addItemDecoration(new SpacesHomeDecoration(20));
        commtieziAdapter = new CommtieziAdapter(mContext, dataBeanList, topPresenter);
        commRecycleRetie.setAdapter(commtieziAdapter);
        commtieziAdapter.setOnStickItemListener(new CommtieziAdapter.onStickItemListener() {
            @Override
            public void itemStick(String postId, String postName) {
                // An item tap passes the post id and name under the "postId" and "postname"
                // extras.
                intent = new Intent(mContext, PingLunDeatilsActivity.class);
                intent.putExtra("postId",postId);
                intent.putExtra("postname",postName);
                startActivity(intent);
            }
        });
    }
    /**
     * Receives any DongTaiBean posted on the default EventBus, delivered on the main thread.
     * Non-empty data goes to shuaxinValues whatever page index holds, and null or empty data is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DongTaiBean bean) {
        List<DongTaiBean.DataBean> bean_data = bean.getData();
        if (bean_data != null && !bean_data.isEmpty()) {
            commtieziAdapter.shuaxinValues(bean_data);
        }
    }

    @Override
    public void onRefresh() {
        // Returns to page 1 so that CommunityLister treats the reply as a fresh first page.
        index = 1;
        topPresenter.loaderDongTai(index, circleId, this);
        // The refresh spinner is closed as soon as the request is sent, not when the reply
        // arrives.
        commRefullLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // For example, after two load-mores index is 3 and curPage "3" is requested. index is not
        // rolled back if that page comes back empty.
        index++;
        topPresenter.loaderDongTai(index, circleId, this);
        commRefullLayout.setLoadingMore(false);
    }

    @Override
    public void CommunityLister(DongTaiBean bean) {
        List<DongTaiBean.DataBean> bean_data = bean.getData();
        // An empty page after page 1 changes nothing, so the list keeps what it had. Only an empty
        // page 1 shows the placeholder.
        if (bean_data == null || bean_data.isEmpty()) {
            if (index == 1) {
                commZhanwei.setVisibility(View.VISIBLE);
            }
        } else {
            commZhanwei.setVisibility(View.GONE);
            // index is read when the reply arrives, so a refresh or load-more started in between
            // decides how this reply is applied.
            if (index == 1) {
                commtieziAdapter.shuaxinValues(bean_data);
            } else {
                commtieziAdapter.loaderMoreValues(bean_data);
            }
        }
    }

    /**
     * Builds the fragment with the circle id in its arguments bundle, which initView reads back
     * under "circleId".
     */
    public static PicTabFragment newInstance(String circleId)
    {
        Bundle args = new Bundle();
        args.putString("circleId",circleId);
        PicTabFragment fragment = new PicTabFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so no view field may be used after this. Unregistering stops
        // EventBus deliveries to the destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Inner, non-static decoration that sets only a bottom gap and leaves the top, left and right
     * offsets untouched.
     */
    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

}
