/*
 * Looks up the four view fields of a PicTabFragment by id when constructed and sets them back to
 * null on unbind. findRequiredViewAsType throws when an id is missing or the view has the wrong
 * type, and the quoted field name appears in that error.
 */
package com.sylatix.zhilu.comm.top;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.MyScrollView;

public class PicTabFragment_ViewBinding implements Unbinder {
  private PicTabFragment target;

  @UiThread
  public PicTabFragment_ViewBinding(PicTabFragment target, View source) {
    this.target = target;

    target.commRecycleRetie = Utils.findRequiredViewAsType(source, R.id.comm_recycle_retie, "field 'commRecycleRetie'", RecyclerView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", MyScrollView.class);
    target.commRefullLayout = Utils.findRequiredViewAsType(source, R.id.comm_refullLayout, "field 'commRefullLayout'", SwipeToLoadLayout.class);
    target.commZhanwei = Utils.findRequiredViewAsType(source, R.id.comm_zhanwei, "field 'commZhanwei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicTabFragment target = this.target;
    // Each binding can be unbound once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind hit the check above.
    this.target = null;

    target.commRecycleRetie = null;
    target.swipeTarget = null;
    target.commRefullLayout = null;
    target.commZhanwei = null;
  }
}
