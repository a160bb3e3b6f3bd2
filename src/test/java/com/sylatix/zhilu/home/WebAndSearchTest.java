/*
 * Covers two flows under the home area. The first builds WebActivity directly from the four extras
 * it reads and checks the title and loaded url. It then taps share and the share_weixin entry in
 * the popup, waits for the failure toast, and checks that the close button finishes the activity.
 * The second opens the community tab, waits for circle 1's single post, and drives the search
 * screen: an empty query is refused with a toast and the screen stays open, while a real query
 * finishes it with result code 1002. Passing that result back to MainActivity narrows circle 1's
 * list to the one match.
 */
package com.sylatix.zhilu.home;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.comm.CommTests;
import com.sylatix.zhilu.comm.fragment.ToptabAdapter;
import com.sylatix.zhilu.home.sousuo.SouSuoActivity;
import com.sylatix.zhilu.home.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class WebAndSearchTest {

    @Test
    public void webPageShowsTitleLoadsSharesAndCloses() throws Exception {
        // This test starts no server. The loopback url is only recorded by Robolectric's shadow
        // WebView, which does not fetch pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("weburl", "http://127.0.0.1:9/page/growth").putExtra("id", "701")
                .putExtra("imgpath", "").putExtra("title", "美育进校园");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("美育进校园", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        assertEquals("http://127.0.0.1:9/page/growth", shadowOf((WebView) activity.findViewById(R.id.web_webview)).getLastLoadedUrl());

        click(activity.findViewById(R.id.web_fenxiang));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_weixin).performClick();
        // The share answer arrives asynchronously, so the toast text is polled instead of read at
        // once.
        waitUntil("share answer", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.web_cloeIma));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchRefusesEmptyAndListsMatches() throws Exception {
        // The server is started inside this test and stopped in finally, since the web-page test
        // in this class needs none.
        ZhiluServer server = AppTestSupport.startServer();
        try {
            MainActivity main = CommTests.openTab(R.id.main_tab_comm);
            ViewPager pager = main.findViewById(R.id.comm_viewpager);
            waitUntil("circle tabs", () -> pager.getAdapter() != null);
            // getItem(0) is the first circle tab's fragment. Its view exists only once the pager
            // adapter is set and the fragment is attached, which the wait above ensures.
            RecyclerView list = ((ToptabAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.comm_recycle_retie);
            waitUntil("circle 1 posts", () -> list.getAdapter().getItemCount() == 1);

            click(main.findViewById(R.id.comm_sousuo));
            Intent open = shadowOf(main).getNextStartedActivity();
            SouSuoActivity search = Robolectric.buildActivity(SouSuoActivity.class, open).setup().get();
            click(search.findViewById(R.id.sousuo_suosou));
            assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
            // The empty query leaves the screen open, so the user can still type a word.
            assertFalse(search.isFinishing());
            ((TextView) search.findViewById(R.id.sousuo_edit)).setText("楷书");
            click(search.findViewById(R.id.sousuo_suosou));
            assertTrue(search.isFinishing());
            // The code 1002 is handed unchanged to MainActivity below; it tells the caller that a
            // search word came back.
            assertEquals(1002, shadowOf(search).getResultCode());

            // Robolectric does not deliver the finished screen's result by itself, so the recorded
            // code and intent are fed to MainActivity as if the search screen had returned.
            shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            waitUntil("matches", () -> CommTests.texts(list, R.id.comm_tiezititle).equals(Collections.singletonList("楷书练习")));
        } finally {
            server.stop();
        }
    }
}
