/*
 * Shows CommListBean items in a RecyclerView, each row holding an image, title, creation time and
 * read count, and reports a tapped row's id through onItemListener. The adapter keeps the list
 * reference it is given rather than a copy. shuaxinValues replaces that list, loaderMoreValues
 * appends to it and ClearValues empties it, and each then calls a full notifyDataSetChanged. A
 * listener must be set before any row is tapped, since the click handler calls it without a null
 * check.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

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

public class ShiJieSylaTixAdapter extends RecyclerView.Adapter<ShiJieSylaTixAdapter.CommMeiYuViewHolder> {


    private Context mContext;
    private List<CommListBean>  commListBeanList;
    public ShiJieSylaTixAdapter(Context mContext, List<CommListBean> commListBeanList){
        this.mContext=mContext;
        this.commListBeanList= commListBeanList;
    }

    private ShiJieSylaTixAdapter.onItemListener onItemListener;

    public void setOnItemListener(ShiJieSylaTixAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface onItemListener {
        void itemStick(String id);
    }

    public void shuaxinValues(List<CommListBean>  ImageBeanList){
        this.commListBeanList=ImageBeanList;
        notifyDataSetChanged();
    }
    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    public void loaderMoreValues( List<CommListBean>  ImageBeanList){
        // addAll and clear change the list passed in by the caller, so that list must be
        // modifiable, and the caller sees the new contents as well.
        commListBeanList.addAll(ImageBeanList);
        notifyDataSetChanged();
    }
    public void ClearValues(){
        commListBeanList.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ShiJieSylaTixAdapter.CommMeiYuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes the layout params from the RecyclerView but leaves
        // attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new CommMeiYuViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ShiJieSylaTixAdapter.CommMeiYuViewHolder holder, int position) {
      final   CommListBean  commListBean=commListBeanList.get(position);
                // Glide shows the placeholder drawable until the image at getImgSrc has loaded
                // into the row's ImageView.
                Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);
                holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
                holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
                // The count is joined to the suffix "阅读", so a count of 25 shows as "25阅读".
                holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");
                // The click handler is set again on every bind, so a recycled holder reports the
                // id of the item it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        public CommMeiYuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
