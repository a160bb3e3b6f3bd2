/*
 * Loads the list over HTTP. It shows a dialog, sends a GET with module and type as query
 * parameters, and on a response whose code is 1001 parses the whole body with Gson into CommMeiYu
 * for the listener. Any other code shows the response's message as a toast. Every outcome,
 * including a parse error or a failed request, calls DialogUtils.closeDialogMenu.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class XueTangGengDuoImple implements XueTangGengDuoModel {
    @Override
    public void loaderMeuYu(Activity activity, String type, String module, OnXueTangGengDuoListener commMeiYuListener) {
        DialogUtils.showDialogMenu(activity);
        Map<String, String> maps = new HashMap<>();
        maps.put("module", module);
        maps.put("type", type);
        RequestParams requestParams = new RequestParams(maps);
        HttpUtils.getClient().get(activity, "http://appapi.example/Service/artEdu/home/module/type", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // optInt yields 0 when code is absent or not a number, which falls to the
                    // toast branch.
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        // The body is read twice: once as a JSONObject for code and message, then
                        // by Gson for the typed result.
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        commMeiYuListener.commMeiYunLister(commMeiYu);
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
