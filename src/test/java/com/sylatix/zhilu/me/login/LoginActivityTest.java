/*
 * Drives the login screen and its forgot-password and reset-password screens against a fresh stub
 * server for each test. Most tests first sign a phone up through AppTestSupport, then blank the
 * stored userId so that only a new login can fill it again. Outcomes are read from shared
 * preferences, the latest toast, started intents and whether a screen is finishing.
 * Forgot-password screens are recorded so their code countdowns can be stopped before the server
 * goes down.
 */
package com.sylatix.zhilu.me.login;

import static com.sylatix.zhilu.AppTestSupport.click;
import static com.sylatix.zhilu.AppTestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.me.forgotpassword.ForgotPasswordActivity;
import com.sylatix.zhilu.me.resetpassword.ResetPasswordActivity;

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

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ZhiluServer server;
    /**
     * Every forgot-password screen a test builds is added here, and tearDown stops each one's
     * countdown.
     */
    private final List<ForgotPasswordActivity> forgotScreens = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        for (ForgotPasswordActivity forgot : forgotScreens) {
            // Reaches by reflection through the screen's presenter to its model and stops the
            // countdown there, before the server is stopped.
            AppTestSupport.stopCountdown(field(field(forgot, "forgotPasswordPresenter"), "forgotPasswordModel"));
        }
        server.stop();
    }

    /**
     * Builds the screen through its full start-up with an explicit intent and only fills the two
     * fields, leaving callers to decide what to click.
     */
    static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.login_phoneEd)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_passwordEd)).setText(password);
        return activity;
    }

    @Test
    public void logInStoresUserAndCloses() throws Exception {
        String userId = AppTestSupport.signUpAndIn(context, server, "13911110001", "secret1");
        // signUpAndIn leaves the user stored, so blanking userId makes the later check prove that
        // the login itself wrote it back.
        SharedPreferenceUtil.putValue(context, "userId", "");
        LoginActivity activity = login("13911110001", "secret1");
        // This image toggles the password field, and after one tap the field shows plain text, as
        // the assertion checks.
        click(activity.findViewById(R.id.login_xieyiIma));
        assertTrue(activity.loginPasswordEd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // Ticks the remember-password row. That is what makes the stored phone and password below,
        // and the prefilled second screen, hold.
        click(activity.findViewById(R.id.login_jizhumima_lin));
        click(activity.findViewById(R.id.login_dengluBtn));

        // Login is asynchronous, so the test waits for the screen to finish before reading what it
        // stored.
        AppTestSupport.waitUntil("login closes", activity::isFinishing);
        assertEquals(userId, SharedPreferenceUtil.getValue(context, "userId", ""));
        assertEquals("用户0001", SharedPreferenceUtil.getValue(context, "nickname", ""));
        assertTrue(SharedPreferenceUtil.getValue(context, "avatar", "").endsWith("/files/avatar.png"));
        assertEquals("13911110001", SharedPreferenceUtil.getValue(context, "isphone", ""));
        assertEquals("secret1", SharedPreferenceUtil.getValue(context, "ispassword", ""));
        assertEquals("登录成功~", ShadowToast.getTextOfLatestToast());

        // the next login screen opens with the remembered phone and password, 记住密码 ticked
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13911110001", again.loginPhoneEd.getText().toString());
        assertEquals("secret1", again.loginPasswordEd.getText().toString());
        // The tick image is checked by the drawable resource it was created from.
        assertEquals(R.drawable.jizhumima_xianshi, shadowOf(again.loginJizhumima.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        AppTestSupport.signUpAndIn(context, server, "13911110002", "secret2");
        SharedPreferenceUtil.putValue(context, "userId", "");
        LoginActivity activity = login("13911110002", "wrong");
        click(activity.findViewById(R.id.login_dengluBtn));

        // Polls until the toast carries the server's refusal text; after that, userId stays blank
        // and the screen stays open.
        AppTestSupport.waitUntil("server message", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreferenceUtil.getValue(context, "userId", ""));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyPasswordShakesAndSendsNothing() {
        LoginActivity activity = login("13911110003", "");
        // Focus is checked to be elsewhere first, so the focus seen after the tap can only come
        // from the tap.
        assertTrue(!activity.loginPasswordEd.hasFocus());
        click(activity.findViewById(R.id.login_dengluBtn));

        // With an empty password the tap only moves focus to the password field: no toast is shown
        // and no user is stored.
        assertTrue(activity.loginPasswordEd.hasFocus());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("", SharedPreferenceUtil.getValue(context, "userId", ""));
    }

    @Test
    public void forgotThenResetThenLogInWithNewPassword() throws Exception {
        AppTestSupport.signUpAndIn(context, server, "13911110004", "old");
        SharedPreferenceUtil.putValue(context, "userId", "");
        LoginActivity loginActivity = login("", "");
        click(loginActivity.findViewById(R.id.login_forgot));
        Intent next = shadowOf(loginActivity).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        forgotScreens.add(forgot);
        ((EditText) forgot.findViewById(R.id.forgot_phoneEd)).setText("13911110004");
        // The code from sign-up is kept so the wait can tell when the forgot screen has made the
        // server issue a new one.
        String signUpCode = server.verifyCode("13911110004");
        click(forgot.findViewById(R.id.forgotcodeTv));
        AppTestSupport.waitUntil("code sent", () -> !signUpCode.equals(server.verifyCode("13911110004")));
        ((EditText) forgot.findViewById(R.id.forgot_codeEd)).setText(server.verifyCode("13911110004"));
        click(forgot.findViewById(R.id.forgot_dengluBtn));

        next = shadowOf(forgot).getNextStartedActivity();
        // The forgot screen passes the phone on to the reset screen as the "phone" extra.
        assertEquals("13911110004", next.getStringExtra("phone"));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.reset_phoneEd)).setText("new1");
        ((EditText) reset.findViewById(R.id.reset_codeEd)).setText("new1");
        // Both reset fields get the same value, and the later login with "new1" shows that it
        // became the password.
        click(reset.findViewById(R.id.reset_dengluBtn));
        // A successful reset finishes both the reset screen and the forgot screen beneath it.
        AppTestSupport.waitUntil("reset screens close", () -> reset.isFinishing() && forgot.isFinishing());
        assertEquals("密码修改成功，请登录~", ShadowToast.getTextOfLatestToast());

        LoginActivity again = login("13911110004", "new1");
        click(again.findViewById(R.id.login_dengluBtn));
        AppTestSupport.waitUntil("login with the new password", again::isFinishing);
        assertTrue(!SharedPreferenceUtil.getValue(context, "userId", "").isEmpty());
    }

    @Test
    public void resetGoesOnOnlyWithTheSentCode() throws Exception {
        AppTestSupport.signUpAndIn(context, server, "13911110005", "old");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgotScreens.add(forgot);
        ((EditText) forgot.findViewById(R.id.forgot_phoneEd)).setText("13911110005");
        click(forgot.findViewById(R.id.forgot_dengluBtn));
        // Without a code, tapping next starts no screen.
        assertEquals(null, shadowOf(forgot).getNextStartedActivity());

        String signUpCode = server.verifyCode("13911110005");
        click(forgot.findViewById(R.id.forgotcodeTv));
        AppTestSupport.waitUntil("code sent", () -> !signUpCode.equals(server.verifyCode("13911110005")));
        ((EditText) forgot.findViewById(R.id.forgot_codeEd)).setText("0" + server.verifyCode("13911110005"));
        click(forgot.findViewById(R.id.forgot_dengluBtn));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, shadowOf(forgot).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.reset_phoneEd)).setText("new1");
        ((EditText) reset.findViewById(R.id.reset_codeEd)).setText("new1");
        click(reset.findViewById(R.id.reset_dengluBtn));
        AppTestSupport.waitUntil("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The reset screen stays open after the refusal.
        assertTrue(!reset.isFinishing());
    }
}
