/*
 * Sends the own-posts requests through an asynchronous HTTP client and reports the results through
 * the listeners given. Each request identifies the user by the userId stored in shared
 * preferences, or by an empty string if none is stored. Responses are parsed as JSON, and only a
 * code of 1001 reaches the listener; any other code shows the server's message as a toast. The
 * page load is a GET with query parameters, while like, unlike and delete each POST a small JSON
 * body built the same way.
 */
package com.sylatix.zhilu.comm.metiezi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTieZiModelImple implements MyTieZiModel {


    @Override
    public void loaderMorendtShuju(final Context activity, int page, final OnMyTieZiListener onCommunityListener) {
        // A loading dialog is shown first and is closed again on every outcome below: success,
        // error code, parsing failure or network failure.
        DialogUtils.showDialogMenu(activity);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        // The page number is sent as text, so page 2 becomes curPage=2.
        map.put("curPage",""+page);
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.sample-host.example/Api/postBaseInfo/getUserPostList",
                requestParams, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            // The raw body is logged before parsing, so it is visible even when
                            // parsing fails.
                            Log.d("ppppppp", "11111"+new String(responseBody));
                            JSONObject jsonObject = new JSONObject(new String(responseBody));
                            int codeJson = jsonObject.optInt("code");
                            if (codeJson == 1001) {
                                // The whole body is parsed a second time, now with Gson into
                                // DongTaiBean, which the listener receives as it is.
                                DongTaiBean dongTaiBean = new Gson().fromJson(new String(responseBody), DongTaiBean.class);
                                onCommunityListener.CommunityLister(dongTaiBean);
                            } else {
                                ToastUtils.showToast(activity, jsonObject.optString("message"));
                            }
                            DialogUtils.closeDialogMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast(activity, "服务器开小差啦~");
                            DialogUtils.closeDialogMenu();
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // On a network or HTTP failure the listener is never called, so the caller
                        // gets no result for this page.
                        error.printStackTrace();
                        ToastUtils.showToast(activity, "服务器开小差啦~");
                        DialogUtils.closeDialogMenu();
                    }
                });
    }

    @Override
    public void loaderDianZan(final Activity activity, String pid, final OnDianZanLinstenerr onDianZanLinstenerr) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            requestJson.put("pid",pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is always available in Java, so entity is not left null in practice; the
            // content type is set both on the entity and in the post call.
            entity = new ByteArrayEntity(requestJson.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222"+requestJson.toString());

        HttpUtils.getClient().post(activity,  "http://appapi.sample-host.example/Api/postClick/addPostClick", entity,"application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222"+new String(bytes));
                    int codeJson = jsonObject.optInt("code");
                    if (codeJson == 1001) {
                        // Only a 1001 response calls the listener, which is what updates the like
                        // state and count in the adapter; otherwise only the toast appears.
                        onDianZanLinstenerr.dianZanLunLister();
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
                Log.d("ppppppp", "2222222"+statusCode);
            }
        });
    }

    @Override
    public void loaderQuXiao(final Activity activity, String pid, final OnDianZanLinstenerr onDianZanLinstenerr) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            requestJson.put("pid",pid);
            // Same body as a like plus a type field of "3", sent to the remove endpoint.
            requestJson.put("type","3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(requestJson.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "11111"+requestJson.toString());

        HttpUtils.getClient().post(activity,  "http://appapi.sample-host.example/Api/postClick/removePostClick", entity,"application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111"+new String(bytes));
                    int codeJson = jsonObject.optInt("code");
                    if (codeJson == 1001) {
                        // Success here lets the adapter switch the row back to not liked.
                        onDianZanLinstenerr.dianZanLunLister();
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
                Log.d("ppppppp", "11111"+statusCode);
            }
        });
    }

    @Override
    public void deleteFabu(final Activity activity, String pid, final OnSuccesListener onSuccesListener) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            requestJson.put("pid",pid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(requestJson.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpUtils.getClient().post(activity,  "http://appapi.sample-host.example/Api/postInfo/postProduction/delete", entity,"application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111"+new String(bytes));
                    int codeJson = jsonObject.optInt("code");
                    if (codeJson == 1001) {
                        // The adapter removes the post from its list only through this callback.
                        onSuccesListener.onSucces();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed delete shows nothing: the post stays in the list and no message
                // appears.
                error.printStackTrace();

            }
        });
    }
}
