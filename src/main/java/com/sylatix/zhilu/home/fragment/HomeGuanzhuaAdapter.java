/*
 * Shows TouTiaoDta items as rows with a Glide-loaded image, a title, a formatted creation time and
 * a read count, and reports a tapped row's id through onItemListener. One held list backs every
 * row: shuaxinValues swaps it, loaderMoreValues appends to it and ClearValues empties it, and each
 * is followed by a full redraw. The list is kept by reference, so appends and clears also change
 * the caller's list, and getImageUrlList returns that same list.
 */
package com.sylatix.zhilu.home.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.TimerUtils;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;
import com.sylatix.zhilu.beans.TouTiaoDta;

import java.util.List;

public class HomeGuanzhuaAdapter extends RecyclerView.Adapter<HomeGuanzhuaAdapter.HomeGuanzhuaViewHolder> {
    private Context mContext;
    private List<TouTiaoDta> touTiaoDtaList;
    /**
     * Called on every row tap without a null check, so it has to be set before a row can be
     * tapped.
     */
    private onItemListener onItemListener;

    public HomeGuanzhuaAdapter(Context context, List<TouTiaoDta> touTiaoDtaList) {
        this.mContext = context;
        this.touTiaoDtaList = touTiaoDtaList;
    }

    public void setOnItemListener(HomeGuanzhuaAdapter.onItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void shuaxinValues(List<TouTiaoDta> touTiaoDtaList) {
        this.touTiaoDtaList = touTiaoDtaList;
        notifyDataSetChanged();
    }

    public List<TouTiaoDta> getImageUrlList() {
        return touTiaoDtaList;
    }

    /**
     * Appends to the list the adapter already holds, so that list must be mutable; every row is
     * redrawn, not just the new ones.
     */
    public void loaderMoreValues(List<TouTiaoDta> touTiaoDtaList) {
        this.touTiaoDtaList.addAll(touTiaoDtaList);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        this.touTiaoDtaList.clear();
        notifyDataSetChanged();
    }

    @Override
    public HomeGuanzhuaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.home_toutiao_item, parent, false);
        return new HomeGuanzhuaViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(HomeGuanzhuaViewHolder holder, int position) {
        TouTiaoDta touTiaoDta = touTiaoDtaList.get(position);
        Glide.with(mContext).load(touTiaoDta.getImgSrc()).into(holder.homeToutiaoImv);
        holder.homeToutiaoName.setText(touTiaoDta.getTitle());
        holder.homeToutiaoTime.setText(TimerUtils.getTimer(touTiaoDta.getCreateTime()));
        holder.homeToutiaoYuedu.setText(touTiaoDta.getReadTimes() + "阅读");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at tap time with the position captured at bind, so after a
                // replace or clear the id comes from whatever item now sits at that index.
                onItemListener.itemStick(touTiaoDtaList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return touTiaoDtaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the position
        // it was made for; onCreateViewHolder ignores the type and inflates the same row layout.
        return position;
    }

    class HomeGuanzhuaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_toutiao_imv)
        ShouYeBanImgView homeToutiaoImv;
        @BindView(R.id.home_toutiao_name)
        TextView homeToutiaoName;
        @BindView(R.id.home_toutiao_yuedu)
        TextView homeToutiaoYuedu;
        @BindView(R.id.home_toutiao_time)
        TextView homeToutiaoTime;
        @BindView(R.id.home_toutiao_chakan)
        RelativeLayout homeToutiaoChakan;

        public HomeGuanzhuaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onItemListener {
        void itemStick(String toutiaoid);
    }
}
