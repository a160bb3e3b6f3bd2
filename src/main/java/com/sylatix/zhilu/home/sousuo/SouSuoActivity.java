/*
 * Shows a search screen whose input is handed back to the activity that launched it. The close
 * icon just finishes the screen. The search button returns the typed text as the "result" extra
 * with result code 1002, but if the field is empty it shows a toast and the screen stays open.
 */
package com.sylatix.zhilu.home.sousuo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.me.register.ClearEditText;

public class SouSuoActivity extends BaseActitity {
    @BindView(R.id.sousuo_cloeIma)
    ImageView sousuoCloeIma;
    @BindView(R.id.sousuo_edit)
    ClearEditText sousuoEdit;
    @BindView(R.id.sousuo_suosou)
    TextView sousuoSuosou;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colored status bar with light-status-bar icons needs API 23, so older devices keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_sou_suo);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sousuo_cloeIma, R.id.sousuo_suosou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousuo_cloeIma:
                finish();
                break;
            case R.id.sousuo_suosou:
                // Only an exactly empty string is rejected; input made only of spaces is still
                // returned.
                if (sousuoEdit.getText().toString().equals("")) {
                    ToastUtils.showToast(SouSuoActivity.this, "搜索内容不能为空");

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", sousuoEdit.getText().toString());
                    SouSuoActivity.this.setResult(1002, intent);
                    finish();
                }

                break;
        }
    }
}
