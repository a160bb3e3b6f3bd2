/*
 * Performs the registration network work on the form's own views. It validates input, posts JSON
 * to the server, and reports results through toasts, focus changes and a progress dialog. Asking
 * for a code also starts a one-second timer whose ticks go to a Handler, which counts the code
 * label down and then re-enables it. The fields isSendCode, timer and time carry that countdown
 * between calls, and getCodeRequest refuses to run while a countdown is active.
 */
package com.sylatix.zhilu.me.register;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.ViewVibration;
import com.sylatix.zhilu.base.utils.YanZhengUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistModelImple implements RegistModel{
    /**
     * False from the start of a countdown until the handler ends it, which blocks sending another
     * code in the meantime.
     */
    private boolean isSendCode = true;
    private Timer timer;
    /**
     * Tick counter for the countdown. The label shows 60 minus this value, and it is reset to 1
     * when the countdown ends.
     */
    private int time = 1;

    @Override
    public void getCodeRequest(final Activity activity, EditText phoneEd, final TextView codeTv, final EditText codeEd) {
        if (!isSendCode) {
            ToastUtils.showToast(activity,"请勿多次发送验证码");
            return;
        }
        if (phoneEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity, phoneEd);
            return;
        }
        if (!YanZhengUtils.isMobile(phoneEd.getText().toString())) {
            ViewVibration.SetViewVibration(activity, phoneEd);
            ToastUtils.showToast(activity,"手机格式不正确");
            return;
        }
        // The countdown starts before the request is posted, so it runs whatever the server
        // replies.
        YanZhengMa(codeTv);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phoneEd.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // Java guarantees UTF-8 support, so the encoding exception is not expected here.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "https://appapi.app.example/api/userInfo/getverifyCode", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    // A response code of 1001 counts as success. Focus then moves to the code
                    // field so the received code can be typed in.
                    if (json.optInt("code")==1001) {
                        Log.d("ppppppp","11111"+new String(responseBody) );
                        codeEd.requestFocus();
                    }else {
                        ToastUtils.showToast(activity,"服务器开小差啦~");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                ToastUtils.showToast(activity,"服务器开小差啦~");
            }
        });
    }

    @Override
    public void registerRequest(final Activity activity, EditText phoneEd, EditText codeEd, EditText passwordEd) {
        // Checks run in this order: phone, code, password, then phone format. Only the first
        // failing field is shaken, and the request is not sent.
        if (phoneEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity,phoneEd);
            return;
        }
        if (codeEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity,codeEd);
            return;
        }
        if (passwordEd.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity,passwordEd);
            return;
        }
        if (!YanZhengUtils.isMobile(phoneEd.getText().toString())) {
            ViewVibration.SetViewVibration(activity,phoneEd);
            ToastUtils.showToast(activity,"手机号码格式错误");
            return;
        }
        // The progress dialog shown here is closed on every outcome: after either success branch,
        // in the parse-error catch and in onFailure.
        DialogUtils.showDialogMenu(activity);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phoneEd.getText().toString());
            jsonObject.put("verifyCode", codeEd.getText().toString());
            jsonObject.put("password", passwordEd.getText().toString());
            // The role comes from a stored preference and is sent as an empty string when none is
            // stored.
            jsonObject.put("roleType", SharedPreferenceUtil.getValue(activity,"shenfenxinxi",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity =  null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "https://appapi.app.example/api/userInfo/signUp", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp","22222"+new String(responseBody) );
                    JSONObject json = new JSONObject(new String(responseBody));
                    if (json.optInt("code")==1001) {
                        ToastUtils.showToast(activity, "注册成功，请登录~");
                        // Finishing the passed activity closes the registration screen after a
                        // successful sign-up.
                        activity.finish();
                    }else {
                        ToastUtils.showToast(activity,json.optString("message"));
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
                Log.d("ppppppp","333333"+statusCode+error.getMessage());
                DialogUtils.closeDialogMenu();
            }
        });
    }

    /**
     * Built without an explicit Looper, so it is tied to the thread that creates this model. That
     * is the main thread when the activity's onCreate builds the presenter, so timer ticks update
     * the label on that thread rather than on the timer's.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TextView codeTv = (TextView) msg.obj;

                // Worked trace: the first tick has time 1 and shows 59S, and each tick adds one.
                // The 59th tick shows 1S and leaves time at 60. The 60th tick fails this test,
                // re-enables the label, resets time and cancels the timer.
                if (60 - time > 0) {
                    codeTv.setEnabled(false);
                    codeTv.setTextColor(Color.parseColor("#666666"));
                    codeTv.setText("重新发送" + (60 - time) + "S");
                    time++;
                } else {
                    isSendCode = true;
                    codeTv.setEnabled(true);
                    time = 1;
                    codeTv.setTextColor(Color.parseColor("#e5365e"));
                    codeTv.setText("重新发送");
                    timer.cancel();
                }
            }
        }
    };

    private void YanZhengMa(final TextView codeTv) {
        isSendCode = false;
        // A new Timer is made for each countdown, and the handler cancels it when the countdown
        // ends.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg= new Message();
                msg.obj = codeTv;
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
        // Zero delay makes the first tick immediate, then one follows every 1000 ms, each on the
        // timer's background thread.
        timer.schedule(timerTask, 0, 1000);
    }
}
