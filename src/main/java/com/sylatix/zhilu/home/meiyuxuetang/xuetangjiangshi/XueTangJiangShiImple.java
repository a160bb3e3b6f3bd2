/*
 * Loads the screen's list, icon, ZuiMei, ZuiYou and search data from the server and hands the
 * parsed beans to listeners that callers supply. Each method builds its request parameters, starts
 * an asynchronous call through the shared client from HttpUtils, and in onSuccess reads the body
 * once as a JSONObject to check its code field. Only a code of 1001 leads to a Gson parse of the
 * same body into a bean and a listener callback. Any other code shows the server's message as a
 * toast. Transport failures are only printed, so the listener hears nothing in that case. Only the
 * search call shows and closes a progress dialog.
 */
package com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi;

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

/**
 * Holds no state. Each call builds its own parameters and handler, so nothing is shared between
 * calls and each result goes only to the listener passed with that call.
 */
public class XueTangJiangShiImple implements XueTangJiangShiModel {
    @Override
    public void loaderMeuYu(Activity activity, String type, String module, OnXueTangJiangShiListener onCommMeiYuListener) {
        // Both values become query parameters of the GET request.
        Map<String, String> maps = new HashMap<>();
        maps.put("module", module);
        maps.put("type", type);
        RequestParams params = new RequestParams(maps);
        HttpUtils.getClient().get(activity, "http://appapi.learning.example/Portal/artEdu/home/module/type", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // new String(bytes) decodes with the platform default charset. A body that is
                    // not a JSON object throws JSONException here and ends in the catch below.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + (new String(bytes)));
                    // optInt gives 0 when code is absent or is not a number, so such a body takes
                    // the toast branch. optString likewise gives an empty string when message is
                    // missing.
                    if (jsonObject.optInt("code") == 1001) {
                        // Gson fills CommMeiYu from the same text that the code check just read.
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // Parse or listener errors end here with a toast. The caller gets no callback in
                    // that case.
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Network and HTTP-status failures end here. The stack trace is printed, no toast
                // appears and the listener is not called.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loaderMeuYuBan(Activity activity, String type, String module, OnXueTangJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", module);
        maps.put("type", type);
        // Adds a fixed banner parameter on top of module and type. Unlike loaderMeuYu, a success
        // goes to commMeiYunBanLister as a CommMeiYuBan.
        maps.put("banner", "00");
        RequestParams params = new RequestParams(maps);
        HttpUtils.getClient().get(activity, "http://appapi.learning.example/Portal/artEdu/home/getIcons", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222" + (new String(bytes)));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYuBan commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYuBan.class);
                        onCommMeiYuListener.commMeiYunBanLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // Here a parse or listener error is only printed. No toast is shown, unlike in
                    // loaderMeuYu, and no callback follows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 最美
     */
    @Override
    public void loaderZuiMei(Activity activity, String type, String module, String conditionType, OnXueTangJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", module);
        maps.put("type", type);
        // conditionType is the third query parameter. loaderZuiYou sends the same three parameters
        // to the same path; the two methods differ only in which listener method receives the
        // result.
        maps.put("conditionType", conditionType);
        RequestParams params = new RequestParams(maps);
        Log.d("ppppppp", "3333333" + params);
        HttpUtils.getClient().get(activity, "http://appapi.learning.example/Portal/artEdu/home/module/type/condition", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + (new String(bytes)));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);
                        onCommMeiYuListener.commZuiMeiLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // As in loaderMeuYuBan, errors here are only printed, and the listener is not
                    // called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 最优
     */
    @Override
    public void loaderZuiYou(Activity activity, String type, String module, String conditionType, OnXueTangJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", module);
        maps.put("type", type);
        maps.put("conditionType", conditionType);
        RequestParams params = new RequestParams(maps);
        Log.d("ppppppp", "3333333" + params);
        HttpUtils.getClient().get(activity, "http://appapi.learning.example/Portal/artEdu/home/module/type/condition", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + (new String(bytes)));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);
                        // Everything before this point matches loaderZuiMei; only this callback
                        // differs.
                        onCommMeiYuListener.commZuiYouLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 搜索
     */
    @Override
    public void loaderSouSu(Activity activity, String type, String module, String content, OnXuaTangJiangShiSouListener onXueTangJiangShiSouListener) {

        // Shows the dialog before the request starts. Every path through the handler below reaches
        // a closeDialogMenu call.
        DialogUtils.showDialogMenu(activity);
        ByteArrayEntity entity = null;
        // The search sends a JSON body in a POST rather than query parameters. On Android's
        // org.json, putting a null value removes the key, so a null type, module or content is
        // left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("module", module);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not run in
            // practice. If it did, entity would stay null and the POST would still be sent.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + jsonObject.toString());
        // The content type is passed to post as an argument as well as being set on the entity.
        HttpUtils.getClient().post(activity, "http://appapi.learning.example/Portal/artEdu/home/module/type/search", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // This jsonObject shadows the request object above and holds the response.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222" + (new String(bytes)));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), CommMeiYu.class);
                        onXueTangJiangShiSouListener.commSouLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    // On success closeDialogMenu runs twice, here and again below. The second call
                    // also covers the exception path.
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                // Closes the dialog on transport failure. No toast is shown and the listener is
                // not called.
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp", "2222222" + i);
            }
        });
    }


}
