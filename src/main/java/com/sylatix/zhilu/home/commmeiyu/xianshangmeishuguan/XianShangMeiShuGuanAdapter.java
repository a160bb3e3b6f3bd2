/*
 * Shows CommListBean items in a RecyclerView, one comm_meiyu_item row each, with an image, title,
 * creation time and read count. The adapter holds one list reference that the refresh, load-more
 * and clear methods replace or change before calling notifyDataSetChanged. Tapping a row reports
 * that item's id to the listener given through setOnItemListener.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.CommListBean;

import java.util.List;

public class XianShangMeiShuGuanAdapter extends RecyclerView.Adapter<XianShangMeiShuGuanAdapter.CommMeiYuViewHolder> {
    /**
     * Shared with the caller: the constructor and shuaxinValues store the list passed in, so
     * loaderMoreValues and ClearValues change that same list object.
     */
    private List<CommListBean> commListBeanList;
    private Context mContext;

    public XianShangMeiShuGuanAdapter(Context context, List<CommListBean> commListBeanList) {
        mContext = context;
        this.commListBeanList = commListBeanList;
    }

    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    private onItemListener onItemListener;

    public void setOnItemListener(onItemListener onclickListener) {
        onItemListener = onclickListener;
    }

    public interface onItemListener {
        void itemStick(String id);
    }

    /**
     * 刷新数据
     */
    public void shuaxinValues(List<CommListBean> commListBeanList) {
        this.commListBeanList = commListBeanList;
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    /**
     * 加载更多数据
     */
    public void loaderMoreValues(List<CommListBean> commListBeans) {
        // Appends to whichever list is currently held, so that list must support addAll; the whole
        // list is then redrawn.
        commListBeanList.addAll(commListBeans);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * 加载布局界面
     */
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, viewGroup, false);
        return new CommMeiYuViewHolder(view);
    }

    /**
     * 加载视图
     */
    @Override
    public void onBindViewHolder(CommMeiYuViewHolder viewHolder, int position) {
        // Looks up by position, so the list must not change size without a notify call, or
        // position can fall outside it.
        CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext)
                .load(commListBean.getImgSrc())
                .placeholder(R.drawable.zhanwei_liebiao)
                .into(viewHolder.shequmeiyuItemName);
        viewHolder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        viewHolder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // Example: a hot spot count of 12 shows as 12 followed by the read label.
        viewHolder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount() + "阅读");

        // A new listener is set on every bind, replacing the one from the row's earlier item, so
        // the captured bean always matches the item shown.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.itemStick(commListBean.getId());
            }
        });
    }

    /**
     * 布局条数
     */
    @Override
    public int getItemCount() {
        return commListBeanList.size();
    }

    class CommMeiYuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shequmeiyu_item_name)
        ImageView shequmeiyuItemName;
        @BindView(R.id.shequmeiyu_item_title)
        TextView shequmeiyuItemTitle;
        @BindView(R.id.shequmeiyu_item_time)
        TextView shequmeiyuItemTime;
        @BindView(R.id.shequmeiyu_item_yuedu)
        TextView shequmeiyuItemYuedu;

        public CommMeiYuViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from the row view through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
