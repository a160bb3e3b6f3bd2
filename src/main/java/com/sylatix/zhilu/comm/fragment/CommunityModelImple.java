/*
 * Fetches community data over HTTP with the shared async client and hands the parsed beans to an
 * OnCommunityListener. Each method builds query parameters, issues a GET and parses the response
 * body as JSON. Code 1001 means success, so the body is mapped with Gson into the matching bean
 * and forwarded; any other code shows the server's message as a toast. Parse errors and network
 * failures are only printed, so the listener is not called for them and the screen keeps its
 * earlier state.
 */
package com.sylatix.zhilu.comm.fragment;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.ToastUtils;
import com.sylatix.zhilu.beans.CommMeiYuBan;
import com.sylatix.zhilu.beans.DongTaiBean;
import com.sylatix.zhilu.beans.TopicBean;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommunityModelImple implements CommunityModel {
    @Override
    public void topicTuiValues(final Activity mContext, final OnCommunityListener onTuiTopicListener) {
        // Same endpoint as topicNoTuiValues; only the type and isRecommend values differ.
        String url = "https://api.community-app.example/app/postBaseInfo/getCircle";
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        // Falls back to an empty personId when no userId is stored.
        String userId = SharedPreferenceUtil.getValue(mContext, "userId", "");
        map.put("personId", userId);
        // Sent as an empty value, while the non-recommended request sends type 0 with isRecommend
        // 1.
        map.put("isRecommend", "");
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(mContext, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Log.d("ppppppp", "11111" + new String(bytes));
                    // The body is decoded with the platform default charset, and the code field is
                    // checked before Gson maps the payload.
                    JSONObject object = new JSONObject(new String(bytes));
                    if (object.optInt("code") == 1001) {
                        Gson gson = new Gson();
                        TopicBean topicBean = gson.fromJson(new String(bytes), TopicBean.class);
                        onTuiTopicListener.TopicLister(topicBean);
                    } else {
                        // optString gives an empty string when message is absent, so the toast can
                        // be blank.
                        ToastUtils.showToast(mContext, object.optString("message"));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a Gson mapping error ends here without calling the
                    // listener.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Network and HTTP errors are only printed; no toast or callback follows.
                throwable.printStackTrace();
            }
        });

    }

    @Override
    public void topicNoTuiValues(final Activity mContext, final OnCommunityListener onNoTopicListener) {
        String url = "https://api.community-app.example/app/postBaseInfo/getCircle";
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        String userId = SharedPreferenceUtil.getValue(mContext, "userId", "");
        map.put("personId", userId);
        map.put("isRecommend", "1");
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(mContext, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Log.d("ppppppp", "11111" + new String(bytes));
                    JSONObject object = new JSONObject(new String(bytes));
                    if (object.optInt("code") == 1001) {
                        Gson gson = new Gson();
                        TopicBean topicBean = gson.fromJson(new String(bytes), TopicBean.class);
                        // Non-recommended topics go to NoTuipicLister, which builds the tab pages.
                        onNoTopicListener.NoTuipicLister(topicBean);
                    } else {
                        ToastUtils.showToast(mContext, object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loaderMeuYuBan(final Activity mContext, String portal, String module, String banner, final OnCommunityListener onCommMeiYuListener) {
        // Banner images come from a different endpoint than the topic calls.
        String url = "https://api.community-app.example/app/artEdu/home/getIcons";
        Map<String, String> map = new HashMap<>();
        // The portal argument is sent under the query name type; module and banner keep their own
        // names.
        map.put("module", module);
        map.put("type", portal);
        map.put("banner", banner);
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(mContext, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Log.d("ppppppp", "11111" + new String(bytes));
                    JSONObject object = new JSONObject(new String(bytes));
                    if (object.optInt("code") == 1001) {
                        Gson gson = new Gson();
                        CommMeiYuBan commMeiYuBan = gson.fromJson(new String(bytes), CommMeiYuBan.class);
                        // The parsed banner list goes to homeReTienBanLister.
                        onCommMeiYuListener.homeReTienBanLister(commMeiYuBan);
                    } else {
                        ToastUtils.showToast(mContext, object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loaderSouSu(final Activity mContext, int curPage, String input, final OnCommunityListener onCommSouListener) {

        String url = "https://api.community-app.example/app/postBaseInfo/getByDesc";
        Map<String, String> map = new HashMap<>();
        // Sends the stored userId, or an empty value when none is saved.
        map.put("userId", SharedPreferenceUtil.getValue(mContext, "userId", ""));
        // The page number is sent as text, e.g. 1 becomes "1".
        map.put("curPage", curPage + "");
        // The raw search text is sent as desc; RequestParams encodes it for the query string.
        map.put("desc", input);
        RequestParams requestParams = new RequestParams(map);
        HttpUtils.getClient().get(mContext, url, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Log.d("ppppppp", "11111" + new String(bytes));
                    JSONObject object = new JSONObject(new String(bytes));
                    if (object.optInt("code") == 1001) {
                        Gson gson = new Gson();
                        DongTaiBean dongTaiBean = gson.fromJson(new String(bytes), DongTaiBean.class);
                        // Search results go to commSouLister, which posts them on the EventBus.
                        onCommSouListener.commSouLister(dongTaiBean);
                    } else {
                        ToastUtils.showToast(mContext, object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
