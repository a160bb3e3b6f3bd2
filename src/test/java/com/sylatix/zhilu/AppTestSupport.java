package com.sylatix.zhilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import stubserver.ZhiluServer;

/** What the app's tests share: the replacement server, waiting for answers, a signed-in user. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the replacement server on a free port and points the app's client at it. */
    public static ZhiluServer startServer() {
        ZhiluServer server = ZhiluServer.start(0);
        HttpUtils.setServer(server.getBaseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Stops a code screen's countdown, whose timer thread would tick on for 60 s into later tests. */
    public static void stopCountdown(Object model) {
        Timer timer = field(model, "timer");
        if (timer != null) {
            timer.cancel();
        }
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds n rows and returns row i's view. */
    public static View row(RecyclerView list, int n, int i) {
        waitUntil(n + " rows", () -> list.getAdapter().getItemCount() == n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** WeChat's part when a launched mini-program answers: it starts WXEntryActivity and hands it the answer. */
    public static void miniProgramAnswers(String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = extMsg;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field's value that a screen or the server keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers through the server's API and stores the user as the login screen does; returns userId. */
    public static String signUpAndIn(Context context, ZhiluServer server, String phone, String password) throws Exception {
        post(server, "userInfo/getverifyCode", new JSONObject().put("phone", phone));
        JSONObject signUp = new JSONObject().put("phone", phone).put("verifyCode", server.verifyCode(phone))
                .put("password", password).put("roleType", "1");
        assertEquals(1001, post(server, "userInfo/signUp", signUp).optInt("code"));
        JSONObject data = post(server, "userInfo/signIn", new JSONObject().put("phone", phone).put("password", password))
                .getJSONObject("data");
        for (String key : new String[]{"userId", "avatar", "phone", "nickname", "password", "status", "casUserId"}) {
            SharedPreferenceUtil.putValue(context, key, data.optString(key));
        }
        return data.optString("userId");
    }

    private static JSONObject post(ZhiluServer server, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        }
    }
}
