/*
 * Fills the four views of a CommMeiYuViewHolder from its row layout by id and type, and clears
 * them again in unbind. Each lookup fails with a message that names the field if the id is absent,
 * and unbind throws on a second call.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class CommMeiYuJiangShiAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private CommMeiYuJiangShiAdapter.CommMeiYuViewHolder target;

  @UiThread
  public CommMeiYuJiangShiAdapter$CommMeiYuViewHolder_ViewBinding(
      CommMeiYuJiangShiAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommMeiYuJiangShiAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder's fields are nulled so that it no longer keeps the row's child views.
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
