/*
 * Shows CommListBean items in a RecyclerView, each row with a circular image loaded by Glide and a
 * title, and reports a tapped row's id to a listener. The list passed in becomes the adapter's
 * data. shuaxinValues swaps in a new list, loaderMoreValues appends and ClearValues empties the
 * current one in place, each followed by a full notifyDataSetChanged.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.CommListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommZuiMeiAdapter extends RecyclerView.Adapter<CommZuiMeiAdapter.CommMeiYuViewHolder> {
    private Context mContext;
    /**
     * The adapter keeps the caller's reference, so appends and clears also change the caller's
     * list. getImageUrlList returns that same object.
     */
    private List<CommListBean> commListBeanList;
    public CommZuiMeiAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext=mContext;
        this.commListBeanList=commListBeanList;
    }
    private onItemListener onItemListener;

    public void setOnItemListener(CommZuiMeiAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Replaces the reference; later appends and clears act on this new list.
     */
    public void shuaxinValues(List<CommListBean> commListBeans) {
        this.commListBeanList=commListBeans;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }
    public void loaderMoreValues(List<CommListBean> commListBeans) {
        // Appends to whichever list is current; every row is rebound, not just the new ones.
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
        View view= LayoutInflater.from(mContext).inflate(R.layout.comm_zuimei_item,parent,false);
        return new CommZuiMeiAdapter.CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommMeiYuViewHolder holder, int position) {
        final CommListBean commListBean=commListBeanList.get(position);

        // The placeholder drawable shows until the image loads.
        Glide.with(mContext).load(commListBean.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(holder.zuimeiTouxiang);
        holder.zuimeiName.setText(commListBean.getTitle());
        // A new click listener is set on each bind, capturing this position's bean, so recycled
        // rows report the right id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read unguarded, so setOnItemListener has to be called
                // before any row is tapped.
                onItemListener. itemStick(commListBean.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return commListBeanList.size();
    }


    class CommMeiYuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zuimei_touxiang)
        CircleImageView zuimeiTouxiang;
        @BindView(R.id.zuimei_name)
        TextView zuimeiName;
        public CommMeiYuViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
    public interface onItemListener {
        void itemStick(String nsId);
    }
}
