/*
 * Looks up a CommZuiYouAdapter row holder's image, title, time and read-count views by resource
 * id, stores them in the holder, and clears all four on unbind.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class CommZuiYouAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private CommZuiYouAdapter.CommMeiYuViewHolder target;

  public CommZuiYouAdapter$CommMeiYuViewHolder_ViewBinding(
      CommZuiYouAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted string
    // names the field in the error.
    target.zuiyouItemName = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_name, "field 'zuiyouItemName'", ImageView.class);
    target.zuiyouItemTitle = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_title, "field 'zuiyouItemTitle'", TextView.class);
    target.zuiyouItemTime = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_time, "field 'zuiyouItemTime'", TextView.class);
    target.zuiyouItemYuedu = Utils.findRequiredViewAsType(source, R.id.zuiyou_item_yuedu, "field 'zuiyouItemYuedu'", TextView.class);
  }

  @Override
  public void unbind() {
    CommZuiYouAdapter.CommMeiYuViewHolder target = this.target;
    // Clearing works once only; a repeated unbind throws because target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuiyouItemName = null;
    target.zuiyouItemTitle = null;
    target.zuiyouItemTime = null;
    target.zuiyouItemYuedu = null;
  }
}
