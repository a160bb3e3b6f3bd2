/*
 * Shows a list of CommListBean rows in a RecyclerView, each with a cover image, title, creation
 * time and read count, and reports a tapped row's id to a registered listener. The list passed in
 * is held by reference: shuaxinValues swaps it, while loaderMoreValues and ClearValues change it
 * in place. Each of these calls notifyDataSetChanged, so the whole list redraws.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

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

public class MeiYuYouZhiKeAdapter extends RecyclerView.Adapter<MeiYuYouZhiKeAdapter.CommMeiYuViewHolder> {

    private Context mContext;
    private List<CommListBean> commListBeanList;
    private onItemListener onItemListener;

    public void setOnItemListener(MeiYuYouZhiKeAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Replaces the held list with the caller's own list; later appends and clears then act on that
     * caller's list.
     */
    public void shuaxinValues(List<CommListBean> commListBeans) {
        this.commListBeanList = commListBeans;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    /**
     * Needs the held list to be non-null and to support addAll, since the new rows are appended in
     * place.
     */
    public void loaderMoreValues(List<CommListBean> commListBeans) {
        commListBeanList.addAll(commListBeans);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    public MeiYuYouZhiKeAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;
    }

    @NonNull
    @Override
    public CommMeiYuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new CommMeiYuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CommMeiYuViewHolder holder, int position) {
        final CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.shequmeiyuItemName);

        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // The count gets a trailing read label, e.g. a count of 12 displays as "12阅读".
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount() + "阅读");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener has to be set before any row is tapped. The id comes from the bean
                // captured for this position at bind time.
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
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback that receives the id of the tapped row.
     */
    public interface onItemListener {
        void itemStick(String id);
    }

}
