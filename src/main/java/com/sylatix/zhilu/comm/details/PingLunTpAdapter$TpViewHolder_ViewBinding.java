/*
 * Binds PingLunTpAdapter.TpViewHolder with Butter Knife. The constructor looks up the two views by
 * id in the item layout and assigns them to the holder's fields, failing if either view is absent
 * or of the wrong type. unbind nulls the fields once and throws if it is called again.
 */
package com.sylatix.zhilu.comm.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class PingLunTpAdapter$TpViewHolder_ViewBinding implements Unbinder {
  private PingLunTpAdapter.TpViewHolder target;

  public PingLunTpAdapter$TpViewHolder_ViewBinding(PingLunTpAdapter.TpViewHolder target,
      View source) {
    this.target = target;

    target.commtpImg = Utils.findRequiredViewAsType(source, R.id.commtp_img, "field 'commtpImg'", ImageView.class);
    target.commtpLin = Utils.findRequiredViewAsType(source, R.id.commtp_lin, "field 'commtpLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PingLunTpAdapter.TpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commtpImg = null;
    target.commtpLin = null;
  }
}
