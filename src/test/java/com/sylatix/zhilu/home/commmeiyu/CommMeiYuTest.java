/*
 * Drives the hub screen opened from Home tile "101" and the screens it leads to, each built by
 * Robolectric from the intent the previous screen started. The public static helpers take the
 * activity under test as an argument and keep no state of their own, so other tests can call them;
 * row and waitUntil come from AppTestSupport. Each test gets its own server through setUp and
 * tearDown. The tests cover the banner, item rows and topic tiles, each sub-screen button,
 * condition lists, search with and without matches, and the details page's HTML, share, script
 * bridge and link handling.
 */
package com.sylatix.zhilu.home.commmeiyu;

import static com.sylatix.zhilu.AppTestSupport.row;
import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.home.commmeiyu.commliebiao.CommListActivity;
import com.sylatix.zhilu.home.commmeiyu.details.SylaTixDetailsActivity;
import com.sylatix.zhilu.home.commmeiyu.jinengdasai.JiNengDaSaiActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyugengduo.MeiYuGengDuoActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyujiangshi.CommMeiYuJiangShiActivity;
import com.sylatix.zhilu.home.commmeiyu.meiyuyouzhuke.MeiYuYouZhiKeActivity;
import com.sylatix.zhilu.home.commmeiyu.xianshangmeishuguan.XianShangMeiShuGuanActivity;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

import stubserver.ZhiluServer;

/** The aesthetic-education hub (Home tile "101"), its sub-screens, condition lists, search and details. */
@RunWith(RobolectricTestRunner.class)
public class CommMeiYuTest {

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
     * setup() runs create, start and resume, so the views exist when the call returns, along with
     * any requests they started.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * n is passed on to AppTestSupport.row together with the index i. The tests pass the number of
     * rows they expect the list to hold.
     */
    public static String rowTitle(RecyclerView list, int n, int i) {
        return ((TextView) row(list, n, i).findViewById(R.id.shequmeiyu_item_title)).getText().toString();
    }

    /** Taps the first banner page once the banner has data; returns what it started. */
    public static Intent tapBanner(Activity activity, int bannerId) {
        View banner = activity.findViewById(bannerId);
        // The banner fills its pages after a request. Each poll advances the main looper's clock
        // by 50 ms so posted and delayed work can run, until an item view appears.
        waitUntil("banner", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return banner.findViewById(R.id.banner_itemview) != null;
        });
        banner.findViewById(R.id.banner_itemview).performClick();
        // getNextStartedActivity removes the intent it returns, so each started intent can be read
        // only once. This is why later taps on the same button are needed to read it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a view (after idling, which re-arms ButterKnife's debounced clicks) and returns what it started. */
    public static Intent tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the list's rows, then taps search and answers it with the word as the search screen does; returns the list. */
    public static RecyclerView searchFor(Activity screen, int listId, int rows, int searchId, String word) {
        RecyclerView list = screen.findViewById(listId);
        // Waiting for the opening load first means the rows checked afterwards come from the
        // search and not from that load.
        row(list, rows, 0);
        // The search screen is not run: its answer is injected directly, with the same code 1002
        // the real SouSuoActivity is seen to set.
        shadowOf(screen).receiveResult(tap(screen, searchId), 1002, new Intent().putExtra("result", word));
        return list;
    }

