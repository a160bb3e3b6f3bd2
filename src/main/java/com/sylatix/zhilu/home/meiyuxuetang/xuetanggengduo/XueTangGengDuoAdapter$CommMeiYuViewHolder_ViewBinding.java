/*
 * Binds the four views of one list row into a CommMeiYuViewHolder by id, each as its declared
 * type, and clears them again on unbind.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangGengDuoAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangGengDuoAdapter.CommMeiYuViewHolder target;

  @UiThread
  public XueTangGengDuoAdapter$CommMeiYuViewHolder_ViewBinding(
      XueTangGengDuoAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, so the layout and the holder's field types must match.
    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueTangGengDuoAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above instead of running twice.
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
