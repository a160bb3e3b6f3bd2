/*
 * Binds and releases the four views of a XueTangZuiYouAdapter row holder. The constructor looks
 * each one up by id in the row view and casts it to the field's type. unbind sets them to null so
 * the holder no longer refers to the views.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangZuiYouAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangZuiYouAdapter.CommMeiYuViewHolder target;

  public XueTangZuiYouAdapter$CommMeiYuViewHolder_ViewBinding(XueTangZuiYouAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    // zuiyouItemName is an ImageView. findRequiredViewAsType fails, naming the quoted field, when
    // the id is absent from the layout or has another type.
    target.zuiyouItemName = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_name, "field 'zuiyouItemName'", ImageView.class);
    target.zuiyouItemTitle = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_title, "field 'zuiyouItemTitle'", TextView.class);
    target.zuiyouItemTime = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_time, "field 'zuiyouItemTime'", TextView.class);
    target.zuiyouItemYuedu = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_yuedu, "field 'zuiyouItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangZuiYouAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuiyouItemName = null;
    target.zuiyouItemTitle = null;
    target.zuiyouItemTime = null;
    target.zuiyouItemYuedu = null;
  }
}
