/*
 * Shows list entries as rows with an image, title, time and read count, and reports the id of a
 * tapped row to a listener that the screen sets. The adapter keeps a reference to whatever list it
 * was last given. shuaxinValues swaps that reference, while loaderMoreValues and ClearValues
 * change the list in place, and each change redraws every row through notifyDataSetChanged.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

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

public class XueTangLieBiaoAdapter extends RecyclerView.Adapter<XueTangLieBiaoAdapter.CommMeiYuViewHolder> {
    private List<CommListBean> commListBeanList;
    private Context mContext;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    private onItemListener onItemListener;

    public interface onItemListener{
        void itemStick(String id);
    }
    public void setOnItemListener( XueTangLieBiaoAdapter.onItemListener listener){
        this.onItemListener=listener;
    }

    public XueTangLieBiaoAdapter(Context context, List<CommListBean> commListBeanList){
        this.mContext=context;
        this.commListBeanList=commListBeanList;
    }
    /***
     * 刷新值
     */
    public void shuaxinValues(List<CommListBean> imageUrlList) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear after
        // the next redraw.
        this.commListBeanList = imageUrlList;
        notifyDataSetChanged();
    }
    /***
     * 返回当前适配器数据
     */
    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }
    /**
     * 加载更多
     * */
    public void loaderMoreValues(List<CommListBean> imageUrlList) {
        // Appends to the current list in place, so that list must be mutable, and the change also
        // reaches whoever passed it in.
        commListBeanList.addAll(imageUrlList);
        notifyDataSetChanged();
    }
    /**
     * 删除所有数据
     * */
    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item,parent,false);
        return new CommMeiYuViewHolder(view);
    }
    @Override
    public void onBindViewHolder(CommMeiYuViewHolder holder, int position) {
        // The click listener is replaced on every bind, so a reused holder always reports the id
        // of the entry it now shows.
        CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // The read count is followed by the read label, so a count of 12 shows as 12阅读.
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.itemStick(commListBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so after ClearValues no rows are shown.
        return commListBeanList.size();
    }

    class CommMeiYuViewHolder extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }
}
