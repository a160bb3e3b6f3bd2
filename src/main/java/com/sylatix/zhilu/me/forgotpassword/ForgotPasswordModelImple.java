/*
 * Validates the phone number, starts a resend countdown on the code label and posts the phone as
 * JSON to the verify-code endpoint. A Timer thread sends one message per second to a Handler. The
 * Handler updates the label and, when the count runs out, re-enables it and cancels the timer.
 * isSendCode is the state shared by the request path and the countdown: the request sets it false
 * and only the end of the countdown sets it back. On a 1001 code focus moves to the code field;
 * otherwise a toast is shown.
 */
package com.sylatix.zhilu.me.forgotpassword;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.ViewVibration;
import com.sylatix.zhilu.base.utils.YanZhengUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.HTTP;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordModelImple implements ForgotPasswordModel {
    /**
     * Replaced with a new Timer on each countdown start; only the Handler's final tick cancels it.
     */
    private Timer timer;
    /**
     * False from the start of a countdown until its last tick, which blocks repeated requests.
     */
    private boolean isSendCode = true;
    /**
     * Tick counter; the label shows 60 minus this value. It starts at 1 and goes back to 1 when
     * the countdown ends.
     */
    private int time = 1;
    /**
     * Built with the default constructor, so it handles messages on the thread that created this
     * object. The presenter creates it during the activity's onCreate, so label updates run on the
     * UI thread even though the Timer posts from its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TextView codeTv = (TextView) msg.obj;
                // Ticks fire at 0 s, 1 s, 2 s and so on. The first shows 59S with time 1; the 59th
                // shows 1S and raises time to 60; the 60th, about 59 seconds in, takes the else
                // branch.
                if (60 - time > 0) {
                    codeTv.setEnabled(false);
                    codeTv.setTextColor(Color.parseColor("#666666"));
                    codeTv.setText("重新发送" + (60 - time) + "S");
                    time++;
                } else {
                    // Unlocks requests, re-enables the label, restarts the counter and stops the
                    // timer so no further ticks arrive.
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

    @Override
    public void getCodeRequest(Activity activity, EditText phone, TextView codeTv, EditText code) {
        // Checked first, so a tap during the countdown only shows a toast and neither validates
        // nor sends.
        if (!isSendCode) {
            ToastUtils.showToast(activity, "请勿多次发送验证码");
            return;
        }
        // An empty number only shakes the field; a non-empty but invalid number also gets a toast.
        if (phone.getText().toString().equals("")) {
            ViewVibration.SetViewVibration(activity, phone);
            return;
        }
        if (!YanZhengUtils.isMobile(phone.getText().toString())) {
            ViewVibration.SetViewVibration(activity, phone);

            ToastUtils.showToast(activity, "手机格式不正确");
            return;
        }
        // The lock and countdown start before the request is sent, so they run for the full period
        // whatever the server answers.
        YanZhengMa(codeTv);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is always supported by Java, so this catch is not expected to run; the content
            // type is set on the entity as well as passed to post.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,
                    "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request is asynchronous; the activity and the code field are captured from the
        // parameters for use in the callbacks.
        HttpUtils.getClient().post(activity, "http://api.app.example/api/userInfo/getverifyCode", entity, "application/json",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        //获取验证码结果
                        try {
                            JSONObject jsonObject = new JSONObject(new String(bytes));
                            // optInt gives 0 when code is absent, which falls to the toast branch;
                            // a body that is not JSON lands in the catch and is only printed.
                            if (jsonObject.optInt("code") == 1001) {
                                //获取验证码成功
                                Log.d("ppppppp", "11111" + new String(bytes));
                                code.requestFocus();
                            } else {
                                ToastUtils.showToast(activity, "服务器开小差啦~");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        throwable.printStackTrace();
                        // A transport failure shows the same toast as a non-1001 code, and the
                        // countdown keeps running.
                        ToastUtils.showToast(activity, "服务器开小差啦~");
                    }
                });
    }

    private void YanZhengMa(TextView codeTv) {
        isSendCode = false;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.obj = codeTv;
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }
}
