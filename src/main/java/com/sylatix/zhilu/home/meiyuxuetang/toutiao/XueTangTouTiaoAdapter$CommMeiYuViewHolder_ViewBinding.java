/*
 * Binds the four views of one list row to the fields of a CommMeiYuViewHolder, and later clears
 * them. The constructor looks each view up by id in the row's source view, and fails with the
 * quoted field name if a view is missing or has the wrong type. unbind nulls the same four fields.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangTouTiaoAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangTouTiaoAdapter.CommMeiYuViewHolder target;

  public XueTangTouTiaoAdapter$CommMeiYuViewHolder_ViewBinding(
      XueTangTouTiaoAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangTouTiaoAdapter.CommMeiYuViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
