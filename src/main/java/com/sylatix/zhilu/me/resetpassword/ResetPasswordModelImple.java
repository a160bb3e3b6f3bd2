/*
 * Validates two password fields, then POSTs the phone, the password and a verify code as JSON and
 * reports the server's answer. A busy dialog is shown once validation passes. It is closed on
 * every response path: success, server error, parse error or network failure.
 */
package com.sylatix.zhilu.me.resetpassword;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.ViewVibration;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordModelImple implements ResetPasswordModel{
    @Override
    public void resetRequest(final Activity activity, EditText passwordEd, final EditText repeatPasswordEd, String phone, final OnResetListener onResetListener) {
        if (passwordEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity, passwordEd);
            return;
        }
        if (repeatPasswordEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity, repeatPasswordEd);
            return;
        }
        if (!passwordEd.getText().toString().equals(repeatPasswordEd.getText().toString())) {
            ToastUtils.showToast(activity,"两次密码不一致");
            return;
        }
        DialogUtils.showDialogMenu(activity);
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("phone",phone);
            // Taken from the second field, which equals the first once the check above has passed.
            jsonObject.put("password",repeatPasswordEd.getText().toString());
            // The code comes from the activity's own intent extra, not from an argument, so the
            // activity's launching intent must carry it.
            jsonObject.put("verifyCode",activity.getIntent().getStringExtra("verifyCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity=null;
        try {
            entity=new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type","application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://api.service.example/app/userInfo/resetPassword", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject=new JSONObject(new String(responseBody));
                    // For example, a body with code 1001 calls the listener. Any other code, or
                    // none at all (optInt gives 0), shows the body's message as a toast instead.
                    if (jsonObject.optInt("code")==1001) {
                        Log.d("ppppppp","11111"+new String(responseBody));
                        onResetListener.onSucces();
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
