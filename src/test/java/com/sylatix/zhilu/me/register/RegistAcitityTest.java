/*
 * Exercises sign-up from the login screen against a fresh stub server per test. It covers opening
 * the register screen, requesting a code, submitting it, the identity choice sent with sign-up,
 * and the checks made before any code is requested. The login screen built in setUp stays open for
 * each test, so a test can log in on it after signing up. Every register screen built is recorded
 * so tearDown can stop its code countdown before the server stops.
 */
package com.sylatix.zhilu.me.register;

import static com.sylatix.zhilu.AppTestSupport.field;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.me.login.LoginActivity;
import com.sylatix.zhilu.me.shenfen.ShenFenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class RegistAcitityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ZhiluServer server;
    private LoginActivity login;
    private final List<RegistAcitity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        login = Robolectric.buildActivity(LoginActivity.class, new Intent(context, LoginActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        for (RegistAcitity regist : opened) {
            // The countdown lives on the presenter's model, which is reached by reflection.
            AppTestSupport.stopCountdown(field(field(regist, "presenter"), "registModel"));
        }
        server.stop();
    }

    /**
     * Taps the register link on the shared login screen and builds whatever screen that tap
     * started.
     */
    private RegistAcitity openRegister() {
        click(login.findViewById(R.id.login_regist));
        RegistAcitity regist = Robolectric.buildActivity(RegistAcitity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        opened.add(regist);
        return regist;
    }

    private RegistAcitity register(String phone, String password) {
        RegistAcitity regist = openRegister();
        regist.rigistPhoneEd.setText(phone);
        click(regist.rigistcodeTv);
        // Each test uses a phone with no earlier code, so any code the server holds for it means
        // the request went through.
        AppTestSupport.waitUntil("verify code", () -> server.verifyCode(phone) != null);
        regist.rigistCodeEd.setText(server.verifyCode(phone));
        regist.rigistPasswordEd.setText(password);
        click(regist.rigistDengluBtn);
        // Sign-up is asynchronous, so returning only after the screen finishes lets callers read
        // the toast and the server store.
        AppTestSupport.waitUntil("sign-up closes the screen", regist::isFinishing);
        return regist;
    }

    /** the roleType the server stored for this phone */
    private String roleTypeOf(String phone) throws Exception {
        // Walks the stub server's private store by reflection and scans the values of its users
        // map for a matching phone, returning null when no user matches.
        Object store = field(server, "store");
        for (Object user : ((Map<?, ?>) field(store, "users")).values()) {
            if (phone.equals(field(user, "phone"))) {
                return (String) field(user, "roleType");
            }
        }
        return null;
    }

    @Test
    public void registersWithServerCodeThenLogsIn() {
        register("13922220001", "pw1");
        assertEquals("注册成功，请登录~", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_phoneEd)).setText("13922220001");
        ((EditText) login.findViewById(R.id.login_passwordEd)).setText("pw1");
        click(login.findViewById(R.id.login_dengluBtn));
        AppTestSupport.waitUntil("login", login::isFinishing);
        assertTrue(!SharedPreferenceUtil.getValue(context, "userId", "").isEmpty());
    }

    @Test
    public void chosenIdentityIsKeptAndSentWithSignUp() throws Exception {
        click(login.findViewById(R.id.login_shenfen));
        ShenFenActivity shenFen = Robolectric.buildActivity(ShenFenActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(shenFen.findViewById(R.id.shenfen_laoshi));
        // Ticks the remember option, which is why isshenfen reads true below.
        click(shenFen.findViewById(R.id.shenfen_jizhu));
        click(shenFen.findViewById(R.id.shenfen_quren));
        assertTrue(shenFen.isFinishing());
        // The chosen option is stored as "2", and the server later holds the same value as the
        // user's roleType.
        assertEquals("2", SharedPreferenceUtil.getValue(context, "shenfenxinxi", ""));
        assertTrue(SharedPreferenceUtil.getValue(context, "isshenfen", false));

        register("13922220002", "pw2");
        assertEquals("2", roleTypeOf("13922220002"));
    }

    @Test
    public void emptyPhoneShakesAndAsksNoCode() {
        RegistAcitity regist = openRegister();
        // With no phone entered, the tap only moves focus to the phone field: the label keeps its
        // text and no toast appears.
        click(regist.rigistcodeTv);
        assertTrue(regist.rigistPhoneEd.hasFocus());
        assertEquals("获取验证码", regist.rigistcodeTv.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void badPhoneIsRefused() {
        RegistAcitity regist = openRegister();
        // "12345" fails the format check before any request is made, so the server never holds a
        // code for it.
        regist.rigistPhoneEd.setText("12345");
        click(regist.rigistcodeTv);
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.verifyCode("12345"));
    }

    @Test
    public void secondCodeRequestWithinCountdownIsRefused() {
        RegistAcitity regist = openRegister();
        regist.rigistPhoneEd.setText("13922220003");
        click(regist.rigistcodeTv);
        // Waiting for the countdown label first makes sure the second tap falls inside the
        // countdown.
        AppTestSupport.waitUntil("countdown shows", () -> regist.rigistcodeTv.getText().toString().startsWith("重新发送"));
        AppTestSupport.waitUntil("the code", () -> server.verifyCode("13922220003") != null);
        String first = server.verifyCode("13922220003");
        click(regist.rigistcodeTv);
        assertEquals("请勿多次发送验证码", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the server's code unchanged.
        assertEquals(first, server.verifyCode("13922220003"));
    }
}
