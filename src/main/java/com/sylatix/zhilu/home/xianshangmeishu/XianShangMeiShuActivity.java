/*
 * Shows the online art page from the app's server in a WebView. The back key steps back through
 * the page history before it leaves the screen.
 */
package com.sylatix.zhilu.home.xianshangmeishu;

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
 * 线上美术：服务地址下的 H5 页面；返回先回退网页，再关闭
 */
public class XianShangMeiShuActivity extends BaseActitity {

    @BindView(R.id.xianshangmeishu_webview)
    WebView xianshangmeishuWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_shang_mei_shu);
        ButterKnife.bind(this);
        // JavaScript and DOM storage let the H5 page run its scripts and keep local data. A plain
        // WebViewClient keeps link taps inside this WebView rather than handing them to a browser.
        WebSettings webSettings = xianshangmeishuWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        xianshangmeishuWebview.setWebViewClient(new WebViewClient());
        // Server base plus a fixed path, so changing HttpUtils' server moves this page too.
        xianshangmeishuWebview.loadUrl(HttpUtils.getServer() + "/app/page/onlineart");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history; otherwise the key goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && xianshangmeishuWebview.canGoBack()) {
            xianshangmeishuWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
