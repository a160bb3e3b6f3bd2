/*
 * Renders each entry as a row with an image, title, creation time and read count, and reports taps
 * by id to a listener. The adapter keeps the caller's list by reference. shuaxinValues swaps in a
 * new list, while loaderMoreValues and ClearValues change the current list in place. Each of them
 * calls notifyDataSetChanged, which redraws all rows.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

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

public class CommListAdapter extends RecyclerView.Adapter<CommListAdapter.CommMeiYuViewHolder>{

    private Context mContext;

    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<CommListBean> commListBeanList;

    private CommListAdapter.onItemListener onItemListener;

    public CommListAdapter(Context context, List<CommListBean> commListBeanList){
        this.mContext = context;
        this.commListBeanList = commListBeanList;
    }

    public void setOnItemListener(onItemListener onItemListener){
        this.onItemListener = onItemListener;
    }
    /**
     * Stores the given list itself rather than a copy, so changes the caller makes to it show up
     * at the next redraw.
     */
    public void shuaxinValues(List<CommListBean> commListBeanList){
        this.commListBeanList = commListBeanList;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList(){
        return commListBeanList;
    }

    public void loaderMoreValues(List<CommListBean> commListBeans){
        // Appends to whichever list was last set, which may be a list the caller still holds.
        commListBeanList.addAll(commListBeans);
        notifyDataSetChanged();
    }

    public void ClearValues(){
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while layout
        // params still come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item,parent,false);

        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommMeiYuViewHolder holder, int position) {
        CommListBean info = commListBeanList.get(position);
        // Glide shows the placeholder until the image has loaded.
        Glide.with(mContext).load(info.getImgSrc())
                .placeholder(R.drawable.zhanwei_liebiao)
                .into(holder.shequmeiyuItemName);

        holder.shequmeiyuItemTitle.setText(info.getTitle());
        holder.shequmeiyuItemTime.setText(info.getCreateTime());
        // The count is followed by 阅读, so a count of 35 displays as "35阅读".
        holder.shequmeiyuItemYuedu.setText(info.getHotSpotCount()+"阅读");
        // A new listener is set on every bind and captures this row's bean, so a recycled view
        // reports the id of the item it shows now; setOnItemListener must have been called before
        // any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.itemStick(info.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return commListBeanList.size();
    }

    class CommMeiYuViewHolder extends RecyclerView.ViewHolder
     {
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the id of the tapped row.
     */
    public interface onItemListener{
        void itemStick(String id);
    }
}
