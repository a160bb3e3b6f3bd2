/*
 * Performs the two network requests behind the list screen and passes parsed results to the
 * listener supplied by the caller. loaderMeuYu sends module, type and conditionType as query
 * parameters in a GET. loaderSouSu sends the same fields plus a title as a UTF-8 JSON body in a
 * POST. Both show a progress dialog first and close it when the reply or the failure arrives. A
 * reply whose "code" is 1001 is parsed with Gson into CommMeiYu and handed on. Any other code
 * shows the reply's "message" as a toast and calls no listener.
 */
package com.sylatix.zhilu.home.commmeiyu.commliebiao;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYu;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommListImple implements CommListModel{

    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, String conditionType, final OnCommListListener onCommMeiYuListener) {

        // Opened before the request is sent; each success and failure path below closes it.
        DialogUtils.showDialogMenu(activity);

        Map<String,String> params = new HashMap<>();
        params.put("module", module);
        params.put("type", type);
        params.put("conditionType", conditionType);
        // The GET carries these map entries in its query string.
        RequestParams requestParams = new RequestParams(params);
        Log.d("ppppppp","3333333"+requestParams);
        HttpUtils.getClient().get(activity, "http://appapi.service.example/api/nsAestheticEduInfo/queryList", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                try {
                    // The body is first parsed as plain JSON only to read the code, then parsed
                    // again by Gson into the bean.
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp","11111"+new String(responseBody));
                    // optInt gives 0 when "code" is absent, which falls through to the toast
                    // branch.
                    int code = jsonObject.optInt("code");
                    if (code == 1001){
                        Gson gson = new Gson();
                        CommMeiYu commMeiYu = gson.fromJson(new String(responseBody), CommMeiYu.class);
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                // On a network error or an error status, no callback or toast runs, so the screen
                // keeps its current rows.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String conditionType, String title, final OnCommgLieBiaoSouListener onCommgLieBiaoSouListener) {
        DialogUtils.showDialogMenu(activity);

        // A null value leaves that key out of the body.
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("module", module);
            params.put("title", title);
            params.put("conditionType", conditionType);
        }catch (JSONException e){
            e.printStackTrace();
        }

        ByteArrayEntity entity = null;
        try {
            // Encodes the body explicitly as UTF-8 and marks the entity as JSON.
            entity = new ByteArrayEntity(params.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp","2222222"+params.toString());
        HttpUtils.getClient().post(activity,"http://appapi.service.example/api/nsAestheticEduInfo/queryFuzzy",entity,"application/json",new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp","22222222"+new String(responseBody));
                    int code = jsonObject.optInt("code");
                    if (code == 1001){
                        Gson gson = new Gson();
                        CommMeiYu commMeiYu = gson.fromJson(new String(responseBody), CommMeiYu.class);
                        onCommgLieBiaoSouListener.commSouLister(commMeiYu);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Closing after the try also covers the exception path, whose catch block does not
                // close the dialog itself.
                DialogUtils.closeDialogMenu();

            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp","2222222"+statusCode);
            }
        });
    }
}
