/*
 * Binds the row views of a CommtieziViewHolder. The constructor looks up each view by its id in
 * the inflated row and stores it in the holder's matching field, and unbind clears those fields
 * again. Utils.findRequiredViewAsType throws an exception naming the field when an id is missing
 * from the layout or the view has another type, so the layout and the holder's fields must stay in
 * step. unbind may run only once for each binding.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTieZiAdapter$CommtieziViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MyTieZiAdapter.CommtieziViewHolder target;

  public MyTieZiAdapter$CommtieziViewHolder_ViewBinding(MyTieZiAdapter.CommtieziViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree, so these ids must belong to the my_retie_item row
    // that MyTieZiAdapter inflates; the quoted string only appears in the error message.
    target.commToutiaoTouxiang = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_touxiang, "field 'commToutiaoTouxiang'", CircleImageView.class);
    target.commToutiaoName = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_name, "field 'commToutiaoName'", TextView.class);
    target.commToutiaoTime = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_time, "field 'commToutiaoTime'", TextView.class);
    target.commShanchuLin = Utils.findRequiredViewAsType(source, R.id.comm_shanchu_lin, "field 'commShanchuLin'", RelativeLayout.class);
    target.commTiezititle = Utils.findRequiredViewAsType(source, R.id.comm_tiezititle, "field 'commTiezititle'", TextView.class);
    target.commTieziconn = Utils.findRequiredViewAsType(source, R.id.comm_tieziconn, "field 'commTieziconn'", TextView.class);
    target.commToutiaoRecy = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_recy, "field 'commToutiaoRecy'", RecyclerView.class);
    target.commTiezipinglun = Utils.findRequiredViewAsType(source, R.id.comm_tiezipinglun, "field 'commTiezipinglun'", TextView.class);
    target.commTiezidianzan = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan, "field 'commTiezidianzan'", ImageView.class);
    target.commTiezidianzanTv = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_tv, "field 'commTiezidianzanTv'", TextView.class);
    target.comm_huati = Utils.findRequiredViewAsType(source, R.id.comm_huati, "field 'comm_huati'", TextView.class);
    target.commTiezidianzanLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_lin, "field 'commTiezidianzanLin'", LinearLayout.class);
    target.commTiezifenxiang = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang, "field 'commTiezifenxiang'", TextView.class);
    target.commTiezifenxiangLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang_lin, "field 'commTiezifenxiangLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTieZiAdapter.CommtieziViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // stays alive.
    target.commToutiaoTouxiang = null;
    target.commToutiaoName = null;
    target.commToutiaoTime = null;
    target.commShanchuLin = null;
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
