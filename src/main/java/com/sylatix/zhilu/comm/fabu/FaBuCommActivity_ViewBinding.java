/*
 * Connects FaBuCommActivity's annotated fields to the views in its layout and routes clicks on the
 * cancel and publish views to onViewClicked. The constructor fills the fields and installs the
 * listeners, and unbind reverses both, clearing fields and listeners.
 */
package com.sylatix.zhilu.comm.fabu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.view.NewGridView;

public class FaBuCommActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FaBuCommActivity target;

  private View fabuQuxiaoView;
  private View fabuFabiaoView;

  @UiThread
  public FaBuCommActivity_ViewBinding(FaBuCommActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuCommActivity_ViewBinding(final FaBuCommActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.fabu_quxiao, "field 'fabuQuxiao' and method 'onViewClicked'");
    target.fabuQuxiao = Utils.castView(view, R.id.fabu_quxiao, "field 'fabuQuxiao'", TextView.class);
    fabuQuxiaoView = view;
    // A debouncing listener ignores a second click that arrives before the first one's handling
    // has finished, so a quick double tap on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_fabiao, "field 'fabuFabiao' and method 'onViewClicked'");
    target.fabuFabiao = Utils.castView(view, R.id.fabu_fabiao, "field 'fabuFabiao'", TextView.class);
    fabuFabiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fabuBiaotiEdit = Utils.findRequiredViewAsType(source, R.id.fabu_biaoti_edit, "field 'fabuBiaotiEdit'", EditText.class);
    target.fabuZhengwenEdit = Utils.findRequiredViewAsType(source, R.id.fabu_zhengwen_edit, "field 'fabuZhengwenEdit'", EditText.class);
    target.fabuGrid = Utils.findRequiredViewAsType(source, R.id.fabu_Grid, "field 'fabuGrid'", NewGridView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.sousuo_rv, "field 'mRv'", RecyclerView.class);
    target.fabuHuati = Utils.findRequiredViewAsType(source, R.id.fabu_huati, "field 'fabuHuati'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaBuCommActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabuQuxiao = null;
    target.fabuFabiao = null;
    target.fabuBiaotiEdit = null;
    target.fabuZhengwenEdit = null;
    target.fabuGrid = null;
    target.mRv = null;
    target.fabuHuati = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    fabuQuxiaoView.setOnClickListener(null);
    fabuQuxiaoView = null;
    fabuFabiaoView.setOnClickListener(null);
    fabuFabiaoView = null;
  }
}
