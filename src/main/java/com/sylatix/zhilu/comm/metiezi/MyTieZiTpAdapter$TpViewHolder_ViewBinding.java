/*
 * Binds a TpViewHolder's image and layout fields to views found in one row, and clears them again
 * on unbind.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class MyTieZiTpAdapter$TpViewHolder_ViewBinding implements Unbinder {
    private MyTieZiTpAdapter.TpViewHolder target;

    public MyTieZiTpAdapter$TpViewHolder_ViewBinding(MyTieZiTpAdapter.TpViewHolder target, View source) {
        this.target = target;

        // Lookup throws, naming the quoted field, if the row has no commtp_img or that view is not
        // an ImageView.
        target.commtpImg = Utils.findRequiredViewAsType(source, R.id.commtp_img, "field 'commtpImg'", ImageView.class);
        target.commtpLin = Utils.findRequiredViewAsType(source, R.id.commtp_lin, "field 'commtpLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyTieZiTpAdapter.TpViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commtpImg = null;
        target.commtpLin = null;
    }
}
