/*
 * Sends two GET requests for the page top through the shared HttpUtils client, each carrying the
 * user id stored in shared preferences under "userId" (an empty string when none is stored).
 * loaderGuanZhu sends a circle id and type and, when the reply's code is 1001, calls its listener
 * and then shows the reply's data field as a toast. topicValues turns the whole reply into a
 * TopicBean for its listener, or shows the reply's message field as a toast. Results come back
 * through AsyncHttpResponseHandler callbacks, and network failures and parse errors are only
 * printed.
 */
package com.sylatix.zhilu.comm.pagetop;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.TopicBean;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PageTopModelImple implements PagTopModel {
    @Override
    public void loaderGuanZhu(final Activity activity, String circleId, String type, final OnGuanZhuLinstenerr guanZhuLinstenerr) {
        // The activity is needed twice: to read the stored user id and to show the toast.
        Map<String, String> map = new HashMap<>();
        map.put("personId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        map.put("circleId" ,circleId);
        map.put("type",type);
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.artcircle.example/Circles/postBaseInfo/focusCircle", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try{
                        Log.d("ppppppp", "11111" + new String(bytes));
                    // optInt gives 0 when "code" is missing, so such a reply takes no branch.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    int code = jsonObject.optInt("code");
                    // Any other code, including an error, is dropped here without a message,
                    // unlike topicValues.
                    if(code==1001){
                        guanZhuLinstenerr.guanzhuLister();
                        ToastUtils.showToast(activity,jsonObject.optString("data"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    @Override
    public void topicValues(final Activity activity, OnPageTopicListener onTopicListener) {
        Map<String, String> map = new HashMap<>();
        // "type" and "isRecommend" are always sent as empty strings, so every call asks for the
        // same list for this user.
        map.put("type", "");
        map.put("personId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        map.put("isRecommend","");
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.artcircle.example/Circles/postBaseInfo/getCircle", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try{
                    Log.d("ppppppp", "11111" + new String(bytes));
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    int code = jsonObject.optInt("code");
                    if(code==1001){
                        // The same body is parsed a second time, now by Gson into the full
                        // TopicBean, once the code check has passed.
                        TopicBean topicBean = new Gson().fromJson(new String(bytes), TopicBean.class);
                        onTopicListener.TopicLister(topicBean);
                    }else {
                        // A non-1001 code shows the server's message field instead of calling the
                        // listener.
                        ToastUtils.showToast(activity,jsonObject.optString("message"));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }
}
