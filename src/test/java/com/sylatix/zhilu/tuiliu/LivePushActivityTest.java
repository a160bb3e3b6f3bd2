/*
 * Checks how the push screen treats its end time, with no stub server; the dialog click helper
 * comes from YunJueSaiActivityTest. The screen opens a dialog at once. When the end time has
 * passed, the dialog shows a refusal, and its positive button closes the screen with a result
 * instead of pushing. When the end time lies ahead, the positive button starts pushing, and
 * destroying the screen must cancel its clock timer.
 */
package com.sylatix.zhilu.tuiliu;

import static com.sylatix.zhilu.home.yunjuesai.YunJueSaiActivityTest.click;
import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alivc.live.pusher.AlivcLivePusher;
import com.sylatix.zhilu.base.utils.TimeDayUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LivePushActivityTest {

    @Test
    public void afterTheEndTimeNothingIsPushedAndTheResultSaysSo() {
        // The end time is one minute before now, formatted by TimeDayUtil.getTimer.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class)
                .putExtra("url", "rtmp://localhost:1935/live/1_u").putExtra("contestId", "1")
                .putExtra("endTime", TimeDayUtil.getTimer(TimeDayUtil.getCurrTime() - 60_000));
        LivePushActivity live = Robolectric.buildActivity(LivePushActivity.class, open).setup().get();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("不在有效创作时间", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.onBackPressed();
        assertTrue(prompt.isShowing()); // back leaves it, so the push button stays covered
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        assertFalse(((AlivcLivePusher) field(live, "mAlivcLivePusher")).isPushing());
        assertTrue(live.isFinishing());
        // The result reports "0" as pushType and returns the contestId the screen was given.
        assertEquals("0", shadowOf(live).getResultIntent().getStringExtra("pushType"));
        assertEquals("1", shadowOf(live).getResultIntent().getStringExtra("contestId"));
    }

    @Test
    public void leavingTheScreenAfterTheStartEndsTheClocksThread() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class)
                .putExtra("url", "rtmp://localhost:1935/live/1_u").putExtra("contestId", "1")
                .putExtra("endTime", TimeDayUtil.getTimer(TimeDayUtil.getCurrTime() + 3600_000));
        ActivityController<LivePushActivity> controller = Robolectric.buildActivity(LivePushActivity.class, open).setup();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(((AlivcLivePusher) field(controller.get(), "mAlivcLivePusher")).isPushing());
        Timer clock = field(controller.get(), "timer1");

        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // the assertion proves that destroying the screen stopped the clock's thread.
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> clock.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
