/*
 * Shows one image per URL in postImagePaths, loading each with Glide into the row's ImageView.
 * Tapping an image hands the whole list and the tapped position to the presenter's
 * showPictureDialog, which opens the swipeable full-screen viewer at that index. shuaxinValues
 * swaps in a new list and redraws every row.
 */
package com.sylatix.zhilu.comm.details;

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

import java.util.List;

public class PingLunTpAdapter extends RecyclerView.Adapter<PingLunTpAdapter.TpViewHolder> {
    private List<String> postImagePaths;
    private Context mContext;
    private PingLunDeatilsPresenter pingLunDeatilsPresenter;

    public PingLunTpAdapter(Context mContext , List<String> postImagePaths,PingLunDeatilsPresenter pingLunDeatilsPresenter) {
        this.mContext = mContext;
        this.postImagePaths = postImagePaths;
        this.pingLunDeatilsPresenter=pingLunDeatilsPresenter;
    }

    /**
     * Stores the given reference rather than a copy, then notifyDataSetChanged rebinds every row.
     * The list must not be null, since getItemCount calls size on it.
     */
    public void shuaxinValues(List<String> postImagePaths) {
        this.postImagePaths = postImagePaths;
        notifyDataSetChanged();
    }

    @Override
    public TpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_tp_layout, null);
        return new TpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TpViewHolder holder, int position) {
        String url = postImagePaths.get(position);
        Glide.with(mContext).load(url).into(holder.commtpImg);
        holder.commtpImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bound position, so the viewer opens on the image that
                // row was showing.
                pingLunDeatilsPresenter.showPictureDialog(postImagePaths,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return postImagePaths.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder across different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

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
}
