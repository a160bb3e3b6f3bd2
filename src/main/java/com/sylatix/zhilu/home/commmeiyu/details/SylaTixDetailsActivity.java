/*
 * Shows one detail entry. onCreate asks the presenter to fetch it using the intent's id and url,
 * and commMeiYunLister fills the header views and loads the HTML body into a WebView. The id,
 * title and image saved from that reply feed the share window, which reports the chosen platform
 * back through shareLister. Page script can call into the app through the Android bridge, and
 * Strings posted on EventBus are handed to the page's Callback function while the activity is
 * registered.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.base.view.shuaxin.ShouYeBanImgView;
import com.sylatix.zhilu.beans.CommListBean;
import com.sylatix.zhilu.beans.MeiYuDeatils;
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

public class SylaTixDetailsActivity extends BaseActitity implements MeiYuDetailsiew, OnMeiYuListener, OnShareLinstenerr {

    @BindView(R.id.meiyudetail_title)
    TextView meiyudetailTitle;
    @BindView(R.id.meiyuandetail_cloeIma)
    ImageView meiyuandetailCloeIma;
    @BindView(R.id.meiyudetail_Img)
    ShouYeBanImgView meiyudetailImg;
    @BindView(R.id.meiyudetail_name)
    TextView meiyudetailName;
    @BindView(R.id.meiyudetail_time)
    TextView meiyudetailTime;
    @BindView(R.id.meiyudetail_yuedu)
    TextView meiyudetailYuedu;
    @BindView(R.id.meiyudetail_conn)
    WebView meiyudetailConn;
    @BindView(R.id.meiyuandetail_fenxiang)
    ImageView meiyuandetailFenxiang;
    @BindView(R.id.community_real)
    LinearLayout communityReal;
    private MeiYuDetailsPresenter meiYuDetailsPresenter;

    private String id;
    private String imgUrl;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring and dark icons need API 23, so older devices keep the default bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(SylaTixDetailsActivity.this,R.color.white));
            // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_mei_yuan_details);
        // Paired with the unregister in onDestroy, so String events reach this activity only
        // during its lifetime.
        EventBus.getDefault().register(SylaTixDetailsActivity.this);
        ButterKnife.bind(SylaTixDetailsActivity.this);

        meiYuDetailsPresenter = new MeiYuDetailsPresenter(SylaTixDetailsActivity.this);
        // Missing extras reach the model as null; this activity serves as both the view and the
        // result listener.
        meiYuDetailsPresenter.loaderMeiYuType(getIntent().getStringExtra("id"), getIntent().getStringExtra("url"), SylaTixDetailsActivity.this);

    }

    @Override
    public void commMeiYunLister(MeiYuDeatils meiYuDeatils) {

        CommListBean commListBean = meiYuDeatils.getData();
        // Concatenating with an empty string turns the id into text, so 42 becomes "42" for the
        // share window.
        id = commListBean.getId() + "";
        name = commListBean.getTitle();
        imgUrl = commListBean.getImgSrc();

        // 头图加载
        Glide.with(SylaTixDetailsActivity.this)
                .load(commListBean.getImgSrc())
                .centerCrop()
                .placeholder(R.drawable.zhanwei_banner)
                .into(meiyudetailImg);

        meiyudetailTitle.setText(commListBean.getTitle());
        meiyudetailName.setText(commListBean.getTitle());
        meiyudetailTime.setText(commListBean.getCreateTime());
        // The count gets the suffix appended directly, so 120 shows as "120阅读".
        meiyudetailYuedu.setText(commListBean.getHotSpotCount() + "阅读");

        loadWeb(commListBean.getContent());


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; only when none is left does the activity
        // handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && meiyudetailConn.canGoBack()) {
            meiyudetailConn.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.meiyuandetail_cloeIma, R.id.meiyuandetail_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meiyuandetail_cloeIma:
                finish();
                break;
            case R.id.meiyuandetail_fenxiang:
                //分享
                WindowUtils.showWindow(SylaTixDetailsActivity.this, "" + id, "https://h5.youthapp.example/v2/pages/article/article?id=", name, imgUrl, SylaTixDetailsActivity.this);
                break;
        }
    }

    /**
     * 分享网页链接
     */

    @Override
    public void shareLister(String url, SHARE_MEDIA platform, String title, String imgUrl, String centent) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(title);
        // When TextUitls.isEmpty reports no image URL, the bundled R.mipmap.app_name image is used
        // as the thumbnail instead of a remote one.
        if (TextUitls.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(this, R.mipmap.app_name));
        } else {
            web.setThumb(new UMImage(this, imgUrl));
        }

        new ShareAction(SylaTixDetailsActivity.this).withMedia(web)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Reports only the end of a share as a long toast; the error toast appends the throwable's
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(SylaTixDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SylaTixDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SylaTixDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to UMShareAPI, so the share SDK sees results from screens
        // it launched.
        UMShareAPI.get(SylaTixDetailsActivity.this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs for each loaded detail. The content goes through HtmlFormat.getNewContent and is loaded
     * as text/html with a null base URL.
     */
    public void loadWeb(String content) {
        WebSettings webSettings = meiyudetailConn.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDomStorageEnabled(true);// 开启本地DOM存储
        // setMixedContentMode exists from API 21; compatibility mode lets a secure page load some
        // plain http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }



        String userAgentContent = meiyudetailConn.getSettings().getUserAgentString();
        // The marker is appended with no separating space, so a string ending "Mobile" becomes
        // "Mobilecaayouth_android".
        userAgentContent += "caayouth_android";
        meiyudetailConn.getSettings().setUserAgentString(userAgentContent);
        // Page script reaches JsInterface as the global object Android, for example
        // Android.myzlCallApp(name, path).
        meiyudetailConn.addJavascriptInterface(new JsInterface(), "Android");

        meiyudetailConn.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the dialer instead of loading in the WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (!url.startsWith(HttpUtils.getServer() + "/")) {
                    // 站外页面交给系统浏览器打开，不在带 Android 接口的 WebView 内加载
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    // Returning false lets the WebView itself load links under the app server.
                    return false;
                }
            }
        });
        webSettings.setBlockNetworkImage(false);
        meiyudetailConn.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        meiyudetailConn.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "utf-8", null);
    }


    /**
     * Page script invokes these methods on a thread other than the UI thread, so they touch no
     * views.
     */
    private class JsInterface {
        @JavascriptInterface
        public void myzlCallApp(String userName, String path) {
            // A new IWXAPI is created on each call, and it sends a request to open the release
            // build of the named mini program at the given path.
            IWXAPI api = WXAPIFactory.createWXAPI(
                    SylaTixDetailsActivity.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    /**
     * Receives every String posted on the default bus. JSONObject.quote escapes it into a quoted
     * JavaScript string, so a"b becomes "a\"b" and the page runs Callback("a\"b").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void onEventMainThread(final String extraData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //将接收到的数据作为字符串参数传给html页面
                meiyudetailConn.loadUrl("javascript:Callback(" + JSONObject.quote(extraData) + ")");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding the destroyed activity and delivering events to
        // it.
        EventBus.getDefault().unregister(SylaTixDetailsActivity.this);
    }

    @Override
    public Activity getActivity() {
        // The presenter passes this to the model for its dialog, toasts and request context.
        return this;
    }
}
