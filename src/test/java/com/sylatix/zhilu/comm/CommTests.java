/*
 * Gives the community tests shared ways to reach and read a screen. They can build MainActivity
 * and tap one tab, force a measure and layout pass so views have positions, and read list rows
 * straight from an adapter whether or not they are on screen. They can also seed posts through the
 * stub server's upload route instead of the publishing screen. No helper keeps state, so calls can
 * come in any order.
 */
package com.sylatix.zhilu.comm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.sylatix.zhilu.base.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import stubserver.ZhiluServer;

/** What the community tests share: opening a tab, laying a screen out, reading rows, making posts. */
public final class CommTests {

    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private CommTests() {
    }

    /**
     * Builds a new MainActivity through its whole lifecycle on each call, so every caller gets a
     * fresh screen with the given tab tapped.
     */
    public static MainActivity openTab(int tabId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) activity.findViewById(tabId)).performClick();
        return activity;
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Width is fixed at exactly 1080 and height at most 1920, so the root takes the height its
        // content needs; layout then uses that measured height, giving the tests children they can
        // reach by position.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The text of view id in each row of a list, in order (each row bound by the list's adapter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> texts(RecyclerView list, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder that is never attached to the list, so rows off
            // screen are read as well and each row is bound on its own.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A post made straight through the server's upload route (data for the screens under test). */
    public static void makePost(ZhiluServer server, String userId, String title, String circleId, File picture) throws Exception {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("title", title);
        params.put("desc", title + "的正文");
        params.put("circleId", circleId);
        if (picture != null) {
            params.put("files", picture);
        }
        // Forces a multipart body even when no picture is attached, so text-only posts reach the
        // route in the same form shape as posts with a picture.
        params.setForceMultipartEntityContentType(true);
        // A one-element array lets the anonymous handler write the result: 0 means no answer, 1
        // accepted, and -1 refused or failed.
        final int[] status = {0};
        // SyncHttpClient runs the handler before post returns, so status is already set when it is
        // asserted.
        new SyncHttpClient().post(server.getBaseUrl() + "/api/postInfo/postProduction/upload", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A successful HTTP answer counts only if its body holds "code":1001; a body with
                // any other code gives -1 and fails the assertion below.
                status[0] = new String(responseBody).contains("\"code\":1001") ? 1 : -1;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                status[0] = -1;
            }
        });
        assertEquals(1, status[0]);
    }
}
