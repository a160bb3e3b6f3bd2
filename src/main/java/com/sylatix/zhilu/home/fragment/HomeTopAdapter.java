/*
 * Shows topic menu entries as cells with a name and an icon that Glide loads over a fixed
 * placeholder drawable. A tap sends the entry's id, name, type, value and url to the registered
 * listener. shuaxinValues swaps in a new list and redraws every cell.
 */
package com.sylatix.zhilu.home.fragment;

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
import com.sylatix.zhilu.beans.CaiDanpicBean;

import java.util.List;

public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.TopicViewHolder> {
    private Context mContext;
    private List<CaiDanpicBean.DataBean> topics;
    /**
     * Used on each cell tap without a null check, so set it before cells can be tapped.
     */
    private onTopItemListener onTopItemListener;

    public HomeTopAdapter(Context mContext, List<CaiDanpicBean.DataBean> topics) {
        this.mContext = mContext;
        this.topics = topics;
    }

    public void setOnTopItemListener(HomeTopAdapter.onTopItemListener onTopItemListener) {
        this.onTopItemListener = onTopItemListener;
    }

    public void shuaxinValues(List<CaiDanpicBean.DataBean> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public HomeTopAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout attributes are not applied and the
        // layout manager supplies default layout params.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.topic_tp_layout, null);
        return new HomeTopAdapter.TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeTopAdapter.TopicViewHolder holder, int position) {
        CaiDanpicBean.DataBean dataBean = topics.get(position);
        holder.topicTv.setText(dataBean.getName());
        Glide.with(mContext).load(dataBean.getIcon()).placeholder(R.drawable.jinnegdasai_gongbi_show).into(holder.topicView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean was captured at bind time, so the tap reports the entry this cell
                // shows, not a fresh lookup by index.
                onTopItemListener.itemTop(dataBean.getId(),dataBean.getName(),dataBean.getType(),dataBean.getValue(),dataBean.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a topic.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position; holders are reused only for the same position.
        return position;
    }


    class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_view)
        ImageView topicView;
        @BindView(R.id.topic_tv)
        TextView topicTv;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onTopItemListener {
        void itemTop(String pid, String name, String type,String value,String url);
    }
}
