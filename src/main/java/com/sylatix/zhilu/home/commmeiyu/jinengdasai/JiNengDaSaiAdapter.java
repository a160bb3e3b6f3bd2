/*
 * Feeds a RecyclerView from a list of CommListBean, inflating comm_meiyu_item for each row and
 * filling in its image, title, time and read count. The list can be replaced with shuaxinValues,
 * appended to or cleared, and each change is followed by a full refresh. Row taps are reported as
 * the item's id to the listener given to setOnItemListener.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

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

public class JiNengDaSaiAdapter  extends RecyclerView.Adapter<JiNengDaSaiAdapter.CommMeiYuViewHolder> {

  private Context mContext;
  private List<CommListBean>commListBeanList;
  private onItemListener onItemListener;

  /**
   * Keeps the caller's list by reference rather than a copy, so loaderMoreValues and ClearValues
   * change that same list.
   */
  public JiNengDaSaiAdapter(Context mContext, List <CommListBean> commListBeanList) {
    this.mContext = mContext;
    this.commListBeanList=commListBeanList;
  }

  public void setOnItemListener(JiNengDaSaiAdapter.onItemListener onItemListener) {
    this.onItemListener = onItemListener;
  }

  public interface onItemListener{
    void itemStick(String id);
  }

  /**
   * Swaps the reference, so later appends and clears act on the list passed here, not on the one
   * given to the constructor.
   */
  public void shuaxinValues(List<CommListBean> commListBeans){
    this.commListBeanList=commListBeans;
    notifyDataSetChanged();
  }

  public  List<CommListBean> getImageUrlList(){
    return commListBeanList;
  }

  /**
   * Appends in place to whichever list is current, so that list must accept additions.
   */
  public void loaderMoreValues( List<CommListBean> commListBeans){
    this.commListBeanList.addAll(commListBeans);
    notifyDataSetChanged();
  }

  public void ClearValues(){
    this.commListBeanList.clear();
    notifyDataSetChanged();
  }


  @Override
  public CommMeiYuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view=LayoutInflater.from(mContext).inflate(R.layout.comm_meiyu_item,parent,false);
    return new CommMeiYuViewHolder(view);
  }

  @Override
  public void onBindViewHolder(CommMeiYuViewHolder holder, final int position) {

    // The read count is shown with a suffix; for example, a hotSpotCount of 35 shows as "35阅读".
    final CommListBean info=commListBeanList.get(position);
    Glide.with(mContext)
            .load(info.getImgSrc())
            .placeholder(R.drawable.zhanwei_liebiao)
            .into(holder.shequmeiyuItemName);
    holder.shequmeiyuItemTitle.setText(info.getTitle());
    holder.shequmeiyuItemTime.setText(info.getCreateTime());
    holder.shequmeiyuItemYuedu.setText(info.getHotSpotCount()+"阅读");

    // The listener is set again on each bind and captures this row's info, so a recycled holder
    // always reports the id of the item it currently shows. setOnItemListener must have been
    // called before the first tap.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemListener.itemStick(info.getId());
      }
    });
  }

  @Override
  public int getItemCount() {
    // The size of whichever list is current; an empty list shows no rows.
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
      // Binds the annotated fields against this row's view as soon as the holder is created, so
      // onBindViewHolder can use them straight away.
      ButterKnife.bind(this, itemView);

    }
  }

}
