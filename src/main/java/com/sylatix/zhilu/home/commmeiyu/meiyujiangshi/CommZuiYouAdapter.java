/*
 * Shows CommListBean items in a RecyclerView as rows with an image, title, creation time and read
 * count, and reports a tapped row's id to a listener. It holds the caller's list itself.
 * shuaxinValues replaces it, loaderMoreValues appends and ClearValues empties it, each followed by
 * a full notifyDataSetChanged.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.CommListBean;

import java.util.List;

public class CommZuiYouAdapter extends RecyclerView.Adapter<CommZuiYouAdapter.CommMeiYuViewHolder> {
  private   Context mContext;
    /**
     * This is the caller's list object, not a copy, so changes made through this adapter are
     * visible to the caller and the other way round.
     */
    private List<CommListBean> commListBeanList;

    public CommZuiYouAdapter(Context mContext, List<CommListBean> commListBeanList) {
    this.mContext=mContext;
    this.commListBeanList=commListBeanList;
    }

    private onItemListener onItemListener;

    public void setOnItemListener(CommZuiYouAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    /**
     * Swaps the reference, so later appends go into the new list.
     */
    public void shuaxinValues(List<CommListBean> commListBeans) {
        this.commListBeanList=commListBeans;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }
    public void loaderMoreValues(List<CommListBean> commListBeans) {
        // Appends in place and rebinds every row, not only the new ones.
        commListBeanList.addAll(commListBeans);
        notifyDataSetChanged();
    }
    public void ClearValues(){
        // Empties the shared list in place, leaving the adapter's reference unchanged.
        commListBeanList.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.comm_zuiyou_item,parent,false);
        return new CommZuiYouAdapter.CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommMeiYuViewHolder holder, int position) {
        final CommListBean commListBean=commListBeanList.get(position);
        // No placeholder here, so the image view stays empty until Glide finishes.
        Glide.with(mContext).load(commListBean.getImgSrc()).into(holder.zuiyouItemName);
        holder.zuiyouItemTitle.setText(commListBean.getTitle());
        // The creation time is shown exactly as the bean returns it.
        holder.zuiyouItemTime.setText(commListBean.getCreateTime());
        // The count is joined to a fixed suffix by string concatenation.
        holder.zuiyouItemYuedu.setText( commListBean.getHotSpotCount()+"阅读");
        // Each bind sets a fresh listener that captures this row's bean, which keeps the id
        // correct when rows are recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, because this call does not check
                // it.
                onItemListener. itemStick(commListBean.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return commListBeanList.size();
    }

    class CommMeiYuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zuiyou_item_name)
        ImageView zuiyouItemName;
        @BindView(R.id.zuiyou_item_title)
        TextView zuiyouItemTitle;
        @BindView(R.id.zuiyou_item_time)
        TextView zuiyouItemTime;
        @BindView(R.id.zuiyou_item_yuedu)
        TextView zuiyouItemYuedu;
        public CommMeiYuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface onItemListener {
        void itemStick(String nsId);
    }
}
