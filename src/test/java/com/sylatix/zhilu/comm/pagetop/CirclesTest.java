/*
 * Checks the circles list screen, both signed in and signed out. firstCircle builds a new
 * PageTopActivity on each call and binds row 0 into a fresh holder, so the count it reads comes
 * from a new server load and not from the row that was clicked. While signed in, following the
 * first circle raises its count from 128 to 129 and unfollowing brings it back. While signed out,
 * the follow button starts LoginActivity, and tapping the row opens that circle's posts screen
 * titled with the circle's name.
 */
package com.sylatix.zhilu.comm.pagetop;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.comm.CommTests;
import com.sylatix.zhilu.comm.pagetiezi.PageTieziActivity;
import com.sylatix.zhilu.me.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class CirclesTest {

    private ZhiluServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first circle's row in a freshly opened circles screen. */
    private View firstCircle() {
        PageTopActivity activity = Robolectric.buildActivity(PageTopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pagetop_recycle);
        waitUntil("circles", () -> list.getAdapter().getItemCount() == 5);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void followThenUnfollowChangesStateAndCount() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000003", "abc123");
        View row = firstCircle();
        assertEquals("绘画", text(row, R.id.pagetop_name));
        assertEquals("128", text(row, R.id.pagetop_tv));
        assertEquals("+ 关注", text(row, R.id.pagetop_guanzhu_tv));

        click(row.findViewById(R.id.pagetop_guanzhu_lin));
        // Waits on the same row that was clicked, because the button text changes in place before
        // any reload.
        waitUntil("followed", () -> text(row, R.id.pagetop_guanzhu_tv).equals("已关注"));
        // Reopening the screen shows the follow was stored on the server: the fresh count reads
        // 129 and the button stays followed.
        View again = firstCircle();
        assertEquals("129", text(again, R.id.pagetop_tv));
        assertEquals("已关注", text(again, R.id.pagetop_guanzhu_tv));

        click(again.findViewById(R.id.pagetop_guanzhu_lin));
        waitUntil("unfollowed", () -> text(again, R.id.pagetop_guanzhu_tv).equals("+ 关注"));
        // Unfollowing brings the freshly loaded count back to its starting 128.
        assertEquals("128", text(firstCircle(), R.id.pagetop_tv));
    }

    @Test
    public void loggedOutFollowGoesToLoginAndRowOpensCirclePosts() throws Exception {
        // No sign-in in this test, so the follow tap must be answered by starting LoginActivity.
        View row = firstCircle();
        click(row.findViewById(R.id.pagetop_guanzhu_lin));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // The same row tapped as a whole starts PageTieziActivity. Building it from that intent
        // must title it "绘画" and list the one seeded post of that circle.
        click(row);
        Intent circle = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageTieziActivity.class.getName(), circle.getComponent().getClassName());
        PageTieziActivity page = Robolectric.buildActivity(PageTieziActivity.class, circle).setup().get();
        assertEquals("绘画", ((TextView) page.findViewById(R.id.pagetiezi_tv)).getText().toString());
        RecyclerView posts = page.findViewById(R.id.pagetiezi_recycle);
        waitUntil("circle posts", () -> posts.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("我的第一幅水彩"), CommTests.texts(posts, R.id.comm_tiezititle));
    }
}
