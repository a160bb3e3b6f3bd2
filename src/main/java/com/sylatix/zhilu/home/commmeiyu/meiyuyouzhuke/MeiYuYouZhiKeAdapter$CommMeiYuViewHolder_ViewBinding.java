/*
 * Wires the four row views of the adapter's view holder from an inflated row and clears them again
 * on unbind. The constructor looks up each view by id and expected type, failing if any is absent.
 * unbind may run only once.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class MeiYuYouZhiKeAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private MeiYuYouZhiKeAdapter.CommMeiYuViewHolder target;

  public MeiYuYouZhiKeAdapter$CommMeiYuViewHolder_ViewBinding(
      MeiYuYouZhiKeAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    MeiYuYouZhiKeAdapter.CommMeiYuViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
