/*
 * Drives the Home tab inside a freshly built MainActivity against a per-test server. Screen
 * launches are read with getNextStartedActivity, and tab switches through the checked id of the
 * main_tabs RadioGroup. Tiles are addressed by value: tapTile maps "101" to row 0 up to "111" at
 * row 10 of an eleven-row list. Signed-in tests call signedIn before openHome, so home is built
 * with a session and with WindowUtils' permissions granted. Signed-out tests skip it and expect
 * LoginActivity, or a permission request after a mid-test sign-in. The rest covers shortcuts,
 * headlines, likes, search and the community switch.
 */
package com.sylatix.zhilu.home.fragment;

import static com.sylatix.zhilu.AppTestSupport.row;
import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.comm.details.PingLunDeatilsActivity;
import com.sylatix.zhilu.home.chengzhangji.ChenZhangJiActivity;
import com.sylatix.zhilu.home.commmeiyu.CommMeiYuActivity;
import com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan.XianShangMeiShuGuanActivity;
import com.sylatix.zhilu.home.dasai.DaSaiActivity;
import com.sylatix.zhilu.home.meiyuxuetang.CommMeiYuXueTangActivity;
import com.sylatix.zhilu.home.qianyuexiaohuajia.QianYueXiaoHuaJiaActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.toutiaoguanzhu.TouTiaoGaunZhuActivity;
import com.sylatix.zhilu.home.toutiaoguanzhu.details.TouTiaoDetailsActivity;
import com.sylatix.zhilu.home.web.WebActivity;
import com.sylatix.zhilu.home.yunjuesai.XiaoHuaJiaActivity;
import com.sylatix.zhilu.home.yunjuesai.YunJueSaiActivity;
import com.sylatix.zhilu.home.zhoubian.ZhouBianActivity;
import com.sylatix.zhilu.me.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ZhiluServer;

