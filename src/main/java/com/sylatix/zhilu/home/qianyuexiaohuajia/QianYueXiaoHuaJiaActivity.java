/*
 * Hosts the signed page from the server base path in a WebView with JavaScript and DOM storage
 * enabled, loaded once when the activity is created.
 */
package com.sylatix.zhilu.home.qianyuexiaohuajia;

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
 * 签约校花家：服务地址下的 H5 页面；返回先回退网页，再关闭
 */
public class QianYueXiaoHuaJiaActivity extends BaseActitity {

    @BindView(R.id.qianyue_webview)
    WebView qianyueWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qian_yue_xiao_hua_jia);
        ButterKnife.bind(this);
        WebSettings webSettings = qianyueWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A default WebViewClient keeps navigation within this view.
        qianyueWebview.setWebViewClient(new WebViewClient());
        qianyueWebview.loadUrl(HttpUtils.getServer() + "/app/page/signed");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; returning true consumes the key, and only a
        // WebView with no history lets the activity finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && qianyueWebview.canGoBack()) {
            qianyueWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
