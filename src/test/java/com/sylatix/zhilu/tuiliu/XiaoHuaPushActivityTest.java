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
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class XiaoHuaPushActivityTest {

    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theButtonStopsThePushSkipsToTheNextQuestionAndFinishesOnTheLast() throws Exception {
        String userId = AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000112", "abc123");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), XiaoHuaPushActivity.class)
                .putExtra("cid", "1").putExtra("uid", userId).putExtra("phone", "13900000112").putExtra("type", "1");
        XiaoHuaPushActivity exam = Robolectric.buildActivity(XiaoHuaPushActivity.class, open).setup().get();
        AppTestSupport.waitUntil("the first push address", () -> field(exam, "mPushUrl") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        AlivcLivePusher pusher = field(exam, "mAlivcLivePusher");
        assertTrue(pusher.isPushing());

        Button next = exam.findViewById(R.id.xiaohuapluh_btn);
        next.performClick();
        assertFalse(pusher.isPushing());
        assertEquals("考试内容(2/3)", ((TextView) exam.findViewById(R.id.kaoshi_num)).getText().toString());
        next.performClick();
        assertEquals("完成", next.getText().toString());
        next.performClick();
        assertTrue(exam.isFinishing());
        assertEquals(3, shadowOf(exam).getResultIntent().getStringArrayListExtra("testId").size());
    }
}