/** The Home tab from MainActivity: banner, tiles, shortcuts, headlines, hot posts, community switch, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ZhiluServer server;
    /**
     * Set by openHome, which each test calls before any helper that reads this field.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Grants the permissions in WindowUtils.permissions to the application. Without them, tile
     * "107" asks for permissions instead of opening its page, as the signed-out test shows.
     */
    private void signedIn() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000010", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WindowUtils.permissions);
    }

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tapTile(String value) {
        RecyclerView tiles = main.findViewById(R.id.home_recycle_tuihuati);
        // The value picks the row by its offset from 101: for example "107" gives 107 - 101 = 6,
        // the seventh of eleven tiles.
        row(tiles, 11, Integer.parseInt(value) - 101).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Clicks a view (after idling, which re-arms ButterKnife's debounced clicks) and returns what it started. */
    private Intent tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        // The second idle lets work posted by the click run, so an activity started from a posted
        // step is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private int checkedTab() {
        return ((RadioGroup) main.findViewById(R.id.main_tabs)).getCheckedRadioButtonId();
    }

    @Test
    public void bannerAndEachTileValueOpenTheirScreens() throws Exception {
        signedIn();
        openHome();
        View banner = main.findViewById(R.id.home_banner);
        waitUntil("banner", () -> banner.findViewById(R.id.banner_itemview) != null);
        banner.findViewById(R.id.banner_itemview).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertOpens(WebActivity.class, web);
        assertTrue(web.getStringExtra("weburl").endsWith("/page/growth"));
        assertEquals("701", web.getStringExtra("id"));

        Intent hub = tapTile("101");
        assertOpens(CommMeiYuActivity.class, hub);
        assertEquals("101", hub.getStringExtra("value"));
        assertEquals("1", hub.getStringExtra("parentId"));
        assertOpens(CommMeiYuXueTangActivity.class, tapTile("102"));
        assertOpens(TouTiaoGaunZhuActivity.class, tapTile("103"));
        // Tile "104" starts no activity; instead it switches MainActivity to the community tab,
        // which the next line checks.
        assertNull(tapTile("104"));
        assertEquals(R.id.main_tab_comm, checkedTab());
        // Each row pairs a tile value with the screen it opens and the last path segment of its
        // "url" extra. Values "107" to "110" share ZhouBianActivity and differ only in that url.
        Object[][] pages = {{"105", YunJueSaiActivity.class, "cloudcontest"}, {"106", DaSaiActivity.class, "contest"},
                {"107", ZhouBianActivity.class, "meetup"}, {"108", ZhouBianActivity.class, "growth"},
                {"109", ZhouBianActivity.class, "signed"}, {"110", ZhouBianActivity.class, "onlineart"},
                {"111", XiaoHuaJiaActivity.class, "exam"}};
        for (Object[] p : pages) {
            Intent page = tapTile((String) p[0]);
            assertOpens((Class<? extends Activity>) p[1], page);
            assertTrue(page.getStringExtra("url").endsWith("/page/" + p[2]));
        }
        // Tile "107" is tapped again because the loop consumed its intent. The screen built from
        // it must show "见面会" as its title.
        ZhouBianActivity meetup = Robolectric.buildActivity(ZhouBianActivity.class, tapTile("107")).setup().get();
        assertEquals("见面会", ((TextView) meetup.findViewById(R.id.dasai_title)).getText().toString());
    }

    @Test
    public void loggedOutTilesThatCheckLoginOpenLoginAndMissingPermissionsAreAskedFor() throws Exception {
        openHome();
        // Each of these values needs a login first. "101" is checked afterwards to show that not
        // every tile does.
        for (String value : new String[]{"105", "107", "108", "109", "110", "111"}) {
            assertOpens(LoginActivity.class, tapTile(value));
        }
        assertOpens(LoginActivity.class, tap(R.id.home_xianshangyunjuesai));
        assertOpens(CommMeiYuActivity.class, tapTile("101"));

        // This sign-in skips signedIn, so no permissions are granted when tile "107" is tapped
        // next.
        AppTestSupport.signUpAndIn(main, server, "13900000011", "123456");
        // without the camera and microphone permissions the tile asks for them instead of opening its page
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tapTile("107").getAction());
    }

    @Test
    public void shortcutsOpenTheirScreensAsTheMatchingTilesDo() throws Exception {
        signedIn();
        openHome();
        // Waiting for the eleven tiles first means the home data has loaded before the shortcuts
        // are tapped.
        row(main.findViewById(R.id.home_recycle_tuihuati), 11, 0);
        Intent hub = tap(R.id.home_shequmeiyu);
        // The shortcut sends the same value, name and parentId extras that tile "101" sends.
        assertOpens(CommMeiYuActivity.class, hub);
        assertEquals("101", hub.getStringExtra("value"));
        assertEquals("社区美育", hub.getStringExtra("name"));
        assertEquals("1", hub.getStringExtra("parentId"));
        Intent school = tap(R.id.home_meiyuxuetang);
        assertOpens(CommMeiYuXueTangActivity.class, school);
        assertEquals("102", school.getStringExtra("value"));
        assertEquals("2", school.getStringExtra("parentId"));
        // Each shortcut opens the same screen and url segment as the tile with that screen, so
        // shortcuts and tiles must stay in step.
        Object[][] pages = {{R.id.home_xianshangyunjuesai, YunJueSaiActivity.class, "cloudcontest"},
                {R.id.home_dasai, DaSaiActivity.class, "contest"}, {R.id.home_zhoubian, ZhouBianActivity.class, "meetup"}};
        for (Object[] p : pages) {
            Intent page = tap((int) p[0]);
            assertOpens((Class<? extends Activity>) p[1], page);
            assertTrue(page.getStringExtra("url").endsWith("/page/" + p[2]));
        }
        assertOpens(ChenZhangJiActivity.class, tap(R.id.home_chengzhangji));
        assertOpens(QianYueXiaoHuaJiaActivity.class, tap(R.id.home_qianyuexiaohuajia));
        assertOpens(TouTiaoGaunZhuActivity.class, tap(R.id.home_toutiaoguanzhu));
        Intent gallery = tap(R.id.home_xianshangmeishuguan);
        assertOpens(XianShangMeiShuGuanActivity.class, gallery);
        XianShangMeiShuGuanActivity screen = Robolectric.buildActivity(XianShangMeiShuGuanActivity.class, gallery).setup().get();
        assertEquals("线上美术馆", ((TextView) screen.findViewById(R.id.xianshangmeishuguan_title)).getText().toString());
        row(screen.findViewById(R.id.xianshangmeishuguan_recycle), 4, 0);
    }

    @Test
    public void headlinesHotPostsLikesAndCommunitySwitch() throws Exception {
        signedIn();
        openHome();
        RecyclerView headlines = main.findViewById(R.id.home_recycle_guanzhu);
        // Two headline rows. The first opens its details with id "701", the same id the banner's
        // web page carries in the first test.
        View first = row(headlines, 2, 0);
        assertEquals("美育进校园活动启动", ((TextView) first.findViewById(R.id.home_toutiao_name)).getText().toString());
        first.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertOpens(TouTiaoDetailsActivity.class, details);
        assertEquals("701", details.getStringExtra("id"));

        RecyclerView posts = main.findViewById(R.id.home_recycle_retie);
        TextView likes = row(posts, 3, 0).findViewById(R.id.comm_tiezidianzan_tv);
        String before = likes.getText().toString();
        row(posts, 3, 0).findViewById(R.id.comm_tiezidianzan_lin).performClick();
        // The like count must rise by one from the value read before the click, then fall back to
        // it after a second click.
        waitUntil("liked", () -> dianZan(posts).equals(String.valueOf(Integer.parseInt(before) + 1)));
        row(posts, 3, 0).findViewById(R.id.comm_tiezidianzan_lin).performClick();
        waitUntil("unliked", () -> dianZan(posts).equals(before));
        row(posts, 3, 0).performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        assertOpens(PingLunDeatilsActivity.class, post);
        // Only a non-empty post id is checked, since the post id is not fixed by this test.
        assertTrue(post.getStringExtra("postId").length() > 0);

        // home_shequ and home_gengduoretie must both switch to the community tab. In between, the
        // home tab is tapped and also checked on the group, so the second switch starts from Home.
        tap(R.id.home_shequ);
        assertEquals(R.id.main_tab_comm, checkedTab());
        tap(R.id.main_tab_home);
        ((RadioGroup) main.findViewById(R.id.main_tabs)).check(R.id.main_tab_home);
        tap(R.id.home_gengduoretie);
        assertEquals(R.id.main_tab_comm, checkedTab());
    }

    private static String dianZan(RecyclerView posts) {
        // The holder at position 0 is looked up again on every call because rebinding may swap it.
        // Null, while no holder is laid out, gives "", so the wait keeps polling.
        RecyclerView.ViewHolder holder = posts.findViewHolderForAdapterPosition(0);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.comm_tiezidianzan_tv)).getText().toString();
    }

    @Test
    public void aPostWithoutPicturesShowsNoPicturesOfTheRowsEarlierPost() {
        openHome();
        RecyclerView posts = main.findViewById(R.id.home_recycle_retie);
        row(posts, 3, 0);
        // Two searches run in a row on one feed, so the single visible row is bound to the "楷书"
        // match first and then to the "公园" match.
        for (String word : new String[]{"楷书", "公园"}) {
            // The search screen is skipped and its answer is injected with result code 1002 and
            // the word as "result".
            shadowOf(main).receiveResult(tap(R.id.home_sousuo), 1002, new Intent().putExtra("result", word));
            waitUntil(word, () -> posts.getAdapter().getItemCount() == 1 && ((TextView) row(posts, 1, 0)
                    .findViewById(R.id.comm_tiezititle)).getText().toString().contains(word));
        }
        RecyclerView.Adapter<?> grid = ((RecyclerView) row(posts, 1, 0).findViewById(R.id.comm_toutiao_recy)).getAdapter();
        // After rebinding to the "公园" post, the picture grid must have no adapter or no items, so
        // no pictures remain from the earlier post.
        assertTrue(grid == null || grid.getItemCount() == 0);
    }

    @Test
    public void loggedOutLikeOpensLoginAndSearchShowsMatchesInFeed() {
        openHome();
        RecyclerView posts = main.findViewById(R.id.home_recycle_retie);
        // Liking while signed out must start LoginActivity instead of sending a like.
        row(posts, 3, 0).findViewById(R.id.comm_tiezidianzan_lin).performClick();
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());

        Intent search = tap(R.id.home_sousuo);
        assertOpens(SouSuoActivity.class, search);
        SouSuoActivity sousuo = Robolectric.buildActivity(SouSuoActivity.class, search).setup().get();
        ((TextView) sousuo.findViewById(R.id.sousuo_edit)).setText("水彩");
        // The looper is idled by hand here, because tap only clicks views of main and this view
        // belongs to the search screen.
        shadowOf(Looper.getMainLooper()).idle();
        sousuo.findViewById(R.id.sousuo_suosou).performClick();
        shadowOf(main).receiveResult(search, shadowOf(sousuo).getResultCode(), shadowOf(sousuo).getResultIntent());
        // The match replaces the three opening rows, leaving the feed with one row whose title is
        // checked next.
        waitUntil("matches", () -> posts.getAdapter().getItemCount() == 1);
        assertEquals("我的第一幅水彩", ((TextView) row(posts, 1, 0).findViewById(R.id.comm_tiezititle)).getText().toString());
    }
}
