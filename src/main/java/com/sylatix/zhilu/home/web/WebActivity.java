/*
 * Loads a banner's web page from the weburl extra, shows the title extra, and offers close and
 * share. Share opens the share window through WindowUtils with this activity as its
 * OnShareLinstenerr, and shareLister builds the Umeng web share and sends it. Share results come
 * back through onActivityResult to UMShareAPI and are reported by toasts from shareListener.
 */
package com.sylatix.zhilu.home.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.OnShareLinstenerr;
import com.sylatix.zhilu.base.utils.TextUitls;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * H5 page opened from a banner (extras weburl, id, imgpath, title): shows the title, loads the
 * page, shares it and closes.
 */
public class WebActivity extends BaseActitity implements OnShareLinstenerr {

    @BindView(R.id.web_webview)
    WebView webWebview;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.web_cloeIma)
    ImageView webCloeIma;
    @BindView(R.id.web_fenxiang)
    ImageView webFenxiang;

    private String weburl;
    private String id;
    private String imgpath;
    private String title;

    /**
     * Turns each share outcome into a toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(WebActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(WebActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(WebActivity.this, "分享取消");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras are read once, and any missing one is null; weburl and id decide which link
        // the share uses.
        weburl = intent.getStringExtra("weburl");
        id = intent.getStringExtra("id");
        imgpath = intent.getStringExtra("imgpath");
        title = intent.getStringExtra("title");
        webTitle.setText(title);
        WebSettings settings = webWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webWebview.setWebViewClient(new WebViewClient());
        // An empty weburl leaves the page blank, but the banner can still be shared by article id.
        if (!TextUitls.isEmpty(weburl)) {
            webWebview.loadUrl(weburl);
        }
    }

    public void onViewClicked(View view) {
        // Only the close and share ids are handled; any other id falls through.
        switch (view.getId()) {
            case R.id.web_cloeIma:
                finish();
                break;
            case R.id.web_fenxiang:
                // A banner with its own page shares that page; one without shares the article page of its id.
                if (TextUitls.isEmpty(weburl)) {
                    // The article link is sent with the id as a separate argument, while the page
                    // branch passes an empty id and the full weburl.
                    WindowUtils.showWindow(this, id, "https://h5.youthapp.example/v2/pages/article/article?id=", title, imgpath, this);
                } else {
                    WindowUtils.showWindow(this, "", weburl, title, imgpath, this);
                }
                break;
        }
    }

    @Override
    public void shareLister(String url, SHARE_MEDIA platform, String title, String thumb, String desc) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // The title doubles as the description.
        web.setDescription(title);
        // Without a thumb url, the app image resource is shared as the thumbnail.
        if (TextUitls.isEmpty(thumb)) {
            web.setThumb(new UMImage(this, R.mipmap.app_name));
        } else {
            web.setThumb(new UMImage(this, thumb));
        }
        // Sends to the chosen platform only; the outcome arrives at shareListener.
        new ShareAction(this).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs results forwarded here to complete shares handed to another app and to
        // deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
