/*
 * Loads a list for MeiYuGengDuoActivity with one GET to the queryRecomList endpoint, sending
 * module and type as query parameters. A dialog is shown before the call and closed on every
 * outcome the handlers cover. A code of 1001 maps the body with Gson onto CommMeiYu and passes it
 * to the listener, and any other code toasts the server's message. Parse errors and HTTP failures
 * are only logged.
 */
package com.sylatix.zhilu.home.commmeiyu.meiyugengduo;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYu;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MeiYuGengDuoImple implements MeiYuGengDuoModel {

    @Override
    public void loaderMeuYu(final Activity activity, String type, String module, final OnMeiYuGengDuoListener onMeiYuGengDuoListener) {
        DialogUtils.showDialogMenu(activity);
        Map<String,String> map = new HashMap<>();
        map.put("module",module);
        map.put("type",type);
        final RequestParams params = new RequestParams(map);
        HttpUtils.getClient().get(activity,"http://api.artedu.example/app/nsAestheticEduInfo/queryRecomList",
                params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {

                            // The body is logged before parsing, so it appears in the log even
                            // when it is not valid JSON.
                            Log.d("ppppppp","11111"+new String(responseBody));
                            JSONObject jsonObject = new JSONObject(new String(responseBody));
                            // optInt gives 0 for a missing or non-numeric code, which goes to the
                            // toast branch; only 1001 reaches the listener.
                            if (jsonObject.optInt("code") == 1001){
                                CommMeiYu commMeiYu = new Gson().fromJson(new String(responseBody), CommMeiYu.class);
                                onMeiYuGengDuoListener.commMeiYunLister(commMeiYu);
                            }else {
                                ToastUtils.showToast(activity,jsonObject.optString("message"));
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
                        DialogUtils.closeDialogMenu();

                    }
                });
    }
}
