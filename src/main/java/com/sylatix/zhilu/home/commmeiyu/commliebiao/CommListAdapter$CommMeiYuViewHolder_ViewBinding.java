/*
 * Fills the four view fields of a CommListAdapter row holder from that row's view, and clears them
 * again on unbind. CommMeiYuViewHolder's constructor starts this binding through ButterKnife.bind.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class CommListAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private CommListAdapter.CommMeiYuViewHolder target;

  @UiThread
  public CommListAdapter$CommMeiYuViewHolder_ViewBinding(CommListAdapter.CommMeiYuViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if comm_meiyu_item lacks the id or holds a view of another type; the
    // image field comes from the item-name id.
    target.shequmeiyuItemName = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_name, "field 'shequmeiyuItemName'", ImageView.class);
    target.shequmeiyuItemTitle = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_title, "field 'shequmeiyuItemTitle'", TextView.class);
    target.shequmeiyuItemTime = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_time, "field 'shequmeiyuItemTime'", TextView.class);
    target.shequmeiyuItemYuedu = Utils.findRequiredViewAsType(source, R.id.shequmeiyu_item_yuedu, "field 'shequmeiyuItemYuedu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommListAdapter.CommMeiYuViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shequmeiyuItemName = null;
    target.shequmeiyuItemTitle = null;
    target.shequmeiyuItemTime = null;
    target.shequmeiyuItemYuedu = null;
  }
}
