/*
 * Robolectric tests of the art-school hub activity, opened with value "102", and the screens
 * reached from it: its banner, item list, topic tiles, buttons, condition tab and search. A stub
 * server is started before each test and stopped after it. Each step taps a view, takes the intent
 * the activity started, and builds the target screen from it with the shared open helper from
 * CommMeiYuTest. It then reads that screen's title or list rows. Several screen classes are opened
 * from more than one place, and the tests check that their titles and list sizes follow how they
 * were opened.
 */
package com.sylatix.zhilu.home.meiyuxuetang;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.open;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.opensEachWithBannerAndList;
import static com.sylatix.zhilu.AppTestSupport.row;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.rowTitle;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.searchFor;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.tap;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.tapBanner;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.meiyuxuetang.shijiemeiyuan.ShiJieSylaTixActivity;
import com.sylatix.zhilu.home.meiyuxuetang.toutiao.TouTiaoActivity;
import com.sylatix.zhilu.home.meiyuxuetang.xuetanggengduo.XueTangGengDuoActivity;
import com.sylatix.zhilu.home.meiyuxuetang.xuetangjiangshi.XueTangJiangShiActivity;
import com.sylatix.zhilu.home.meiyuxuetang.xuetangliebiao.XueTangLieBiaoActivity;
import com.sylatix.zhilu.home.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ZhiluServer;

