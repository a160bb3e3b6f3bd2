/*
 * Fetches content lists, icon data and search results over HTTP and hands each parsed result to a
 * listener callback. Four methods send GET requests with module and type query parameters: one
 * adds a fixed banner value and two add a conditionType. The search method posts a JSON body and
 * shows a progress dialog while it runs. In every response handler the body is parsed as JSON;
 * only when its code field is 1001 is the whole body mapped by Gson to a bean and passed on,
 * otherwise the server's message is shown as a toast. No state is kept between calls, since each
 * call builds its own parameters and handler.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyujiangshi;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class CommMeiYuJiangShiImple implements CommMeiYuJiangShiModel{
    /**
     * Returns at once; the result reaches the caller only later, through commMeiYunLister, and
     * only when the response carries code 1001.
     */
    @Override
    public void loaderMeuYu(final Activity activity, String type, String modul, OnCommMeiYuJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", modul);
        maps.put("type", type);
        // RequestParams turns the map into query parameters, so the order of the puts does not
        // matter.
        RequestParams params = new RequestParams(maps);
        // Loopj delivers handler callbacks on the looper of the thread that created the handler,
        // so the toasts and the listener run on the UI thread when this is called from there.
        HttpUtils.getClient().get(activity, "http://api.artschool.example/app/nsAestheticEduInfo/queryRecomList", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                try {
                    // The body is decoded with the platform default charset, here and again for
                    // the log and for Gson. A body that is not JSON throws and lands in the catch
                    // below.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + new String(bytes));
                    // optInt returns 0 when code is missing or not a number, so such a body takes
                    // the toast branch. optString then returns an empty string if message is
                    // absent.
                    if (jsonObject.optInt("code") == 1001) {
                        // The anonymous TypeToken subclass carries the bean type to Gson, which
                        // maps the whole body, including code and message, onto CommMeiYu.
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), new TypeToken<CommMeiYu>() {
                        }.getType());
                        onCommMeiYuListener.commMeiYunLister(commMeiYu);

                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }


            }

            // Transport failures show a toast but make no listener call.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showToast(activity, "服务器开小差啦~");

            }
        });
    }

    /**
     * Same flow as loaderMeuYu, but the body is mapped to CommMeiYuBan and delivered through
     * commMeiYunBanLister. Here neither parse errors nor transport failures show a toast.
     */
    @Override
    public void loaderMeuYuBan(final Activity activity, String type, String modul, OnCommMeiYuJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", modul);
        maps.put("type", type);
        // The banner value is fixed, so callers can't change it.
        maps.put("banner","00");
        RequestParams params = new RequestParams(maps);
        HttpUtils.getClient().get(activity, "http://api.artschool.example/app/nsAestheticEduInfo/queryIcon", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222" + new String(bytes));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYuBan commMeiYuBan = new Gson().fromJson(new String(bytes), new TypeToken<CommMeiYuBan>() {
                        }.getType());
                        onCommMeiYuListener.commMeiYunBanLister(commMeiYuBan);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // Only logged: the user sees nothing and the listener is not called.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A transport failure ends the request silently, with no listener call.
                throwable.printStackTrace();

            }
        });
    }

    /**
     * The result goes to commZuiMeiLister. The request is the same as in loaderZuiYou, so only the
     * conditionType value passed in changes what the server returns.
     */
    @Override
    public void loaderZuiMei(Activity activity, String type, String modul, String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", modul);
        maps.put("type", type);
        maps.put("conditionType", conditionType);
        RequestParams params = new RequestParams(maps);

        // Logs the parameters in their query-string form before sending.
        Log.d("ppppppp", "3333333" +params);
        HttpUtils.getClient().get(activity, "http://api.artschool.example/app/nsAestheticEduInfo/queryList", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + new String(bytes));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), new TypeToken<CommMeiYu>() {
                        }.getType());
                        onCommMeiYuListener.commZuiMeiLister(commMeiYu);

                    } else {


                        ToastUtils.showToast(activity, jsonObject.optString("message"));

                    }
                } catch (Exception e) {
                    // No toast on a parse error in this method, unlike loaderMeuYu.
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
     * Mirrors loaderZuiMei parameter for parameter; the only difference is that the parsed list is
     * delivered through commZuiYouLister.
     */
    @Override
    public void loaderZuiYou(Activity activity, String type, String modul, String conditionType, OnCommMeiYuJiangShiListener onCommMeiYuListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("module", modul);
        maps.put("type", type);
        maps.put("conditionType", conditionType);
        RequestParams params = new RequestParams(maps);

        Log.d("ppppppp", "3333333" +params);
        HttpUtils.getClient().get(activity, "http://api.artschool.example/app/nsAestheticEduInfo/queryList", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                try {
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "11111" + new String(bytes));
                    if (jsonObject.optInt("code") == 1001) {
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), new TypeToken<CommMeiYu>() {
                        }.getType());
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
                // Failure ends silently here too, with no toast or listener call.
                throwable.printStackTrace();

            }
        });
    }

    /**
     * Unlike the other loaders, this one sends type, module and title as a JSON POST body and
     * reports through OnMeiYuJiangShiSouListener. A progress dialog covers the whole request.
     */
    @Override
    public void loaderSouSu(final Activity activity, String type, String modul, String title, final OnMeiYuJiangShiSouListener onMeiYuJiangShiSouListener) {
    // The dialog is opened before the body is built, and the success and failure paths of the
    // handler below both close it.
    DialogUtils.showDialogMenu(activity);
        JSONObject jsonObject = new JSONObject();
        // A JSONException here leaves jsonObject with only the keys put before it and the request is
        // still sent.
        try {
            jsonObject.put("type", type);
            jsonObject.put("module", modul);
            jsonObject.put("title", title);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // The body is encoded as UTF-8 explicitly. Java guarantees UTF-8 support, so the catch
            // below does not run in practice and entity is set.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            // 给请求加上头部  json格式
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + jsonObject.toString());

        // The content-type argument is passed along with the entity's own header, so the request
        // is sent as JSON.
        HttpUtils.getClient().post(activity, "http://api.artschool.example/app/nsAestheticEduInfo/queryFuzzy", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                try {

                    // This local belongs to the response handler and holds the parsed response,
                    // not the request body built above.
                    JSONObject jsonObject = new JSONObject(new String(bytes));
                    Log.d("ppppppp", "22222222" + new String(bytes));
                    if (jsonObject.optInt("code")==1001){
                        CommMeiYu commMeiYu = new Gson().fromJson(new String(bytes), new TypeToken<CommMeiYu>() {
                        }.getType());
                        // The search result has the same CommMeiYu shape as the list loaders'
                        // results.
                        onMeiYuJiangShiSouListener.commSouLister(commMeiYu);

                    }else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    // The dialog is closed here and again after the try, so on success it is
                    // closed twice and on a parse error once; closeDialogMenu must tolerate that.
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtils.closeDialogMenu();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                // On a transport failure the dialog is closed once and the status code is logged.
                DialogUtils.closeDialogMenu();
                Log.d("ppppppp", "2222222" + i);
            }

        });
    }



}
