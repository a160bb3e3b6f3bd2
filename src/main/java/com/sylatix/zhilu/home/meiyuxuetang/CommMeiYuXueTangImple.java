/*
 * Fetches data for this section over HTTP with a shared async client and hands the parsed results
 * to an OnCommMeiYuXueTangListener. In onSuccess, each method reads the body as JSON. Only when
 * its code field equals 1001 does it parse the same body again with Gson into a bean and pass that
 * bean to the listener. Any other code shows the body's message as a toast. Network failures only
 * print the stack trace, so the listener is called on success alone.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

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

public class CommMeiYuXueTangImple  implements CommMeiYuXueTangModel{
    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnCommMeiYuXueTangListener onCommMeiYuListener) {

        // Opened before the request starts; the success, parse-error and failure paths below each
        // close it, so no path leaves it on screen.
        DialogUtils.showDialogMenu(activity);
        Map<String,String> parmas = new HashMap<>();
        parmas.put("module",module);
        parmas.put("type",type);

        RequestParams requestParams = new RequestParams(parmas);
        // module and type are sent as query parameters to a fixed URL.
        HttpUtils.getClient().get(activity, "http://appapi.example/Api/artEdu/home/module/type", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try{
                    Log.d("ppppppp","11111"+new  String(responseBody));
                    JSONObject jsonObjects = new JSONObject(new String(responseBody));
                    // optInt gives 0 when code is absent, so a body without a code field takes the
                    // toast branch.
                    if( jsonObjects.optInt("code") == 1001){

                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody),CommMeiYu.class);
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    }else{
                        ToastUtils.showToast(activity,jsonObjects.optString("message"));
                    }

                    DialogUtils.closeDialogMenu();


                }catch (Exception e){
                    // This also catches an exception thrown by the listener, since that callback
                    // runs inside the try.
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                    DialogUtils.closeDialogMenu();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Closes the dialog opened at the start; the listener is not told of the failure.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();

            }
        });
    }

    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, final OnCommMeiYuXueTangListener onCommMeiYuListener) {
        // This request opens no dialog of its own, so its failure path closes none either; the
        // success path still calls closeDialogMenu.
        Map<String,String> parmas = new HashMap<>();
        parmas.put("module",module);
        parmas.put("type",type);
        // Adds a fixed banner parameter alongside module and type.
        parmas.put("banner","00");

        RequestParams requestParams = new RequestParams(parmas);
        HttpUtils.getClient().get(activity, "http://appapi.example/Api/artEdu/home/getIcons", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try{
                    Log.d("ppppppp","11111"+new  String(responseBody));
                    JSONObject jsonObjects = new JSONObject(new String(responseBody));
                    if( jsonObjects.optInt("code") == 1001){

                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(responseBody),CommMeiYuBan.class);
                        onCommMeiYuListener.commMeiYunBanLister(commMeiYuBan);
                    }else{
                        ToastUtils.showToast(activity,jsonObjects.optString("message"));
                    }

                    DialogUtils.closeDialogMenu();


                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure gives the listener no callback and shows no toast.
                error.printStackTrace();

            }
        });

    }

    @Override
    public void topicTuiValues(final Activity activity, String typeId, final OnCommMeiYuXueTangListener onCommMeiYuXueTangListener) {

        HashMap<String,String> map = new HashMap<>();
        RequestParams requestParams = new RequestParams(map);
        // typeId becomes the last path segment, so typeId 7 requests .../list2/7; the request body
        // carries no parameters.
        String url = "http://appapi.example/Api/app/nsTabBar/list2/"+typeId;
        // Unlike the two loaders above, this is a POST, and it neither opens nor closes the
        // loading dialog.
        HttpUtils.getClient().post(activity, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try{

                    Log.d("oooooo","11111"+new  String(responseBody));
                    JSONObject jsonObjects = new JSONObject(new String(responseBody));
                    if( jsonObjects.optInt("code") == 1001){
                        CaiDanpicBean caiDanpicBean = new Gson().fromJson(new String(responseBody),CaiDanpicBean.class);
                        onCommMeiYuXueTangListener.TopicLister(caiDanpicBean);
                    }else{
                        ToastUtils.showToast(activity,jsonObjects.optString("message"));
                    }



                }catch (Exception e){
                    // A parse failure here shows a toast; the listener gets no callback.
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();

            }
        });
    }
}
