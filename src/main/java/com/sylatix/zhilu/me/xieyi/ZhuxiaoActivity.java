/*
 * Screen for cancelling the account: it shows a close icon and a confirm button, and on confirm
 * passes the work to WindowUtils.logoutAccount with a callback. When that callback's onSucces
 * runs, the stored userId is set to an empty string, every activity registered with
 * LoginActCollector is finished, and Move_Left opens MainActivity.
 */
package com.sylatix.zhilu.me.xieyi;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.LoginActCollector;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.WindowUtils;

/**
 * 功能描述：注销账号页面
 */

public class ZhuxiaoActivity extends BaseActitity {

    @BindView(R.id.zhuxiao_cloeIma)
    ImageView zhuxiaoCloeIma;
    @BindView(R.id.zhuxiao_btn)
    Button zhuxiaoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the status bar is drawn white, with the light-status-bar flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_zhuxiao);
        ButterKnife.bind(this);
        // Registering here lets a later LoginActCollector.finishAll close this screen too.
        LoginActCollector.addActivity(this);
    }

    @OnClick({R.id.zhuxiao_cloeIma, R.id.zhuxiao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhuxiao_cloeIma:
                finish();
                break;
            case R.id.zhuxiao_btn:
                // Nothing more happens until logoutAccount calls onSucces; if it never does, the
                // screen stays open.
                WindowUtils.logoutAccount(this, new OnZhuXiaoListener() {
                    @Override
                    public void onSucces() {
                        //重置userId
                        SharedPreferenceUtil.putValue(ZhuxiaoActivity.this, "userId", "");
                        // finishAll runs before Move_Left, so the registered screens, this one
                        // included, are closed as MainActivity opens.
                        LoginActCollector.finishAll();
                        Move_Left(ZhuxiaoActivity.this, MainActivity.class);
                    }
                });
                break;
        }
    }
}
