/*
 * Looks up a CommZuiMeiAdapter row holder's image and title views by resource id, stores them in
 * the holder's fields, and clears them on unbind.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommZuiMeiAdapter$CommMeiYuViewHolder_ViewBinding implements Unbinder {
  private CommZuiMeiAdapter.CommMeiYuViewHolder target;

  public CommZuiMeiAdapter$CommMeiYuViewHolder_ViewBinding(
      CommZuiMeiAdapter.CommMeiYuViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.zuimeiTouxiang = Utils.findRequiredViewAsType(source, R.id.zuimei_touxiang, "field 'zuimeiTouxiang'", CircleImageView.class);
    target.zuimeiName = Utils.findRequiredViewAsType(source, R.id.zuimei_name, "field 'zuimeiName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommZuiMeiAdapter.CommMeiYuViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zuimeiTouxiang = null;
    target.zuimeiName = null;
  }
}
