/*
 * Publishes posts through FaBuCommActivity against a fresh stub server. One test hands in a
 * generated JPEG as a picked picture, chooses the first circle, confirms, and then checks that a
 * new community tab lists the post first with one picture. The other picks a video through
 * PictureSelector, which reads the DeviceVideos provider registered under the media store
 * authority, and opens the player from the grid. It then publishes the post and compares the
 * server's stored upload byte for byte with the file. A TemporaryFolder holds the files for each
 * test.
 */
package com.sylatix.zhilu.comm.fabu;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static com.sylatix.zhilu.AppTestSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.WindowUtils;
import com.sylatix.zhilu.comm.CommTests;
import com.sylatix.zhilu.comm.fragment.ToptabAdapter;
import com.sylatix.zhilu.comm.metiezi.MyTieZiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
    public void publishWithPictureAndCircleShowsFirstInCommunity() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000007", "abc123");
        MainActivity main = CommTests.openTab(R.id.main_tab_comm);
        click(main.findViewById(R.id.comm_fabu));
        // The main screen only records the intent; building the activity from it gives it the same
        // extras a real start would.
        FaBuCommActivity activity = Robolectric.buildActivity(FaBuCommActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView chips = activity.findViewById(R.id.sousuo_rv);
        // The stub data hold five circles, one chip each.
        waitUntil("circle chips", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 5);

        ((TextView) activity.findViewById(R.id.fabu_biaoti_edit)).setText("新作品");
        ((TextView) activity.findViewById(R.id.fabu_zhengwen_edit)).setText("今天画的向日葵");
        File jpeg = folder.newFile("sunflower.jpg");
        // Writes a real 64x48 JPEG, so the picked file is a readable image and not an empty file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(jpeg.getAbsolutePath()));
        // The picked path list is handed straight to the activity under "select_result", with no
        // picker screen involved.
        activity.onActivityResult(1005, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        GridView grid = activity.findViewById(R.id.fabu_Grid);
        // The grid holds two cells once the picture is in.
        waitUntil("picture added", () -> grid.getAdapter().getCount() == 2);

        RecyclerView.ViewHolder chip = chips.getAdapter().createViewHolder(chips, 0);
        chips.getAdapter().bindViewHolder(chip, 0);
        click(chip.itemView.findViewById(R.id.tv));
        // Chip 0 is the first circle, whose name then shows as the post's circle.
        assertEquals("绘画", ((TextView) activity.findViewById(R.id.fabu_huati)).getText().toString());

        click(activity.findViewById(R.id.fabu_fabiao));
        // Publishing asks for confirmation in an AlertDialog; tapping its positive button sends
        // the post and starts MyTieZiActivity.
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyTieZiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new MainActivity lists the community again from the server, so the check does not rely
        // on state left in the first one.
        MainActivity again = CommTests.openTab(R.id.main_tab_comm);
        ViewPager pager = again.findViewById(R.id.comm_viewpager);
        waitUntil("circle tabs", () -> pager.getAdapter() != null);
        RecyclerView list = ((ToptabAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.comm_recycle_retie);
        // The post already in circle 1 plus the new one make two rows, and newest first puts the
        // new one at position 0.
        waitUntil("community posts", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("新作品", CommTests.texts(list, R.id.comm_tiezititle).get(0));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The row's picture list holds exactly one item, for the one picture that was sent.
        assertEquals(1, ((RecyclerView) row.itemView.findViewById(R.id.comm_toutiao_recy)).getAdapter().getItemCount());
    }

    @Test
    public void pickedVideoPlaysAndGoesUpWithThePost() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000008", "abc123");
        // Granting these permissions up front lets the picking steps below run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WindowUtils.permissions);
        MainActivity main = CommTests.openTab(R.id.main_tab_comm);
        click(main.findViewById(R.id.comm_fabu));
        FaBuCommActivity activity = Robolectric.buildActivity(FaBuCommActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.fabu_Grid);
        // Tapping cell 0 before any media is picked opens the popup that offers a video.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.fabu_popuwindow_video));
        // The picker is only captured here: the test checks its request code and that its intent
        // resolves to an activity, then runs it itself below.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertNotNull(activity.getPackageManager().resolveActivity(picker.intent, 0));

        File video = folder.newFile("dance.mp4");
        // Writes a few bytes so the file is not empty; the same bytes are compared with the upload
        // at the end.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ProviderInfo media = new ProviderInfo();
        media.authority = "media";
        // Registering DeviceVideos under the "media" authority routes the picker's media store
        // queries to it, and its path field is pointed at the temporary file.
        Robolectric.buildContentProvider(DeviceVideos.class).create(media).get().path = video.getAbsolutePath();
        // The selector is built from the captured intent, so it runs with the options the
        // publishing screen set.
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, picker.intent).setup().get();
        RecyclerView tiles = selector.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        View tile = row(tiles, 2, 1); // the camera tile comes first
        click(tile.findViewById(com.luck.picture.lib.R.id.btnCheck));
        click(selector.findViewById(com.luck.picture.lib.R.id.picture_tv_ok));
        // isFinishing turns true once the selector has finished, so its result code and intent are
        // set by then.
        waitUntil("picked", selector::isFinishing);
        // The selector's result is handed to the publishing activity by hand, with the code and
        // intent the selector set.
        activity.onActivityResult(188, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Thread.sleep(800); // PictureSelector takes no second call within 800 ms of real time
        // Cell 0 now holds the picked video, so tapping it starts the player instead of the popup.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The player's "videoPath" must be the path that the selector's own result carries.
        assertEquals(PictureSelector.obtainMultipleResult(shadowOf(selector).getResultIntent()).get(0).getPath(), player.getStringExtra("videoPath"));
        assertNotNull(activity.getPackageManager().resolveActivity(player, 0));
        // The player is started with that intent to check that it sets up without error.
        Robolectric.buildActivity(PictureVideoPlayActivity.class, player).setup();

        RecyclerView chips = activity.findViewById(R.id.sousuo_rv);
        // The chips are awaited again here because this test has not checked them before.
        waitUntil("circle chips", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 5);
        ((TextView) activity.findViewById(R.id.fabu_biaoti_edit)).setText("舞蹈");
        ((TextView) activity.findViewById(R.id.fabu_zhengwen_edit)).setText("一段视频");
        RecyclerView.ViewHolder chip = chips.getAdapter().createViewHolder(chips, 0);
        chips.getAdapter().bindViewHolder(chip, 0);
        click(chip.itemView.findViewById(R.id.tv));
        click(activity.findViewById(R.id.fabu_fabiao));
        // The confirmation dialog is awaited but never tapped.
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The server's upload directory is read from its private field.
        Path uploads = AppTestSupport.field(server, "uploads");
        // The stored file must match the picked video byte for byte, and it is already on the
        // server by the time the confirmation shows.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(uploads.resolve("u1.mp4")));
    }

    /** The device's media library as the picker reads it: one video, and empty pages after the first. */
    public static class DeviceVideos extends ContentProvider {
        /**
         * The test sets this after the provider is created; every query reads it.
         */
        String path;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The cursor's columns follow the caller's projection, whatever order it asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The picker pages with a LIMIT in the query args. Only the page ending in " offset 0"
            // gets the row, so a query ending in " offset 20" gets an empty cursor and paging
            // stops; with no args or no limit, the row is always returned.
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit != null && !limit.endsWith(" offset 0")) {
                return cursor;
            }
            Map<String, Object> row = new HashMap<>();
            row.put("_id", 1);
            row.put("_data", path);
            row.put("mime_type", "video/mp4");
            row.put("width", 64);
            row.put("height", 48);
            row.put("duration", 3000);
            // _size is the file's real length on disk, so it agrees with the bytes written.
            row.put("_size", new File(path).length());
            row.put("bucket_id", 7);
            row.put("bucket_display_name", "Movies");
            row.put("_display_name", "dance.mp4");
            row.put("date_added", 1);
            // Each requested column takes its value from the map, and any column the map lacks
            // comes back null.
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older query form passes no args, so it always returns the single row.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
