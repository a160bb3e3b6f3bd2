/*
 * Posts an article id as a JSON body to the article-info endpoint. On a success code it parses the
 * whole response with Gson into TouTiaoDeatils and hands it to the listener. A progress dialog is
 * shown before the request and closed in each branch of the response handler, so callers never
 * manage it themselves.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu.details;

import android.app.Activity;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.TouTiaoDeatils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TouTiaoDetailsImple implements TouTiaoDetailsModel {
    @Override
    public void loaderMeuYu(final Activity activity, String id, final OnTouTiaoListener onTouTiaoListener) {
        DialogUtils.showDialogMenu(activity);
        JSONObject jsonObjectParam = new JSONObject();
        try {
            jsonObjectParam.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObjectParam.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "https://appapi.newsapp.example/NewsApp/nsArticle/queryInfo", entity,
                "application/json", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // The body is decoded with the platform default charset here and again
                            // for Gson below: once to read the code, once to map the fields.
                            JSONObject jsonObject = new JSONObject((new String(responseBody)));
                            int code = jsonObject.optInt("code");
                            // Only code 1001 leads to parsing and the listener call. Any other
                            // code shows the server's message field as a toast, and the listener
                            // never fires.
                            if (code == 1001) {
                                Gson gson = new Gson();
                                TouTiaoDeatils deatils = gson.fromJson(new String(responseBody), TouTiaoDeatils.class);
                                onTouTiaoListener.commMeiYunLister(deatils);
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
                        DialogUtils.closeDialogMenu();
                    }
                });
    }
}
