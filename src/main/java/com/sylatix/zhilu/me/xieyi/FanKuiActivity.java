/*
 * Shows the server's feedback page in a JavaScript-enabled WebView; onViewClicked closes the
 * screen.
 */
package com.sylatix.zhilu.me.xieyi;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.HttpUtils;

/**
 * 功能描述：意见反馈页面
 */
public class FanKuiActivity extends BaseActitity {

    @BindView(R.id.fankui_cloeIma)
    ImageView fankuiCloeIma;
    @BindView(R.id.fankui_webview)
    WebView fankuiWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_kui);
        ButterKnife.bind(this);
        // DOM storage and a plain WebViewClient let the H5 page keep local data and open links
        // within this WebView.
        WebSettings settings = fankuiWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        fankuiWebview.setWebViewClient(new WebViewClient());
        // Server base plus a fixed path; unlike the online art screen, back presses are not routed
        // to page history.
        fankuiWebview.loadUrl(HttpUtils.getServer() + "/app/page/feedback");
    }

    public void onViewClicked() {
        finish();
    }
}
