/*
 * Static helpers used by many screens, holding no state beyond the permission list and the push
 * URL. Login state is read from the stored userId each time it is checked. The share popup dims
 * the window when shown and restores it in its dismiss listener, so any way it closes undoes the
 * dimming. Account cancellation and the push-URL lookup send requests through the shared HttpUtils
 * client and treat code 1001 in the JSON reply as success, otherwise toasting the reply's message.
 * Only cancellation wraps its request in the loading dialog.
 */
package com.sylatix.zhilu.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.comm.metiezi.OnSuccesListener;
import com.sylatix.zhilu.home.yunjuesai.OnRtmpListener;
import com.sylatix.zhilu.me.xieyi.OnZhuXiaoListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login and permission checks, the share popup, confirm dialogs, account cancellation and the
 * live-push URL.
 */
public class WindowUtils {

    /**
     * What the camera, the photo pickers and the live push need.
     */
    public static String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Only the path and query of this URL are used, because HttpUtils replaces the scheme, host
     * and port with its server.
     */
    private static final String PUSH_URL = "http://appapi.example/api/liveInfo/getPushUrl";

    /**
     * Logged in when a userId is stored.
     */
    public static boolean isLogin(Context context) {
        // A missing key reads as the empty default, which counts as logged out.
        return !TextUitls.isEmpty(SharedPreferenceUtil.getValue(context, "userId", ""));
    }

    /**
     * True when every permission is granted.
     */
    public static boolean isHavePermission(String[] perms, Context context) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void hideSoftInput(View view) {
        // The view's window token chooses the window; a view that is not attached has no token, so
        // the keyboard stays open.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dims (0.5f) or restores (1) the screen behind a popup.
     */
    public static void setWindowBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole window, content included, so 0.5f makes the screen behind
        // the popup half transparent.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Bottom popup of share platforms; a tap hands the page url (baseUrl + id) and the picked
     * platform to the listener.
     */
    public static void showWindow(final Activity activity, final String id, final String baseUrl, final String title,
                                  final String imgUrl, final OnShareLinstenerr listener) {
        View view = View.inflate(activity, R.layout.share_popup_layout, null);
        // Full width and as tall as its content, anchored at the bottom when shown.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background lets a tap outside or the back
        // key dismiss the popup, which also runs the alpha restore.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBackgroundAlpha(activity, 1);
            }
        });

        // ids and platforms are parallel arrays, so position i of each goes together, e.g.
        // share_qq with SHARE_MEDIA.QQ; both must keep the same length.
        int[] ids = {R.id.share_weixin, R.id.share_pengyouquan, R.id.share_qq, R.id.share_qzone, R.id.share_sina};
        final SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local so that each click listener keeps its own platform.
            final SHARE_MEDIA platform = platforms[i];
            view.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Dismisses first, so the screen is restored before sharing starts. The url is
                    // plain concatenation of baseUrl and id, so baseUrl must end where the id
                    // goes. title is passed both as the title and as the description.
                    listener.shareLister(baseUrl + id, platform, title, imgUrl, title);
                }
            });
        }
        view.findViewById(R.id.share_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Dims before showing; the dismiss listener set above undoes it.
        setWindowBackgroundAlpha(activity, 0.5f);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static void showDeleteFabuDialog(Activity activity, OnSuccesListener listener) {
        // Same dialog as showQuXiaoDialog, with a fixed question about deleting the post.
        showQuXiaoDialog(activity, "确定删除这条帖子吗？", listener);
    }

    /**
     * Message with 确定 (calls the listener) and 取消.
     */
    public static void showQuXiaoDialog(Activity activity, String message, final OnSuccesListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on 确定; 取消 has a null listener and just closes the dialog.
                        listener.onSucces();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Asks once more, then cancels the account on the server; onSucces when it is done.
     */
    public static void logoutAccount(final Activity activity, final OnZhuXiaoListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("注销后账号信息将无法恢复，确定注销账号吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request starts only after this second confirmation.
                        cancelAccount(activity, listener);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void cancelAccount(final Activity activity, final OnZhuXiaoListener listener) {
        // Shown before the request and closed in both callbacks.
        DialogUtils.showDialogMenu(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            // A missing userId is sent as an empty string.
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays null only if UTF-8 encoding were unsupported, which the Java platform rules out.
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            // The same content type is also passed to post below.
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://appapi.example/api/userInfo/cancelAccount", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Closed before parsing, so a reply that fails to parse still removes the dialog.
                DialogUtils.closeDialogMenu();
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    // Only code 1001 calls onSucces; any other code shows the reply's message.
                    if (json.optInt("code") == 1001) {
                        listener.onSucces();
                    } else {
                        ToastUtils.showToast(activity, json.optString("message"));
                    }
                } catch (Exception e) {
                    // A body that is not JSON is only logged; neither the listener nor a toast
                    // runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network failure closes the dialog without a toast, and the listener is not
                // called.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    /**
     * Push URL for a contest (the logged-in user's).
     */
    public static void getPushUrl(Activity activity, String contestId, String matchTitle, OnRtmpListener listener) {
        Map<String, String> mapper = new HashMap<>();
        // This variant reads userId from preferences, while the exam variant takes uid and cid
        // from its caller.
        mapper.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        mapper.put("contestId", contestId);
        mapper.put("matchTitle", matchTitle);
        loadPushUrl(activity, mapper, listener);
    }

    /**
     * Push URL for one exam question (testId) of the little-painter exam.
     */
    public static void getPushUrl(Activity activity, String uid, String cid, String testId, OnRtmpListener listener) {
        Map<String, String> mapper = new HashMap<>();
        mapper.put("uid", uid);
        mapper.put("cid", cid);
        mapper.put("testId", testId);
        loadPushUrl(activity, mapper, listener);
    }

    private static void loadPushUrl(final Activity activity, Map<String, String> mapper, final OnRtmpListener listener) {
        // For a GET, RequestParams sends the map's entries as the query string.
        RequestParams requestParams = new RequestParams(mapper);
        // Called from a JavaScript bridge thread too, so the answer comes on the main thread.
        HttpUtils.getClient().get(activity, PUSH_URL, requestParams, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // Only code 1001 hands the data string to the listener; other codes toast the
                    // reply's message.
                    if (jsonObject.optInt("code") == 1001) {
                        listener.onSucces(jsonObject.optString("data"));
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Failures are only logged, and the listener is not called.
                error.printStackTrace();
            }
        });
    }
}
