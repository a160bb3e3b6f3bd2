/*
 * Fetches one detail record: it shows a dialog, sends a GET to url with id as the only query
 * parameter, and then either hands a parsed MeiYuDeatils to the listener or shows the server's
 * message. Every outcome, including parse errors and HTTP failures, closes the dialog again.
 */
package com.sylatix.zhilu.home.commmeiyu.details;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.MeiYuDeatils;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MeiYuDetailsImple implements MeiYuDetailsModel {


    @Override
    public void loaderMeuYu(final Activity activity, String id, String url, final OnMeiYuListener onMeiYuListener) {

        DialogUtils.showDialogMenu(activity);

        Map<String, String> mapper = new HashMap<>();
        mapper.put("id", id);
        // The id travels in the query string, so id 42 gives url?id=42.
        RequestParams requestParams = new RequestParams(mapper);

        HttpUtils.getClient().get(activity, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));

                    Log.d("ppppppp","11111"+new String(responseBody));
                    // optInt yields 0 when code is missing, so such a reply goes to the toast
                    // branch; only 1001 counts as success.
                    if (jsonObject.optInt("code") == 1001) {

                        // The same body is parsed a second time, now by Gson into the whole
                        // MeiYuDeatils object.
                        MeiYuDeatils deatils = new Gson().fromJson(new String(responseBody),MeiYuDeatils.class);
                        onMeiYuListener.commMeiYunLister(deatils);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    // Malformed JSON, a Gson mapping error or an exception thrown by the listener
                    // all land here, and the dialog still gets closed.
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                    DialogUtils.closeDialogMenu();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                ToastUtils.showToast(activity, "服务器开小差啦~");
                DialogUtils.closeDialogMenu();

            }
        });

    }
}
