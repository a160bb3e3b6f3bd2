package com.sylatix.zhilu.home.zhoubian;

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
 * 线下碰面：标题取 name，网页取 url；返回先回退网页，再关闭
 */
public class ZhouBianActivity extends BaseActitity {

    private WebView zhoubianWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhou_bian);
        zhoubianWebview = findViewById(R.id.zhoubian_webview);
        ((TextView) findViewById(R.id.zhoubian_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.zhoubian_cloeIma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zhoubianWebview.canGoBack()) {
                    zhoubianWebview.goBack();
                } else {
                    finish();
                }
            }
        });
        WebSettings webSettings = zhoubianWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        zhoubianWebview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            zhoubianWebview.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && zhoubianWebview.canGoBack()) {
            zhoubianWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
