/*
 * Wires SouSuoActivity's three view fields to its layout and routes clicks on the close icon and
 * the search button to onViewClicked; unbind reverses each step so nothing here still references
 * the activity or its views.
 */
package com.sylatix.zhilu.home.sousuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.register.ClearEditText;

public class SouSuoActivity_ViewBinding implements Unbinder {
  private SouSuoActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View sousuoCloeImaView;
  private View sousuoSuosouView;

  @UiThread
  public SouSuoActivity_ViewBinding(SouSuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoActivity_ViewBinding(final SouSuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.sousuo_cloeIma, "field 'sousuoCloeIma' and method 'onViewClicked'");
    target.sousuoCloeIma = Utils.castView(view, R.id.sousuo_cloeIma, "field 'sousuoCloeIma'", ImageView.class);
    sousuoCloeImaView = view;
    // Both listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sousuoEdit = Utils.findRequiredViewAsType(source, R.id.sousuo_edit, "field 'sousuoEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.sousuo_suosou, "field 'sousuoSuosou' and method 'onViewClicked'");
    target.sousuoSuosou = Utils.castView(view, R.id.sousuo_suosou, "field 'sousuoSuosou'", TextView.class);
    sousuoSuosouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SouSuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuoCloeIma = null;
    target.sousuoEdit = null;
    target.sousuoSuosou = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    sousuoCloeImaView.setOnClickListener(null);
    sousuoCloeImaView = null;
    sousuoSuosouView.setOnClickListener(null);
    sousuoSuosouView = null;
  }
}
