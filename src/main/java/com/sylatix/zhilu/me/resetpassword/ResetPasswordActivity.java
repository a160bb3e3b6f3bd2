/*
 * Screen where the user enters two fields that are sent as a new password and its repeat, for the
 * phone number passed in the launching intent. Clicks go to ResetPasswordPresenter, which hands
 * the fields, the phone and a success callback to the model. On success the callback shows a toast
 * and calls ActivityCollector.finishAll; this screen added itself to ActivityCollector in
 * onCreate.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.ActivityCollector;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.me.register.ClearEditText;

public class ResetPasswordActivity extends BaseActitity implements ResetPasswordView{

    @BindView(R.id.reset_cloeIma)
    ImageView resetCloeIma;
    @BindView(R.id.reset_phoneEd)
    ClearEditText resetPhoneEd;
    @BindView(R.id.reset_codeEd)
    ClearEditText resetCodeEd;
    @BindView(R.id.reset_dengluBtn)
    Button resetDengluBtn;
    private ResetPasswordPresenter resetPasswordPresenter;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from KitKat onward, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
           Window window=getWindow();
           window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_reset_password);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        Intent intent = getIntent();
        // Null if the launcher supplied no "phone" extra; it is passed on unchanged into the
        // request.
        phone = intent.getStringExtra("phone");
        resetPasswordPresenter=new ResetPasswordPresenter(this);
    }

    @Override
    public Activity getActivity() {
        return ResetPasswordActivity.this;
    }

    @OnClick({R.id.reset_cloeIma, R.id.reset_dengluBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_cloeIma:
                finish();
                break;
            case R.id.reset_dengluBtn:
                // The phone field goes in as the password and the code field as its repeat, and
                // the two must match before anything is sent.
                resetPasswordPresenter.resetPassword(resetPhoneEd, resetCodeEd,phone, new OnResetListener() {
                    @Override
                    public void onSucces() {
                        ToastUtils.showToast(ResetPasswordActivity.this,"密码修改成功，请登录~");
                        ActivityCollector.finishAll();
                    }
                });
                break;
        }
    }

}
