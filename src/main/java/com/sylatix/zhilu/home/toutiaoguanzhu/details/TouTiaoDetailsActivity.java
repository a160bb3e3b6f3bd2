/*
 * Shows one article. onCreate asks the presenter to load the article whose id is in the intent
 * extra "id". The loader then calls commMeiYunLister, which fills the header views and renders the
 * HTML body in a WebView. The share icon hands the id, title and image to a share window with this
 * activity as listener, and shareLister then posts a web link through Umeng. Inside the page, a
 * JavaScript bridge named Android can open a WeChat mini program, and String events from EventBus
 * are passed into the page's Callback function. The activity stays registered on EventBus from
 * onCreate until onDestroy.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.HtmlFormat;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.OnShareLinstenerr;
import com.sylatix.zhilu.base.utils.TextUitls;
import com.sylatix.zhilu.base.utils.TimerUtils;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;
import com.sylatix.zhilu.beans.TouTiaoDeatils;
import com.sylatix.zhilu.beans.TouTiaoDta;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TouTiaoDetailsActivity extends BaseActitity implements TouTiaoDetailsiew, OnTouTiaoListener, OnShareLinstenerr {
    private TouTiaoDetailsPresenter touTiaoDetailsPresenter;
    @BindView(R.id.toutiaodetail_title)
    TextView toutiaodetailTitle;
    @BindView(R.id.toutiaodetail_cloeIma)
    ImageView toutiaodetailCloeIma;
    @BindView(R.id.toutiaodetail_Img)
    ShouYeBanImgView toutiaodetailImg;
    @BindView(R.id.toutiaodetail_name)
    TextView toutiaodetailName;
    @BindView(R.id.toutiaodetail_time)
    TextView toutiaodetailTime;
    @BindView(R.id.toutiaodetail_yuedu)
    TextView toutiaodetailYuedu;
    @BindView(R.id.toutiaodetail_conn)
    WebView toutiaodetailConn;
    @BindView(R.id.toutiaodetail_fenxiang)
    ImageView toutiaodetailFenxiang;
    /**
     * Set only by commMeiYunLister and read by the share click, so they are null until the article
     * has loaded.
     */
    private String imgUrl;
    private String name;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 6.0 and later the status bar is white with dark icons, because the
        // light-status-bar flag needs API 23; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_tou_tiao_details);
        // Registered before loading starts; the matching unregister in onDestroy stops EventBus
        // from keeping this activity alive.
        EventBus.getDefault().register(this);
        // Views must be bound before the load is started, because the load's callback writes into
        // them.
        ButterKnife.bind(this);
        touTiaoDetailsPresenter = new TouTiaoDetailsPresenter(this);
        touTiaoDetailsPresenter.loaderMeiYuType(getIntent().getStringExtra("id"), this);
    }

    /**
     * Caches the id, title and image for sharing. It then shows the image centre-cropped with a
     * placeholder while it loads, the title in both the header and the name view, the formatted
     * creation time, and the read count followed by 阅读. The HTML body is loaded last.
     */
    @Override
    public void commMeiYunLister(final TouTiaoDeatils deatils) {
        TouTiaoDta data = deatils.getData();
        id = data.getId();
        name = data.getTitle();
        imgUrl = data.getImgSrc();
        Glide.with(this)
                .load(data.getImgSrc())
                .centerCrop()
                .placeholder(R.drawable.zhanwei_banner)
                .into(toutiaodetailImg);
        toutiaodetailTitle.setText(data.getTitle());
        toutiaodetailName.setText(data.getTitle());
        toutiaodetailTime.setText(TimerUtils.getTimer(data.getCreateTime()));
        toutiaodetailYuedu.setText(data.getReadTimes() + "阅读");
        loadWeb(data.getContent());
    }

    /**
     * Back first steps through the WebView's own history; only when that is empty does the default
     * handling close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键且网页可以返回上一步
        if ((keyCode == KeyEvent.KEYCODE_BACK) && toutiaodetailConn.canGoBack()) {
            //显示上一步网页
            toutiaodetailConn.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.toutiaodetail_cloeIma, R.id.toutiaodetail_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toutiaodetail_cloeIma:
                finish();
                break;
            case R.id.toutiaodetail_fenxiang:
                // The id is passed separately from the base article address, and this activity is
                // passed as the share listener whose shareLister performs the share.
                WindowUtils.showWindow(TouTiaoDetailsActivity.this,
                        "" + id, "https://h5.newsapp.example/v2/pages/article/article?id=", name, imgUrl, this);
                break;
        }
    }

    /**
     * Reports each share outcome as a long toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(TouTiaoDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(TouTiaoDetailsActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(TouTiaoDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Builds a link card whose description repeats the title, so the content argument goes unused.
     * The thumbnail falls back to the bundled app_name mipmap when img is empty, and the result
     * goes to shareListener.
     */
    @Override
    public void shareLister(String url, SHARE_MEDIA media, String title, String img, String content) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(title);//描述
        if (TextUitls.isEmpty(img)) {
            web.setThumb(new UMImage(this, R.mipmap.app_name));
        } else {
            web.setThumb(new UMImage(this, img));//缩略图
        }
        new ShareAction(this).withMedia(web)
                .setPlatform(media)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the result forwarded here so that platforms returning through an activity
        // result can report to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void loadWeb(String content) {
        //配置WebView
        WebSettings webSettings = toutiaodetailConn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The suffix is appended directly after the existing agent with no space, so pages look
        // for the text newsapp_android inside the agent string.
        final String olduae = toutiaodetailConn.getSettings().getUserAgentString(); //取得原来的UserAgent
        toutiaodetailConn.getSettings().setUserAgentString(olduae + "newsapp_android");
        // Exposes JsInterface to page scripts as window.Android, so a page can call
        // Android.myzlCallApp(userName, path).
        toutiaodetailConn.addJavascriptInterface(new JsInterface(), "Android");
        toutiaodetailConn.setWebViewClient(new WebViewClient() {
            @Override
            //tel:链接交给拨号界面处理，站外页面交给系统浏览器，本站页面在WebView内加载
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: tel:123 opens the dialer, and a link on another host opens in the
                // system browser. A link that starts with the server address plus "/" returns
                // false and loads in this WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (!url.startsWith(HttpUtils.getServer() + "/")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }

        });
        //不阻止从网络加载图片
        webSettings.setBlockNetworkImage(false);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {
                //message就是传过来的javascript字符串
                return super.onJsAlert(view, url, message, result);
            }
        };
        toutiaodetailConn.setWebChromeClient(wvcc);
        // With a null base URL the document has no origin of its own, so relative links and
        // resources in the body resolve against a blank page.
        toutiaodetailConn.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "utf-8", null);
    }

    private class JsInterface {
        /**
         * Called by page script on a WebView background thread. It builds a request to open the
         * release build of the named mini program at path and sends it through the WeChat SDK.
         */
        @JavascriptInterface
        public void myzlCallApp(String userName, String path) {
            IWXAPI api = WXAPIFactory.createWXAPI(TouTiaoDetailsActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
            api.sendReq(req);

        }
    }

    /**
     * Any String posted on EventBus reaches the page. JSONObject.quote escapes it into a
     * JavaScript string literal, so the event say "hi" becomes javascript:Callback("say \"hi\"").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEventMainThread(final String event) { //String 事件对象
        runOnUiThread(new Runnable() {  //运行在ui线程

            @Override
            public void run() {

                toutiaodetailConn.loadUrl("javascript:Callback("
                        + JSONObject.quote(event) + ")");  //js的方法
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
