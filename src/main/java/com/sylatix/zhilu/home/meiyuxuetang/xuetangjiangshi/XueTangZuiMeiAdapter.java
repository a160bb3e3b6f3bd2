/*
 * Shows a list of CommListBean items as rows with a round image and a title, and reports the id of
 * a tapped row to the listener set on the adapter. The list is held by reference, not copied. The
 * replace, append and clear methods all change what the adapter shows and then redraw every row.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.CommListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class XueTangZuiMeiAdapter extends RecyclerView.Adapter<XueTangZuiMeiAdapter.CommMeiYuViewHolder> {


    private Context mContext;
    private List<CommListBean> commListBeanList;
    private XueTangZuiMeiAdapter.onItemListener onItemListener;

    public XueTangZuiMeiAdapter(Context mContext, List<CommListBean> values) {
        this.mContext = mContext;
        commListBeanList = values;
    }

    public void setOnItemListener(XueTangZuiMeiAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void shuaxinValues(List<CommListBean> commMeiYuLists) {
        // The list passed in becomes the backing list, so later changes the caller makes to it
        // show up after the next redraw.
        commListBeanList = commMeiYuLists;
        notifyDataSetChanged();
    }

    public List<CommListBean> getImageUrlList() {
        return commListBeanList;
    }

    public void loaderMoreValues(List<CommListBean> values) {
        // Appends in place, so the current list must be mutable. The list handed to the
        // constructor or to shuaxinValues grows as well.
        commListBeanList.addAll(values);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        commListBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommMeiYuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_zuimei_item, viewGroup, false);
        return new CommMeiYuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommMeiYuViewHolder commMeiYuViewHolder, int i) {
        final CommListBean commListBean = commListBeanList.get(i);
        // When the image fails to load, Glide shows R.mipmap.app_name instead.
        Glide.with(mContext).load(commListBean.getImgSrc()).error(R.mipmap.app_name).into(commMeiYuViewHolder.zuimeiTouxiang);
        commMeiYuViewHolder.zuimeiName.setText(commListBean.getTitle());

        commMeiYuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemListener must run before any tap, because onItemListener is called
                // without a null check. commListBean is the row's item at bind time, and each
                // rebind sets a new click listener.
                onItemListener.itemStick(commListBean.getId());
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

        public CommMeiYuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemListener {
        void itemStick(String id);
    }
}
