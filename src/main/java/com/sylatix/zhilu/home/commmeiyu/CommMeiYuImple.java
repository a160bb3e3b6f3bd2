/*
 * Implements CommMeiYuModel by sending async HTTP requests and turning the JSON replies into beans
 * for an OnCommMeiYuListener. Each method builds its parameters, sends a GET or POST, and in
 * onSuccess first parses the body as a JSONObject to read code. Only when code equals 1001 is the
 * body parsed again with Gson into the bean and passed to the listener; otherwise the message
 * field is shown as a toast. loaderMeuYu also shows a dialog before sending and closes it in both
 * callbacks.
 */
package com.sylatix.zhilu.home.commmeiyu;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommMeiYuImple implements CommMeiYuModel{

    @Override
    public void loaderMeuYu(final Activity activity, String module, String type, final OnCommMeiYuListener commMeiYuListener) {
        // The dialog opened here must be closed on every path, which is why each branch below
        // calls closeDialogMenu.
        DialogUtils.showDialogMenu(activity);
        // module and type become the query parameters of the GET.
        Map<String,String> params=new HashMap<>();
        params.put("module",module);
        params.put("type",type);
        RequestParams params1=new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.example/svc/nsAestheticEduInfo/queryRecomList", params1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp","11111"+new String(responseBody));
                    // The body is decoded with the platform default charset; a body that is not a
                    // JSON object throws into the catch below, which skips the listener.
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    // optInt returns 0 when code is missing, so such a reply goes to the toast
                    // branch.
                    if(jsonObject.optInt("code")==1001){
                        CommMeiYu commMeiYu=new Gson().fromJson(new String(responseBody),CommMeiYu.class);
                        commMeiYuListener.commMeiYunLister(commMeiYu);
                    }else {
                        // On this branch the listener is not called, so the caller learns of the
                        // error only through this toast.
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                    // Placed after the branch so the dialog closes whether or not the listener was
                    // called; the catch repeats the call for parse errors.
                    DialogUtils.closeDialogMenu();
                }catch (Exception e){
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

    /**
     * Follows the same flow as loaderMeuYu against the icon endpoint, with a fixed banner
     * parameter added, and delivers a CommMeiYuBan to commMeiYunBanLister; this method opens no
     * dialog of its own.
     */
    @Override
    public void loaderMeuYuBan(final Activity activity, String module, String type, final OnCommMeiYuListener commMeiYuListener) {
       Map<String, String> params=new HashMap<String, String>();
       params.put("module",module);
       params.put("type",type);
       params.put("banner","00");
       RequestParams requestParams=new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.example/svc/nsAestheticEduInfo/queryIcon", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp","11111"+new String(responseBody));
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    if(jsonObject.optInt("code")==1001){
                        CommMeiYuBan commMeiYuBan=new Gson().fromJson(new String(responseBody),CommMeiYuBan.class);
                        commMeiYuListener.commMeiYunBanLister(commMeiYuBan);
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Only logs the error; neither the listener nor a toast is called.
                error.printStackTrace();
            }
        });
    }

    @Override
    public void topicTuiValues(final Activity activity, String tabId, final OnCommMeiYuListener commMeiYuListener) {
        HashMap<String,String> params=new HashMap<>();
        RequestParams params1=new RequestParams(params);
        String url="http://api.example/svc/app/nsTabBar/list2/" + tabId;
        HttpUtils.getClient().post(activity, url, params1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    if(jsonObject.optInt("code")==1001){
                        CaiDanpicBean caiDanpicBean=new Gson().fromJson(new String(responseBody),CaiDanpicBean.class);
                        commMeiYuListener.TopicLister(caiDanpicBean);
                    }else {
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }
                }catch (Exception e){
                    // Parse errors are only logged, so the listener is not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }
        });

    }
}
