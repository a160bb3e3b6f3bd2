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
  private LoginActivity target;

  private View view7f080152;

  private View view7f08015b;

  private View view7f080153;

  private View view7f08015a;

  private View view7f080159;

  private View view7f080154;

  private View view7f080156;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_cloeIma, "field 'loginCloeIma' and method 'onViewClicked'");
    target.loginCloeIma = Utils.castView(view, R.id.login_cloeIma, "field 'loginCloeIma'", ImageView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginPhoneEd = Utils.findRequiredViewAsType(source, R.id.login_phoneEd, "field 'loginPhoneEd'", ClearEditText.class);
    target.loginPasswordEd = Utils.findRequiredViewAsType(source, R.id.login_passwordEd, "field 'loginPasswordEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_xieyiIma, "field 'loginXieyiIma' and method 'onViewClicked'");
    target.loginXieyiIma = Utils.castView(view, R.id.login_xieyiIma, "field 'loginXieyiIma'", ImageView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dengluBtn, "field 'loginDengluBtn' and method 'onViewClicked'");
    target.loginDengluBtn = Utils.castView(view, R.id.login_dengluBtn, "field 'loginDengluBtn'", Button.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_shenfen, "field 'loginShenfen' and method 'onViewClicked'");
    target.loginShenfen = Utils.castView(view, R.id.login_shenfen, "field 'loginShenfen'", TextView.class);
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
    target.loginRegist = Utils.castView(view, R.id.login_regist, "field 'loginRegist'", TextView.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot, "field 'loginForgot' and method 'onViewClicked'");
    target.loginForgot = Utils.castView(view, R.id.login_forgot, "field 'loginForgot'", TextView.class);
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginJizhumima = Utils.findRequiredViewAsType(source, R.id.login_jizhumima, "field 'loginJizhumima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_jizhumima_lin, "field 'loginJizhumimaLin' and method 'onViewClicked'");
    target.loginJizhumimaLin = Utils.castView(view, R.id.login_jizhumima_lin, "field 'loginJizhumimaLin'", LinearLayout.class);
    view7f080156 = view;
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

    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
  }
}
