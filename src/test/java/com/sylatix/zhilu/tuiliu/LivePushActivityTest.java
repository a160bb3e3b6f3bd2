package com.sylatix.zhilu.tuiliu;

import static com.sylatix.zhilu.home.yunjuesai.YunJueSaiActivityTest.click;
import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alivc.live.pusher.AlivcLivePusher;
import com.sylatix.zhilu.base.utils.TimeDayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LivePushActivityTest {

    @Test
    public void afterTheEndTimeNothingIsPushedAndTheResultSaysSo() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LivePushActivity.class)
                .putExtra("url", "rtmp://localhost:1935/live/1_u").putExtra("contestId", "1")
                .putExtra("endTime", TimeDayUtil.getTimer(TimeDayUtil.getCurrTime() - 60_000));
        LivePushActivity live = Robolectric.buildActivity(LivePushActivity.class, open).setup().get();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("不在有效创作时间", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        assertFalse(((AlivcLivePusher) field(live, "mAlivcLivePusher")).isPushing());
        assertTrue(live.isFinishing());
        assertEquals("0", shadowOf(live).getResultIntent().getStringExtra("pushType"));
        assertEquals("1", shadowOf(live).getResultIntent().getStringExtra("contestId"));
    }
}
