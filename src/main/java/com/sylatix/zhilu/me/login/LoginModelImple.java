/*
 * Checks the two login fields, posts them as JSON to the sign-in endpoint and, on a 1001 reply,
 * stores the returned user details and the remember choice in preferences before calling onSucces.
 * Any other reply code shows the server's message, and a transport failure shows a generic toast.
 * A progress dialog stays open from the send until one of these ends.
 */
package com.sylatix.zhilu.me.login;

import android.app.Activity;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.ViewVibration;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModelImple implements LoginModel {

    @Override
    public void loginRequest(final Activity activity, final EditText phoneEd, final EditText passEd, final boolean rememberPassword, final OnLoginListener onLoginListener) {
        // The checks use the untrimmed text, so a field holding only spaces passes and is sent as
        // an empty string after trim.
        if (phoneEd.getText().toString().equals("")) {
            // An empty field goes to ViewVibration and ends the call before any dialog or request.
            ViewVibration.SetViewVibration(activity, phoneEd);
            return;
        }
        if (passEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity, passEd);
            return;
        }
        // Each response path below closes this dialog, including the exception path.
        DialogUtils.showDialogMenu(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phoneEd.getText().toString().trim());
            jsonObject.put("password", passEd.getText().toString().trim());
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


        HttpUtils.getClient().post(activity, "http://appapi.example/app/userInfo/signIn", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // Only code 1001 counts as success; optInt gives 0 when code is absent, which
                    // falls to the message toast.
                    if (jsonObject.optInt("code") == 1001) {
                        // With remember off the saved pair is blanked, so the next LoginActivity
                        // finds an empty isphone and leaves the fields empty.
                        if (rememberPassword) {
                            SharedPreferenceUtil.putValue(activity, "isphone", phoneEd.getText().toString().trim());
                            SharedPreferenceUtil.putValue(activity, "ispassword", passEd.getText().toString().trim());
                        } else {
                            SharedPreferenceUtil.putValue(activity, "isphone", "");
                            SharedPreferenceUtil.putValue(activity, "ispassword", "");
                        }
                        // If data is missing this is null and the next line throws. The catch then
                        // closes the dialog without calling onSucces, and isphone and ispassword
                        // have already been written by then.
                        JSONObject data = jsonObject.optJSONObject("data");
                        // optString stores an empty string for any key missing from data.
                        SharedPreferenceUtil.putValue(activity, "userId", data.optString("userId"));
                        SharedPreferenceUtil.putValue(activity, "avatar", data.optString("avatar"));
                        SharedPreferenceUtil.putValue(activity, "phone", data.optString("phone"));
                        SharedPreferenceUtil.putValue(activity, "nickname", data.optString("nickname"));
                        SharedPreferenceUtil.putValue(activity, "password", data.optString("password"));
                        SharedPreferenceUtil.putValue(activity, "status", data.optString("status"));
                        SharedPreferenceUtil.putValue(activity, "casUserId", data.optString("casUserId"));
                        onLoginListener.onSucces();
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
                ToastUtils.showToast(activity, "服务器开小差啦~");
                DialogUtils.closeDialogMenu();
            }
        });


    }
}
