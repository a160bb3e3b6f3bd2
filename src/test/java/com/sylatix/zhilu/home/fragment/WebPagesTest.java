/*
 * Robolectric tests that open each home shortcut's web-page screen from MainActivity, check the
 * URL its WebView loaded, and drive back navigation twice. A stub server is started before each
 * test and stopped after it, and the loaded URL is expected to start with HttpUtils.getServer().
 * Each shortcut is clicked and MainActivity's started intent is read. That intent is built into
 * its activity through classOf, the title is checked where one is given, and the screen is handed
 * to loadsPageAndGoesBackThenCloses.
 */
package com.sylatix.zhilu.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import stubserver.ZhiluServer;

/** The web-page screens: each loads its page; back goes back in the page, then closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * One server per test: started in setUp and stopped in tearDown, so nothing it holds carries
     * into the next test.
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

    /**
     * Sends both halves of a key press, so a screen that reacts to back on key-up still sees it;
     * idling the main looper then runs anything the handler posted before the caller asserts.
     */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the page; with a page to go back to, then with none, goes back (by key or the title bar's back icon). */
    private static void loadsPageAndGoesBackThenCloses(Activity screen, int webId, String page, int backIcon) {
        WebView web = screen.findViewById(webId);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // The URL must both start with the configured server base and end with /page/<page>, for
        // example base + "/page/contest" for the first shortcut; the URL is the assertion message
        // so a failure shows what was loaded.
        assertTrue(url, url.startsWith(HttpUtils.getServer()) && url.endsWith("/page/" + page));
        // First pass: the WebView reports history, so back should call goBack and leave the screen
        // open.
        shadow.setCanGoBack(true);
        // Pass 1 expects one goBack and a screen still open; pass 2 expects the count still at 1
        // and isFinishing true, because with no history back closes the screen instead of going
        // back in the page.
        for (int i = 1; i <= 2; i++) {
            // A backIcon of 0 means no title-bar icon is tested, so the hardware back key is used.
            if (backIcon == 0) {
                pressBack(screen);
            } else {
                screen.findViewById(backIcon).performClick();
            }
            assertEquals(1, shadow.getGoBackInvocations());
            assertEquals(i == 2, screen.isFinishing());
            // Cleared after each pass so the next press finds no history; after pass 2 it has no
            // further effect.
            shadow.setCanGoBack(false);
        }
    }

    @Test
    public void shortcutPagesLoadAndGoBackThenClose() {
        // setup() drives create, start and resume, which starts the home screen's loads from the
        // stub server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the tile list holds 11 items, advancing the paused main looper 50 ms each
        // poll so posted and delayed work runs; the shortcut buttons are clicked only after that.
        AppTestSupport.waitUntil("tiles", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.home_recycle_tuihuati))
                    .getAdapter().getItemCount() == 11;
        });
        // Each row: shortcut button id, WebView id, expected page name, back icon id (0 for the
        // back key), title view id (0 to skip), expected title. The first two rows share
        // dasai_webview and dasai_title, so one screen layout serves both with different pages and
        // titles.
        Object[][] pages = {
                {R.id.home_dasai, R.id.dasai_webview, "contest", R.id.dasai_cloeIma, R.id.dasai_title, "绘画大赛"},
                {R.id.home_zhoubian, R.id.dasai_webview, "meetup", 0, R.id.dasai_title, "见面会"},
                {R.id.home_chengzhangji, R.id.chengzhangji_webview, "growth", 0, 0, null},
                {R.id.home_qianyuexiaohuajia, R.id.qianyue_webview, "signed", 0, 0, null},
        };
        for (Object[] p : pages) {
            main.findViewById((int) p[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            // Only the rows with a title view id check the title text.
            if ((int) p[4] != 0) {
                assertEquals(p[5], ((TextView) screen.findViewById((int) p[4])).getText().toString());
            }
            loadsPageAndGoesBackThenCloses(screen, (int) p[1], (String) p[2], (int) p[3]);
        }
    }

    /**
     * Resolves the intent's component name to a class for Robolectric.buildActivity; the cast is
     * unchecked, and a class that cannot be found fails the test as an AssertionError rather than
     * a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
