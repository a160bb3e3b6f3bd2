/*
 * Robolectric tests for the cloud-contest web screen: its token URL and the CallAppPush bridge
 * call that starts the live push screen. They also cover the push running until the contest end
 * time, the result reported back to the page, link handling, mixed content and the page's file
 * chooser. Two shared helpers live here: bridge calls a named method on the page's "Android"
 * JavaScript interface with String arguments, and click presses a dialog button and idles the main
 * looper. XiaoHuaJiaActivityTest also uses bridge.
 */
package com.sylatix.zhilu.home.yunjuesai;

import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.alivc.live.pusher.AlivcLivePusher;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.TimeDayUtil;
import com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest;
import com.sylatix.zhilu.tuiliu.LivePushActivity;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class YunJueSaiActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to a fresh stub server.
     */
    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contestPushRunsToItsEndTimeAndReportsToThePage() throws Exception {
        String userId = AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000105", "abc123");
        String pageUrl = server.getBaseUrl() + "/page/cloudcontest";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YunJueSaiActivity.class)
                .putExtra("name", "云决赛").putExtra("url", pageUrl);
        YunJueSaiActivity contest = Robolectric.buildActivity(YunJueSaiActivity.class, open).setup().get();
        WebView page = contest.findViewById(R.id.yunjuesai_webview);
        // The token is the casUserId preference saved at sign-in, and the page URL must carry it.
        String token = SharedPreferenceUtil.getValue(contest, "casUserId", "");
        assertEquals(pageUrl + "?token=" + token, shadowOf(page).getLastLoadedUrl());

        // The screen counts whole minutes left (wall clock) and ends the push at 0: here within its last minute.
        String endTime = TimeDayUtil.getTimer(TimeDayUtil.getCurrTime() + 30_000);
        // CallAppPush gets a contest id "1", a title and the end time 30 s ahead; the callback
        // later is expected to carry contestId 1.
        bridge(page, "CallAppPush", "1", "少儿绘画云决赛", endTime);
        // The push screen is started after the bridge call returns, so the intent is peeked
        // without removing it until it exists, then taken.
        AppTestSupport.waitUntil("the live push screen", () -> shadowOf(contest).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(contest).getNextStartedActivityForResult();
        assertEquals(LivePushActivity.class.getName(), started.intent.getComponent().getClassName());
        String address = started.intent.getStringExtra("url");
        // The push address must be an rtmp URL ending in /live/1_<userId>, and the pusher must use
        // exactly this address.
        assertTrue(address, address.startsWith("rtmp://") && address.endsWith("/live/1_" + userId));

        ActivityController<LivePushActivity> liveScreen = Robolectric.buildActivity(LivePushActivity.class, started.intent).setup();
        LivePushActivity live = liveScreen.get();
        SurfaceView preview = live.findViewById(R.id.preview_view);
        // Robolectric creates no real surface, so each registered callback is told the preview
        // surface exists, which lets the screen go on to its setup.
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(preview.getHolder());
        }
        // The push starts only after the latest dialog is confirmed with its positive button,
        // which is checked right after.
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        AlivcLivePusher pusher = field(live, "mAlivcLivePusher");
        assertTrue(pusher.isPushing());
        assertEquals(address, pusher.getPushUrl());

        // The prompt appears once the screen's minute count reaches 0, so the test polls for a
        // showing AlertDialog.
        AppTestSupport.waitUntil("the time-up prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog timeUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("创作时间已结束，是否退出？", ((TextView) timeUp.findViewById(android.R.id.message)).getText().toString());
        // Back is pressed on the dialog itself to check that it cannot be dismissed that way.
        timeUp.onBackPressed();
        assertTrue(timeUp.isShowing()); // back leaves it: the push does not run on past the end time
        // Confirming the prompt must stop the push and finish the live screen.
        click(timeUp, DialogInterface.BUTTON_POSITIVE);
        assertFalse(pusher.isPushing());
        assertTrue(live.isFinishing());

        // Hands the live screen's result back as the answer to the started intent; idling runs the
        // handler, which loads the callback script.
        shadowOf(contest).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(live).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page).getLastLoadedUrl();
        // The callback argument is escaped JSON that must carry pushType 1, contestId 1 and the
        // user id.
        assertTrue(js, js.startsWith("javascript:AppPushCallback(") && js.contains("pushType\\\":\\\"1")
                && js.contains("contestId\\\":\\\"1") && js.contains(userId));
        liveScreen.pause().stop().destroy(); // its clock ticks on its own thread until then, into later tests
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowserAndTheBridgePageTakesNoInsecureContent() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YunJueSaiActivity.class)
                .putExtra("name", "云决赛").putExtra("url", server.getBaseUrl() + "/page/cloudcontest");
        YunJueSaiActivity contest = Robolectric.buildActivity(YunJueSaiActivity.class, open).setup().get();
        WebView page = contest.findViewById(R.id.yunjuesai_webview);
        // Shared check from CommMeiYuTest that links to other sites go to the browser.
        CommMeiYuTest.outsideLinksOpenInTheBrowser(contest, page);
        // The bridge page must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    @Test
    public void pageFileInputGetsThePictureChosenInTheChooser() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YunJueSaiActivity.class)
                .putExtra("name", "云决赛").putExtra("url", server.getBaseUrl() + "/page/cloudcontest");
        YunJueSaiActivity contest = Robolectric.buildActivity(YunJueSaiActivity.class, open).setup().get();
        WebView page = contest.findViewById(R.id.yunjuesai_webview);
        // A one-element holder, so the lambda passed as the file callback can store the URIs it
        // receives.
        Uri[][] answer = new Uri[1][];
        // The chooser is opened with null parameters; the screen must answer by starting an
        // ACTION_CHOOSER intent for result.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> answer[0] = uris, null);

        ShadowActivity.IntentForResult chooser = shadowOf(contest).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The chosen picture's Uri comes back as the result's data and must reach the page
        // callback as its first element.
        shadowOf(contest).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answer[0][0]);
    }

    /**
     * Builds a parameter list of as many String types as there are arguments, so getDeclaredMethod
     * finds the overload with that many String parameters. That lookup searches only the
     * interface's own class, not its superclasses. setAccessible allows the call even when the
     * method or class is not public. An exception thrown inside the method comes out as
     * InvocationTargetException and fails the test.
     */
    public static void bridge(WebView page, String name, String... args) throws Exception {
        Object js = shadowOf(page).getJavascriptInterface("Android");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = js.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        m.invoke(js, (Object[]) args);
    }

    /**
     * Clicks the dialog button and idles the main looper, so the effects of its listener, such as
     * stopping the push or finishing the screen, are in place before the caller asserts.
     */
    public static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
