/*
 * Tests the profile screen against a stub server, with a user signed up and in before each test.
 * The profile loads asynchronously, so openProfile waits for the phone text before anything is
 * checked. Edits go through dialogs picked by position, and saving is checked through shared
 * preferences and by reopening the screen. The avatar test feeds a real JPEG through the image
 * picker result and then fetches the uploaded file back.
 */
package com.sylatix.zhilu.me.ziliao;

import static com.sylatix.zhilu.AppTestSupport.field;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.base.utils.imageselector.ImageSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class MyZiLiaoActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ZhiluServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signUpAndIn(context, server, "13933330001", "pw");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** taps an item of the dialog the screen just showed */
    private static void chooseItem(int position) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position is also used as the item id. Idling the main looper runs whatever the click
        // posted before the caller asserts.
        dialog.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MyZiLiaoActivity openProfile() {
        MyZiLiaoActivity activity = Robolectric.buildActivity(MyZiLiaoActivity.class, new Intent(context, MyZiLiaoActivity.class)).setup().get();
        // A non-empty phone field marks the end of the profile load.
        AppTestSupport.waitUntil("profile loads", () -> activity.myziliaoPhone.getText().length() > 0);
        return activity;
    }

    @Test
    public void loadsThenSavesNicknameAndSex() {
        MyZiLiaoActivity activity = openProfile();
        assertEquals("用户0001", activity.myziliaoName.getText().toString());
        // The phone is shown with its middle four digits masked.
        assertEquals("139****0001", activity.myziliaoPhone.getText().toString());
        assertEquals("男", activity.myziliaoXingbie.getText().toString());

        activity.myziliaoName.setText("小画家二号");
        click(activity.myziliaoXingbieLin);
        // Item 1 of the sex dialog is "女".
        chooseItem(1);
        assertEquals("女", activity.myziliaoXingbie.getText().toString());
        click(activity.myziliaoBaocun);
        AppTestSupport.waitUntil("saved and closed", activity::isFinishing);
        assertEquals("小画家二号", SharedPreferenceUtil.getValue(context, "nickname", ""));

        // Reopening the screen loads the profile again, so the name and sex shown come back from
        // the server rather than from the closed screen.
        MyZiLiaoActivity again = openProfile();
        assertEquals("小画家二号", again.myziliaoName.getText().toString());
        assertEquals("女", again.myziliaoXingbie.getText().toString());
    }

    @Test
    public void avatarFromAlbumIsUploaded() throws Exception {
        File jpeg = new File(context.getCacheDir(), "pick.jpg");
        // Writes a real 16×16 JPEG with the JVM's ImageIO so the compression step has a decodable
        // file.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Grants the permissions in WindowUtils.permissions in advance, so choosing the album can
        // open the picker straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WindowUtils.permissions);
        MyZiLiaoActivity activity = openProfile();

        click(activity.myziliaoTouxiangLin);
        // Item 1 of the avatar dialog opens the album picker that is checked below.
        chooseItem(1);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(jpeg.getAbsolutePath());
        // Answers the picker the way it would answer itself: RESULT_OK with the chosen path in the
        // "select_result" list.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The screen's url field moves off "" once compression has finished.
        AppTestSupport.waitUntil("picture compressed", () -> !"".equals(field(activity, "url")));

        click(activity.myziliaoBaocun);
        AppTestSupport.waitUntil("avatar uploaded and closed", activity::isFinishing);
        String avatar = SharedPreferenceUtil.getValue(context, "avatar", "");
        assertTrue(avatar, avatar.startsWith(server.getBaseUrl() + "/files/") && avatar.endsWith(".jpg"));
        // Fetching the stored address proves the server actually serves the uploaded file.
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void logOutClearsUserAndReturnsToMain() {
        MyZiLiaoActivity activity = openProfile();
        // Logging out is synchronous, so the checks follow with no wait.
        click(activity.tuichuloginBtn);

        assertEquals("", SharedPreferenceUtil.getValue(context, "userId", ""));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
