/*
 * Loads question-bank questions and works from the server with GET requests and hands the
 * Gson-parsed results to OnXiaoHuaPushListener. Both loads treat a JSON code of 1001 as success
 * and otherwise toast the server's message. Only the question load shows a progress dialog, and it
 * closes that dialog on every outcome. Errors in either load are only printed, and no callback is
 * made.
 */
package com.sylatix.zhilu.tuiliu;

import android.app.Activity;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.TiKuBean;
import com.sylatix.zhilu.beans.ZuoPingBean;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class XiaoHuaPushModelImple implements XiaoHuaPushModel {
    //题库
    @Override
    public void loadTikuTopic(final Activity activity, String type, String cid, final OnXiaoHuaPushListener onXiaoHuaPushListener) {
        // Shown before the request; the three close calls below cover success, a parse or listener
        // exception, and a network failure.
        DialogUtils.showDialogMenu(activity);
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("cid", cid);
        // The map's entries become query parameters of the GET; e.g. type "1" and cid "7" give
        // type=1 and cid=7.
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.example/api/interview/queryQuestions", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    if (jsonObject.optInt("code") == 1001) {
                        // The whole body is mapped to TiKuBean, so the bean follows the full
                        // response and not only a data field.
                        TiKuBean tiKuBean = new Gson().fromJson(new String(bytes), TiKuBean.class);
                        onXiaoHuaPushListener.tikuLister(tiKuBean);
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
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    //作品
    @Override
    public void loadZuopingTopic(final Activity activity, String phone, final OnXiaoHuaPushListener onXiaoHuaPushListener) {
        // Unlike the question load, this one shows no dialog, so there is nothing to close.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.example/api/interview/queryWorks", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    if (jsonObject.optInt("code") == 1001) {
                        ZuoPingBean zuoPingBean = new Gson().fromJson(new String(bytes), ZuoPingBean.class);
                        onXiaoHuaPushListener.zuopingLister(zuoPingBean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request, like an unreadable body above, gives no callback, only a printed
            // trace.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
