/*
 * Shows a list of CommListBean entries in a RecyclerView, inflating one comm_meiyu_item row per
 * entry and filling in its image, title, time and count text. The adapter holds the list reference
 * directly: shuaxinValues swaps it, while loaderMoreValues and ClearValues change it in place, and
 * each calls notifyDataSetChanged so the whole list redraws. A row click hands that entry's ID to
 * the listener set with setOnItemListener.
 */
package com.sylatix.zhilu.home.commmeiyu;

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

public class CommMeiYuAdapter extends RecyclerView.Adapter<CommMeiYuAdapter.CommMeiYuViewHolder>{

    private List<CommListBean> commListBeanList;
    private Context mContext;
    private onItemListener onItemListener;

    public CommMeiYuAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;

    }
    public void  setOnItemListener(onItemListener onItemListener){
        this.onItemListener=onItemListener;
    }

    /**
     * Keeps the caller's list object itself, so later loaderMoreValues or ClearValues calls change
     * that same list.
     */
    public void shuaxinValues(List<CommListBean> newCommList){
       this.commListBeanList=newCommList;
       notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changes made to it reach the screen only after a notify call.
     */
    public List<CommListBean> getImageUrlList(){
        return this.commListBeanList;
    }

    public void loaderMoreValues(List<CommListBean> newCommList){
        this.commListBeanList.addAll(newCommList);
        notifyDataSetChanged();
    }

    public void ClearValues(){
        this.commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommMeiYuViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item,parent,false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommMeiYuViewHolder holder, int position) {
        final CommListBean commListBean=commListBeanList.get(position);
        // Glide shows the placeholder drawable until the image at getImgSrc has loaded into the
        // row's ImageView.
        Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // The text is built by concatenating the count with a fixed label string.
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");
        // A new listener is set on each bind, so a click reports the entry now bound at this
        // position rather than one from a recycled row.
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
    public interface onItemListener{
        void  itemStick(String  commListId);
    }

}
