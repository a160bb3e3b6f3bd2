/*
 * Finds the four views of one article row under the row view and stores them in the view holder,
 * throwing if any of them is missing. unbind sets the fields back to null and throws if it is
 * called a second time.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangJiangShiAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangJiangShiAdapter.CommMeiYuViewHolder target;

  public XueTangJiangShiAdapter$CommMeiYuViewHolder_ViewBinding(XueTangJiangShiAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    // The field shequmeiyuItemName is bound as an ImageView and holds the row picture.
    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangJiangShiAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
