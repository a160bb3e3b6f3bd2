/*
 * Fetches the module listing, the banner icons and search results over HTTP and hands the parsed
 * beans to the caller's listener. Each request goes asynchronously through the client from
 * HttpUtils. On success the body is read as JSON, and only code 1001 is decoded with Gson and
 * passed on; any other code shows the server's message as a toast. loaderMeuYu and loaderSouSu
 * open a progress dialog before sending and close it on success, on a parse error or on failure.
 * loaderMeuYuBan opens none but still calls close on success or on a parse error.
 */
package com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYu;
import com.sylatix.zhilu.beans.CommMeiYuBan;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiJieSylaTixImple implements ShiJieSylaTixModel {

    @Override
    public void loaderMeuYu(final Activity activity, String type, String module,  final OnShiJieSylaTixListener onCommMeiYuListener) {
        DialogUtils.showDialogMenu(activity);
        Map<String, String> map = new HashMap<String, String>();
        map.put("module",module);
        map.put("type",type);
        // RequestParams turns the map into the query string of the GET request.
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.example/Portal/artEdu/home/module/type",params,new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
             try {
                 JSONObject jsonObject=new JSONObject(new String(responseBody));
                 Log.d("ppppppp","11111" + new String(responseBody));
                 // optInt gives 0 when "code" is missing, so such a reply falls to the toast
                 // branch, and optString then gives an empty message.
                 if (jsonObject.optInt("code") == 1001){
                     // The body is parsed twice, once as a JSONObject to check the code and then
                     // by Gson into the full bean.
                     CommMeiYu commMeiYu= new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                     onCommMeiYuListener.commMeiYunLister(commMeiYu);
                 }else{
                     ToastUtils.showToast(activity, jsonObject.optString("message"));
                 }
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

    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, final OnShiJieSylaTixListener onCommMeiYuListener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("module",module);
        map.put("type",type);
        // The banner parameter is sent with every request as a fixed value.
        map.put("banner","00");
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.example/Portal/artEdu/home/getIcons",params,new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    Log.d("ppppppp","22222222" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001){
                        CommMeiYuBan commMeiYu= new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                        onCommMeiYuListener.commMeiYunBanLister(commMeiYu);
                    }else{
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }
        });
     }

    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String content, final OnShiJieSylaTixSouListener onShiJieSylaTixSouListener) {
        DialogUtils.showDialogMenu(activity);
        // The search is sent as a JSON body of type, module and content rather than as query
        // parameters.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("module",module);
            jsonObject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // Encoding as UTF-8 keeps non-ASCII search text intact, and the content type is set on
            // the entity and passed again to post.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type","application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp","2222222"+jsonObject.toString());
        // If encoding failed, entity is still null here and the post is made without a body.
        HttpUtils.getClient().post(activity, "http://appapi.example/Portal/artEdu/home/module/type/search",entity, "application/json",new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    Log.d("ppppppp","22222222" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001){
                        CommMeiYu commMeiYu= new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        onShiJieSylaTixSouListener.commSouLister(commMeiYu);
                    }else{
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                }catch (Exception e){
                    e.printStackTrace();

                }
                // The dialog is closed after the try block as well, so a parse error also clears
                // it; on the normal path the close is called twice.
                DialogUtils.closeDialogMenu();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
                // Unlike the other failure handlers, this one also logs the status code.
                Log.d("ppppppp","2222222"+statusCode);
            }
        });
    }
}
