/*
 * Connects a RegistAcitity to its layout. It looks up each required view by id and stores it in
 * the activity's fields, and for the four clickable views it installs listeners that forward to
 * onViewClicked. It keeps its own references to those four views so unbind can detach their
 * listeners and clear every field; a second unbind is then rejected.
 */
package com.sylatix.zhilu.me.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;

public class RegistAcitity_ViewBinding implements Unbinder {
  private RegistAcitity target;

  private View rigistCloeImaView;
  private View rigistcodeTvView;
  private View rigistXieyiImaView;
  private View rigistDengluBtnView;

  /**
   * With only the activity given, the window's decor view is the root that is searched, so the
   * content view must already be set.
   */
  public RegistAcitity_ViewBinding(RegistAcitity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout and the fields must agree.
   */
  public RegistAcitity_ViewBinding(final RegistAcitity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rigist_cloeIma, "field 'rigistCloeIma' and method 'onViewClicked'");
    target.rigistCloeIma = Utils.castView(view, R.id.rigist_cloeIma, "field 'rigistCloeIma'", ImageView.class);
    rigistCloeImaView = view;
    // The debouncing listener drops rapid repeat taps. The view passed through lets onViewClicked
    // tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rigistPhoneEd = Utils.findRequiredViewAsType(source, R.id.rigist_phoneEd, "field 'rigistPhoneEd'", ClearEditText.class);
    target.rigistCodeEd = Utils.findRequiredViewAsType(source, R.id.rigist_codeEd, "field 'rigistCodeEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rigistcodeTv, "field 'rigistcodeTv' and method 'onViewClicked'");
    target.rigistcodeTv = Utils.castView(view, R.id.rigistcodeTv, "field 'rigistcodeTv'", TextView.class);
    rigistcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rigistPasswordEd = Utils.findRequiredViewAsType(source, R.id.rigist_passwordEd, "field 'rigistPasswordEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rigist_xieyiIma, "field 'rigistXieyiIma' and method 'onViewClicked'");
    target.rigistXieyiIma = Utils.castView(view, R.id.rigist_xieyiIma, "field 'rigistXieyiIma'", ImageView.class);
    rigistXieyiImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rigist_dengluBtn, "field 'rigistDengluBtn' and method 'onViewClicked'");
    target.rigistDengluBtn = Utils.castView(view, R.id.rigist_dengluBtn, "field 'rigistDengluBtn'", Button.class);
    rigistDengluBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes any second call throw. The fields and listeners are then dropped
   * so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    RegistAcitity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rigistCloeIma = null;
    target.rigistPhoneEd = null;
    target.rigistCodeEd = null;
    target.rigistcodeTv = null;
    target.rigistPasswordEd = null;
    target.rigistXieyiIma = null;
    target.rigistDengluBtn = null;

    rigistCloeImaView.setOnClickListener(null);
    rigistCloeImaView = null;
    rigistcodeTvView.setOnClickListener(null);
    rigistcodeTvView = null;
    rigistXieyiImaView.setOnClickListener(null);
    rigistXieyiImaView = null;
    rigistDengluBtnView.setOnClickListener(null);
    rigistDengluBtnView = null;
  }
}
