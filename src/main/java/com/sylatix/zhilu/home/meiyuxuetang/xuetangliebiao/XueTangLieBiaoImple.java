/*
 * Fetches list data over HTTP. loaderMeuYu sends a GET with module, type and conditionType as
 * query parameters, and loaderSouSu POSTs the same fields plus the search content as a JSON body.
 * Each method shows a loading dialog first and closes it in every callback path. A response is
 * parsed only when its code field is 1001; it is then turned into CommMeiYu with Gson and handed
 * to the caller's listener. Other codes show the server's message, and parse errors show a generic
 * toast.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYu;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XueTangLieBiaoImple implements XueTangLieBiaoModel {
    @Override
    public void loaderMeuYu(Activity activity, String type, String module, String conditionType, OnXueTangLieBiaoListener onCommMeiYuListener) {
        // Opened before the request and left open until one of the callbacks below closes it.
        DialogUtils.showDialogMenu(activity);
        Map<String,String> map=new HashMap<>();
        map.put("module",module);
        map.put("type",type);
        map.put("conditionType",conditionType);
        // RequestParams turns the map into the GET query string.
        RequestParams requestParams=new RequestParams(map);
        Log.d("ppppppp","3333333"+requestParams);
        HttpUtils.getClient().get(activity, "http://appapi.service.example/Api/artEdu/home/module/type/condition", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp","11111"+new String(responseBody));
                    // optInt yields 0 when code is absent or not a number, so such a response
                    // falls to the message toast.
                    int code = jsonObject.optInt("code");
                    // Only code 1001 counts as success; any other value shows the response's
                    // message field instead of calling the listener.
                    if (code==1001){
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                   DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached on malformed JSON, on a Gson failure, or on an exception thrown by
                    // the listener while it updates the list.
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or HTTP error only logs and closes the dialog; the listener is not
                // called, so the screen keeps its current rows.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void loaderSouSu(Activity activity, String type, String module, String conditionType, String content, OnXueTangLieBiaoSouListener onXueTangLieBiaoSouListener) {
        DialogUtils.showDialogMenu(activity);
        // The body carries the same fields as the GET parameters, plus content, which holds the
        // search text.
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("type", type);
            requestData.put("module", module);
            requestData.put("content", content);
            requestData.put("conditionType",conditionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // Encodes the JSON text as UTF-8 so that non-ASCII search text reaches the server
            // intact.
            entity = new ByteArrayEntity(requestData.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + requestData.toString());
        HttpUtils.getClient().post(activity,"http://appapi.service.example/Api/artEdu/home/module/type/condition/search",entity,"application/json",new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    int code = jsonObject.optInt("code");
                    // Same rule as the list load: only code 1001 reaches commSouLister.
                    if (code==1001){
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        onXueTangLieBiaoSouListener.commSouLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // As in the list load, a failed search calls no listener, so the rows shown stay
                // as they were.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp","2222222"+statusCode);
            }
        });
    }
}
