/*
 * Finds the four views of a list row under the row's root view, casts each to its expected type
 * and stores it in the view holder's fields. The lookup runs when a holder is constructed, so a
 * layout missing any id fails there. unbind nulls the fields and throws IllegalStateException if
 * called a second time.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class JiNengDaSaiAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private JiNengDaSaiAdapter.CommMeiYuViewHolder target;

  public JiNengDaSaiAdapter$CommMeiYuViewHolder_ViewBinding(
      JiNengDaSaiAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    JiNengDaSaiAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
