/*
 * Fetches banner data over HTTP and delivers it to an OnTiouTiaoListener. The three string
 * arguments become query parameters of a GET request. When the response's code field is 1001, the
 * body is parsed with Gson into CommMeiYuBan and passed to the listener. Any other code shows the
 * server's message field as a toast.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYuBan;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TiouTiaoImpleImple implements TiouTiaoModel {
    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, String banner, OnTiouTiaoListener onTiouTiaoListener) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        map.put("type", type);
        map.put("banner", banner);
        // RequestParams built from the map sends module, type and banner as query parameters of
        // the GET.
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.service.example/portal/artEdu/home/getIcons", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    // The body is decoded with the platform default charset, and a body that is
                    // not JSON goes to the catch block.
                    final JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                        onTiouTiaoListener.homeReTienBanLister(commMeiYuBan);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    // The loading dialog is closed on both code branches and also in the catch, so
                    // a parse error dismisses it too.
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showToast(activity, "服务器开小差啦~");
            }
        });
    }
}
