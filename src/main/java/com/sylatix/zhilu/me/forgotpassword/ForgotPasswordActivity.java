/*
 * Screen for the forgot-password step: the user enters a phone number, asks for an SMS code, types
 * the code, then moves on to the reset screen. Clicks arrive in onViewClicked through the
 * ButterKnife binding. A code request goes through ForgotPasswordPresenter to the model, which
 * validates the phone, runs the resend countdown on the code label and posts the request. Only the
 * code field's emptiness is checked here before the phone and code are handed to
 * ResetPasswordActivity as extras.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.ActivityCollector;
import com.sylatix.zhilu.base.utils.ViewVibration;
import com.sylatix.zhilu.me.register.ClearEditText;
import com.sylatix.zhilu.me.resetpassword.ResetPasswordActivity;

/*
* 忘记密码
* */
public class ForgotPasswordActivity extends BaseActitity implements ForgotPasswordView {

    /**
     * Created in onCreate with this activity as its view, so any click on the code label depends
     * on onCreate having run first.
     */
    private ForgotPasswordPresenter forgotPasswordPresenter;
    @BindView(R.id.forgot_cloeIma)
    ImageView forgotCloeIma;
    @BindView(R.id.forgot_phoneEd)
    ClearEditText forgotPhoneEd;
    @BindView(R.id.forgot_codeEd)
    ClearEditText forgotCodeEd;
    @BindView(R.id.forgotcodeTv)
    TextView forgotcodeTv;
    @BindView(R.id.forgot_dengluBtn)
    Button forgotDengluBtn;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 on, hence the version check before
        // adding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_forgot_password);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout it inflates.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        forgotPasswordPresenter=new ForgotPasswordPresenter(ForgotPasswordActivity.this);
    }

    @OnClick({R.id.forgot_cloeIma, R.id.forgotcodeTv, R.id.forgot_dengluBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_cloeIma:
                finish();
                break;
            case R.id.forgotcodeTv://获取验证码
                forgotPasswordPresenter.loadCode(forgotPhoneEd,forgotcodeTv,forgotCodeEd);
                break;
            case R.id.forgot_dengluBtn:
                // Only an empty code is rejected, with a shake and no message; no other check is
                // made before moving on.
                if (forgotCodeEd.getText().toString().equals("")) {
                    ViewVibration.SetViewVibration(this, forgotCodeEd);
                    break;
                }
                intent=new Intent(ForgotPasswordActivity.this,ResetPasswordActivity.class);
                // The extra keys phone and verifyCode are the contract with the receiving screen,
                // so renaming them here breaks it.
                intent.putExtra("phone",forgotPhoneEd.getText().toString());
                intent.putExtra("verifyCode",forgotCodeEd.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returned to the presenter, which passes it to the model as the context for toasts, view
        // shakes and the HTTP call.
        return ForgotPasswordActivity.this;
    }
}
