/*
 * Fills a TpViewHolder's image and layout fields from its item view by resource id, and clears
 * them again on unbind.
 */
package com.sylatix.zhilu.comm.top;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class CommTpAdapter$TpViewHolder_ViewBinding implements Unbinder {
  private CommTpAdapter.TpViewHolder target;

  public CommTpAdapter$TpViewHolder_ViewBinding(CommTpAdapter.TpViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.commtpImg = Utils.findRequiredViewAsType(source, R.id.commtp_img, "field 'commtpImg'", ImageView.class);
    target.commtpLin = Utils.findRequiredViewAsType(source, R.id.commtp_lin, "field 'commtpLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommTpAdapter.TpViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commtpImg = null;
    target.commtpLin = null;
  }
}
