/*
 * Sends the HTTP requests behind TopModel through the shared client from HttpUtils and adds the
 * userId saved in shared preferences to each one. The two list calls send GET query parameters,
 * and the two per-post calls POST a small JSON body. Each success handler parses the body as JSON
 * and treats a code of 1001 as success, handing the result to the given listener; any other code
 * shows the server's message as a toast. Parse errors are only printed, so in that case the
 * listener is not called.
 */
package com.sylatix.zhilu.comm.top;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;
import com.sylatix.zhilu.comm.fragment.OnCommunityListener;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopModelImple implements TopModel {


    @Override
    public void loaderMorendtShuju(Context activity, int index, String circleId, OnTipTabListener onTipTabListener) {
        // Raw Map whose values are all strings; curPage is the page number as text, so index 2
        // becomes "2".
        Map hashMap = new HashMap<>();
        // An empty string is sent when no userId is stored.
        hashMap.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        hashMap.put("curPage", index + "");
        hashMap.put("circleId", circleId);
        RequestParams requestParams = new RequestParams(hashMap);
        HttpUtils.getClient().get(activity, "http://api.sample.example/app/postBaseInfo/getAllPostList", requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    // The body is decoded with the platform default charset, read once as a
                    // JSONObject to check the code and again by Gson to build the full bean.
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // optInt returns 0 when code is missing or not a number, so such replies take
                    // the toast branch.
                    if (jsonObject.optInt("code") == 1001) {
                        DongTaiBean dongTaiBean = new Gson().fromJson(new String(responseBody), DongTaiBean.class);
                        // The listener receives the bean only on success. Otherwise it is not
                        // called, so the fragment's list and placeholder stay as they were.
                        onTipTabListener.CommunityLister(dongTaiBean);

                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                // Only this load tells the user about transport failures; the other three requests
                // just print the error.
                ToastUtils.showToast(activity, "服务器开小差啦~");
            }
        });
    }

    @Override
    public void loaderDianZan(Activity activity, String postId, OnDianZanLinstenerr onDianZanLinstenerr) {
        // A JSONException from put is only printed, leaving the object with whatever keys were
        // added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            jsonObject.put("pid",postId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is always available in Java, so the catch below does not run in practice.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The JSON content type is set on the entity and also passed as the call's content-type
        // argument.
        HttpUtils.getClient().post(activity, "http://api.sample.example/app/postClick/addPostClick", entity, RequestParams.APPLICATION_JSON, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject object = new JSONObject(new String(responseBody));
                    Log.d("ppppppp","22222222"+new String(responseBody));
                    if (object.optInt("code") == 1001) {
                        // The callback carries no data; the listener only learns that the call
                        // succeeded.
                        onDianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Failures are only logged, so the listener is not told and any UI waiting on it
                // keeps its state.
                error.printStackTrace();
            }
        });

    }

    @Override
    public void loaderQuXiao(Activity activity, String postId, OnDianZanLinstenerr onDianZanLinstenerr) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            jsonObject.put("pid",postId);
            // Apart from the different endpoint, this extra "type" field with value "3" is the
            // only difference from the body built in loaderDianZan.
            jsonObject.put("type","3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
      HttpUtils.getClient().post(activity, "http://api.sample.example/app/postClick/removePostClick", entity, RequestParams.APPLICATION_JSON, new AsyncHttpResponseHandler() {
          @Override
          public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
              try {
                  JSONObject object = new JSONObject(new String(responseBody));
                  Log.d("ppppppp","11111"+new String(responseBody));
                  if (object.optInt("code") == 1001) {
                      onDianZanLinstenerr.dianZanLunLister();
                  } else {
                      ToastUtils.showToast(activity, object.optString("message"));
                  }
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }

          @Override
          public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
              error.printStackTrace();
          }
      });

    }

    @Override
    public void loaderSouSu(Activity activity, int index, String desc, OnCommunityListener onCommunityListener) {
        // Uses the same paging parameters as loaderMorendtShuju, but sends the search text as desc
        // instead of circleId.
        Map hashMap = new HashMap<>();
        hashMap.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        hashMap.put("curPage", index + "");
        hashMap.put("desc", desc);
        RequestParams requestParams = new RequestParams(hashMap);//getByDesc

        HttpUtils.getClient().get(activity, "http://api.sample.example/app/postBaseInfo/getByDesc", requestParams,  new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        DongTaiBean dongTaiBean = new Gson().fromJson(new String(responseBody), DongTaiBean.class);
                        // Search results go to commSouLister on an OnCommunityListener, not to
                        // CommunityLister.
                        onCommunityListener.commSouLister(dongTaiBean);

                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Unlike the circle list load, no toast is shown here.
                error.printStackTrace();
            }
        });
    }
}
