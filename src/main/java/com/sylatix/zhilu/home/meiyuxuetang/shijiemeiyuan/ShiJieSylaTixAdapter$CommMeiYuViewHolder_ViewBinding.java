/*
 * Wires the four views of one list row into a CommMeiYuViewHolder and later releases them. The
 * constructor finds each view in the row by id and stores it in the holder's field, and unbind
 * nulls those fields again.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class ShiJieSylaTixAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private ShiJieSylaTixAdapter.CommMeiYuViewHolder target;

  @UiThread
  public ShiJieSylaTixAdapter$CommMeiYuViewHolder_ViewBinding(ShiJieSylaTixAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails with an exception naming the quoted field if the
    // id is absent from the row layout or the view is not of the given class.
    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiJieSylaTixAdapter.CommMeiYuViewHolder target = this.target;
    // Unbinding works only once, because clearing target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
