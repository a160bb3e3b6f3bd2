/*
 * Fills the four view fields of MeiYuGengDuoAdapter.CommMeiYuViewHolder from an item view and
 * clears them again on unbind. Each lookup is required: a missing id or a view of another type
 * makes the constructor fail rather than leave a null field. Unbind can run once; after that
 * target is null and a further call throws IllegalStateException.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class MeiYuGengDuoAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private MeiYuGengDuoAdapter.CommMeiYuViewHolder target;

  public MeiYuGengDuoAdapter$CommMeiYuViewHolder_ViewBinding(MeiYuGengDuoAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    // shequmeiyuItemName is bound as an ImageView; the adapter loads each item's image into it.
    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    MeiYuGengDuoAdapter.CommMeiYuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
