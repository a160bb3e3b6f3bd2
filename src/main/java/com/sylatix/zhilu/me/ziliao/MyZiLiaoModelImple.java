/*
 * Does the profile screen's work: dialogs to choose an avatar source or a sex, and three requests
 * that read the user, upload an avatar and save profile fields. Each request sends the userId kept
 * in SharedPreferences, or "" if there is none. Each treats a JSON code of 1001 as success and
 * otherwise toasts the server's message. Results go to the listener passed in, and a successful
 * write also updates the avatar or nickname in preferences. The upload and save requests show a
 * progress dialog and close it on success and on failure; the read shows none.
 */
package com.sylatix.zhilu.me.ziliao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.FileStorage;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.base.utils.imageselector.utils.ImageSelectorUtils;
import com.sylatix.zhilu.beans.UserBean;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的资料Model层
 * */
public class MyZiLiaoModelImple implements MyZiLiaoModel {

    @Override
    public void showWindow(final Activity activity, int type) {
        new AlertDialog.Builder(activity)
                .setTitle("更换头像")
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 takes a photo and item 1 opens the picker; the results come back
                        // to the activity under request codes 1004 and 1005.
                        if (which == 0) {
                            //拍照
                            File file = new FileStorage().createImageFile(activity);
                            Uri imageUrl;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUrl = FileProvider.getUriForFile(activity, "com.sylatix.zhilu.fileprovider", file);
                            } else {
                                imageUrl = Uri.fromFile(file);
                            }
                            // The camera writes to the EXTRA_OUTPUT file and need not return its
                            // path. The absolute path is therefore kept under "picture" for the
                            // handler of result 1004.
                            SharedPreferenceUtil.putValue(activity, "picture", file.getAbsolutePath());
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Lets the camera app write through the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUrl);
                            activity.startActivityForResult(intent, 1004);
                        } else {
                            //相册中获取
                            ImageSelectorUtils.openPhoto(activity, 1005, false, 1);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void userInfoRequest(final Activity activity, final OnMyZiLiaoListener myZiLiaoListener) {
        // The body is {"userId": id}; a failed put is only printed and leaves the object as it is.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // jsonEntity also sets the JSON content type on the body itself, besides this argument.
        HttpUtils.getClient().post(activity, "http://api.app.example/api/userInfo/getUserInfo", jsonEntity(jsonObject), "application/json",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            JSONObject json = new JSONObject(new String(bytes));
                            // On 1001 the whole body, not a single data field, is mapped to
                            // UserBean.
                            if (json.optInt("code") == 1001) {
                                myZiLiaoListener.onUserSucces(new Gson().fromJson(new String(bytes), UserBean.class));
                            } else {
                                ToastUtils.showToast(activity, json.optString("message"));
                            }
                        } catch (Exception e) {
                            // Bad JSON or an exception thrown by the listener is printed and
                            // dropped, and the listener gets no result.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        // A network error is only printed; the caller gets no callback.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void saveTouXiangValues(final Activity activity, String path, final OnTouXiangXiuListener onTouXiangXiuListener) {
        RequestParams params = new RequestParams();
        params.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        // A missing file throws FileNotFoundException here, so the method returns before it shows
        // the dialog or sends anything.
        try {
            params.put("file", new File(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        DialogUtils.showDialogMenu(activity);
        // RequestParams holding a File is sent as multipart form data with the fields userId and
        // file.
        HttpUtils.getClient().post(activity, "http://api.app.example/api/userInfo/uploadAvatar", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The dialog closes before parsing, so a bad body cannot leave it open.
                DialogUtils.closeDialogMenu();
                try {
                    JSONObject json = new JSONObject(new String(bytes));
                    if (json.optInt("code") == 1001) {
                        // The response's data string is stored as "avatar" before the listener
                        // runs, so code started by the listener already sees the new value.
                        SharedPreferenceUtil.putValue(activity, "avatar", json.optString("data"));
                        onTouXiangXiuListener.onSucces();
                    } else {
                        ToastUtils.showToast(activity, json.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
                DialogUtils.closeDialogMenu();
            }
        });
    }

    @Override
    public void saveValues(final Activity activity, String phone, final String name, String sex, final OnZiLiaoXiuListener onZiLiaoXiuListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            jsonObject.put("phone", phone);
            jsonObject.put("nickname", name);
            jsonObject.put("sex", sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogUtils.showDialogMenu(activity);
        HttpUtils.getClient().post(activity, "http://api.app.example/api/userInfo/updateUserInfo", jsonEntity(jsonObject), "application/json",
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        DialogUtils.closeDialogMenu();
                        try {
                            JSONObject json = new JSONObject(new String(bytes));
                            if (json.optInt("code") == 1001) {
                                // Stores the nickname that was sent, not one taken from the
                                // response; phone and sex are not kept locally.
                                SharedPreferenceUtil.putValue(activity, "nickname", name);
                                onZiLiaoXiuListener.saveSucces();
                            } else {
                                ToastUtils.showToast(activity, json.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        throwable.printStackTrace();
                        DialogUtils.closeDialogMenu();
                    }
                });
    }

    @Override
    public void showSexWindow(Activity activity, final MeSexListener meSexListener) {
        // The listener receives the chosen label itself, 男 or 女, because which indexes this array;
        // cancelling the dialog calls nothing.
        final String[] sexs = {"男", "女"};
        new AlertDialog.Builder(activity)
                .setTitle("选择性别")
                .setItems(sexs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        meSexListener.onSexSelected(sexs[which]);
                    }
                })
                .show();
    }

    /**
     * Encodes the JSON as UTF-8 bytes with a JSON content type. Every Java platform must support
     * UTF-8, so the null return after UnsupportedEncodingException does not happen in practice.
     */
    private ByteArrayEntity jsonEntity(JSONObject jsonObject) {
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
