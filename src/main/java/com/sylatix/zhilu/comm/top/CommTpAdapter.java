/*
 * Shows a post's images as RecyclerView rows, loading each SrcsBean's source into the row's
 * ImageView with Glide. Each row gets a click handler that calls the single onSuItemListener,
 * which is not told which image was tapped. The listener must be set before the first tap, because
 * onClick calls it without a check.
 */
package com.sylatix.zhilu.comm.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.beans.SrcsBean;

import java.util.List;

public class CommTpAdapter extends RecyclerView.Adapter<CommTpAdapter.TpViewHolder> {
    private Context mContext;
    private List<SrcsBean> srcs;

    public void setOnSuItemListener(onSuItemListener onSuItemListener) {
        this.onSuItemListener = onSuItemListener;
    }

    private CommTpAdapter.onSuItemListener onSuItemListener;
    public CommTpAdapter(Context mContext, List<SrcsBean> srcs) {
        this.mContext = mContext;
        this.srcs = srcs;
    }

    @Override
    public CommTpAdapter.TpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with no parent, so its root layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_tp_layout, null);
        return new CommTpAdapter.TpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommTpAdapter.TpViewHolder holder, int position) {
        final SrcsBean pimgBean= srcs.get(position);
        Glide.with(mContext).load(pimgBean.getPsrc()).into(holder.commtpImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every image reports the same event, so the receiver only knows that some image
                // of the post was tapped.
                onSuItemListener.itemSu();
            }
        });
    }

    @Override
    public int getItemCount() {
        return srcs.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which setHasStableIds(true) in CommtieziAdapter relies
        // on.
        return position;
    }
    @Override
    public int getItemViewType(int position) { return position; }
    class TpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commtp_img)
        ImageView commtpImg;
        @BindView(R.id.commtp_lin)
        LinearLayout commtpLin;

        public TpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public  interface  onSuItemListener{
        void  itemSu();
    }
}