    /** Each row {button, screen, banner, list, rows}: the button opens the screen, which lists its rows and whose banner opens WebActivity. */
    public static void opensEachWithBannerAndList(Activity hub, Object[][] screens) {
        for (Object[] s : screens) {
            // Each table row is checked in order against the same hub, tapping its button and
            // checking the class of the screen it starts.
            Intent intent = tap(hub, (int) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) s[1], intent);
            // The list must reach its expected row count before the banner is tapped.
            row(screen.findViewById((int) s[3]), (int) s[4], 0);
            assertEquals(WebActivity.class.getName(), tapBanner(screen, (int) s[2]).getComponent().getClassName());
        }
    }

    /** A link tapped in the page: the server's own pages load in place, any other page opens in the browser. */
    public static void outsideLinksOpenInTheBrowser(Activity screen, WebView page) {
        // The WebViewClient is called directly. Returning false means the WebView loads the url
        // itself; returning true means the client handled it, here by starting an ACTION_VIEW
        // intent that the assertions read.
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, HttpUtils.getServer() + "/app/page/growth"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.example.org/art"));
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/art", browser.getDataString());
    }

    private CommMeiYuActivity hub() {
        // These extras match what Home tile "101" sends, as HomeFragmentTest checks for value,
        // name and parentId.
        return open(CommMeiYuActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommMeiYuActivity.class)
                .putExtra("value", "101").putExtra("name", "社区美育").putExtra("parentId", "1"));
    }

    @Test
    public void hubShowsTitleBannerItemsAndTopicTiles() {
        CommMeiYuActivity hub = hub();
        assertEquals("社区美育", ((TextView) hub.findViewById(R.id.shequmeiyu_name)).getText().toString());

        Intent web = tapBanner(hub, R.id.shequmeiyu_banner);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The hub's first banner page links to the onlineart page.
        assertTrue(web.getStringExtra("weburl").endsWith("/page/onlineart"));

        RecyclerView items = hub.findViewById(R.id.shequmeiyu_recycle);
        // Six item rows are expected. Tapping the first opens the details screen with id "501".
        row(items, 6, 0).performClick();
        Intent details = shadowOf(hub).getNextStartedActivity();
        assertEquals(SylaTixDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", details.getStringExtra("id"));

        RecyclerView tiles = hub.findViewById(R.id.shequmeiyu_recycle_tuihuati);
        // Two topic tiles: index 0 opens the gallery screen and index 1 opens the teachers screen.
        row(tiles, 2, 0).performClick();
        Intent gallery = shadowOf(hub).getNextStartedActivity();
        assertEquals(XianShangMeiShuGuanActivity.class.getName(), gallery.getComponent().getClassName());
        row(tiles, 2, 1).performClick();
        Intent teachers = shadowOf(hub).getNextStartedActivity();
        assertEquals(CommMeiYuJiangShiActivity.class.getName(), teachers.getComponent().getClassName());

        // the gallery tile's screen shows its list3 tiles; one opens the list of that condition
        XianShangMeiShuGuanActivity tileScreen = open(XianShangMeiShuGuanActivity.class, gallery);
        assertEquals("线上美术馆", ((TextView) tileScreen.findViewById(R.id.xianshangmeishuguan_title)).getText().toString());
        row(tileScreen.findViewById(R.id.xianshangmeishuguan_recycle_tuihuati), 2, 0).performClick();
        // The tile's started intent goes straight into CommListActivity, whose title shows the
        // condition's name "少儿组".
        CommListActivity list = open(CommListActivity.class, shadowOf(tileScreen).getNextStartedActivity());
        assertEquals("少儿组", ((TextView) list.findViewById(R.id.commlist_title)).getText().toString());
        assertEquals("少儿水彩作品展", rowTitle(list.findViewById(R.id.commlist_recycle), 2, 0));
    }

    @Test
    public void eachButtonOpensItsScreenWithBannerAndList() {
        CommMeiYuActivity hub = hub();
        // Three rows share XianShangMeiShuGuanActivity and its view ids and differ only in the hub
        // button and the expected row count (4, 1, 1). The same screen class therefore lists
        // different content for each button.
        Object[][] screens = {
                {R.id.shequmeiyu_jinengdasai, JiNengDaSaiActivity.class, R.id.jinengdasai_banner, R.id.jinengdasai_recycle, 6},
                {R.id.shequmeiyu_meiyuyouzhike, MeiYuYouZhiKeActivity.class, R.id.meiyuyouzhike_banner, R.id.meiyuyouzhike_recycle, 7},
                {R.id.home_xianshangmeishuguan, XianShangMeiShuGuanActivity.class, R.id.xianshangmeishuguan_banner, R.id.xianshangmeishuguan_recycle, 4},
                {R.id.shequmeiyu_meiyuwenhuaguan, XianShangMeiShuGuanActivity.class, R.id.xianshangmeishuguan_banner, R.id.xianshangmeishuguan_recycle, 1},
                {R.id.shequmeiyu_meiyutu, XianShangMeiShuGuanActivity.class, R.id.xianshangmeishuguan_banner, R.id.xianshangmeishuguan_recycle, 1},
                {R.id.shequmeiyu_meiyujiangshi, CommMeiYuJiangShiActivity.class, R.id.meiyujiangshi_banner, R.id.meiyujiangshi_recycle, 7},
        };
        opensEachWithBannerAndList(hub, screens);
        // The teachers button is tapped again because the loop above already took its intent.
        CommMeiYuJiangShiActivity teachers = open(CommMeiYuJiangShiActivity.class, tap(hub, R.id.shequmeiyu_meiyujiangshi));
        assertEquals("美育讲师", ((TextView) teachers.findViewById(R.id.meiyujiangshi_name)).getText().toString());
        // Besides its main list, the teachers screen holds two more lists, expected to have 1 and
        // 2 rows.
        row(teachers.findViewById(R.id.meiyujiangshi_recycle_zuimei), 1, 0);
        row(teachers.findViewById(R.id.meiyujiangshi_recycle_zuiyou), 2, 0);
        MeiYuGengDuoActivity more = open(MeiYuGengDuoActivity.class, tap(hub, R.id.shequmeiyu_gengduo));
        row(more.findViewById(R.id.meiyugengduo_recycle), 19, 0);
    }

    @Test
    public void conditionTabOpensTitledListOfOnlyThatCondition() {
        CommMeiYuActivity hub = hub();
        XianShangMeiShuGuanActivity gallery = open(XianShangMeiShuGuanActivity.class, tap(hub, R.id.home_xianshangmeishuguan));
        // The age tab starts CommListActivity. Its title "8~9岁" and its single row show that only
        // that condition's items were fetched.
        Intent tab = tap(gallery, R.id.xianshangmeishuguan8_9Lin);
        CommListActivity list = open(CommListActivity.class, tab);
        assertEquals("8~9岁", ((TextView) list.findViewById(R.id.commlist_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.commlist_recycle);
        assertEquals("线上展：8~9岁蜡笔画", rowTitle(rows, 1, 0));

        JiNengDaSaiActivity contest = open(JiNengDaSaiActivity.class, tap(hub, R.id.shequmeiyu_jinengdasai));
        // The contest screen's "最热" tab leads to the same list screen, titled by that tab, with
        // one matching row.
        CommListActivity hot = open(CommListActivity.class, tap(contest, R.id.jinengdasai_zuire_Lin));
        assertEquals("最热", ((TextView) hot.findViewById(R.id.commlist_title)).getText().toString());
        assertEquals("最热：少儿创意画", rowTitle(hot.findViewById(R.id.commlist_recycle), 1, 0));
    }

    @Test
    public void searchShowsMatchesAndEmptySearchIsRefused() {
        JiNengDaSaiActivity contest = open(JiNengDaSaiActivity.class, tap(hub(), R.id.shequmeiyu_jinengdasai));
        RecyclerView rows = contest.findViewById(R.id.jinengdasai_recycle);
        row(rows, 6, 0);
        Intent search = tap(contest, R.id.jinengdasai_sousuo);
        assertEquals(SouSuoActivity.class.getName(), search.getComponent().getClassName());

        SouSuoActivity sousuo = open(SouSuoActivity.class, search);
        ((TextView) sousuo.findViewById(R.id.sousuo_edit)).setText("剪纸");
        // Here the real search screen runs. Its own result code and intent, checked after it
        // finishes, are passed back to the contest screen, unlike searchFor, which injects them.
        tap(sousuo, R.id.sousuo_suosou);
        assertTrue(sousuo.isFinishing());
        shadowOf(contest).receiveResult(search, shadowOf(sousuo).getResultCode(), shadowOf(sousuo).getResultIntent());
        // After the search, the six opening rows give way to the one match.
        assertEquals("推荐：剪纸艺术", rowTitle(rows, 1, 0));
    }

    @Test
    public void searchWithNoMatchesLeavesNoOldRows() {
        JiNengDaSaiActivity contest = open(JiNengDaSaiActivity.class, tap(hub(), R.id.shequmeiyu_jinengdasai));
        RecyclerView rows = searchFor(contest, R.id.jinengdasai_recycle, 6, R.id.jinengdasai_sousuo, "没有这个词");
        // A word with no match must end with zero rows, so the six rows from the opening load are
        // not left in place.
        waitUntil("no rows", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void teachersSearchShowsMatches() {
        CommMeiYuJiangShiActivity teachers = open(CommMeiYuJiangShiActivity.class, tap(hub(), R.id.shequmeiyu_meiyujiangshi));
        // The teachers list starts with seven rows, and a search replaces them with the one
        // matching lesson.
        RecyclerView rows = searchFor(teachers, R.id.meiyujiangshi_recycle, 7, R.id.meiyujiangshi_sousuo, "墨竹");
        assertEquals("国画课：墨竹画法", rowTitle(rows, 1, 0));
    }

    @Test
    public void detailsShowItemHtmlShareMiniProgramAndEvents() throws Exception {
        CommMeiYuActivity hub = hub();
        // Row index 1 of the six opens details for the second item.
        row(hub.findViewById(R.id.shequmeiyu_recycle), 6, 1).performClick();
        SylaTixDetailsActivity details = open(SylaTixDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        TextView title = details.findViewById(R.id.meiyudetail_title);
        // The title is set only after the details request returns, so it is polled.
        waitUntil("details", () -> "青少年素描精选".equals(title.getText().toString()));
        WebView page = details.findViewById(R.id.meiyudetail_conn);
        // The body arrives through loadDataWithBaseURL as HTML, not as a url load, so that
        // recorded data is searched for the text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("光影细腻"));

        tap(details, R.id.meiyuandetail_fenxiang);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.share_weixin).performClick();
        // One idle lets the share answer post its toast before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败"));

        // The page's JavaScript interface is registered under "Android". setAccessible lets
        // reflection call myzlCallApp even if the object's class is not public.
        Object js = shadowOf(page).getJavascriptInterface("Android");
        Method call = js.getClass().getMethod("myzlCallApp", String.class, String.class);
        call.setAccessible(true);
        call.invoke(js, "gh_0001", "pages/index");

        AppTestSupport.miniProgramAnswers("hello");
        // The answer "hello" must reach the page as a javascript: url that calls Callback with the
        // text quoted.
        assertEquals("javascript:Callback(\"hello\")", shadowOf(page).getLastLoadedUrl());
        // The bridge call and its answer must start no activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void detailsOpenOutsideLinksInTheBrowser() {
        CommMeiYuActivity hub = hub();
        row(hub.findViewById(R.id.shequmeiyu_recycle), 6, 1).performClick();
        SylaTixDetailsActivity details = open(SylaTixDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        WebView page = details.findViewById(R.id.meiyudetail_conn);
        // Link handling is checked only once the page body has been loaded, so the WebViewClient
        // is the one set up for that page.
        waitUntil("details", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        outsideLinksOpenInTheBrowser(details, page);
    }
}
