/*
 * Drives the exam activity under Robolectric against a local stub server and checks how its one
 * button moves through three questions and how live pushing stops and starts around each
 * question's voice prompt. Each test signs up a fresh user and opens contest 1. It then waits
 * until the activity's fields, read by name through field, show a push address, and only then
 * clicks. Time is stepped by idling the main looper, so a 1 s prompt and a 3 s lead-in must pass
 * before the pusher reports pushing.
 */
package com.sylatix.zhilu.tuiliu;

import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.alivc.live.pusher.AlivcLivePusher;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class XiaoHuaPushActivityTest {

    /**
     * setUp starts a new stub server and tearDown stops it, so each test gets its own server.
     */
    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Every media source reports a 1000 ms duration and a 0 ms preparation delay, so each
        // voice prompt is ready at once and ends after 1 s of looper time; the third test replaces
        // this with a 500 ms delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs a new user up and in, and opens the exam of contest 1 for them. */
    private Intent examFor(String phone) throws Exception {
        String userId = AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, phone, "abc123");
        return new Intent(RuntimeEnvironment.getApplication(), XiaoHuaPushActivity.class)
                .putExtra("cid", "1").putExtra("uid", userId).putExtra("phone", phone).putExtra("type", "1");
    }

    @Test
    public void theButtonStopsThePushSkipsToTheNextQuestionAndFinishesOnTheLast() throws Exception {
        Intent open = examFor("13900000112");
        XiaoHuaPushActivity exam = Robolectric.buildActivity(XiaoHuaPushActivity.class, open).setup().get();
        // The address is filled in asynchronously, so this polls the field instead of assuming
        // setup has already produced it.
        AppTestSupport.waitUntil("the first push address", () -> field(exam, "mPushUrl") != null);
        // 4100 ms covers the 1 s prompt plus the 3 s lead-in, with 100 ms to spare, and the push
        // only starts after both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        AlivcLivePusher pusher = field(exam, "mAlivcLivePusher");
        assertTrue(pusher.isPushing());

        Button next = exam.findViewById(R.id.xiaohuapluh_btn);
        // One click stops the running push and moves the counter from 1/3 to 2/3.
        next.performClick();
        assertFalse(pusher.isPushing());
        assertEquals("考试内容(2/3)", ((TextView) exam.findViewById(R.id.kaoshi_num)).getText().toString());
        next.performClick();
        // On the last of the three questions the button label changes to the finish text, and the
        // next click closes the activity.
        assertEquals("完成", next.getText().toString());
        next.performClick();
        assertTrue(exam.isFinishing());
        // The result intent carries one testId per question, three in all.
        assertEquals(3, shadowOf(exam).getResultIntent().getStringArrayListExtra("testId").size());
    }

    @Test
    public void aPressOfThePushButtonBeforeTheAddressHasComeLeavesTheNextQuestionPushing() throws Exception {
        Intent open = examFor("13900000113");
        ActivityController<XiaoHuaPushActivity> controller = Robolectric.buildActivity(XiaoHuaPushActivity.class, open).create();
        XiaoHuaPushActivity exam = controller.get();
        exam.findViewById(R.id.push_button).performClick(); // answered on a pool thread, before any address has come
        // The cast to Object selects the Object overload of String.valueOf, which turns a null
        // field into "null". The loop spins until the pool thread has set isPush to false.
        while (!"false".equals(String.valueOf((Object) field(exam, "isPush")))) {
            Thread.sleep(5);
        }
        // The rest of the lifecycle runs only after the early click has been handled, so the press
        // truly lands before any address has arrived.
        controller.start().resume().visible();
        AppTestSupport.waitUntil("the first push address", () -> field(exam, "mPushUrl") != null);

        exam.findViewById(R.id.xiaohuapluh_btn).performClick();
        // Addresses are told apart by their suffix: _801 for the first question, _802 for the
        // second.
        AppTestSupport.waitUntil("the second push address", () -> String.valueOf((Object) field(exam, "mPushUrl")).endsWith("_802"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100)); // voice 1 s, lead-in 3 s
        AlivcLivePusher pusher = field(exam, "mAlivcLivePusher");
        // Despite the early press, the second question must still be pushed, and to its own
        // address.
        assertTrue(pusher.isPushing());
        assertTrue(pusher.getPushUrl().endsWith("_802"));
    }

    @Test
    public void skippingWhileThePromptPreparesPushesTheNextQuestionAfterItsPromptAndLeadIn() throws Exception {
        // prompts take 0.5 s to prepare, and a player used in the wrong state fails as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 500));
        // EMULATE makes each shadow player fail on calls made in the wrong state, as a device
        // would, instead of quietly accepting them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        Intent open = examFor("13900000114");
        XiaoHuaPushActivity exam = Robolectric.buildActivity(XiaoHuaPushActivity.class, open).setup().get();
        AppTestSupport.waitUntil("the first prompt", () -> field(exam, "mediaPlayer") != null);
        AppTestSupport.waitUntil("the first push address", () -> String.valueOf((Object) field(exam, "mPushUrl")).endsWith("_801"));

        // Skipping now moves to the next question while the first prompt's player is in use.
        exam.findViewById(R.id.xiaohuapluh_btn).performClick();
        AppTestSupport.waitUntil("the second push address", () -> String.valueOf((Object) field(exam, "mPushUrl")).endsWith("_802"));
        AlivcLivePusher pusher = field(exam, "mAlivcLivePusher");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000)); // preparing 0.5 s, voice 1 s, lead-in 3 s
        // 4.0 s falls short of the 4.5 s total for preparing, voice and lead-in, so the pusher
        // must still be idle.
        assertFalse(pusher.isPushing());
        // 600 ms more brings the total to 4.6 s, past 4.5 s, so the second question's push has
        // begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(pusher.isPushing());
    }
}
