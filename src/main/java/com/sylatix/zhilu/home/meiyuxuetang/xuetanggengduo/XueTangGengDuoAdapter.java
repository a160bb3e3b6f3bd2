/*
 * Feeds a RecyclerView from a list of CommListBean. Each row shows the item's image, title,
 * creation time and read count, and a tap reports the item's id to the listener set with
 * setOnItemListener. The list reference can be swapped by shuaxinValues, or grown and emptied in
 * place by loaderMoreValues and ClearValues. Each of these calls notifyDataSetChanged, so every
 * row is rebound.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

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

import org.jetbrains.annotations.NotNull;

public class XueTangGengDuoAdapter extends RecyclerView.Adapter<XueTangGengDuoAdapter.CommMeiYuViewHolder> {
    /**
     * Held by reference, so in-place changes here also show in the list the caller passed.
     */
    private List<CommListBean> commListBeanList;
    private Context mContext;
    private onItemListener onItemListener;

    public void setOnItemListener(XueTangGengDuoAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public XueTangGengDuoAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;
    }

    /**
     * 刷新数据
     */
    public void shuaxinValues(List<CommListBean> list) {
        // Replaces the reference rather than copying, so later loaderMoreValues and ClearValues
        // act on the list passed in here.
        this.commListBeanList = list;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    /**
     * 数据加载更多
     */
    public void loaderMoreValues(List<CommListBean> list) {
        commListBeanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommMeiYuViewHolder holder, int position) {
        CommListBean listBean = commListBeanList.get(position);
        // Glide shows the placeholder drawable until the image at getImgSrc loads into the row's
        // ImageView.
        Glide.with(mContext).load(listBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(listBean.getTitle());
        holder.shequmeiyuItemTime.setText(listBean.getCreateTime());
        // A count of 12 shows as "12阅读".
        holder.shequmeiyuItemYuedu.setText(listBean.getHotSpotCount() + "阅读");
        // A fresh listener is set on every bind because holders are recycled for other positions
        // and must report the current item's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.itemStick(listBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the list is empty, as it is before the first response.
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

        public CommMeiYuViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemListener {
        void itemStick(String id);
    }
}
