/*
 * Renders circles as rows with a photo, name, count text and a follow button, and handles two
 * kinds of tap. A follow-button tap sends logged-out users to login. Otherwise it sends a follow
 * or unfollow through PageTopPresenter, and the callback flips the Topic's enter flag and restyles
 * the button. A tap elsewhere on the row goes to the onStickItemListener set by the host.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.beans.Topic;
import com.sylatix.zhilu.me.login.LoginActivity;

import java.util.List;

public class PageTopAdapter extends RecyclerView.Adapter<PageTopAdapter.PageTopViewHolder> {
    private Context mContext;
    private List<Topic> topicList;
    private PageTopPresenter pageTopPresenter;

    /**
     * The list is stored as given, not copied, so rows reflect the caller's later changes to it
     * once the adapter is notified.
     */
    public PageTopAdapter(Context mContext, List<Topic> topicList, PageTopPresenter pageTopPresenter) {
        this.mContext = mContext;
        this.topicList = topicList;
        this.pageTopPresenter = pageTopPresenter;
    }

    private onStickItemListener onStickItemListener;

    /**
     * Hosts implement this to react to a row tap; PageTopActivity opens the circle's post list
     * with the id and name.
     */
    public interface onStickItemListener {
        void itemStick(String id,String name);
    }

    public void setOnStickItemListener(PageTopAdapter.onStickItemListener onStickItemListener) {
        this.onStickItemListener = onStickItemListener;
    }

    /**
     * Swaps in the new list and redraws every row; an empty list leaves no rows.
     */
    public void shuaxinValues(List<Topic> topicList) {
        this.topicList = topicList;
        notifyDataSetChanged();
    }

    public List<Topic> getTopicList() {
        return topicList;
    }

    @Override
    public PageTopAdapter.PageTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the row layout params from the
        // RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pagetop_layout_item, parent, false);
        return new PageTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PageTopAdapter.PageTopViewHolder holder, int position) {
        Topic topic = topicList.get(position);
        holder.pagetopName.setText(topic.getCircleName());
        holder.pagetopTv.setText(topic.getFocusCount());
        Glide.with(mContext).load(topic.getCirclePhoto()).into(holder.pagetopView);
        // enter true means followed: gray text on comm_yiguanzhu_shape. false shows white "+ 关注"
        // on comm_guanzhu_shape.
        boolean enter = topic.isEnter();
        if (enter){
            holder.pagetopGuanzhuLin.setBackgroundResource(R.drawable.comm_yiguanzhu_shape);
            holder.pagetopGuanzhuTv.setTextColor(Color.parseColor("#ff999999"));
            holder.pagetopGuanzhuTv.setText("已关注");
        }else {
            holder.pagetopGuanzhuLin.setBackgroundResource(R.drawable.comm_guanzhu_shape);
            holder.pagetopGuanzhuTv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.pagetopGuanzhuTv.setText("+ 关注");
        }
        holder.pagetopGuanzhuLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to LoginActivity, and no request is made.
                boolean login = WindowUtils.isLogin(mContext);
                if (login) {
                    // Branches on enter as captured when the row was bound, not on the Topic's
                    // current flag.
                    if (enter) {
                        pageTopPresenter.TijiaoGuanZhu(topic.getId(), "1", new OnGuanZhuLinstenerr() {
                            @Override
                            public void guanzhuLister() {
                                topic.setEnter(false);
                                holder.pagetopGuanzhuLin.setBackgroundResource(R.drawable.comm_guanzhu_shape);
                                holder.pagetopGuanzhuTv.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.pagetopGuanzhuTv.setText("+ 关注");
                                // Rebinding every row re-creates this listener with the new enter
                                // value. Without it, a second tap would send "1" again though the
                                // circle is now unfollowed.
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        pageTopPresenter.TijiaoGuanZhu(topic.getId(), "0",new OnGuanZhuLinstenerr() {
                            @Override
                            public void guanzhuLister() {
                                topic.setEnter(true);
                                holder.pagetopGuanzhuLin.setBackgroundResource(R.drawable.comm_yiguanzhu_shape);
                                holder.pagetopGuanzhuTv.setTextColor(Color.parseColor("#ff999999"));
                                holder.pagetopGuanzhuTv.setText("已关注");
                                // Same reason: after following, the next tap must see enter true
                                // and send "1".
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // Starting an Activity from mContext works without FLAG_ACTIVITY_NEW_TASK
                    // because PageTopActivity passes itself as the context.
                    mContext.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before rows are tapped; PageTopActivity sets it right
                // after creating the adapter.
                onStickItemListener.itemStick(topic.getId(),topic.getCircleName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    class PageTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pagetop_view)
        ImageView pagetopView;
        @BindView(R.id.pagetop_name)
        TextView pagetopName;
        @BindView(R.id.pagetop_tv)
        TextView pagetopTv;
        @BindView(R.id.pagetop_guanzhu_tv)
        TextView pagetopGuanzhuTv;
        @BindView(R.id.pagetop_guanzhu_lin)
        RelativeLayout pagetopGuanzhuLin;

        public PageTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
