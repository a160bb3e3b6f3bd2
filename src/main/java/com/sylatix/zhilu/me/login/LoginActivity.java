/*
 * Shows the login screen, fills in the phone and password kept by an earlier remembered login, and
 * handles taps on its views in onViewClicked. A tap on the login button passes both ClearEditText
 * fields and the remember flag to LoginPresenter, which hands them with this activity to
 * LoginModelImple. That model calls onSucces back after a successful sign-in, which closes the
 * screen. isPassHidden and isPassmima track the eye and remember toggles and change together with
 * their icons.
 */
package com.sylatix.zhilu.me.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.me.forgotpassword.ForgotPasswordActivity;
import com.sylatix.zhilu.me.register.ClearEditText;
import com.sylatix.zhilu.me.register.RegistAcitity;
import com.sylatix.zhilu.me.shenfen.ShenFenActivity;

public class LoginActivity extends BaseActitity implements LoginView, OnLoginListener {

    @BindView(R.id.login_jizhumima)
    ImageView loginJizhumima;
    @BindView(R.id.login_jizhumima_lin)
    LinearLayout loginJizhumimaLin;
    @BindView(R.id.login_forgot)
    TextView loginForgot;
    @BindView(R.id.login_regist)
    TextView loginRegist;
    @BindView(R.id.login_shenfen)
    TextView loginShenfen;
    @BindView(R.id.login_dengluBtn)
    Button loginDengluBtn;
    @BindView(R.id.login_cloeIma)
    ImageView loginCloeIma;
    @BindView(R.id.login_phoneEd)
    ClearEditText loginPhoneEd;
    @BindView(R.id.login_passwordEd)
    ClearEditText loginPasswordEd;
    @BindView(R.id.login_xieyiIma)
    ImageView loginXieyiIma;

    /**
     * True while the password is masked; the first tap on login_xieyiIma reveals it.
     */
    private boolean isPassHidden = true;
    /**
     * Sent with each login; when true the model saves phone and password on success, when false it
     * blanks them.
     */
    private boolean isPassmima = false;

    private LoginPresenter presenter;

    private String isShenFen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older systems keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_login);
        // Must follow setContentView: the binding looks each id up in the inflated layout and
        // throws if one is missing.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        // A login with 记住密码 ticked kept its phone and password: show them, with the box ticked.
        String rememberedPhone = SharedPreferenceUtil.getValue(this, "isphone", "");
        if (!rememberedPhone.equals("")) {
            loginPhoneEd.setText(rememberedPhone);
            loginPasswordEd.setText(SharedPreferenceUtil.getValue(this, "ispassword", ""));
            loginJizhumima.setImageResource(R.drawable.jizhumima_xianshi);
            isPassmima = true;
        }
        // Unless isshenfen is stored as true, shenfenxinxi is reset to an empty string each time
        // this screen is created.
        if (SharedPreferenceUtil.getValue(this, "isshenfen", false)) {
        } else {
            SharedPreferenceUtil.putValue(this, "shenfenxinxi", "");
        }

    }

    @Override
    public void onSucces() {
        ToastUtils.showToast(this, "登录成功~");
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Reused by each navigation case; only the latest Intent is kept.
     */
    private Intent intent;

    @OnClick({R.id.login_cloeIma, R.id.login_dengluBtn, R.id.login_forgot, R.id.login_regist, R.id.login_shenfen, R.id.login_xieyiIma, R.id.login_jizhumima_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_xieyiIma:
                if (isPassHidden) {
                    loginXieyiIma.setImageResource(R.drawable.login_xianshi);
                    isPassHidden = false;
                    loginPasswordEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginXieyiIma.setImageResource(R.drawable.login_yincang);
                    isPassHidden = true;
                    loginPasswordEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.login_cloeIma:
                finish();
                break;
            case R.id.login_dengluBtn:
                // The fields themselves are passed, not their text, so the model reads and checks
                // them when the request is made.
                presenter.login(loginPhoneEd, loginPasswordEd, isPassmima, this);
                break;
            case R.id.login_forgot:
                intent = new Intent(this, ForgotPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.login_regist:
                intent = new Intent(this, RegistAcitity.class);
                startActivity(intent);
                break;
            case R.id.login_shenfen:
                intent = new Intent(this, ShenFenActivity.class);
                startActivity(intent);
                break;
            case R.id.login_jizhumima_lin:
                if (isPassmima) {
                    loginJizhumima.setImageResource(R.drawable.jizhumima_yingcang);
                    isPassmima = false;
                } else {
                    loginJizhumima.setImageResource(R.drawable.jizhumima_xianshi);
                    isPassmima = true;
                }
                break;
        }
    }


}
