/*
 * Fragment that shows the article list for one type, passed in through newInstance. After the view
 * is inflated and bound, onActivityCreated sets up a vertical RecyclerView with an adapter over an
 * empty list. It then asks the presenter to load the list for that type, with the fragment itself
 * as both view and result listener. When the data arrives, the adapter's list is replaced. Tapping
 * a row opens TouTiaoDetailsActivity with the row's id.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.TouTiaoBean;
import com.sylatix.zhilu.beans.TouTiaoDta;
import com.sylatix.zhilu.home.toutiaoguanzhu.details.TouTiaoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoTuiJianFragment extends Fragment implements TiouTiaoFragView, OnTiouTiaoFragListener {

    @BindView(R.id.toutiao_fragment_recycle)
    RecyclerView toutiaoFragmentRecycle;
    private Activity mContext;
    private View inflate;
    private List<TouTiaoDta> touTiaoDtaList;
    private TiouTiaoFragAdapter tiouTiaoFragAdapter;
    private TiouTiaoFragPresenter tiouTiaoFragPresenter;
    private Unbinder unbinder;
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.toutiaotuijian_layout, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound RecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mContext == null) {
            // The Activity is stored once and reused as the adapter's Context and the Intent
            // source.
            mContext = getActivity();
        }
        initView();
    }

    private void initView() {
        touTiaoDtaList = new ArrayList<>();
        Bundle arguments = getArguments();
        // Requires arguments set by newInstance; a fragment created any other way has no Bundle
        // here.
        String type = arguments.getString("type");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        toutiaoFragmentRecycle.setLayoutManager(linearLayoutManager);
        // Adds a 20 px gap under every row.
        toutiaoFragmentRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        toutiaoFragmentRecycle.setNestedScrollingEnabled(false);
        tiouTiaoFragAdapter = new TiouTiaoFragAdapter(mContext, touTiaoDtaList);
        toutiaoFragmentRecycle.setAdapter(tiouTiaoFragAdapter);
        tiouTiaoFragPresenter = new TiouTiaoFragPresenter(this);
        // The request starts before the click listener is set on the next line, but a click needs
        // rows, and rows exist only after the response.
        tiouTiaoFragPresenter.loaderMeiYu(type, this);
        tiouTiaoFragAdapter.setOnItemListener(new TiouTiaoFragAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                // The Intent is kept in a field but built anew on each click.
                intent = new Intent(mContext, TouTiaoDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }


    /**
     * 获取头条列表，请求回调
     */
    @Override
    public void homeReTienLister(TouTiaoBean touTiaoBean) {
        // The adapter's list is replaced by the response's list, so the empty list made in
        // initView stops being used.
        List<TouTiaoDta> data = touTiaoBean.getData();
        tiouTiaoFragAdapter.shuaxinValues(data);
    }

    /**
     * Stores type in the arguments, which initView reads back under the same "type" key.
     */
    public static TouTiaoTuiJianFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        TouTiaoTuiJianFragment fragment = new TouTiaoTuiJianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, so rows get space below them but none above or at the
            // sides.
            outRect.bottom = space;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls toutiaoFragmentRecycle through the generated binding after the view is gone.
        unbinder.unbind();
    }
}
