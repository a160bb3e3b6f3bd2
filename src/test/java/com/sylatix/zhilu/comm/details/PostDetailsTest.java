/*
 * Opens the post details screen for a post id against a fresh stub server and drives it. Signed
 * in, one test checks the post's fields, the picture preview, liking and unliking the post,
 * refusing an empty comment, listing a new comment, liking and unliking that comment, and the
 * share popup's answer. Signed out, the other checks that liking and commenting start the login
 * screen. open() returns only once the title has text, since the post loads asynchronously.
 */
package com.sylatix.zhilu.comm.details;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.me.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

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
     * The post id goes in as the "postId" extra, and a non-empty title shows that the post's
     * answer has been handled.
     */
    private PingLunDeatilsActivity open(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PingLunDeatilsActivity.class).putExtra("postId", postId);
        PingLunDeatilsActivity activity = Robolectric.buildActivity(PingLunDeatilsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.pinglun_toutiao_title);
        waitUntil("the post", () -> title.getText().length() > 0);
        return activity;
    }

    @Test
    public void likeCommentCommentLikeAndShare() throws Exception {
        // Signing in lets the like and comment actions act instead of starting the login screen,
        // as the second test shows.
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000002", "abc123");
        PingLunDeatilsActivity activity = open("1");
        TextView likes = activity.findViewById(R.id.pinglun_dianzan);
        assertEquals("我的第一幅水彩", ((TextView) activity.findViewById(R.id.pinglun_toutiao_title)).getText().toString());
        assertEquals("绘画", ((TextView) activity.findViewById(R.id.pinglun_huati)).getText().toString());
        // Post 1 starts with zero likes, so the like and unlike below should read 1 and then 0
        // again.
        assertEquals("赞(0)", likes.getText().toString());

        // the post's picture opens the full-size preview
        RecyclerView pictures = activity.findViewById(R.id.pinglun_toutiao_recy);
        waitUntil("pictures", () -> pictures.getAdapter().getItemCount() == 1);
        // The holder is built and bound by hand, so the picture is reachable without a layout
        // pass.
        RecyclerView.ViewHolder picture = pictures.getAdapter().createViewHolder(pictures, 0);
        pictures.getAdapter().bindViewHolder(picture, 0);
        picture.itemView.findViewById(R.id.commtp_img).performClick();
        // The preview opens in a dialog that holds a pager of pictures.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pic_viewpager));

        // like, then unlike: the count is back where it was
        click(activity.findViewById(R.id.pinglun_tiezidianzan_lin));
        waitUntil("liked", () -> likes.getText().toString().equals("赞(1)"));
        click(activity.findViewById(R.id.pinglun_tiezidianzan_lin));
        waitUntil("unliked", () -> likes.getText().toString().equals("赞(0)"));

        // an empty comment is refused; a comment is then listed
        click(activity.findViewById(R.id.pinglun_pinlun));
        // The toast is read right after the click with no wait, so the empty text is refused
        // before any request is sent.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.pinglun_Ed)).setText("画得真好");
        click(activity.findViewById(R.id.pinglun_pinlun));
        ExpandableListView comments = activity.findViewById(R.id.pinglun_list_reply);
        waitUntil("the comment", () -> comments.getExpandableListAdapter() != null
                && comments.getExpandableListAdapter().getGroupCount() == 1);
        // Passing null as the old view makes the adapter build a new group row; the checks below
        // use this row's own views and click listeners.
        View row = comments.getExpandableListAdapter().getGroupView(0, true, null, comments);
        assertEquals("画得真好", ((TextView) row.findViewById(R.id.comment_item_content)).getText().toString());

        // like the comment, then unlike it
        TextView commentLikes = row.findViewById(R.id.comment_item_like_tv);
        // A new comment starts at zero likes, so its like and unlike should read 1 and then 0.
        assertEquals("0", commentLikes.getText().toString());
        row.findViewById(R.id.comment_item_like).performClick();
        waitUntil("comment liked", () -> commentLikes.getText().toString().equals("1"));
        row.findViewById(R.id.comment_item_like).performClick();
        waitUntil("comment unliked", () -> commentLikes.getText().toString().equals("0"));

        // share reaches the share stand-in (no app takes it here, so it reports failure)
        click(activity.findViewById(R.id.pinglun_fenxiang));
        // The share popup is found through the application shadow, and the share target in it is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_weixin).performClick();
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing until the answer's toast appears.
        waitUntil("share answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("失败"));
    }

    @Test
    public void loggedOutLikeGoesToLogin() throws Exception {
        // Post 2 is opened without signing in, so each protected action starts the login screen
        // instead.
        PingLunDeatilsActivity activity = open("2");
        click(activity.findViewById(R.id.pinglun_tiezidianzan_lin));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.pinglun_pinlun));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
