/*
 * Shows a list of SrcsBean images in a RecyclerView. Each row inflates comm_tp_layout, and its
 * holder binds the image views. Binding a row loads the bean's psrc into the image with Glide.
 */
package com.sylatix.zhilu.comm.metiezi;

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

public class MyTieZiTpAdapter extends RecyclerView.Adapter<MyTieZiTpAdapter.TpViewHolder> {
    private Context mContext;
    private List<SrcsBean> srcs;

    public MyTieZiTpAdapter(Context mContext, List<SrcsBean> srcs) {
        this.mContext = mContext;
        this.srcs = srcs;
    }

    @Override
    public TpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_tp_layout,null);
        return new TpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TpViewHolder holder, int position) {
        SrcsBean srcsBean = srcs.get(position);
        // Glide loads asynchronously; calling into() on a recycled holder's ImageView replaces any
        // earlier request for that view.
        Glide.with(mContext).load(srcsBean.getPsrc()).into(holder.commtpImg);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is stored by reference
        // rather than copied.
        return srcs.size();
    }
    class TpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commtp_img)
        ImageView commtpImg;
        @BindView(R.id.commtp_lin)
        LinearLayout commtpLin;
        public TpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

@Override
public long getItemId(int position) {
    return position;
}

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only gives a holder back to the
        // position it was created for.
        return position;
    }


}
