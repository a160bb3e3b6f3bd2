/*
 * Implements the home-page model by sending asynchronous HTTP requests through the shared client
 * from HttpUtils and passing the results to listeners supplied by the caller. Each method first
 * builds its request: query parameters for the GETs, a UTF-8 JSON body for the article and like
 * POSTs, and an empty form for the topic POST. In onSuccess it then reads the body's code field. A
 * code of 1001 leads to a listener call, with a Gson-parsed bean for the loading methods, and any
 * other value shows the body's message as a toast. Nothing is returned, and the class holds no
 * fields, so calls share no state.
 */
package com.sylatix.zhilu.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.DialogUtils;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CaiDanpicBean;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.TouTiaoBean;
import com.sylatix.zhilu.comm.details.OnDianZanLinstenerr;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 简单介绍：美育主页面实现类
 */

public class HomeFragmentImple implements HomeFragmentModel {

    /*
       * 简单介绍：加载社区动态数据
       * */
    @Override
    public void loaderMorendtShuju(Context activity, int curPage, OnHomeFragmentListener onComHomeListener) {
        // Query parameters are the user id stored in shared preferences (the given default when
        // none is saved), the page number as text and a fixed circleId. For example, curPage 3 is
        // sent as the string "3".
        Map maps = new HashMap<>();
        maps.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        maps.put("curPage", curPage + "");
        maps.put("circleId", "");
        RequestParams params = new RequestParams(maps);
        // This is a GET: RequestParams puts the map entries into the query string rather than a
        // body.
        HttpUtils.getClient().get(activity, "http://appapi.meiyu.example/api/postBaseInfo/getAllPostList", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body is decoded with the platform default charset and logged in full. It
                    // is decoded again for the JSON check and again for the Gson parse.
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // optInt returns 0 when code is missing or not numeric, so such a body goes to
                    // the toast branch instead of throwing.
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        // Only a body whose code is 1001 is mapped onto DongTaiBean. The listener
                        // call is inside the try, so an exception thrown by the listener is also
                        // caught below.
                        DongTaiBean bean = new Gson().fromJson(new String(responseBody), DongTaiBean.class);
                        //主页面数据的接口回调
                        onComHomeListener.CommunityLister(bean);
                    } else {
                        // The server's message is shown and the listener is not called, so the
                        // caller gets no callback for this page.
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Invalid JSON, a null body, a Gson mismatch or a listener exception all end
                    // here. Unlike the other methods, this one also shows a generic toast.
                    ToastUtils.showToast(activity, "服务器开小差啦~");
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport errors and error status codes never reach the listener. Of all the
                // failure handlers in this class, only this one calls DialogUtils.closeDialogMenu.
                error.printStackTrace();
                //加载数据失败的情况下，需要将加载数据的对话框消除掉
                DialogUtils.closeDialogMenu();
            }
        });
    }

    /*
        * 简单介绍：加载头条文章数据
        * */
    @Override
    public void loaderMeuYu(final Activity activity, String type, final OnHomeFragmentListener onHomeFragmentListener) {
        // The body is a JSON object holding only type. org.json removes the key when the value is
        // null, so a null type sends {}.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity entity = null;
        try {
            // The body is encoded as UTF-8 bytes so non-ASCII values such as Chinese text arrive
            // intact. The JSON content type is set on the entity and is also passed to post below.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
            entity.setContentType(new BasicHeader("Content-Type", "application/json"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This POST sends the raw JSON entity instead of form parameters. A successful result
        // reaches homeReTienLister as a TouTiaoBean.
        HttpUtils.getClient().post(activity, "http://appapi.meiyu.example/api/nsArticle/queryList", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The JSONObject is used only to read code and message; the full TouTiaoBean
                    // mapping happens only when code is 1001.
                    JSONObject jsonObject1=new JSONObject(new String(responseBody));
                    Log.d("tttt","11111"+new String(responseBody));
                    int code = jsonObject1.optInt("code");
                    if (code == 1001) {
                        TouTiaoBean bean = new Gson().fromJson(new String(responseBody), TouTiaoBean.class);
                        onHomeFragmentListener.homeReTienLister(bean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject1.optString("message"));
                    }
                }catch (Exception e){
                    // Parse and listener exceptions are only printed here, with no toast and no
                    // callback.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The failure is only printed, so the caller is never told the request failed.
                error.printStackTrace();
            }
        });
    }

    /*
       * 简单介绍：加载美育版块数据
       * */
    @Override
    public void loaderMeuYuBan(Activity activity, String type, String module, String banner,  final OnHomeFragmentListener onHomeFragmentListener) {
        // All three arguments are sent as query parameters of a GET. This map is typed String to
        // String, unlike the raw maps used by the feed and search methods.
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        params.put("type", type);
        params.put("banner", banner);
        RequestParams params1 = new RequestParams(params);
        HttpUtils.getClient().get(activity, "http://appapi.meiyu.example/api/artEdu/home/getIcons", params1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("nnnnnnnn","11111"+new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    int code = jsonObject.optInt("code");
                    // When code is 1001, the body becomes a CommMeiYuBan and goes to
                    // homeReTienBanLister. Otherwise only the message is toasted.
                    if (code == 1001) {
                        CommMeiYuBan bean = new Gson().fromJson(new String(responseBody), CommMeiYuBan.class);
                        onHomeFragmentListener.homeReTienBanLister(bean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // Errors here are printed only; neither the user nor the listener is told.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /*
        * 简单介绍：点赞数据
        * */
    @Override
    public void loaderDianZan(final Activity activity,String pid, final OnDianZanLinstenerr onDianZanLinstenerr) {
        // The body carries the stored user id and the post id pid. The user id is read at call
        // time, so a user switch takes effect on the next like.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SharedPreferenceUtil.getValue(activity,"userId",""));
            jsonObject.put("pid",pid);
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
        // This POSTs JSON to the add-like endpoint. On 1001, dianZanLunLister is called with no
        // data, so no like count comes back through this method.
        HttpUtils.getClient().post(activity, "http://appapi.meiyu.example/api/postClick/addPostClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject1=new JSONObject(new String(responseBody));
                    Log.d("ppppppp","22222222"+new String(responseBody));
                    int code = jsonObject1.optInt("code");
                    if (code == 1001) {
                        onDianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject1.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                // Only the HTTP status is logged on failure, and the like listener is not called.
                Log.d("ppppppp","2222222"+statusCode);
            }
        });
    }

    /*
        * 简单介绍：取消点赞数据
        * */
    @Override
    public void loaderQuXiao(final Activity activity, String pid, final OnDianZanLinstenerr onDianZanLinstenerr) {
        // The body matches loaderDianZan's plus a fixed type value, and it goes to the remove-like
        // endpoint.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SharedPreferenceUtil.getValue(activity,"userId",""));
            jsonObject.put("pid", pid);
            jsonObject.put("type", "3");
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
        HttpUtils.getClient().post(activity, "http://appapi.meiyu.example/api/postClick/removePostClick", entity, "application/json", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject1=new JSONObject(new String(responseBody));
                    Log.d("ppppppp","11111"+new String(responseBody));
                    int code = jsonObject1.optInt("code");
                    if (code == 1001) {
                        // Like and unlike end in the same dianZanLunLister call, so the callback
                        // alone cannot tell which request succeeded.
                        onDianZanLinstenerr.dianZanLunLister();
                    } else {
                        ToastUtils.showToast(activity, jsonObject1.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                Log.d("ppppppp","11111"+statusCode);
            }
        });
    }
    /*
       * 简单介绍：推荐话题
       * */
    @Override
    public void topicTuiValues(final Activity activity, final OnHomeFragmentListener onHomeFragmentListener) {
        // An empty map produces a POST with no form fields, so the request carries no user id or
        // page.
        HashMap<String,String> map=new HashMap<>();
        RequestParams params=new RequestParams(map);
        HttpUtils.getClient().post(activity, "http://appapi.meiyu.example/api/app/nsTabBar/list1", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("oooooo","11111"+new String(responseBody));
                    JSONObject jsonObject1=new JSONObject(new String(responseBody));
                    int code = jsonObject1.optInt("code");
                    if (code == 1001) {
                        // When code is 1001, the body becomes a CaiDanpicBean and is passed to
                        // TopicLister.
                        CaiDanpicBean bean = new Gson().fromJson(new String(responseBody), CaiDanpicBean.class);
                        onHomeFragmentListener.TopicLister(bean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject1.optString("message"));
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

    /*
       * 简单介绍：加载搜索数据
       * */
    @Override
    public void loaderSouSu(final Activity activity,int page, String desc, final OnHomeFragmentListener onHomeSouListener) {
        // The query has the same shape as the community feed, but desc replaces circleId. For
        // example, page 1 is sent as curPage "1".
        Map maps = new HashMap<>();
        maps.put("userId", SharedPreferenceUtil.getValue(activity, "userId", ""));
        maps.put("curPage", page + "");
        maps.put("desc", desc);
        RequestParams params = new RequestParams(maps);
        HttpUtils.getClient().get(activity, "http://appapi.meiyu.example/api/postBaseInfo/getByDesc", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.d("ppppppp", "11111" + new String(responseBody));
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    int code = jsonObject.optInt("code");
                    if (code == 1001) {
                        // Search results reuse DongTaiBean, the feed's bean type, but go to
                        // commSouLister. One listener object can therefore serve both without
                        // mixing feed and search pages.
                        DongTaiBean bean = new Gson().fromJson(new String(responseBody), DongTaiBean.class);
                        onHomeSouListener.commSouLister(bean);
                    } else {
                        ToastUtils.showToast(activity, jsonObject.optString("message"));
                    }
                } catch (Exception e) {
                    // Unlike the feed method, a failure here shows no toast.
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
