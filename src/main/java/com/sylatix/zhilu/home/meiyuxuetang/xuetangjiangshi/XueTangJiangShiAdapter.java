/*
 * Shows article rows in a RecyclerView. Each row gets an image, title, creation time and read
 * count from one CommListBean, and a tap reports the item's id to the listener set by the
 * activity. The list can be replaced, appended to or cleared, and each change is followed by a
 * full refresh.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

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

public class XueTangJiangShiAdapter extends RecyclerView.Adapter<XueTangJiangShiAdapter.CommMeiYuViewHolder> {
    private Context mContext;

    //内容
    private List<CommListBean> commListBeanList;
    private onItemListener onItemListener;

    public XueTangJiangShiAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;

    }

    public void setOnItemListener(XueTangJiangShiAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;

    }

    /**
     * Keeps the caller's list itself rather than a copy. The argument must not be null, because
     * getItemCount calls size() on it.
     */
    public void shuaxinValues(List<CommListBean> commListBeans) {
        this.commListBeanList = commListBeans;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    /**
     * Adds to whichever list is currently held. Before any refresh, that is the list shared with
     * the activity's other adapters.
     */
    public void loaderMoreValues(List<CommListBean> commListBeans) {
        commListBeanList.addAll(commListBeans);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public XueTangJiangShiAdapter.CommMeiYuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new XueTangJiangShiAdapter.CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommMeiYuViewHolder holder, int position) {
        // Declared final so that the click listener created below can read this row's bean.
        final CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext).load(commListBean.getImgSrc())
                .placeholder(R.drawable.zhanwei_liebiao)
                .into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // A count of 12, for example, is shown as "12阅读".
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount() + "阅读");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any row is clicked; the activity sets one right
                // after creating the adapter.
                onItemListener.itemStick(commListBean.getId());
            }
        });
    }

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
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Callback for a row tap; it receives the tapped item's id.
     */
    public interface onItemListener {
        void itemStick(String id);
    }
}
