/*
 * Shows a list of topics as rows of an image and a name in a RecyclerView, and reports taps
 * through onTopItemListener. The adapter holds the list by reference, and shuaxinValues swaps in a
 * new list and redraws every row. Each bind loads the topic photo with Glide, showing a
 * placeholder until the image arrives. It also wires a click handler that passes the topic's id
 * and circle name to the listener.
 */
package com.sylatix.zhilu.comm.fragment;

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
import com.sylatix.zhilu.beans.Topic;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    private Context mContext;
   private List<Topic> topics;
    public TopicAdapter(Context mContext,List<Topic> topics){
        this.mContext=mContext;
        this.topics=topics;


    }
    public void setOnTopItemListener(onTopItemListener onTopItemListener){
        this.onTopItemListener=onTopItemListener;
    }
    public void shuaxinValues(List<Topic> topics){
        this.topics=topics;
        notifyDataSetChanged();
    }
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View view=LayoutInflater.from(mContext).inflate(R.layout.topic_tp_layout,null);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        Topic bean=topics.get(position);
        holder.topicTv.setText(bean.getCircleName());
        Glide.with(mContext).load(bean.getCirclePhoto()).placeholder(R.drawable.jinnegdasai_gongbi_show).into(holder.topicView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnTopItemListener has to be called before any row is tapped, because the
                // listener is used here without a check.
                onTopItemListener.itemTop(bean.getId(),bean.getCircleName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    class TopicViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.topic_view)
        ImageView topicView;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onTopItemListener{
       public void itemTop(String id,String name);
    }

    private onTopItemListener onTopItemListener;
}
