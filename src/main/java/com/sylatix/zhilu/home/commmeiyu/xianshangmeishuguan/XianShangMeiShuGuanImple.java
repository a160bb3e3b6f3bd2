/*
 * Performs the network calls behind this screen with a shared async HTTP client and hands the
 * parsed results to listener callbacks. Each response handler reads the body as JSON. A code field
 * of 1001 leads to a Gson parse into a bean and a listener call; any other code shows the message
 * field as a toast. loaderMeuYu and loaderSouSu open a progress dialog before sending and close it
 * in both handlers. loaderMeuYuBan only closes the dialog, on success, and topicTuiValues does not
 * touch it.
 */
package com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan;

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
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XianShangMeiShuGuanImple implements XianShangMeiShuGuanModel {
    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnXianShangMeiShuGuanListener listener) {
        DialogUtils.showDialogMenu(activity);
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        map.put("type", type);
        RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity, "http://appapi.example/api/nsAestheticEduInfo/queryRecomList", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body is turned into a String with the platform default charset, once for
                    // this JSONObject and again for Gson, so a successful body is parsed twice.
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        listener.commMeiYunLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    // The dialog is closed in both the try and the catch, so a malformed body or a
                    // listener that throws still dismisses it.
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On a network error or error status nothing reaches the listener, so the caller
                // gets no callback at all.
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String module, final OnXianShangMeiShuGuanListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("module", module);
        map.put("type", type);
        map.put("banner", "00");
        RequestParams params = new RequestParams(map);
        Log.d("ppppppp", "33333333" + params);
        HttpUtils.getClient().get(activity, "http://appapi.example/api/nsAestheticEduInfo/queryIcon", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                        listener.commMeiYunBanLister(commMeiYuBan);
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
            }
        });
    }

    @Override
    public void loaderSouSu(final Activity activity, String type, String module, String title, final OnXianShangMeiShuGuanSouListener listener) {
        DialogUtils.showDialogMenu(activity);
        // With string values put throws only for a null key, so this catch is not expected to run;
        // a null title removes the key instead of storing it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("module", module);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not run and
            // entity is set.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + jsonObject.toString());
        HttpUtils.getClient().post(activity, "http://appapi.example/api/nsAestheticEduInfo/queryFuzzy", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                        listener.commSouLister(commMeiYu);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try and the catch, so the dialog closes whether or not parsing
                // threw.
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp", "2222222" + statusCode);
            }
        });
    }

    @Override
    public void topicTuiValues(final Activity activity, String type, final OnXianShangMeiShuGuanListener listener) {
        HashMap<String, String> map = new HashMap<>();
        RequestParams params = new RequestParams(map);
        String url = "http://appapi.example/api/app/nsTabBar/list3/" + type;
        HttpUtils.getClient().post(activity, url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("oooooo", "11111" + new String(responseBody));
                    JSONObject jsonObject1 = new JSONObject(new String(responseBody));
                    if (jsonObject1.optInt("code") == 1001) {
                        CaiDanpicBean caiDanpicBean = new Gson().fromJson(new String(responseBody), CaiDanpicBean.class);
                        listener.TopicLister(caiDanpicBean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject1.optString("message"));
                    }
                } catch (Exception e) {
                    // Parse and listener errors are only logged; no dialog is involved in this
                    // call.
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
