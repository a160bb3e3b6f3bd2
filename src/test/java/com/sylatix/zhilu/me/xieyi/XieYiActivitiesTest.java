/*
 * Covers the account and policy screens, each built directly with an explicit intent. One test
 * cancels a signed-in account through the confirm dialog and then tries to log in with it again.
 * The others check that the privacy and feedback screens load pages from the stub server and that
 * each screen closes from its close icon. A fresh server is started before every test and stopped
 * after it.
 */
package com.sylatix.zhilu.me.xieyi;

import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.me.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class XieYiActivitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds any activity class through its full start-up with an explicit intent.
     */
    private <T extends android.app.Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(context, cls)).setup().get();
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() throws Exception {
        AppTestSupport.signUpAndIn(context, server, "13944440001", "pw");
        ZhuxiaoActivity zhuxiao = open(ZhuxiaoActivity.class);
        click(zhuxiao.zhuxiaoBtn);
        // The cancel button shows a confirm dialog, and its positive button carries out the
        // cancellation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.waitUntil("account removed", zhuxiao::isFinishing);
        assertEquals("", SharedPreferenceUtil.getValue(context, "userId", ""));
        // After cancelling, the stored user is cleared and the main screen is started.
        assertEquals(MainActivity.class.getName(), shadowOf(zhuxiao).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phoneEd)).setText("13944440001");
        ((EditText) login.findViewById(R.id.login_passwordEd)).setText("pw");
        click(login.findViewById(R.id.login_dengluBtn));
        // The server no longer knows the phone, so login is refused with this toast and no user is
        // stored.
        AppTestSupport.waitUntil("refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreferenceUtil.getValue(context, "userId", ""));
    }

    @Test
    public void privacyAndFeedbackLoadTheirPagesAndClose() {
        YinSiActivity yinSi = open(YinSiActivity.class);
        // Page addresses are built from the stub server's base URL.
        assertEquals(server.getBaseUrl() + "/app/page/privacy", shadowOf(yinSi.yinsiWebview).getLastLoadedUrl());
        click(yinSi.yinsiCloeIma);
        assertTrue(yinSi.isFinishing());

        FanKuiActivity fanKui = open(FanKuiActivity.class);
        assertEquals(server.getBaseUrl() + "/app/page/feedback", shadowOf(fanKui.fankuiWebview).getLastLoadedUrl());
        click(fanKui.fankuiCloeIma);
        assertTrue(fanKui.isFinishing());
    }

    @Test
    public void agreementClosesFromItsIcon() {
        XieYiActivity xieYi = open(XieYiActivity.class);
        click(xieYi.xieyiCloeIma);
        assertTrue(xieYi.isFinishing());
    }
}
