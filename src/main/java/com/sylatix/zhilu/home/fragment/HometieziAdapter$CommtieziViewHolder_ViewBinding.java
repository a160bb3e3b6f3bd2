/*
 * Connects the thirteen view fields of HometieziAdapter's post-row holder to views in the row
 * layout, from the avatar and texts to the picture grid and the like and share areas. Each lookup
 * checks both the id and the view's class, so a layout that drops or retypes a view fails when the
 * holder is created. unbind nulls every field and can run only once.
 */
package com.sylatix.zhilu.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HometieziAdapter$CommtieziViewHolder_ViewBinding implements Unbinder {
  private HometieziAdapter.CommtieziViewHolder target;

  public HometieziAdapter$CommtieziViewHolder_ViewBinding(
      HometieziAdapter.CommtieziViewHolder target, View source) {
    this.target = target;

    target.commToutiaoTouxiang = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_touxiang, "field 'commToutiaoTouxiang'", CircleImageView.class);
    target.commToutiaoName = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_name, "field 'commToutiaoName'", TextView.class);
    target.commToutiaoTime = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_time, "field 'commToutiaoTime'", TextView.class);
    target.commTiezititle = Utils.findRequiredViewAsType(source, R.id.comm_tiezititle, "field 'commTiezititle'", TextView.class);
    target.commTieziconn = Utils.findRequiredViewAsType(source, R.id.comm_tieziconn, "field 'commTieziconn'", TextView.class);
    // A nested list; HometieziAdapter gives it a grid layout manager and an adapter on every bind
    // that has pictures.
    target.commToutiaoRecy = Utils.findRequiredViewAsType(source, R.id.comm_toutiao_recy, "field 'commToutiaoRecy'", RecyclerView.class);
    target.commTiezipinglun = Utils.findRequiredViewAsType(source, R.id.comm_tiezipinglun, "field 'commTiezipinglun'", TextView.class);
    target.commTiezidianzan = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan, "field 'commTiezidianzan'", ImageView.class);
    target.commTiezidianzanTv = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_tv, "field 'commTiezidianzanTv'", TextView.class);
    // The circle-name view, which HometieziAdapter blanks when a post has no circle info.
    target.comm_huati = Utils.findRequiredViewAsType(source, R.id.comm_huati, "field 'comm_huati'", TextView.class);
    target.commTiezidianzanLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezidianzan_lin, "field 'commTiezidianzanLin'", LinearLayout.class);
    target.commTiezifenxiang = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang, "field 'commTiezifenxiang'", TextView.class);
    target.commTiezifenxiangLin = Utils.findRequiredViewAsType(source, R.id.comm_tiezifenxiang_lin, "field 'commTiezifenxiangLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HometieziAdapter.CommtieziViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added to one list belongs in the
    // other too.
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
