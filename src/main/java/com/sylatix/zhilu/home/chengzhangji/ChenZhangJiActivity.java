/*
 * Hosts the growth page from the server base path in a WebView with JavaScript and DOM storage on,
 * loading it once in onCreate.
 */
package com.sylatix.zhilu.home.chengzhangji;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.HttpUtils;

/**
 * 成长集：服务地址下的 H5 页面；返回先回退网页，再关闭
 */
public class ChenZhangJiActivity extends BaseActitity {

    @BindView(R.id.chengzhangji_webview)
    WebView chengzhangjiWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_zhang_ji);
        ButterKnife.bind(this);
        WebSettings webSettings = chengzhangjiWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Without this client, link taps would leave the app for a browser.
        chengzhangjiWebview.setWebViewClient(new WebViewClient());
        chengzhangjiWebview.loadUrl(HttpUtils.getServer() + "/app/page/growth");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no earlier page does the key
        // fall through to the activity, which closes it. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && chengzhangjiWebview.canGoBack()) {
            chengzhangjiWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
