/*
 * Registration screen. It inflates its layout, binds the phone, code and password fields, and
 * hands each click either to a presenter or to a local password-visibility toggle. The presenter
 * receives the field views themselves and reads and updates them, so this activity keeps no form
 * state apart from whether the password is masked.
 */
package com.sylatix.zhilu.me.register;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

/**
 * 注册
 */
public class RegistAcitity extends BaseActitity implements RegistView {

    @BindView(R.id.rigist_cloeIma)
    ImageView rigistCloeIma;
    @BindView(R.id.rigist_phoneEd)
    ClearEditText rigistPhoneEd;
    @BindView(R.id.rigist_codeEd)
    ClearEditText rigistCodeEd;
    @BindView(R.id.rigistcodeTv)
    TextView rigistcodeTv;
    @BindView(R.id.rigist_passwordEd)
    ClearEditText rigistPasswordEd;
    @BindView(R.id.rigist_xieyiIma)
    ImageView rigistXieyiIma;
    @BindView(R.id.rigist_dengluBtn)
    Button rigistDengluBtn;
    /**
     * True while the password field masks its text. It is flipped on each tap of the toggle image,
     * so the icon and the transformation stay in step.
     */
    private boolean isPassHidden = true;
    private RegistPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On KitKat and later the status bar is made translucent so the layout can draw beneath
        // it; older versions skip this flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.regist_layout);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(RegistAcitity.this);
        initView();
    }

    private void initView() {
        // Created after binding. The presenter gets this activity as its view, so it can fetch the
        // Activity used for requests, toasts and finishing.
        presenter = new RegistPresenter(this);
    }

    @OnClick({R.id.rigist_cloeIma, R.id.rigist_dengluBtn, R.id.rigist_xieyiIma, R.id.rigistcodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rigist_cloeIma:
                finish();
                break;
            case R.id.rigist_dengluBtn:
                presenter.register(rigistPhoneEd, rigistCodeEd, rigistPasswordEd);
                break;
            case R.id.rigist_xieyiIma:
                // Switches between showing the password in plain text and masking it, and changes
                // the icon to match.
                if (isPassHidden) {
                    rigistXieyiIma.setImageResource(R.drawable.login_xianshi);
                    isPassHidden = false;
                    rigistPasswordEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    rigistXieyiIma.setImageResource(R.drawable.login_yincang);
                    isPassHidden = true;
                    rigistPasswordEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.rigistcodeTv:
                presenter.loadCode(rigistPhoneEd, rigistcodeTv, rigistCodeEd);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return RegistAcitity.this;
    }
}
