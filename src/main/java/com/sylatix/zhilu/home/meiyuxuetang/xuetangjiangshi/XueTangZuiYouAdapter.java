/*
 * Shows a list of CommListBean items as rows with an image, a title, a creation time and a read
 * count, and passes the id of a tapped row to the listener set on the adapter. The adapter keeps
 * the caller's list object itself. Replacing, appending and clearing all act on that object and
 * then redraw every row.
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

public class XueTangZuiYouAdapter extends RecyclerView.Adapter<XueTangZuiYouAdapter.CommMeiYuViewHolder> {


    private Context mContext;
    /**
     * Shared with the caller rather than copied; getImageUrlList returns this same object.
     */
    private List<CommListBean> commListBeanList;
    private XueTangZuiYouAdapter.onItemListener onItemListener;

    public XueTangZuiYouAdapter(Context mContext, List<CommListBean> values) {
        this.mContext = mContext;
        commListBeanList = values;
    }

    public void setOnItemListener(XueTangZuiYouAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void shuaxinValues(List<CommListBean> commMeiYuLists) {
        commListBeanList = commMeiYuLists;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    public void loaderMoreValues(List<CommListBean> values) {
        commListBeanList.addAll(values);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        // Empties the list object in place, so anything else that holds this list also sees it
        // empty.
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommMeiYuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_zuiyou_item, viewGroup, false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommMeiYuViewHolder commMeiYuViewHolder, int i) {
        final CommListBean commListBean = commListBeanList.get(i);
        // No error image is set here, unlike in XueTangZuiMeiAdapter, so a failed load leaves the
        // view without an image.
        Glide.with(mContext).load(commListBean.getImgSrc()).into(commMeiYuViewHolder.zuiyouItemName);
        commMeiYuViewHolder.zuiyouItemTitle.setText(commListBean.getTitle());
        commMeiYuViewHolder.zuiyouItemTime.setText(commListBean.getCreateTime());
        // The count is joined to a fixed suffix by string concatenation, so a count of 12 shows as
        // 12 followed by that suffix.
        commMeiYuViewHolder.zuiyouItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");

        commMeiYuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemListener must have been called before any tap, because the listener is
                // used without a null check.
                onItemListener.itemStick(commListBean.getId());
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

        public CommMeiYuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemListener {
        void itemStick(String id);
    }
}
