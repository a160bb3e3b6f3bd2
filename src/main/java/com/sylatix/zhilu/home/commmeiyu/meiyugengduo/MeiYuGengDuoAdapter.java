/*
 * Renders CommListBean items as rows of image, title, creation time and read count, and reports a
 * tapped row's id to an onItemListener. The list it shows is the one passed to the constructor
 * until shuaxinValues swaps in another reference. loaderMoreValues and ClearValues instead change
 * whichever list is current, in place. Every change calls notifyDataSetChanged, so the whole list
 * is rebound.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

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

public class MeiYuGengDuoAdapter extends RecyclerView.Adapter<MeiYuGengDuoAdapter.CommMeiYuViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the owner makes to this list without a notify call
     * are not redrawn.
     */
    private List<CommListBean> commListBeanList;
    private MeiYuGengDuoAdapter.onItemListener onItemListener;

    public MeiYuGengDuoAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;
    }

    public void setOnItemListener(MeiYuGengDuoAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    public void shuaxinValues(List<CommListBean> commListBeans) {
        // Takes the caller's list as the new backing list; a later loaderMoreValues adds to this
        // list, not to the one from the constructor.
        this.commListBeanList = commListBeans;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    public void loaderMoreValues(List<CommListBean> values) {
        // For example, 10 current items plus 5 values gives a getItemCount of 15 after the
        // refresh.
        commListBeanList.addAll(values);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MeiYuGengDuoAdapter.CommMeiYuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.comm_meiyu_item, viewGroup, false);
        return new MeiYuGengDuoAdapter.CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeiYuGengDuoAdapter.CommMeiYuViewHolder viewHolder, int position) {
        // The click listener captures this row's bean, so a recycled holder reports the id of the
        // item it was last bound to.
        final CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext).load(commListBean.getImgSrc())
                .placeholder(R.drawable.zhanwei_liebiao)
                .into(viewHolder.shequmeiyuItemName);
        viewHolder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        viewHolder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        viewHolder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount() + "阅读");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemListener must be set before any row is tapped; it is read at click time,
                // so setting it after binding still works.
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

        public CommMeiYuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemListener {
        void itemStick(String id);
    }

}
