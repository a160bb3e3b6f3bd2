/*
 * Shows the web page given by the url extra, with the name extra as its title; both the close icon
 * and the back key step back through page history before the activity finishes.
 */
package com.sylatix.zhilu.home.dasai;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;

/**
 * 大赛：标题取 name，网页取 url；返回先回退网页，再关闭
 */
public class DaSaiActivity extends BaseActitity {

    private WebView dasaiWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_sai);
        dasaiWebview = findViewById(R.id.dasai_webview);
        ((TextView) findViewById(R.id.dasai_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.dasai_cloeIma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon mirrors the back key: it only finishes the activity once the
                // WebView has no page to return to.
                if (dasaiWebview.canGoBack()) {
                    dasaiWebview.goBack();
                } else {
                    finish();
                }
            }
        });
        WebSettings webSettings = dasaiWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        dasaiWebview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing url extra leaves the WebView blank rather than loading null.
        if (url != null) {
            dasaiWebview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && dasaiWebview.canGoBack()) {
            dasaiWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
