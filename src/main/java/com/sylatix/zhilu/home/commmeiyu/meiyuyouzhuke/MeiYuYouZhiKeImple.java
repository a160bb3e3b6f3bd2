/*
 * Fetches recommended items, banner icons and title-search results from a remote API and hands the
 * parsed results back through listener callbacks. Every request goes through the shared HttpUtils
 * client. The list and search calls open a loading dialog first, and their response handlers close
 * it. A response counts as successful only when its JSON code field is 1001; then the whole body
 * is parsed with Gson into CommMeiYu or CommMeiYuBan. Any other code shows the server's message as
 * a toast.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MeiYuYouZhiKeImple implements MeiYuYouZhiKeModel {

    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnMeiYuYouZhiKeListener onCommMeiYuListener) {
        // Opened before the request; both branches of onSuccess and the onFailure handler below
        // close it.
        DialogUtils.showDialogMenu(activity);

        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        params.put("type", type);
        // Both values are sent as query parameters on the GET request.
        RequestParams requestParams = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.artedu.example/api/nsAestheticEduInfo/queryRecomList", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    // optInt yields 0 when code is missing or not numeric, so such a body falls to
                    // the toast branch.
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        // The body is decoded a second time here, this time into the typed bean.
                        // The listener runs before the dialog closes.
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, final OnMeiYuYouZhiKeListener onCommMeiYuListener) {
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        params.put("type", type);
        // The banner parameter is the same on every call; callers supply only type and module.
        params.put("banner", "00");
        RequestParams requestParams = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.artedu.example/api/nsAestheticEduInfo/queryIcon", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                        // Uses the same 1001 check as the list load, but the result goes to
                        // commMeiYunBanLister on the same listener interface.
                        onCommMeiYuListener.commMeiYunBanLister(commMeiYuBan);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String title, final OnMeiYuYouZhiKeSouListener onMeiYuYouZhiKeSouListener) {
        DialogUtils.showDialogMenu(activity);
        // The search sends its three fields as a JSON body rather than as query parameters.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("module", module);
            jsonObject.put("title", title);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity byteArrayEntity = null;
        try {
            // Encodes the JSON text as UTF-8 bytes so that titles with non-ASCII characters reach
            // the server intact.
            byteArrayEntity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            byteArrayEntity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + jsonObject.toString());
        // The JSON content type is set both on the entity and as the post argument.
        HttpUtils.getClient().post(activity, "http://api.artedu.example/api/nsAestheticEduInfo/queryFuzzy", byteArrayEntity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        // Search results have the same CommMeiYu shape as the list load but go to
                        // the separate search listener.
                        onMeiYuYouZhiKeSouListener.commSouLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }

                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
                // This call sits outside the try, so the dialog also closes after an exception. On
                // normal paths, closeDialogMenu is called twice.
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp", "2222222" + statusCode);
            }
        });
    }
}
