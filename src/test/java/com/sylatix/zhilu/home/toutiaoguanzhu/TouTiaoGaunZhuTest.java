/*
 * Robolectric tests for the headlines screen and for a headline's details screen, each against a
 * stub server started before the test and stopped after it. The first test checks the two tabs,
 * that the banner and the first recommended row both start screens with id "703", that choosing
 * the second tab fills that fragment's list, and that the close icon finishes the screen. The
 * second opens details for id "705" directly and checks the article fields and the HTML handed to
 * the WebView. It also checks the share popup's failure toast, the mini-program call through the
 * page's JavaScript interface, link handling and the close icon.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import static com.sylatix.zhilu.AppTestSupport.row;
import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.home.commmeiyu.CommMeiYuTest.outsideLinksOpenInTheBrowser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.TimerUtils;
import com.sylatix.zhilu.home.toutiaoguanzhu.details.TouTiaoDetailsActivity;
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

import stubserver.ZhiluServer;

/** The headlines screen (tabs, banner, lists) and a headline's details (picture, time, HTML, share, mini-program). */
@RunWith(RobolectricTestRunner.class)
public class TouTiaoGaunZhuTest {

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
     * Takes any root view, so the same helper reads list rows, decor views and activity content.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsBannerAndListsOpenWebPageAndDetails() {
        TouTiaoGaunZhuActivity screen = Robolectric.buildActivity(TouTiaoGaunZhuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TouTiaoGaunZhuActivity.class)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.toutiaoguanzhu_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("热点", tabs.getTabAt(1).getText().toString());

        View banner = screen.findViewById(R.id.toutiaoguanzhu_banner);
        // The banner creates its item views only after its data arrives, so the test polls until
        // one exists before clicking it.
        waitUntil("banner", () -> banner.findViewById(R.id.banner_itemview) != null);
        banner.findViewById(R.id.banner_itemview).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The banner passes the headline id and a title as extras to the web screen.
        assertEquals("703", web.getStringExtra("id"));
        assertEquals("美育头条", web.getStringExtra("title"));

        ViewPager pager = screen.findViewById(R.id.toutiaoguanzhu_viewpager);
        // The test relies on the adapter's getItem returning the fragment the pager attached,
        // since a fragment that was never added has no view to search.
        RecyclerView recommended = ((TouTiaoGaunZhuAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.toutiao_fragment_recycle);
        View first = row(recommended, 2, 0);
        assertEquals("推荐：如何培养孩子的审美", text(first, R.id.tioutiaolist_item_title));
        // The expected time is computed with the app's own TimerUtils from the raw server
        // timestamp, so the check holds whatever form getTimer produces.
        assertEquals(TimerUtils.getTimer("2024-05-04 12:00:00"), text(first, R.id.tioutiaolist_item_time));
        assertEquals("76阅读", text(first, R.id.tioutiaolist_item_yuedu));
        // Clicking the row starts the details screen with that row's id, the same "703" the banner
        // carried.
        first.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(TouTiaoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("703", details.getStringExtra("id"));

        // Selecting the second tab makes the pager show the second fragment, whose list is then
        // read the same way.
        tabs.getTabAt(1).select();
        RecyclerView hot = ((TouTiaoGaunZhuAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(R.id.toutiao_fragment_recycle);
        assertEquals("热点：全国少儿书画展开幕", text(row(hot, 2, 0), R.id.tioutiaolist_item_title));

        // Idling before the click lets pending posted work finish first; idling after it runs
        // anything the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.toutiaoguanzhu_cloeIma).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailsShowArticleAndShareAndCallMiniProgram() throws Exception {
        // The details screen is opened directly with id "705"; no list screen is involved.
        TouTiaoDetailsActivity details = Robolectric.buildActivity(TouTiaoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TouTiaoDetailsActivity.class).putExtra("id", "705"))
                .setup().get();
        // The title is filled only after the article request returns, so it is polled on the decor
        // view before the other fields are read.
        waitUntil("article", () -> "热点：全国少儿书画展开幕".equals(text(details.getWindow().getDecorView(), R.id.toutiaodetail_title)));
        View root = details.getWindow().getDecorView();
        assertEquals("热点：全国少儿书画展开幕", text(root, R.id.toutiaodetail_name));
        assertEquals(TimerUtils.getTimer("2024-05-06 12:00:00"), text(root, R.id.toutiaodetail_time));
        assertEquals("211阅读", text(root, R.id.toutiaodetail_yuedu));
        // Only checks that some picture was set on the image view, not which one.
        assertNotNull(((ImageView) details.findViewById(R.id.toutiaodetail_Img)).getDrawable());
        WebView page = details.findViewById(R.id.toutiaodetail_conn);
        // The article body reaches the WebView through loadDataWithBaseURL, so the data of the
        // last such call must contain a sentence of the article.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("全国少儿书画展今日开幕"));

        // share: no app on this host takes the page, so the share reports its failure
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.toutiaodetail_fenxiang).performClick();
        // Clicking share shows a PopupWindow, found as the application's latest popup; its
        // share_weixin entry is then clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.share_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure toast must start with "失败".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败"));

        // the page's mini-program button calls the app through its JavaScript interface
        Object js = shadowOf(page).getJavascriptInterface("Android");
        // The method is found by name with two String parameters and invoked reflectively, as the
        // page's script would call it; setAccessible lets the call through even when the interface
        // class is not public.
        Method call = js.getClass().getMethod("myzlCallApp", String.class, String.class);
        call.setAccessible(true);
        call.invoke(js, "gh_0001", "pages/index");
        // The call itself starts no activity here; the answer arrives when
        // AppTestSupport.miniProgramAnswers delivers "ok", after which the screen loads
        // javascript:Callback("ok") into the page.
        assertNull(shadowOf(details).getNextStartedActivity());
        AppTestSupport.miniProgramAnswers("ok");
        assertEquals("javascript:Callback(\"ok\")", shadowOf(page).getLastLoadedUrl());
        // Shared check from CommMeiYuTest that links to other sites go to the browser.
        outsideLinksOpenInTheBrowser(details, page);

        shadowOf(Looper.getMainLooper()).idle();
        // The close icon must finish the details screen.
        details.findViewById(R.id.toutiaodetail_cloeIma).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }
}
