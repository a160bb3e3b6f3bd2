/*
 * Shows a web page in a WebView and links it to native features. The page is loaded with a token
 * query, phone links go to the dialer, links to other hosts go to the system, file inputs get a
 * camera-or-gallery chooser, and page calls on the "Android" interface start a live push screen. A
 * file pick goes from MyWebChromeClient, which stores the page's callback and calls
 * openSelectDialog, to onActivityResult, which hands back the Uri; onResume hands back null after
 * a cancel. A push request goes from JsInterface through WindowUtils.getPushUrl to
 * LivePushActivity, and its result is sent to the page's AppPushCallback.
 */
package com.sylatix.zhilu.home.yunjuesai;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.BaseActitity;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.tuiliu.LivePushActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class YunJueSaiActivity extends BaseActitity {

    @BindView(R.id.yunjuesai_webview)
    WebView yunjuesaiWebview;
    @BindView(R.id.yunjuexuan_title)
    TextView yunjuexuanTitle;
    @BindView(R.id.yunjuexuan_cloeIma)
    ImageView yunjuexuanCloeIma;
    /**
     * Request code for the chooser started in openSelectDialog; onActivityResult tells it apart
     * from 1800, the live push request.
     */
    public static final int FILECHOOSER_REQUESTCODE = 1;     //图片选择回调
    /**
     * Static, so all instances share it; it is set when the page asks for a file and set back to
     * null once it has received a value, so each callback gets one answer.
     */
    private static ValueCallback<Uri> mUploadMessage;        //图片
    private static ValueCallback<Uri[]> mUploadMessageLollipop;   //多选图片
    /**
     * Stays null when no camera app resolves the capture intent; hasFile then returns false for
     * it.
     */
    private String mCameraPhotoPath = null;
    /**
     * Starts at 0, which equals RESULT_CANCELED, so onResume also answers null for any callback
     * still pending before a result has arrived.
     */
    private int mResultCode = 0;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            //深色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_yun_jue_sai);
        ButterKnife.bind(this);
        // Both extras come from the caller: "name" fills the title bar and "url" is the page to
        // open.
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        yunjuexuanTitle.setText(name);
        loadWeb(url);
    }

    @OnClick(R.id.yunjuexuan_cloeIma)
    public void onViewClicked() {
        // The close icon acts as back while the WebView has history and closes the screen only on
        // the first page.
        if (yunjuesaiWebview.canGoBack()) {
            yunjuesaiWebview.goBack();
        } else {
            finish();
        }
    }

    //调用摄相机
    public void openSelectDialog() {
        // 1、获取拍摄图片的Intent
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intentCamera.resolveActivity(getPackageManager()) != null) {
            // 创建存放图片的文件
            File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SylaTixZhiLu");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // Gives a unique name per shot, such as <pictures dir>/SylaTixZhiLu/IMG_<current
            // millis>.jpg; onActivityResult checks this path to see whether a photo was taken.
            mCameraPhotoPath = storageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
            // 将File对象转换为Uri并启动照相程序
            File file = new File(mCameraPhotoPath);
            //7.0以上要通过FileProvider将File转化为Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.sylatix.zhilu.fileprovider", file);
            } else {
                //7.0以下如常使用即可
                imageUri = Uri.fromFile(file);
            }
            // 将图片URI存放到EXTRA_OUTPUT内（关键）
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // 2、获取选择照片的Intent
        Intent intentPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        intentPhoto.addCategory(Intent.CATEGORY_OPENABLE);
        intentPhoto.setType("image/*");
        //3、创建Intent
        Intent intentChooser = new Intent(Intent.ACTION_CHOOSER);
        intentChooser.putExtra(Intent.EXTRA_INTENT, intentPhoto);//调用系统照片
        intentChooser.putExtra(Intent.EXTRA_TITLE, "请拍照或选择图片");
        // 将拍照的intent装进数组内
        Intent[] intentArray = {intentCamera};
        // The camera intent is added as an extra choice beside the gallery picker, so one dialog
        // offers both.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授权
            intentChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The result comes back to onActivityResult with FILECHOOSER_REQUESTCODE.
        startActivityForResult(Intent.createChooser(intentChooser, "选择图片"), FILECHOOSER_REQUESTCODE);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 选择被取消时回传空结果
        if (mResultCode == RESULT_CANCELED) {
            // RESULT_CANCELED is 0 and RESULT_OK is -1, so after a successful pick mResultCode is
            // -1 and nothing is cancelled here. A pending callback must still be answered, here
            // with null, before the page can raise another file request.
            try {
                if (mUploadMessageLollipop != null) {
                    mUploadMessageLollipop.onReceiveValue(null);
                    mUploadMessageLollipop = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void loadWeb(String url) {
        String userId = SharedPreferenceUtil.getValue(this, "casUserId", "");
        String urlWithToken = url + "?token=" + userId;
        Log.d("nnnnnnnnn", "===url======" + url);
        WebSettings webSettings = yunjuesaiWebview.getSettings();
        //可以和js交互
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        //android5.0以上https页面不加载http内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);       //图片自适应
        webSettings.setLoadWithOverviewMode(true);  //图片自适应
        // 添加js交互接口类，并起别名 Android
        yunjuesaiWebview.addJavascriptInterface(new JsInterface(), "Android");
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);  //禁止file协议页面读取其他本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);//禁止file协议页面跨域访问
        yunjuesaiWebview.setWebChromeClient(new MyWebChromeClient());
        //点击电话号码拨打电话，其他站点的链接交给系统浏览器
        yunjuesaiWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Compares hosts with the server address from HttpUtils. A url without a host,
                // such as "mailto:a", gives a null host, so equals is false and it goes to
                // ACTION_VIEW. Returning false lets the WebView load same-host pages itself.
                if (!Uri.parse(HttpUtils.getServer()).getHost().equals(Uri.parse(url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        webSettings.setBlockNetworkImage(false);
        //加载网页
        yunjuesaiWebview.loadUrl(urlWithToken);
    }

    private class JsInterface {       // 创建 js 交互接口类
        @JavascriptInterface
        public void CallAppPush(final String contestId, String matchTitle, final String endTime) {
            WindowUtils.getPushUrl(YunJueSaiActivity.this, contestId, matchTitle, new OnRtmpListener() {
                @Override
                public void onSucces(String url) {
                    Intent intent = new Intent(YunJueSaiActivity.this, LivePushActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("contestId", contestId);
                    // Request code 1800 sends the push screen's result to the first branch of
                    // onActivityResult.
                    startActivityForResult(intent, 1800);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (1800 == requestCode && intent != null) {
            // LivePushActivity is expected to return contestId and pushType, which are passed on
            // to the page with the stored userId.
            final String contestId = intent.getExtras().getString("contestId");
            String pushType = intent.getExtras().getString("pushType");
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("contestId", contestId);
                jsonObject.put("userId", SharedPreferenceUtil.getValue(this,"userId",""));
                jsonObject.put("pushType", pushType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each double quote becomes backslash-quote so the JSON fits inside a
                    // JavaScript string. For example, {"pushType":"1"} is sent as
                    // AppPushCallback("{\"pushType\":\"1\"}"). loadUrl on a WebView must run on
                    // the UI thread.
                    yunjuesaiWebview.loadUrl("javascript:AppPushCallback(\"" + jsonObject.toString().replaceAll("\"", "\\\\\\\"") + "\")");
                }
            });

        }
        // Kept for every result so onResume can tell whether the last activity was cancelled.
        mResultCode = resultCode;
        if (requestCode == FILECHOOSER_REQUESTCODE && resultCode == RESULT_OK) {
            Uri result = ((intent == null || resultCode != RESULT_OK) ? null : intent.getData());
            // The camera returns no data when EXTRA_OUTPUT is used, so when the photo file exists
            // its FileProvider or file Uri is used.
            if (result == null && hasFile(mCameraPhotoPath))//检测拍照文件是否存在，存在则使用拍照的Uri
            {
                result = imageUri;
            }
            if (mUploadMessageLollipop != null) {
                // A gallery pick returns data and goes to onActivityResultAboveL; a camera shot
                // sends the single result found above.
                if ((intent != null) && (intent.getData() != null)) {
                    onActivityResultAboveL(intent);
                } else {
                    mUploadMessageLollipop.onReceiveValue(new Uri[]{result});
                    mUploadMessageLollipop = null;
                }
            } else {
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        }
    }

    /**
     * 将intent中选择的图片Uri回传给ValueCallback,
     * 之后,将ValueCallback置为null;
     */
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multi-select returns ClipData; each item's Uri is copied in order.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When data is present it replaces the ClipData list. From onActivityResult the data
            // is always set, so the page gets that single Uri.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadMessageLollipop.onReceiveValue(results);
        mUploadMessageLollipop = null;

    }

    /**
     * True only when the file exists. A null path makes the File constructor throw
     * NullPointerException, which is caught and gives false.
     */
    private boolean hasFile(String imgPath) {
        try {
            File mFile = new File(imgPath);
            if (!mFile.exists())
                return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 监听返回键的点击事件
     * 如果点击后webView可以退回,
     * 就退回webview界面
     * 而不是退出当前界面
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键 且webView可以后退
        if (keyCode == KeyEvent.KEYCODE_BACK && yunjuesaiWebview.canGoBack()) {
            // Returning true uses up the key, so the screen stays open while the page goes back.
            yunjuesaiWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The three openFileChooser methods are not overrides; older WebView builds look them up by
     * these signatures. All four entry points store the callback and show the same chooser.
     */
    private class MyWebChromeClient extends WebChromeClient {

        // 旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            openSelectDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            openSelectDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String
                acceptType, String capture) {
            mUploadMessage = uploadFile;
            openSelectDialog();
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            mUploadMessageLollipop = uploadMsg;
            openSelectDialog();
            // Returning true means the app now owns uploadMsg and must call it; onActivityResult
            // or onResume does so.
            return true;
        }
    }
}
