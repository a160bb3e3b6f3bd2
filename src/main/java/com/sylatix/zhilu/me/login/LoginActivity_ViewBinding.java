/*
 * Connects LoginActivity's annotated fields to the views of its layout and forwards clicks on
 * seven of them to onViewClicked. ButterKnife.bind in LoginActivity.onCreate builds it, and unbind
 * undoes the work by clearing every field it set and removing every listener it added. Views with
 * a click handler are kept in fields here so unbind can reach them; views that are only looked up
 * are not kept.
 */
package com.sylatix.zhilu.me.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.register.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private LoginActivity target;

  private View loginCloeImaView;

  private View loginXieyiImaView;

  private View loginDengluBtnView;

  private View loginShenfenView;

  private View loginRegistView;

  private View loginForgotView;

  private View loginJizhumimaLinView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view goes through the same steps: find it (findRequiredView throws
   * IllegalStateException naming the field if the id is absent), cast it to the field's type, keep
   * it for unbind, then attach a listener that calls target.onViewClicked.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_cloeIma, "field 'loginCloeIma' and method 'onViewClicked'");
    target.loginCloeIma = Utils.castView(view, R.id.login_cloeIma, "field 'loginCloeIma'", ImageView.class);
    loginCloeImaView = view;
    // DebouncingOnClickListener drops clicks on any view using it until the main thread runs its
    // posted reset, so a fast double tap on the login button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two input fields get no listener, so only the typed lookup is needed and nothing is kept
    // for unbind.
    target.loginPhoneEd = Utils.findRequiredViewAsType(source, R.id.login_phoneEd, "field 'loginPhoneEd'", ClearEditText.class);
    target.loginPasswordEd = Utils.findRequiredViewAsType(source, R.id.login_passwordEd, "field 'loginPasswordEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_xieyiIma, "field 'loginXieyiIma' and method 'onViewClicked'");
    target.loginXieyiIma = Utils.castView(view, R.id.login_xieyiIma, "field 'loginXieyiIma'", ImageView.class);
    loginXieyiImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dengluBtn, "field 'loginDengluBtn' and method 'onViewClicked'");
    target.loginDengluBtn = Utils.castView(view, R.id.login_dengluBtn, "field 'loginDengluBtn'", Button.class);
    loginDengluBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_shenfen, "field 'loginShenfen' and method 'onViewClicked'");
    target.loginShenfen = Utils.castView(view, R.id.login_shenfen, "field 'loginShenfen'", TextView.class);
    loginShenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
    target.loginRegist = Utils.castView(view, R.id.login_regist, "field 'loginRegist'", TextView.class);
    loginRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot, "field 'loginForgot' and method 'onViewClicked'");
    target.loginForgot = Utils.castView(view, R.id.login_forgot, "field 'loginForgot'", TextView.class);
    loginForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remember icon is only bound; taps are handled by the login_jizhumima_lin layout around
    // it, bound below.
    target.loginJizhumima = Utils.findRequiredViewAsType(source, R.id.login_jizhumima, "field 'loginJizhumima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_jizhumima_lin, "field 'loginJizhumimaLin' and method 'onViewClicked'");
    target.loginJizhumimaLin = Utils.castView(view, R.id.login_jizhumima_lin, "field 'loginJizhumimaLin'", LinearLayout.class);
    loginJizhumimaLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the check above fails if this runs again.
    this.target = null;

    target.loginCloeIma = null;
    target.loginPhoneEd = null;
    target.loginPasswordEd = null;
    target.loginXieyiIma = null;
    target.loginDengluBtn = null;
    target.loginShenfen = null;
    target.loginRegist = null;
    target.loginForgot = null;
    target.loginJizhumima = null;
    target.loginJizhumimaLin = null;

    // The listeners capture target, so removing them stops these views keeping the activity
    // reachable.
    loginCloeImaView.setOnClickListener(null);
    loginCloeImaView = null;
    loginXieyiImaView.setOnClickListener(null);
    loginXieyiImaView = null;
    loginDengluBtnView.setOnClickListener(null);
    loginDengluBtnView = null;
    loginShenfenView.setOnClickListener(null);
    loginShenfenView = null;
    loginRegistView.setOnClickListener(null);
    loginRegistView = null;
    loginForgotView.setOnClickListener(null);
    loginForgotView = null;
    loginJizhumimaLinView.setOnClickListener(null);
    loginJizhumimaLinView = null;
  }
}
