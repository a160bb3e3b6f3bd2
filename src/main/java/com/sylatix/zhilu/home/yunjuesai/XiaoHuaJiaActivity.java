/*
 * Hosts a web page in a WebView, taking the page address and title from the launching intent and
 * appending the stored userId as a token query parameter. Page scripts can call into the app
 * through a bridge named Android, which opens XiaoHuaPushActivity. That screen's result is packed
 * into JSON and passed back by calling a page function. File inputs on the page open a chooser
 * offering the gallery or the camera. The pending WebView callback, kept in a static field, is
 * answered from onActivityResult, or with null from onResume when the pick was cancelled.
 */
package com.sylatix.zhilu.home.yunjuesai;

import android.annotation.TargetApi;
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
import com.sylatix.zhilu.tuiliu.XiaoHuaPushActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiaoHuaJiaActivity extends BaseActitity {
    @BindView(R.id.yunjuesai_webview)
    WebView yunjuesaiWebview;
    @BindView(R.id.yunjuexuan_title)
    TextView yunjuexuanTitle;
    @BindView(R.id.yunjuexuan_cloeIma)
    ImageView yunjuexuanCloeIma;
    /**
     * Pending single-URI file callback from older WebView versions, set by the openFileChooser
     * overloads. Because it is static, all instances of this activity share it.
     */
    private static ValueCallback<Uri> mUploadMessage;
    /**
     * Pending array callback from onShowFileChooser. Each path that answers it also resets it to
     * null, so it is never answered twice.
     */
    private static ValueCallback<Uri[]> mUploadMessageLollipop;
    /**
     * Request code for the image chooser. The bridge's push screen uses 1800, which lets
     * onActivityResult tell the two apart.
     */
    public static final int FILECHOOSER_REQUESTCODE = 1;
    private String mCameraPhotoPath = null;  //拍照返回的图片路径
    /**
     * Output target handed to the camera. It becomes the result when the camera returns no data of
     * its own.
     */
    private Uri imageUri;
    /**
     * Result code of the latest activity result. It starts as cancelled, and onResume reads it to
     * detect a pick that returned nothing.
     */
    private int mResultCode = RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up the status bar is painted white with dark icons; below that the system
        // default bar is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_yun_jue_sai);
        // Binding must come after setContentView, because the generated binding searches the decor
        // view for the ids.
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        yunjuexuanTitle.setText(name);
        Log.d("kkkkkkk","===1111111======");
        loadWeb(url);

    }

    @OnClick(R.id.yunjuexuan_cloeIma)
    public void onViewClicked() {
        // The close icon behaves like back: it pops one page of WebView history and closes the
        // activity only when there is none.
        if (yunjuesaiWebview.canGoBack()) {
            yunjuesaiWebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Webview调用摄像头方法
     */
    public void openSelectDialog() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera intent gets an output file only when some app can handle it. The photo is
        // written under the app's external Pictures folder as IMG_<millis>.jpg.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File storageDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SylaTixZhiLu");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            mCameraPhotoPath = storageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
            //更改版本适配
            File file = new File(mCameraPhotoPath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(XiaoHuaJiaActivity.this, "com.sylatix.zhilu.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        Intent[] takePictureIntents = {takePictureIntent};
        Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhotoIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickPhotoIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickPhotoIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "请拍照或选择图片");
        // The camera intent is offered as an extra entry beside the gallery picker in the same
        // chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, takePictureIntents);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(Intent.createChooser(chooserIntent, "选择图片"), FILECHOOSER_REQUESTCODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return, onActivityResult runs before onResume, so mResultCode is already current
        // here. After a cancelled pick, any pending callback is answered with null so the page's
        // file input is released and can fire again.
        if (mResultCode == RESULT_CANCELED) {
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
        // The preference defaults to an empty string, so a missing id leaves nothing after
        // "token=".
        String userId = SharedPreferenceUtil.getValue(this, "userId", "");
        Log.d("kkkkkkk","===user_id======");

        // The token is joined with "?", so the incoming url is expected to carry no query of its
        // own.
        String urlWithToken = url + "?token=" + userId;
        Log.d("kkkkkkk","===url======"+url);
        WebSettings settings = yunjuesaiWebview.getSettings();
        //对于js
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//页面上有的页面使用了Web Storage (存储空间)来存储小量数据

        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页面不加载http内容
        }
        settings.setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Exposes JsInterface to page scripts as window.Android. Only methods annotated
        // @JavascriptInterface can be called.
        yunjuesaiWebview.addJavascriptInterface(new JsInterface(), "Android");

        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js打开新窗口
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // The chrome client receives the page's file-input requests and routes them to
        // openSelectDialog.
        yunjuesaiWebview.setWebChromeClient(new MyWebChromeClient());

        yunjuesaiWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer and are consumed, so the WebView never tries to load
                // them.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                //其他站点的链接交给系统浏览器
                if (!Uri.parse(HttpUtils.getServer()).getHost().equals(Uri.parse(url).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }

        });

        settings.setBlockNetworkImage(false);


        // Settings and clients are applied before loadUrl so that the first page already uses
        // them.
        yunjuesaiWebview.loadUrl(urlWithToken);


    }

    /**
     * Bridge object exposed to the page as Android. WebView invokes its methods on a background
     * thread, not the UI thread.
     */
    private class JsInterface {
        //CallAppInterview调用
        @JavascriptInterface
        public void CallAppInterview(String cid, String uid, String phone, String type) {
            Log.d("kkkkkkk", "aaaaaaaaaaa" + cid + "===" + uid + "===" + phone + "===" + type);
            // Forwards the four strings to XiaoHuaPushActivity and waits for its result under
            // request code 1800, which onActivityResult handles.
            Intent intent = new Intent(XiaoHuaJiaActivity.this, XiaoHuaPushActivity.class);
            intent.putExtra("cid", cid);
            intent.putExtra("uid", uid);
            intent.putExtra("phone", phone);
            intent.putExtra("type", type);

            XiaoHuaJiaActivity.this.startActivityForResult(intent, 1800);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //面试效果
        if (1800 == requestCode && null != intent) {
            String cid = intent.getExtras().getString("cid");
            String uid = intent.getExtras().getString("uid");
            String phone = intent.getExtras().getString("phone");
            String type = intent.getExtras().getString("type");
            String pushType = intent.getExtras().getString("pushType");
            ArrayList<String> testId = intent.getStringArrayListExtra("testId");
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cid", cid);
                jsonObject.put("uid", uid);
                jsonObject.put("phone", phone);
                jsonObject.put("type", type);
                jsonObject.put("pushType", pushType);
                JSONArray jsonArray = new JSONArray();
                for (int x = 0; x < testId.size(); x++) {
                    jsonArray.put(testId.get(x));
                }
                jsonObject.put("testId", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("kkkkkkk", "4444444" + jsonObject.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each double quote becomes \" so the JSON fits inside a JavaScript string
                    // literal. For example, {"cid":"7"} becomes
                    // _AppInterviewCallback("{\"cid\":\"7\"}"), and the page receives the JSON as
                    // text. loadUrl is posted to the UI thread.
                    yunjuesaiWebview.loadUrl("javascript:_AppInterviewCallback(" + "\"" + jsonObject.toString().replaceAll("\"", "\\\\\\\"") + "\")");
                }
            });
        }
        // Stored before the early return, so onResume sees the latest code even for results that
        // are not file picks.
        mResultCode = resultCode;
        // Only a successful chooser result goes on. A cancelled pick leaves the callback for
        // onResume to answer with null.
        if (requestCode != FILECHOOSER_REQUESTCODE || resultCode != RESULT_OK) {
            return;
        }

        // The gallery URI from the intent data is used first. If there is none, the camera file is
        // used, but only if the photo was actually written.
        Uri uriResult = null;

        if (intent != null && intent.getData() != null) {
            uriResult = intent.getData();
        }

        // hasFile reports false for a null path, so there is no camera fallback when no photo path
        // was ever set.
        if (uriResult == null && hasFile(mCameraPhotoPath)) {
            uriResult = imageUri;
        }

        // The newer callback takes an array and is checked first; the older one takes a single
        // URI.
        if (mUploadMessageLollipop != null) {
            if (intent != null && intent.getData() != null) {
                onActivityResultAboveL(intent);
            } else {
                mUploadMessageLollipop.onReceiveValue(new Uri[]{uriResult});
                mUploadMessageLollipop = null;
            }
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uriResult);
            mUploadMessage = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Intent intent) {

        // Builds the array from multi-select ClipData, then replaces it with the single data URI
        // whenever one is present. The caller only comes here when getData is non-null, so the
        // result is that one URI.
        Uri[] uris = null;

        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }
            if (dataString != null) {
                uris = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Answers and clears the callback so that it is used only once.
        mUploadMessageLollipop.onReceiveValue(uris);
        mUploadMessageLollipop = null;

    }

    /**
     * 判断图片是否存在
     */
    private boolean hasFile(String s) {
        // new File(null) throws NullPointerException, which is caught here and reported as no
        // file.
        try {
            File f = new File(s);
            return f.exists();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first. Only when there is no history does the key reach
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && yunjuesaiWebview.canGoBack()) {
            yunjuesaiWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebChromeClient extends WebChromeClient {
        // 旧版WebView的文件选择回调
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            openSelectDialog();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            openSelectDialog();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            openSelectDialog();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells WebView that this client will answer filePathCallback. The
            // answer comes later from onActivityResult or onResume.
            mUploadMessageLollipop = filePathCallback;
            openSelectDialog();
            return true;
        }
    }
}
