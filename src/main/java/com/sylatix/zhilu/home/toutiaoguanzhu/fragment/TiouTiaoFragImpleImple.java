/*
 * Fetches the article list for a given type from the server and hands it to a listener. The
 * request body is the JSON {"type": type}, posted as UTF-8 application/json. On a reply with code
 * 1001, the whole body is parsed with Gson into TouTiaoBean and passed to the listener. Any other
 * code shows the reply's message as a toast. Parse errors and network failures are only logged.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.fragment;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.TouTiaoBean;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TiouTiaoFragImpleImple implements TiouTiaoFragModel {
    @Override
    public void loaderMeuYu(final Activity activity, String type, final OnTiouTiaoFragListener onTiouTiaoFragListener) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If UTF-8 encoding fails, entity stays null and the post is sent with no body.
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jo.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://appapi.example/api/nsArticle/queryList", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    int code = jsonObject.optInt("code");
                    // Only 1001 counts as success, so the listener is not called for any other
                    // code.
                    if (code == 1001) {
                        TouTiaoBean fromJson = new Gson().fromJson(new String(responseBody),
                                TouTiaoBean.class);
                        //返回
                        onTiouTiaoFragListener.homeReTienLister(fromJson);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Closes a dialog through DialogUtils, even though none is opened in this
                    // class.
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On network failure the listener is never called, so the caller gets no result.
                error.printStackTrace();
            }
        });
    }
}
