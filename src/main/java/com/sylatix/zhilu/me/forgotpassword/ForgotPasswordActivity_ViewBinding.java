/*
 * Wires ForgotPasswordActivity's annotated fields and its click handler to views in the layout.
 * The constructor finds each id under the source view, casts it to the field's type and stores it
 * on the activity. The three clickable views also keep a private reference, so unbind can detach
 * their listeners after the activity's fields are gone. unbind clears the target first, so a
 * second call throws.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.register.ClearEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View forgotCloeImaView;
  private View forgotcodeTvView;
  private View forgotDengluBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, putting the description string
    // into the message.
    view = Utils.findRequiredView(source, R.id.forgot_cloeIma, "field 'forgotCloeIma' and method 'onViewClicked'");
    target.forgotCloeIma = Utils.castView(view, R.id.forgot_cloeIma, "field 'forgotCloeIma'", ImageView.class);
    forgotCloeImaView = view;
    // DebouncingOnClickListener drops a click that arrives before its post-click reset has run, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two input fields get no listener, so no view reference is kept for them.
    target.forgotPhoneEd = Utils.findRequiredViewAsType(source, R.id.forgot_phoneEd, "field 'forgotPhoneEd'", ClearEditText.class);
    target.forgotCodeEd = Utils.findRequiredViewAsType(source, R.id.forgot_codeEd, "field 'forgotCodeEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.forgotcodeTv, "field 'forgotcodeTv' and method 'onViewClicked'");
    target.forgotcodeTv = Utils.castView(view, R.id.forgotcodeTv, "field 'forgotcodeTv'", TextView.class);
    forgotcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_dengluBtn, "field 'forgotDengluBtn' and method 'onViewClicked'");
    target.forgotDengluBtn = Utils.castView(view, R.id.forgot_dengluBtn, "field 'forgotDengluBtn'", Button.class);
    forgotDengluBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once rather than run
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotCloeIma = null;
    target.forgotPhoneEd = null;
    target.forgotCodeEd = null;
    target.forgotcodeTv = null;
    target.forgotDengluBtn = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // nulled above.
    forgotCloeImaView.setOnClickListener(null);
    forgotCloeImaView = null;
    forgotcodeTvView.setOnClickListener(null);
    forgotcodeTvView = null;
    forgotDengluBtnView.setOnClickListener(null);
    forgotDengluBtnView = null;
  }
}
