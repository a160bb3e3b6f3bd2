/*
 * Shows a vertical list of entries fetched for the type, module and value extras of the launching
 * intent, and can replace it with search results. On create it reads the extras and asks
 * CommListPresenter to load. The network layer then calls commMeiYunLister, which hands the data
 * to CommListAdapter. Tapping a row opens SylaTixDetailsActivity with that row's id. The search
 * bar opens SouSuoActivity for a result, and a matching reply starts a title search whose data
 * arrives in commSouLister.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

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

public class CommListActivity extends BaseActitity implements CommListView, OnCommListListener, OnCommgLieBiaoSouListener {
    /**
     * Starts as the launching intent but is overwritten with each intent this screen starts, so
     * later code reads the original extras through getIntent().
     */
    private Intent intent;

    /**
     * Empty list given to the adapter at creation; after the adapter's shuaxinValues runs, the
     * adapter holds the list it was passed instead of this one.
     */
    private List<CommListBean> commListBeanList;
    private CommListAdapter commListAdapter;
    private CommListPresenter commListPresenter;
    /**
     * Kept so the later search sends the same condition as the first load.
     */
    private String conditionType;

    @BindView(R.id.commlist_title)
    TextView commlistTitle;
    @BindView(R.id.commlist_cloeIma)
    ImageView commlistCloeIma;
    @BindView(R.id.commlist_recycle)
    RecyclerView commlistRecycle;
    @BindView(R.id.commlist_suosou)
    RelativeLayout commlistSuosou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds. The light-status-bar flag needs API 23, hence the version check.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Solid colors to set the status bar
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_comm_list);
        ButterKnife.bind(this);
        intent = getIntent();
        commlistTitle.setText(intent.getStringExtra("name"));
        // Drops the first character, so a "value" of "#12" gives "12"; the extra must be present
        // and non-empty or this line throws.
        conditionType = intent.getStringExtra("value").substring(1);
        commListBeanList = new ArrayList<>();
        commListPresenter = new CommListPresenter(this);
        // Starts the first load; the reply is delivered through this activity's commMeiYunLister.
        commListPresenter.loaderMeiYuType(intent.getStringExtra("type"),intent.getStringExtra("module"),conditionType,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commlistRecycle.setLayoutManager(layoutManager);
        // Leaves 20 pixels below every row, the last one included.
        commlistRecycle.addItemDecoration(new SpacesHomeDecoration(20));
        commlistRecycle.setNestedScrollingEnabled(false);
        commListAdapter = new CommListAdapter(this,commListBeanList);
        commlistRecycle.setAdapter(commListAdapter);
        // Each tap reuses the intent field to open the detail screen for the tapped row's id,
        // passing the detail endpoint as an extra.
        commListAdapter.setOnItemListener(new CommListAdapter.onItemListener() {
            @Override
            public void itemStick(String id) {
                intent = new Intent(CommListActivity.this, SylaTixDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("url","http://appapi.service.example/api/nsAestheticEduInfo/queryDetail");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the reply from the screen started with request code 2001, and only when it
        // returns result code 1002; any other result is ignored.
        if (requestCode == 2001 && resultCode == 1002){
            String title = data.getStringExtra("result");
            // Reads type and module through getIntent() because the intent field may now hold the
            // search-screen intent; the "result" text becomes the title filter.
            commListPresenter.loaderMeiYuSousu(getIntent().getStringExtra("type"),getIntent().getStringExtra("module"),conditionType,title,this);
        }
    }

    @Override
    public void commSouLister(CommMeiYu commMeiYu) {
        List<CommListBean> data = commMeiYu.getData();
        // A null or empty result swaps in a new empty list, so a search with no matches clears the
        // rows instead of keeping the earlier ones.
        if(data != null && !data.isEmpty()){
            commListAdapter.shuaxinValues(data);
        }else{
            commListAdapter.shuaxinValues(new ArrayList<>());
        }
    }

    @Override
    public void commMeiYunLister(CommMeiYu commMeiYu) {
        // Passes the loaded list straight to the adapter, which keeps that list itself.
        List<CommListBean> data = commMeiYu.getData();
        commListAdapter.shuaxinValues(data);
    }

    @OnClick({R.id.commlist_cloeIma, R.id.commlist_suosou})
    public void onViewClicked(View view) {
        // The close icon finishes the screen; the search bar uses request code 2001 so
        // onActivityResult can recognise its reply.
        switch (view.getId()) {
            case R.id.commlist_cloeIma:
                finish();
                break;
            case R.id.commlist_suosou:
                intent = new Intent(this,SouSuoActivity.class);
                startActivityForResult(intent,2001);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public class SpacesHomeDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesHomeDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            // Only the bottom offset is set, so rows get no extra space at the top or sides.
            outRect.bottom = space;


        }
    }

}
