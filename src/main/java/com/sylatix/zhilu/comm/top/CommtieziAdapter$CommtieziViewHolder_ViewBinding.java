/*
 * Fills the thirteen view fields of a CommtieziViewHolder from a post row's item view by resource
 * id, and sets each of them to null on unbind. The constructor must run before CommtieziAdapter
 * reads any of these fields in onBindViewHolder.
 */
package com.sylatix.zhilu.comm.top;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommtieziAdapter$CommtieziViewHolder_ViewBinding implements Unbinder {
  private CommtieziAdapter.CommtieziViewHolder target;

  public CommtieziAdapter$CommtieziViewHolder_ViewBinding(CommtieziAdapter.CommtieziViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row layout or names a view of another
    // type, so the layout must contain all thirteen ids with these classes. The quoted string
    // names the field in that error.
    target.commToutiaoTouxiang = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_touxiang, "field 'commToutiaoTouxiang'", CircleImageView.class);
    target.commToutiaoName = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_name, "field 'commToutiaoName'", TextView.class);
    target.commToutiaoTime = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_time, "field 'commToutiaoTime'", TextView.class);
    target.commTiezititle = Utils.findRequiredViewAsType(source, R.id.comm_tiezititle, "field 'commTiezititle'", TextView.class);
    target.commTieziconn = Utils.findRequiredViewAsType(source, R.id.comm_tieziconn, "field 'commTieziconn'", TextView.class);
    // The nested RecyclerView bound here is the one that CommtieziAdapter later fills with the
    // post's image grid.
    target.commToutiaoRecy = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_recy, "field 'commToutiaoRecy'", RecyclerView.class);
    target.commTiezipinglun = Utils.findRequiredViewAsType(source, R.id.comm_tiezipinglun, "field 'commTiezipinglun'", TextView.class);
    target.commTiezidianzan = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan, "field 'commTiezidianzan'", ImageView.class);
    target.commTiezidianzanTv = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_tv, "field 'commTiezidianzanTv'", TextView.class);
    // The field name comm_huati is used exactly as declared in the holder.
    target.comm_huati = Utils.findRequiredViewAsType(source, R.id.comm_huati, "field 'comm_huati'", TextView.class);
    target.commTiezidianzanLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_lin, "field 'commTiezidianzanLin'", LinearLayout.class);
    target.commTiezifenxiang = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang, "field 'commTiezifenxiang'", TextView.class);
    target.commTiezifenxiangLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang_lin, "field 'commTiezifenxiangLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields can still be
    // nulled afterwards, and a second unbind throws.
    CommtieziAdapter.CommtieziViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commToutiaoTouxiang = null;
    target.commToutiaoName = null;
    target.commToutiaoTime = null;
    target.commTiezititle = null;
    target.commTieziconn = null;
    target.commToutiaoRecy = null;
    target.commTiezipinglun = null;
    target.commTiezidianzan = null;
    target.commTiezidianzanTv = null;
    target.comm_huati = null;
    target.commTiezidianzanLin = null;
    target.commTiezifenxiang = null;
    target.commTiezifenxiangLin = null;
  }
}
