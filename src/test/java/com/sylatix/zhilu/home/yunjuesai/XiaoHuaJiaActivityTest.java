/*
 * Robolectric tests for the evaluation web screen, which loads its page with the signed-in user's
 * id as token and answers calls from the page's JavaScript bridge. The exam test calls
 * CallAppInterview and builds the push screen started for result. It steps the main looper through
 * the voice prompt, lead-in and answer time of three questions, checking the push address and
 * pusher state for each. It then hands the push screen's result back and checks the JavaScript
 * callback. setUp fixes every MediaPlayer duration so those steps take known time.
 */
package com.sylatix.zhilu.home.yunjuesai;

import static com.sylatix.zhilu.home.yunjuesai.YunJueSaiActivityTest.bridge;
import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alivc.live.pusher.AlivcLivePusher;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest;
import com.sylatix.zhilu.tuiliu.XiaoHuaPushActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class XiaoHuaJiaActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to a fresh stub server.
     */
    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // every question's voice prompt plays for 1 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void examPushesEachQuestionInTurnAndReportsToThePage() throws Exception {
        String phone = "13900000111";
        // Registers and signs in with the stub server and returns the user id, which the page URL
        // must carry as its token.
        String userId = AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, phone, "abc123");
        String pageUrl = server.getBaseUrl() + "/page/exam";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), XiaoHuaJiaActivity.class)
                .putExtra("name", "小画家测评").putExtra("url", pageUrl);
        XiaoHuaJiaActivity jia = Robolectric.buildActivity(XiaoHuaJiaActivity.class, open).setup().get();
        WebView page = jia.findViewById(R.id.yunjuesai_webview);
        assertEquals(pageUrl + "?token=" + userId, shadowOf(page).getLastLoadedUrl());

        // bridge (from YunJueSaiActivityTest) invokes CallAppInterview on the page's JavaScript
        // interface with four String arguments, as the page would; the callback later is expected
        // to carry pushType 1.
        bridge(page, "CallAppInterview", "1", userId, phone, "1");
        // The push screen is started for result, so its result can be routed back to this screen
        // at the end.
        ShadowActivity.IntentForResult started = shadowOf(jia).getNextStartedActivityForResult();
        assertEquals(XiaoHuaPushActivity.class.getName(), started.intent.getComponent().getClassName());
        XiaoHuaPushActivity exam = Robolectric.buildActivity(XiaoHuaPushActivity.class, started.intent).setup().get();
        TextView works = exam.findViewById(R.id.zuoping_jianshu);
        // Waits until the artwork text is filled, that is, until the exam's data has loaded,
        // before reading the pusher.
        AppTestSupport.waitUntil("the artwork", () -> works.length() > 0);
        // field reads the private pusher reflectively; the same instance is checked across all
        // questions.
        AlivcLivePusher pusher = field(exam, "mAlivcLivePusher");
        TextView num = exam.findViewById(R.id.kaoshi_num);

        String[] ids = {"801", "802", "803"};
        for (int q = 0; q < ids.length; q++) {
            // Each question pushes to /live/1_<userId>_<questionId>; with a user id of 42 the
            // first is /live/1_42_801.
            String address = "/live/1_" + userId + "_" + ids[q];
            // The push URL changes per question, so the loop waits for mPushUrl to end with this
            // question's address; the (Object) cast picks String.valueOf(Object), so an unset
            // field reads as "null" instead of failing.
            AppTestSupport.waitUntil("push address " + address, () -> String.valueOf((Object) field(exam, "mPushUrl")).endsWith(address));
            // The counter shows the 1-based question number out of 3, e.g. (2/3) on the second
            // pass.
            assertEquals("考试内容(" + (q + 1) + "/3)", num.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100)); // voice 1 s, lead-in 3 s
            // After 4.1 s (1 s voice, 3 s lead-in, 0.1 s margin) the pusher must be pushing to
            // this question's address.
            assertTrue(pusher.isPushing());
            assertTrue(pusher.getPushUrl().endsWith(address));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the question's maxTime
            // Five more seconds use up the question's time, after which the push must have
            // stopped.
            assertFalse(pusher.isPushing());
        }
        // After the third question the push screen finishes itself.
        assertTrue(exam.isFinishing());

        // Delivers the push screen's result to the evaluation screen as the answer to the started
        // intent; idling runs the handler, which loads the callback script into the page.
        shadowOf(jia).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(exam).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page).getLastLoadedUrl();
        // The callback argument is escaped JSON, hence the escaped quotes; it must hold pushType 1
        // and the three question ids in order.
        assertTrue(js, js.startsWith("javascript:_AppInterviewCallback(") && js.contains("pushType\\\":\\\"1")
                && js.contains("[\\\"801\\\",\\\"802\\\",\\\"803\\\"]"));
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowserAndTheBridgePageTakesNoInsecureContent() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), XiaoHuaJiaActivity.class)
                .putExtra("name", "小画家测评").putExtra("url", server.getBaseUrl() + "/page/exam");
        XiaoHuaJiaActivity jia = Robolectric.buildActivity(XiaoHuaJiaActivity.class, open).setup().get();
        WebView page = jia.findViewById(R.id.yunjuesai_webview);
        // Shared check from CommMeiYuTest that links to other sites go to the browser.
        CommMeiYuTest.outsideLinksOpenInTheBrowser(jia, page);
        // The bridge page must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }
}
