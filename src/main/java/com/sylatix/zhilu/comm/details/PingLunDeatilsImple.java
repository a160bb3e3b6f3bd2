/*
 * Sends the server requests behind the presenter and shows its image viewer. Each loader reads the
 * stored "userId" preference, adds its own arguments and sends the request through the shared
 * HttpUtils client. The response arrives asynchronously and is parsed as JSON. Only a "code" of
 * 1001 reaches the caller's listener, which for the two GET loaders receives a Gson-parsed bean;
 * any other code toasts the server's "message". The five POST methods all serialize a JSONObject
 * to UTF-8 in a JSON-typed ByteArrayEntity, while showPicDialog uses no network and builds a
 * full-screen pager of zoomable images.
 */
package com.sylatix.zhilu.comm.details;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.TextUitls;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.DongTaiDetailsBean;
import com.sylatix.zhilu.beans.PingLunData;
import com.sylatix.zhilu.comm.fabu.PicShowAdapter;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields: each call's state lives in its locals and in the anonymous handler it creates,
 * which holds the Activity and listener until the response arrives.
 */
public class PingLunDeatilsImple implements PingLunDeatilsModel {
    /**
     * Posts content with postId sent as productionId. commentId is added only when
     * TextUitls.isEmpty reports it non-empty; otherwise the key is left out of the body rather
     * than sent blank. On code 1001, pingLunLunLister is called with no data, so the caller has to
     * refresh whatever it shows itself.
     */
    @Override
    public void loaderTijiaoPingLun(Activity activity, String postId, String commentId, String content, OnPingLunLinstenerr pingLunLinstenerr) {
        JSONObject object = new JSONObject();
        try {
            // When no id has been stored, the preference default passed here is sent as-is and the
            // request still goes out.
            object.put("userBaseId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            object.put("productionId", postId);
            if (!TextUitls.isEmpty(commentId)) {
                object.put("commentId",commentId);
            }
            object.put("content", content);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // Encoding explicitly as UTF-8 keeps non-ASCII text independent of the platform
            // default charset. UTF-8 is a charset every Java platform must support, so this catch
            // only satisfies the checked exception.
            entity = new ByteArrayEntity(object.toString().getBytes("UTF-8"));
            // The JSON type is set on the entity here and passed again as the post's contentType
            // argument.
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The call returns at once and the handler's callbacks run later, so the listener is never
        // invoked before this method has returned.
        HttpUtils.getClient().post(activity, "http://api.app.example/service/nsComment/addComment", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // new String decodes the bytes with the platform default charset.
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    // optInt yields 0 when "code" is missing or not numeric, so such a body takes
                    // the else branch. optString gives "" when "message" is absent, so the toast
                    // is then blank.
                    if (jsonObject.optInt("code") == 1001) {
                        pingLunLinstenerr.pingLunLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object throws in the constructor above, and then
                    // neither the listener nor a toast runs. Exceptions thrown by the listener
                    // itself also end up here.
                    e.printStackTrace();
                }

            }

            // Called for error statuses and for network failures alike. Unlike every other loader
            // here, this one also shows a fixed toast, so the user sees the failure.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                ToastUtils.showToast(activity, "服务器开小差啦~");
            }


        });
    }

    /**
     * Sends userBaseId, the caller's type and commentId to the click-adding endpoint. The listener
     * gets no data back, so the caller must update its own state. On failure the error is only
     * printed and the user sees nothing.
     */
    @Override
    public void loaderDianZan(Activity activity, String type, String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        JSONObject object = new JSONObject();
        try {
            object.put("userBaseId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            object.put("type", type);
            object.put("commentId", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(object.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://api.app.example/service/nsClick/addClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        dianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }


        });
    }

    /**
     * Uses a different body shape from loaderDianZan: userId and pid replace userBaseId and
     * commentId, and type is fixed to "4". It shares the removal endpoint with loaderTieQuXiao,
     * which sends the same keys with type "3", so type is the only field that differs between the
     * two bodies.
     */
    @Override
    public void loaderQuXiao(Activity activity, String commentId, OnDianZanLinstenerr dianZanLinstenerr) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            object.put("pid", commentId);
            object.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(object.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils.getClient().post(activity, "http://api.app.example/service/postClick/removePostClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        dianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }


        });
    }

    /**
     * GETs the item's full data with userId and postId as query parameters, showing a loading
     * dialog first. The dialog must be closed on every exit: after the if/else on success, in the
     * catch, and in onFailure. Missing any one of these would leave it on screen.
     */
    @Override
    public void loaderData(Activity activity, String postId, OnDataDealLinstenerr linstenerr) {
        //加载提示框
        DialogUtils.showDialogMenu(activity);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        params.put("postId", postId);
        // RequestParams turns the map into the URL query string for the GET.
        RequestParams requestParams = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.app.example/service/postBaseInfo/queryDetailInfo", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        // Gson maps the whole response, the code and message included, so
                        // DongTaiDetailsBean has to mirror the top-level JSON.
                        DongTaiDetailsBean dongTaiDetailsBean = new Gson().fromJson(new String(responseBody), DongTaiDetailsBean.class);
                        linstenerr.OnDtaLister(dongTaiDetailsBean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                    //移除加载提示框
                    DialogUtils.closeDialogMenu();
                } catch (Exception e) {
                    // Closing here as well covers an exception thrown before the close inside the
                    // try, such as an unparseable body or a throwing listener.
                    e.printStackTrace();
                    //移除加载提示框
                    DialogUtils.closeDialogMenu();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                //移除加载提示框
                DialogUtils.closeDialogMenu();

            }
        });
    }

    /**
     * Follows the same GET pattern as loaderData against the comment-query endpoint, but shows no
     * loading dialog, so there is nothing to close. The PingLunData parsed from the whole body
     * goes to OnDtaLister.
     */
    @Override
    public void loaderPingLunData(Activity activity, String postId, OnDataPingLunLinstener linstener) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        params.put("postId", postId);
        RequestParams requestParams = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://api.app.example/service/postBaseInfo/queryComments", requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        PingLunData pingLunData = new Gson().fromJson(new String(responseBody), PingLunData.class);
                        linstener.OnDtaLister(pingLunData);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are only printed; the listener is not called, so the caller gets no signal.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();

            }
        });
    }

    /**
     * Sends only userId and pid, with no type field, to the post-click adding endpoint, and logs
     * the request body before sending.
     */
    @Override
    public void loaderTieDianZan(Activity activity, String postId, OnDianZanLinstenerr dianZanLinstenerr) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            object.put("pid", postId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(object.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "2222222" + object.toString());
        HttpUtils.getClient().post(activity, "http://api.app.example/service/postClick/addPostClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "22222222" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        dianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                Log.d("ppppppp", "2222222" + statusCode);
            }


        });
    }

    /**
     * Sends the same body as loaderTieDianZan plus type "3", to the same removal endpoint that
     * loaderQuXiao uses.
     */
    @Override
    public void loaderTieQuXiao(Activity activity, String postId, OnDianZanLinstenerr dianZanLinstenerr) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
            object.put("pid", postId);
            object.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(object.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("ppppppp", "11111" + object.toString());
        HttpUtils.getClient().post(activity, "http://api.app.example/service/postClick/removePostClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    if (jsonObject.optInt("code") == 1001) {
                        dianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                Log.d("ppppppp", "11111" + statusCode);
            }


        });
    }


    /**
     * Builds a dialog that pages through every image in path, opening at position, which is
     * expected to index into path. Each PhotoView is loaded by Glide and dismisses the dialog when
     * tapped, and a touch outside also cancels it. Example: position 1 with three paths opens on
     * the second image, labelled "2 / 3".
     */
    @Override
    public void showPicDialog(Activity activity, List<String> path, int position) {
        final Dialog dlg = new Dialog(activity, R.style.CustomDialog);
        View view = View.inflate(activity, R.layout.pic_show_layout, null);
        // 调整dialog背景大小
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The full display width and height are passed to setContentView so the pager covers the
        // screen.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        //初始化View集合
        ViewPager viewPager = view.findViewById(R.id.pic_viewpager);
        TextView textView = view.findViewById(R.id.pic_index_tv);
        // The label is set here because the page listener is attached only after setCurrentItem,
        // so onPageSelected never fires for the opening page.
        textView.setText((position + 1) + " / " + path.size());
        ArrayList<ImageView> images = new ArrayList<>();
        // Views are built in path order and handed to PicShowAdapter in that order, so page i
        // shows path.get(i).
        for (int i = 0; i < path.size(); i++) {
            PhotoView imageView = new PhotoView(activity);
            // Glide.with(activity) ties each load to the Activity's lifecycle.
            Glide.with(activity).load(path.get(i)).into(imageView);
            images.add(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dlg is final so every anonymous click listener can capture the same dialog.
                    dlg.dismiss();
                }
            });
        }
        // 设置viewpagerAdpter
        viewPager.setAdapter(new PicShowAdapter(images));
        //设置当前显示图像
        viewPager.setCurrentItem(position);
        dlg.setContentView(view, layoutParams);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        //当View滑动时更新数字
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position is the newly selected page and shadows the method's parameter.
                // Swiping to index 2 of three images shows "3 / 3".
                textView.setText((position + 1) + " / " + path.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
