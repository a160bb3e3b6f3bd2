/*
 * RecyclerView adapter that shows a list of article entries, each with an image, title, formatted
 * time and read count. The list it holds is used directly, not copied. shuaxinValues swaps it for
 * another list, while loaderMoreValues and ClearValues change whichever list is current. Each
 * change redraws every row. A row click reports the entry's id through the registered
 * onItemListener, which a caller must set with setOnItemListener before any click.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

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
import com.sylatix.zhilu.base.utils.TimerUtils;
import com.sylatix.zhilu.beans.TouTiaoDta;

import java.util.List;

public class TiouTiaoFragAdapter extends RecyclerView.Adapter<TiouTiaoFragAdapter.HomeGuanzhuaViewHolder> {
    private List<TouTiaoDta> touTiaoDtaList;
    private Context mContext;

    public TiouTiaoFragAdapter(Context mContext, List<TouTiaoDta> list) {
        this.mContext = mContext;
        this.touTiaoDtaList = list;
    }


    private onItemListener onItemListener;


    public void setOnItemListener(TiouTiaoFragAdapter.onItemListener itemListener) {
        this.onItemListener = itemListener;
    }

    public interface onItemListener {
        void itemStick(String id);
    }

    /**
     * Replaces the reference and does not copy the list. Later appends or clears act on the list
     * passed here.
     */
    public void shuaxinValues(List<TouTiaoDta> touTiaoDtaList) {
        this.touTiaoDtaList = touTiaoDtaList;
        notifyDataSetChanged();
    }

    public List<TouTiaoDta> getImageUrlList() {
        return touTiaoDtaList;
    }


    /**
     * 加载更多
     */
    public void loaderMoreValues(List<TouTiaoDta> touTiaoDtaList) {
        // Appends into the current list object, which may be a list the caller still holds.
        this.touTiaoDtaList.addAll(touTiaoDtaList);
        notifyDataSetChanged();
    }

    public void ClearValues() {
        this.touTiaoDtaList.clear();
        notifyDataSetChanged();
    }

    @Override
    public HomeGuanzhuaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.liebiao_toutiao_item, viewGroup, false);
        return new HomeGuanzhuaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeGuanzhuaViewHolder viewHolder, int position) {
        // A null entry is skipped, so its row gets no image, text or click handler.
        TouTiaoDta touTiaoDta = touTiaoDtaList.get(position);
        if (touTiaoDta == null) {
            return;
        } else {
            Glide.with(mContext).load(touTiaoDta.getImgSrc()).placeholder(R.drawable.zhanwei_liebiao).into(viewHolder.tioutiaolistItemName);
            viewHolder.tioutiaolistItemTitle.setText(touTiaoDta.getTitle());
            viewHolder.tioutiaolistItemTime.setText(TimerUtils.getTimer(touTiaoDta.getCreateTime()));
            // A read count of 25 shows as "25阅读".
            viewHolder.tioutiaolistItemYuedu.setText(touTiaoDta.getReadTimes() + "阅读");

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read when the click happens, from whatever list is current at that
                    // index, not from the entry bound above.
                    onItemListener.itemStick(touTiaoDtaList.get(position).getId());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return touTiaoDtaList.size();
    }

    /**
     * Each position becomes its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class HomeGuanzhuaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tioutiaolist_item_name)
        ImageView tioutiaolistItemName;
        @BindView(R.id.tioutiaolist_item_title)
        TextView tioutiaolistItemTitle;
        @BindView(R.id.tioutiaolist_item_time)
        TextView tioutiaolistItemTime;
        @BindView(R.id.tioutiaolist_item_yuedu)
        TextView tioutiaolistItemYuedu;

        public HomeGuanzhuaViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the generated holder binding.
            ButterKnife.bind(this, itemView);

        }
    }

}
