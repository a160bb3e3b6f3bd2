/*
 * Binds the four item views of a CommMeiYuViewHolder by looking each one up by resource ID in the
 * source view and storing it in the holder's fields; unbind later sets those fields to null.
 */
package com.sylatix.zhilu.home.commmeiyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class CommMeiYuAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private CommMeiYuAdapter.CommMeiYuViewHolder target;

  /**
   * Each lookup fails at construction if the layout lacks the ID or the view has another type, so
   * the item layout and these fields must change together.
   */
  public CommMeiYuAdapter$CommMeiYuViewHolder_ViewBinding(CommMeiYuAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    CommMeiYuAdapter.CommMeiYuViewHolder target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
