/*
 * Signs up a user, seeds eleven posts, then walks that user's own-posts screen from the Me tab.
 * The first page shows ten rows and a load-more swipe brings in the eleventh, with rows newest
 * first. Rebinding a holder from the one pictured post to a plain post must drop the picture grid.
 * Deleting the top post through its confirm dialog removes it from this list and also from its
 * circle's post list, which is loaded fresh from the server.
 */
package com.sylatix.zhilu.comm.metiezi;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.comm.CommTests;
import com.sylatix.zhilu.comm.pagetiezi.PageTieziActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees the server's seed data plus only
     * what it adds itself.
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
    public void onlyMinePagedAndDeleteLeavesEveryList() throws Exception {
        String me = AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000006", "abc123");
        for (int i = 1; i <= 11; i++) {
            // Only post 1 gets a cover image. The "2" is the same circleId the test opens at the
            // end to check the delete.
            CommTests.makePost(server, me, "我的帖" + i, "2", i == 1 ? new File("stubs/stubserver/img/cover.png") : null);
        }
        MainActivity main = CommTests.openTab(R.id.main_tab_me);
        click(main.findViewById(R.id.me_tiezi_lin));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent recorded from the Me tab click is passed unchanged, so the screen gets
        // whatever extras the tab sent.
        MyTieZiActivity activity = Robolectric.buildActivity(MyTieZiActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mytiezi_recycle);
        // The first page holds ten rows, so eleven posts need a second page to show them all.
        waitUntil("my posts", () -> list.getAdapter().getItemCount() == 10);
        ((SwipeToLoadLayout) activity.findViewById(R.id.mytiezi_refullLayout)).setLoadingMore(true);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 11);
        // Newest first: index 0 is post 11 and index 10 is post 1, the only post with a picture.
        assertEquals(Arrays.asList("我的帖11", "我的帖1"), Arrays.asList(
                CommTests.texts(list, R.id.comm_tiezititle).get(0), CommTests.texts(list, R.id.comm_tiezititle).get(10)));
        // Binding one holder first to the pictured post at index 10, then to index 0, checks that
        // rebinding clears the picture grid's adapter instead of keeping the earlier post's
        // images.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(recycled, 10); // the pictured post
        list.getAdapter().bindViewHolder(recycled, 0);
        assertNull(((RecyclerView) recycled.itemView.findViewById(R.id.comm_toutiao_recy)).getAdapter());

        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        click(first.itemView.findViewById(R.id.comm_shanchu_lin));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ten rows after the delete: post 11 is gone, so post 10 now heads the list.
        waitUntil("deleted", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("我的帖10", CommTests.texts(list, R.id.comm_tiezititle).get(0));

        // A new circle screen loads from the server again, so post 11's absence there shows the
        // delete reached the server and not just this adapter.
        PageTieziActivity circle = Robolectric.buildActivity(PageTieziActivity.class,
                new Intent().putExtra("circleId", "2").putExtra("CircleName", "书法")).setup().get();
        RecyclerView circlePosts = circle.findViewById(R.id.pagetiezi_recycle);
        waitUntil("circle posts", () -> circlePosts.getAdapter().getItemCount() == 10);
        assertFalse(CommTests.texts(circlePosts, R.id.comm_tiezititle).contains("我的帖11"));
    }
}
