/*
 * Posts the saved userId as JSON to the user-info endpoint. On a 1001 code it parses the whole
 * body into a UserBean with Gson and hands it to the listener. Other codes show the server's
 * message field as a toast, and transport failures show a fixed toast. Parse errors are only
 * printed, and the listener is never called on failure.
 */
package com.sylatix.zhilu.me.fragment;

import android.app.Activity;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.UserBean;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.HTTP;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 用户信息Model层
 *
 *
 * */
public class MeModelImple implements MeModel {

    @Override
    public void userInfoRequest(Activity activity, OnUserListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request is sent even when no userId has been stored.
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,
                    "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://api.app.example/api/userInfo/getUserInfo", entity, "application/json",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        //网络请求成功

                        try {
                            JSONObject jsonObject = new JSONObject(new String(bytes));
                            // The body is parsed twice: first as a JSONObject for the code, then
                            // by Gson into UserBean. A body that is not JSON ends in the catch
                            // with no callback and no toast.
                            if (jsonObject.optInt("code") == 1001) {
                                //用户信息请求成功
                                UserBean userBean = new Gson().fromJson(new String(bytes), UserBean.class);
                                listener.onUserSucces(userBean);

                            } else {
                                ToastUtils.showToast(activity, jsonObject.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        //网络请求失败
                        throwable.printStackTrace();
                        // The listener is not told of the failure, so the fragment keeps whatever
                        // it showed before.
                        ToastUtils.showToast(activity, "服务器开小差啦~");
                    }
                });
    }


}
