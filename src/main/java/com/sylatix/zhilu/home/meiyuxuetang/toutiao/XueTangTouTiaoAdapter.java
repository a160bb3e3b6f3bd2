/*
 * Shows a list of CommListBean items as RecyclerView rows, each with a Glide-loaded image, a
 * title, a creation time and a read count, and reports row taps by item id through a listener. The
 * backing list can be replaced, appended to or cleared, and each change triggers a full
 * notifyDataSetChanged refresh. getItemCount and onBindViewHolder read that same list, so any
 * change to it must go through these methods or be followed by a notify call.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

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

public class XueTangTouTiaoAdapter extends RecyclerView.Adapter<XueTangTouTiaoAdapter.CommMeiYuViewHolder> {
    private Context mContext;
    private List<CommListBean> commListBeanList;

    public XueTangTouTiaoAdapter(Context mContext, List<CommListBean> commListBeanList) {
        this.mContext = mContext;
        this.commListBeanList = commListBeanList;

    }
    /**
     * 定义回调接口
     */
    private onItemListener onItemListener;
    /**
     * 自定一接口，用于实现Item点击事件的回调
     */
    public interface onItemListener
    {
        void itemStick(String id);
    }
    /**
     * 设置监听接口，用于添加在外部写的调用监听接口
     */
    public void setOnItemListener(onItemListener listener){
        onItemListener=listener;
    }


    /**
     * 刷新数据
     * 想当于重新new
     */
    public void shuaxinValues(List<CommListBean> values){
        // Keeps the caller's list object itself, with no copy, so later loaderMoreValues and
        // ClearValues calls modify that same list.
        commListBeanList = values;
        notifyDataSetChanged();
    }

    /**
     * 返回数据适配器
     */
    public List<CommListBean> getImageUrlList(){
        // Returns the live backing list, so edits made through it skip notifyDataSetChanged.
        return commListBeanList;
    }


    /**
     * 加载更多
     */
    public void loaderMoreValues(List<CommListBean> values){
        // Appends in place, so the list given at construction or to shuaxinValues must be mutable;
        // an unmodifiable list throws UnsupportedOperationException here.
        commListBeanList.addAll(values);
        notifyDataSetChanged();
    }


    /**
     * 清除数据
     */
    public void ClearValues(){
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommMeiYuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item, parent, false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommMeiYuViewHolder holder, int position) {
        // position is in 0 to getItemCount()-1, which is the size of this same list.
        final CommListBean commListBean = commListBeanList.get(position);
        Glide.with(mContext)
                .load(commListBean.getImgSrc())
                .placeholder(R.drawable.zhanwei_liebiao)
                .into(holder.shequmeiyuItemName);

        holder.shequmeiyuItemTitle.setText(commListBean.getTitle());
        holder.shequmeiyuItemTime.setText(commListBean.getCreateTime());
        // The count is joined with a fixed suffix, e.g. a count of 12 shows as 12阅读.
        holder.shequmeiyuItemYuedu.setText(commListBean.getHotSpotCount()+"阅读");


        //通过回调接口实现item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemListener must be called before any tap, since the listener is used here
                // without a null check.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
