/*
 * Looks up a list row's image view and three text views by id and stores them in the row holder's
 * fields, failing at once when one is missing from the row layout. unbind clears those fields. A
 * second call throws because the target reference was already cleared.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class XueTangLieBiaoAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private XueTangLieBiaoAdapter.CommMeiYuViewHolder target;

  public XueTangLieBiaoAdapter$CommMeiYuViewHolder_ViewBinding(
      XueTangLieBiaoAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    XueTangLieBiaoAdapter.CommMeiYuViewHolder target = this.target;
    // A null target shows that these bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
