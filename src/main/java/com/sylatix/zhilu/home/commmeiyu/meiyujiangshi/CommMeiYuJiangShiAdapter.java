/*
 * Feeds a vertical RecyclerView from a list of CommListBean, with one comm_meiyu_item row per
 * entry showing an image, title, creation time and read count. The list can be replaced, appended
 * to or cleared, and each change is followed by a full refresh. A tap on a row hands that row's id
 * to the listener set through setOnItemListener.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.annotation.SuppressLint;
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

public class CommMeiYuJiangShiAdapter extends RecyclerView.Adapter<CommMeiYuJiangShiAdapter.CommMeiYuViewHolder> {
    private Context mContext;
    private List<CommListBean> commListBeanList;

    public interface onItemListener {
        void itemStick(String id);
    }

    /**
     * Must be set before any row is tapped, because the row click handler calls it directly.
     */
    private onItemListener onItemListener;

    public void setOnItemListener(CommMeiYuJiangShiAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public CommMeiYuJiangShiAdapter(Context context, List<CommListBean> list) {
        mContext = context;
        commListBeanList = list;
    }

    /**
     * Stores the caller's list object without copying it, so later changes the caller makes to
     * that list show up here after the next refresh.
     */
    public void shuaxinValues(List<CommListBean> list) {
        commListBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    /**
     * Appends to whichever list is current, which may be a list the caller still holds.
     */
    public void loaderMoreValues(List<CommListBean> list) {
        commListBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        // Empties the current list in place, so any caller that shares that list sees it empty
        // too.
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommMeiYuJiangShiAdapter.CommMeiYuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommMeiYuJiangShiAdapter.CommMeiYuViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bean is captured so the click handler uses this row's data rather than the position,
        // which is why the lint warning on position is suppressed.
        final CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext).load(commListBean.getImgSrc()).into(holder.shequmeiyuItemName);
        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // A hot-spot count of 15 is shown as "15阅读".
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount() + "阅读");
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

        public CommMeiYuViewHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields from the inflated row view once, when the holder is
            // created, so onBindViewHolder only sets their contents.
            ButterKnife.bind(this, itemView);
        }
    }
}
