/*
 * Fetches three sets of data from one remote service and hands the parsed beans to caller-supplied
 * listeners. loaderMeuYu and loaderMeuYuBan send GET requests with module and type as query
 * parameters, while loaderSouSu posts them with a title as a JSON body. Each success handler
 * parses the body as JSON, and only a code field of 1001 leads to Gson mapping and a listener
 * call. Dialogs go through DialogUtils: two of the methods open one, and the handlers close it.
 */
package com.sylatix.zhilu.home.commmeiyu.jinengdasai;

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

public class JiNengDaSaiImple implements JiNengDaSaiModel {

    /**
     * Shows the dialog before the request so it stays up during the call; the handler closes it on
     * every outcome.
     */
    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnJiNengDaSaiListener onCommMeiYuListener) {
        DialogUtils.showDialogMenu(activity);
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        map.put("type", type);
        final RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://api.artedu.example/app/nsAestheticEduInfo/queryRecomList",
                params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            // A null or non-JSON body throws here and lands in the catch below.
                            jsonObject = new JSONObject(new String(responseBody));
                            Log.d("ppppppp","11111"+new String(responseBody));
                            // optInt returns 0 for a missing or non-numeric code, so only a code
                            // of 1001 reaches the listener; a body such as
                            // {"code":500,"message":"x"} shows x as a toast instead.
                            if (jsonObject.optInt("code") == 1001){
                                // Gson maps the whole body onto CommMeiYu, so the bean's fields
                                // must match the response keys.
                                CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                                onCommMeiYuListener.commMeiYunLister(commMeiYu);
                            }else {
                                // No listener call is made on this branch, so the caller hears
                                // nothing of the server's refusal.
                                ToastUtils.showToast(activity,jsonObject.optString("message"));
                            }
                            DialogUtils.closeDialogMenu();
                        } catch (Exception e) {
                            // A parse failure, or an exception thrown by the listener, lands here,
                            // closes the dialog and tells the user; the caller gets no callback.
                            e.printStackTrace();
                            ToastUtils.showToast(activity, "服务器开小差啦~");
                            DialogUtils.closeDialogMenu();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // On an HTTP failure only the dialog is closed; no toast or listener call
                        // follows.
                        error.printStackTrace();
                        DialogUtils.closeDialogMenu();
                    }
                });
    }

    /**
     * Uses the same request shape as loaderMeuYu against the queryIcon endpoint, with a banner
     * parameter fixed to "00". It opens no dialog, though its success handler still calls
     * closeDialogMenu.
     */
    @Override
    public void loaderMeuYuBan(Activity activity, String type, String module, final OnJiNengDaSaiListener onCommMeiYuListener) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        map.put("type", type);
        map.put("banner", "00");
        final RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://api.artedu.example/app/nsAestheticEduInfo/queryIcon",
                params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(new String(responseBody));
                            Log.d("ppppppp","22222222"+new String(responseBody));
                            if (jsonObject.optInt("code") == 1001){
                                CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                                // The result goes to commMeiYunBanLister, the second method of the
                                // listener that loaderMeuYu also uses.
                                onCommMeiYuListener.commMeiYunBanLister(commMeiYuBan);
                            }else {
                                ToastUtils.showToast(activity,jsonObject.optString("message"));
                            }
                            DialogUtils.closeDialogMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtils.closeDialogMenu();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // An HTTP failure is only logged; the dialog is not touched.
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Unlike the two GETs, this sends its fields as a JSON POST body and reports through
     * OnJiNengDaSaiSouListener, using the same CommMeiYu bean as loaderMeuYu.
     */
    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String title,
                            final OnJiNengDaSaiSouListener onJiNengDaSaiSouListener) {
        DialogUtils.showDialogMenu(activity);
        JSONObject jsonObject = new JSONObject();
        // A JSONException leaves the keys added before it in place, and the request is still sent.
        try {
            jsonObject.put("type", type);
            jsonObject.put("module", module);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        {
            ByteArrayEntity entity = null;
            try {
                // The body is encoded as UTF-8 explicitly, and the JSON content type is set on the
                // entity and also passed to post.
                entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
            } catch (
                    UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.d("ppppppp", "2222222" + jsonObject.toString());
            HttpUtils.getClient().post(activity,
                    "http://api.artedu.example/app/nsAestheticEduInfo/queryFuzzy",
                    entity,
                    "application/json",
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            // This jsonObject shadows the request object above and holds the
                            // parsed response.
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(new String(responseBody));
                                Log.d("ppppppp", "22222222" + new String(responseBody));
                                if (jsonObject.optInt("code") == 1001){
                                    CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                                    onJiNengDaSaiSouListener.commSouLister(commMeiYu);
                                }else {
                                    ToastUtils.showToast(activity,jsonObject.optString("message"));
                                }
                                DialogUtils.closeDialogMenu();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after the try as well, so the dialog closes even when parsing
                            // throws.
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
}
