/*
 * Shows the privacy page loaded from the app's server in a WebView; onViewClicked closes the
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
 * 功能描述：隐私保护页面
 */
public class YinSiActivity extends BaseActitity {

    @BindView(R.id.yinsi_cloeIma)
    ImageView yinsiCloeIma;
    @BindView(R.id.yinsi_webview)
    WebView yinsiWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_si);
        ButterKnife.bind(this);
        // JavaScript and DOM storage are on so the H5 page can run; the plain WebViewClient keeps
        // navigation inside this view.
        WebSettings settings = yinsiWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        yinsiWebview.setWebViewClient(new WebViewClient());
        // Base address from HttpUtils plus a fixed path, so a changed server base applies here as
        // well.
        yinsiWebview.loadUrl(HttpUtils.getServer() + "/app/page/privacy");
    }

    public void onViewClicked() {
        finish();
    }
}