/** The art-school hub (Home tile "102"), its sub-screens, condition lists and search. */
@RunWith(RobolectricTestRunner.class)
public class CommMeiYuXueTangTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to a fresh stub server.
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
     * Opens the hub with the extras the home tile would pass: value "102", the display name and
     * parentId "2"; the name extra is what the first test expects in the hub's title view.
     */
    private CommMeiYuXueTangActivity hub() {
        return open(CommMeiYuXueTangActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommMeiYuXueTangActivity.class)
                .putExtra("value", "102").putExtra("name", "美育学堂").putExtra("parentId", "2"));
    }

    /**
     * Reads a TextView's text as a String; an id that is missing or not a TextView fails the test
     * with an exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hubShowsTitleBannerItemsAndTopicTiles() {
        CommMeiYuXueTangActivity hub = hub();
        assertEquals("美育学堂", text(hub, R.id.meiyuxuetang_name));
        // tapBanner returns the intent started by tapping the hub banner; only its target class is
        // checked here.
        assertEquals(WebActivity.class.getName(), tapBanner(hub, R.id.meiyuxuetang_banner).getComponent().getClassName());

        // Tapping the first of the hub's items starts the details screen, whose title arrives from
        // the server later, so it is polled rather than read once.
        row(hub.findViewById(R.id.meiyuxuetang_recycle), 14, 0).performClick();
        SylaTixDetailsActivity details = open(SylaTixDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        waitUntil("details", () -> "世界美育：卢浮宫之旅".equals(text(details, R.id.meiyudetail_title)));

        // The same tile list is tapped twice below; each getNextStartedActivity call removes the
        // intent it returns, so the second tap's screen is not mixed up with the first's.
        RecyclerView tiles = hub.findViewById(R.id.meiyuxuetang_recycle_tuihuati);
        row(tiles, 2, 0).performClick();
        TouTiaoActivity headlines = open(TouTiaoActivity.class, shadowOf(hub).getNextStartedActivity());
        // The headlines screen opened from this tile is titled "学堂头条", while the same class opened
        // from the hub button in conditionTabOpensTitledListOfOnlyThatCondition shows "头条", so its
        // title depends on how it was opened.
        assertEquals("学堂头条", text(headlines, R.id.toutiao_title));
        // The second of the headlines screen's tiles opens the list screen, which must be titled
        // "进阶" and show the expected first row.
        row(headlines.findViewById(R.id.toutiao_recycle_tuihuati), 2, 1).performClick();
        XueTangLieBiaoActivity list = open(XueTangLieBiaoActivity.class, shadowOf(headlines).getNextStartedActivity());
        assertEquals("进阶", text(list, R.id.xuetanglist_title));
        assertEquals("艺术史小课堂", rowTitle(list.findViewById(R.id.xuetanglist_recycle), 1, 0));

        row(tiles, 2, 1).performClick();
        XueTangJiangShiActivity teachers = open(XueTangJiangShiActivity.class, shadowOf(hub).getNextStartedActivity());
        assertEquals("学堂讲师", text(teachers, R.id.xuetang_name));
        // Only checks that the teachers' list yields a row; the returned view is not used.
        row(teachers.findViewById(R.id.xuetangjiangshi_recycle), 2, 0);
    }

    @Test
    public void eachButtonOpensItsScreenWithBannerAndList() {
        CommMeiYuXueTangActivity hub = hub();
        // Each row: hub button id, expected activity class, banner id, list id, expected item
        // count. Three buttons open TouTiaoActivity with counts 4, 2 and 1, so that screen's list
        // depends on which button opened it.
        Object[][] screens = {
                {R.id.meiyuxuetangtoutiao, TouTiaoActivity.class, R.id.toutiao_banner, R.id.toutiao_recycle, 4},
                {R.id.meiyuxuetang_meiyuyouzhike, ShiJieSylaTixActivity.class, R.id.shijiemeiyuan_banner, R.id.shijiemeiyuan_recycle, 5},
                {R.id.meiyuxuetang_dashituku, TouTiaoActivity.class, R.id.toutiao_banner, R.id.toutiao_recycle, 2},
                {R.id.meiyuxuetang_yishuzhan, TouTiaoActivity.class, R.id.toutiao_banner, R.id.toutiao_recycle, 1},
                {R.id.meiyuxuetang_meiyujiangshi, XueTangJiangShiActivity.class, R.id.xuetangjiangshi_banner, R.id.xuetangjiangshi_recycle, 2},
        };
        // Runs the shared check from CommMeiYuTest over every row above.
        opensEachWithBannerAndList(hub, screens);
        // tap returns the intent started by clicking the view; the teachers' screen is opened
        // again here to check its two extra lists.
        XueTangJiangShiActivity teachers = open(XueTangJiangShiActivity.class, tap(hub, R.id.meiyuxuetang_meiyujiangshi));
        assertEquals("最美讲师：陈老师", ((TextView) row(teachers.findViewById(R.id.xuetangjiangshi_recycle_zuimei), 1, 0)
                .findViewById(R.id.zuimei_name)).getText().toString());
        row(teachers.findViewById(R.id.xuetangjiangshi_recycle_zuiyou), 1, 0);
        // The more button opens a list expected to reach 14 rows.
        XueTangGengDuoActivity more = open(XueTangGengDuoActivity.class, tap(hub, R.id.meiyuxuetang_gengduo));
        row(more.findViewById(R.id.xuetanggengduo_recycle), 14, 0);
    }

    @Test
    public void conditionTabOpensTitledListOfOnlyThatCondition() {
        TouTiaoActivity headlines = open(TouTiaoActivity.class, tap(hub(), R.id.meiyuxuetangtoutiao));
        assertEquals("头条", text(headlines, R.id.toutiao_title));
        // Tapping the condition tab both starts the list screen and swaps its icon, so the icon is
        // checked by the resource its drawable was created from before the list is opened.
        Intent tab = tap(headlines, R.id.toutiao_guohua_Lin);
        ImageView guohua = headlines.findViewById(R.id.toutiao_guohua_ima);
        assertEquals(R.drawable.meiyuyouzhike_guohua_show, shadowOf(guohua.getDrawable()).getCreatedFromResId());

        // The list opened from the tab carries the condition as its title, and its first row is
        // one of that condition's items.
        XueTangLieBiaoActivity list = open(XueTangLieBiaoActivity.class, tab);
        assertEquals("国画", text(list, R.id.xuetanglist_title));
        RecyclerView rows = list.findViewById(R.id.xuetanglist_recycle);
        assertEquals("头条：国画名家进校园", rowTitle(rows, 1, 0));
    }

    @Test
    public void searchShowsMatches() {
        ShiJieSylaTixActivity world = open(ShiJieSylaTixActivity.class, tap(hub(), R.id.meiyuxuetang_meiyuyouzhike));
        // searchFor starts from the 5-row list, enters "非洲" in the search view and returns the
        // list holding the matches.
        RecyclerView rows = searchFor(world, R.id.shijiemeiyuan_recycle, 5, R.id.shijiemeiyuan_suosuo, "非洲");
        assertEquals("非洲木雕艺术", rowTitle(rows, 1, 0));
        // Tapping the match opens its details; the title is polled because it is loaded after the
        // screen opens.
        row(rows, 1, 0).performClick();
        SylaTixDetailsActivity details = open(SylaTixDetailsActivity.class, shadowOf(world).getNextStartedActivity());
        waitUntil("details", () -> "非洲木雕艺术".equals(text(details, R.id.meiyudetail_title)));
    }
}
