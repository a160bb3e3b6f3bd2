/*
 * Shows a list of CommListBean items as rows, each with an image, a title, a time and a count, and
 * reports the id of a tapped row to a listener. The adapter keeps a reference to the caller's list
 * rather than a copy. The add and clear methods change that list in place, while shuaxinValues
 * swaps in another list. Every change redraws all rows.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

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

public class CommMeiYuXueTangAdapter extends RecyclerView.Adapter<CommMeiYuXueTangAdapter.CommMeiYuViewHolder> {
    private Context mContext;
    private List<CommListBean> commListBeanList ;
    /**
     * Set this through setOnItemListener before any row is tapped, since the click handler calls
     * it without a null check.
     */
    private CommMeiYuXueTangAdapter.onItemListener onItemListener;
    public CommMeiYuXueTangAdapter(Context context, List<CommListBean> commListBeanList){
        this.mContext = context;
        this.commListBeanList = commListBeanList;


    }

    public void setOnItemListener(CommMeiYuXueTangAdapter.onItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    public void shuaxinValues(List<CommListBean> beanList){
        // Only the reference is replaced, so later loaderMoreValues and ClearValues act on
        // beanList, not on the list given to the constructor.
        commListBeanList = beanList ;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList(){
        return commListBeanList;
    }


    public void loaderMoreValues(List<CommListBean> bean){
        // Appends to the held list in place, so whoever else holds that list sees the new items
        // too.
        commListBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    public void ClearValues(){
        // Clears the shared list itself, not a copy.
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


        final CommListBean commListBean = commListBeanList.get(position);
        // Glide shows the placeholder drawable while the image loads.
        Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // The count is shown as the number followed by a fixed suffix; a count of 42 shows as 42
        // plus that suffix.
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");
        // A new click listener is set on every bind, so a recycled row reports the id of the item
        // it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onItemListener{
        void itemStick(String id);

    }

}
