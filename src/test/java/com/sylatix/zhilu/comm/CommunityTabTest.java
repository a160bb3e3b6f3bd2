/*
 * Drives the community tab against a stub server that is started before and stopped after each
 * test. One test waits for the banner and three circles, lays the screen out and checks the intent
 * each tap starts. Another seeds eleven posts, then refreshes and pages the first circle's list,
 * checking newest-first order, row rebinding and an empty last page. The last recreates
 * MainActivity and checks that the circle pages list their posts again.
 */
package com.sylatix.zhilu.comm;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.HttpUtils;
import com.sylatix.zhilu.base.utils.TabClickListener;
import com.sylatix.zhilu.comm.fragment.ToptabAdapter;
import com.sylatix.zhilu.comm.pagetiezi.PageTieziActivity;
import com.sylatix.zhilu.comm.pagetop.PageTopActivity;
import com.sylatix.zhilu.home.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    /**
     * A fresh server per test, so posts made in one test never show in another.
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

    @Test
    public void bannerCirclesAndMoreOpenTheirScreens() {
        MainActivity activity = CommTests.openTab(R.id.main_tab_comm);
        RecyclerView circles = activity.findViewById(R.id.comm_recycle_tuihuati);
        // The banner item and the circle list both arrive asynchronously, so the test waits for
        // both before the layout pass that the clicks below rely on.
        waitUntil("banner and circles", () -> activity.findViewById(R.id.community_banner).findViewById(R.id.banner_itemview) != null
                && circles.getAdapter().getItemCount() == 3);
        CommTests.layout(activity);

        activity.findViewById(R.id.community_banner).findViewById(R.id.banner_itemview).performClick();
        // Each call consumes a started intent, so each click's intent is read before the next
        // click starts another.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("weburl").endsWith("/page/registration"));
        assertEquals("701", web.getStringExtra("id"));
        assertEquals("艺术社区等你来", web.getStringExtra("title"));

        // Child 1 is the second circle, which the stub data lists with id 2.
        circles.getChildAt(1).performClick();
        Intent circle = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageTieziActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("2", circle.getStringExtra("circleId"));
        assertEquals("书法", circle.getStringExtra("CircleName"));

        activity.findViewById(R.id.comm_gengduo_tuihuati).performClick();
        assertEquals(PageTopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabListsNewestFirstRefreshesAndPages() throws Exception {
        // Signing in gives a user id that the seeded posts are made under.
        String me = AppTestSupport.signUpAndIn(org.robolectric.RuntimeEnvironment.getApplication(), server, "13900000001", "abc123");
        MainActivity activity = CommTests.openTab(R.id.main_tab_comm);
        ViewPager pager = activity.findViewById(R.id.comm_viewpager);
        waitUntil("circle tabs", () -> pager.getAdapter() != null);
        ViewGroup firstTab = (ViewGroup) ((ToptabAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = firstTab.findViewById(R.id.comm_recycle_retie);
        // Circle 1 holds one post in the stub data before any seeding.
        waitUntil("circle 1 posts", () -> list.getAdapter().getItemCount() == 1);

        // Eleven new posts plus the one already there make twelve, more than a first page of ten.
        for (int i = 1; i <= 11; i++) {
            CommTests.makePost(server, me, "新帖" + i, "1", null);
        }
        SwipeToLoadLayout swipe = firstTab.findViewById(R.id.comm_refullLayout);
        swipe.setRefreshing(true);
        // Page one holds the ten newest, from 新帖11 down to 新帖2, so the first three titles are 11,
        // 10 and 9.
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        List<String> titles = CommTests.texts(list, R.id.comm_tiezititle);
        assertEquals(Arrays.asList("新帖11", "新帖10", "新帖9"), titles.subList(0, 3));

        swipe.setLoadingMore(true);
        // The second page adds the two that are left, 新帖1 and the original post, giving 12 rows
        // with those at positions 10 and 11.
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 12);
        titles = CommTests.texts(list, R.id.comm_tiezititle);
        assertEquals(Arrays.asList("新帖2", "新帖1", "我的第一幅水彩"), titles.subList(9, 12));

        // a row bound to the pictured post, then to a text post, shows no pictures
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Binding one holder first to position 11, the post with a picture, and then to position 0
        // is the order recycling can produce; the second bind has to drop the picture list set up
        // by the first.
        list.getAdapter().bindViewHolder(row, 11);
        list.getAdapter().bindViewHolder(row, 0);
        assertNull(((RecyclerView) row.itemView.findViewById(R.id.comm_toutiao_recy)).getAdapter());

        // an empty page past the last one leaves the list without the "no posts" placeholder
        ThreadPoolExecutor requests = (ThreadPoolExecutor) HttpUtils.getClient().getThreadPool();
        // The third page brings no rows, so the item count cannot show that its answer came back;
        // the executor's completed-task count can, so it is sampled just before loading more.
        long answered = requests.getCompletedTaskCount();
        swipe.setLoadingMore(true);
        waitUntil("third page", () -> requests.getCompletedTaskCount() > answered);
        // Idling the main looper runs any work the answer posted there before the count and
        // placeholder are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());
        // The list keeps its 12 rows and the placeholder stays hidden, even though the last page
        // was empty.
        assertEquals(View.GONE, firstTab.findViewById(R.id.comm_zhanwei).getVisibility());
    }

    @Test
    public void circlePagesListAgainWhenTheScreenIsRecreated() {
        // A controller is kept here, unlike openTab, because recreate needs it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) controller.get().findViewById(R.id.main_tab_comm)).performClick();
        waitUntil("circle tabs", () -> ((ViewPager) controller.get().findViewById(R.id.comm_viewpager)).getAdapter() != null);
        // recreate destroys the activity and builds a new one from its saved state, so the earlier
        // views are no longer the ones on screen.
        controller.recreate(); // e.g. the phone is turned
        // The new activity's tabs field leads to the fragment now hosting the community pager.
        TabClickListener[] tabs = AppTestSupport.field(controller.get(), "tabs");
        ViewPager pager = tabs[1].getFragment().getView().findViewById(R.id.comm_viewpager);
        // Waiting on the pager's children rather than on its adapter checks that the three circle
        // pages are actually built again after the restore.
        waitUntil("circle pages", () -> pager.getChildCount() == 3);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.comm_recycle_retie);
        waitUntil("circle 1 posts", () -> list.getAdapter().getItemCount() == 1);
    }
}
