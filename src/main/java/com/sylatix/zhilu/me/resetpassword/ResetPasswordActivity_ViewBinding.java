/*
 * Connects ResetPasswordActivity's four view fields to the layout and routes clicks on the close
 * image and the submit button to its onViewClicked. unbind reverses this. The two clickable views
 * are kept here only so that unbind can remove their listeners.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.register.ClearEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View resetCloeImaView;

  private View resetDengluBtnView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Searches the whole window, so this must run after the activity has set its content view, or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error message names if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.reset_cloeIma, "field 'resetCloeIma' and method 'onViewClicked'");
    target.resetCloeIma = Utils.castView(view, R.id.reset_cloeIma, "field 'resetCloeIma'", ImageView.class);
    resetCloeImaView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.resetPhoneEd = Utils.findRequiredViewAsType(source, R.id.reset_phoneEd, "field 'resetPhoneEd'", ClearEditText.class);
    target.resetCodeEd = Utils.findRequiredViewAsType(source, R.id.reset_codeEd, "field 'resetCodeEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.reset_dengluBtn, "field 'resetDengluBtn' and method 'onViewClicked'");
    target.resetDengluBtn = Utils.castView(view, R.id.reset_dengluBtn, "field 'resetDengluBtn'", Button.class);
    resetDengluBtnView = view;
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
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetCloeIma = null;
    target.resetPhoneEd = null;
    target.resetCodeEd = null;
    target.resetDengluBtn = null;

    resetCloeImaView.setOnClickListener(null);
    resetCloeImaView = null;
    resetDengluBtnView.setOnClickListener(null);
    resetDengluBtnView = null;
  }
}
