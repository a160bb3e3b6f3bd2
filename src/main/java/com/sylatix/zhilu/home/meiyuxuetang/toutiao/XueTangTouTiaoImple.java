/*
 * Performs the four network requests behind the headline screen through the shared async HTTP
 * client, and hands the parsed results to caller-supplied listeners. Each success handler parses
 * the body as JSON and treats only code 1001 as success. On success it maps the whole body with
 * Gson into a bean and passes that to the listener; any other code shows the response's message as
 * a toast. loaderMeuYu and loaderSouSu open a loading dialog and close it from their handlers.
 * Results always arrive later in callbacks, never on return.
 */
package com.sylatix.zhilu.home.meiyuxuetang.toutiao;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CaiDanpicBean;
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

public class XueTangTouTiaoImple implements XueTangTouTiaoModel{
    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnXueTangTouTiaoListener onCommMeiYuListener) {
        // The dialog opened here is closed on every handler path below: on success, in the catch,
        // and on failure.
        DialogUtils.showDialogMenu(activity);

        Map<String,String> params = new HashMap<String, String>();

        params.put("module", module);
        params.put("type", type);

        // module and type are sent as query parameters of the GET request.
        RequestParams requestParams = new RequestParams(params);

        HttpUtils.getClient().get(activity, "http://api.artedu.example/Api/artEdu/home/module/type", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is decoded with the platform default charset, and a malformed body
                    // throws JSONException into the catch below.
                    JSONObject jsonObject =new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111"+new String(bytes));
                    // optInt gives 0 when code is missing or not numeric, so such responses take
                    // the toast branch.
                    if (jsonObject.optInt("code")==1001){
                        // The body is decoded a second time for Gson; the JSONObject above serves
                        // only for the code check and the message.
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);

                       // An exception thrown by the listener is caught below and gets the same
                       // toast as a parse error.
                       onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Network or HTTP-status failures only log and close the dialog; the listener is
                // not called and no toast is shown.
                throwable.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, final OnXueTangTouTiaoListener onCommMeiYuListener) {
        // This request opens no loading dialog of its own.
        Map<String,String> params = new HashMap<String, String>();
        params.put("module", module);
        params.put("type", type);
        params.put("banner","00");
        RequestParams requestParams = new RequestParams(params);

        HttpUtils.getClient().get(activity, "http://api.artedu.example/Api/artEdu/home/getIcons", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject =new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222"+new String(bytes));
                    if (jsonObject.optInt("code")==1001){
                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(bytes), CommMeiYuBan.class);

                        onCommMeiYuListener.commMeiYunBanLister(commMeiYuBan);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    // Parse or listener errors here are only logged, with no toast, unlike
                    // loaderMeuYu.
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failures only log, and the listener is not called.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String content, final OnXueTangTouTiaoSouListener onXueTangTouTiaoSouListener) {
        DialogUtils.showDialogMenu(activity);
        // The search sends a JSON body rather than query parameters; a null argument leaves its
        // key out, because JSONObject.put with a null value removes the mapping.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("module",module);
            jsonObject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity entity=null;

        try {
            // UTF-8 support is required of every Java platform, so the catch below is not reached
            // in practice; if it were, entity would stay null.
            entity= new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        Log.d("ppppppp", "2222222"+jsonObject.toString());

        // The content type passed here matches the header already set on the entity.
        HttpUtils.getClient().post(activity, "http://api.artedu.example/Api/artEdu/home/module/type/search", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject =new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222"+new String(bytes));
                    // Same code 1001 check as loaderMeuYu; the result goes to the search listener
                    // instead.
                    if (jsonObject.optInt("code")==1001){
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);

                        onXueTangTouTiaoSouListener.commSouSuoLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch does not close the dialog itself, because the call after the try
                    // covers that.
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
                // Runs after the try on every success path, so the dialog closes even after a
                // parse or listener error; a normal success reaches closeDialogMenu twice.
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp", "2222222"+i);
            }
        });
    }

    @Override
    public void topicTuiValues(final Activity activity, String topicId, final OnXueTangTouTiaoListener onXueTangTouTiaoListener) {
        // The map stays empty, so the POST carries no form fields, and the topic id travels only
        // in the URL path.
        HashMap<String,String> parmas = new HashMap<String, String>();

        RequestParams requestParams = new RequestParams(parmas);
        // topicId is appended as is, e.g. topicId 42 gives a URL ending in list3/42.
        String url="http://api.artedu.example/Api/app/nsTabBar/list3/"+topicId;
        HttpUtils.getClient().post(activity, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                // No dialog is involved here: errors show the fixed toast, and the listener is
                // skipped.
                try {
                    Log.d("oooooo", "11111"+new String(bytes));
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    if (jsonObject.optInt("code")==1001){
                        CaiDanpicBean caiDanpicBean = new Gson().fromJson(new String(bytes), CaiDanpicBean.class);

                        onXueTangTouTiaoListener.TopicLister(caiDanpicBean);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failures only log, with no toast and no listener call.
                throwable.printStackTrace();
            }
        });

    }
}
