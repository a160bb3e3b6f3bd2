package com.sylatix.zhilu.comm.fabu;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;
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

import javax.imageio.ImageIO;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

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
        FaBuCommActivity activity = Robolectric.buildActivity(FaBuCommActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView chips = activity.findViewById(R.id.sousuo_rv);
        waitUntil("circle chips", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 5);

        ((TextView) activity.findViewById(R.id.fabu_biaoti_edit)).setText("新作品");
        ((TextView) activity.findViewById(R.id.fabu_zhengwen_edit)).setText("今天画的向日葵");
        File jpeg = folder.newFile("sunflower.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(jpeg.getAbsolutePath()));
        activity.onActivityResult(1005, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        GridView grid = activity.findViewById(R.id.fabu_Grid);
        waitUntil("picture added", () -> grid.getAdapter().getCount() == 2);

        RecyclerView.ViewHolder chip = chips.getAdapter().createViewHolder(chips, 0);
        chips.getAdapter().bindViewHolder(chip, 0);
        click(chip.itemView.findViewById(R.id.tv));
        assertEquals("绘画", ((TextView) activity.findViewById(R.id.fabu_huati)).getText().toString());

        click(activity.findViewById(R.id.fabu_fabiao));
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyTieZiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity again = CommTests.openTab(R.id.main_tab_comm);
        ViewPager pager = again.findViewById(R.id.comm_viewpager);
        waitUntil("circle tabs", () -> pager.getAdapter() != null);
        RecyclerView list = ((ToptabAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.comm_recycle_retie);
        waitUntil("community posts", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("新作品", CommTests.texts(list, R.id.comm_tiezititle).get(0));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(1, ((RecyclerView) row.itemView.findViewById(R.id.comm_toutiao_recy)).getAdapter().getItemCount());
    }

    @Test
    public void pickedVideoPlaysAndGoesUpWithThePost() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000008", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WindowUtils.permissions);
        MainActivity main = CommTests.openTab(R.id.main_tab_comm);
        click(main.findViewById(R.id.comm_fabu));
        FaBuCommActivity activity = Robolectric.buildActivity(FaBuCommActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.fabu_Grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.fabu_popuwindow_video));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertNotNull(activity.getPackageManager().resolveActivity(picker.intent, 0));
        Robolectric.buildActivity(PictureSelectorActivity.class, picker.intent).setup();

        File video = folder.newFile("dance.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setRealPath(video.getAbsolutePath());
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Thread.sleep(800); // PictureSelector takes no second call within 800 ms of real time
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(video.getAbsolutePath(), player.getStringExtra("videoPath"));
        assertNotNull(activity.getPackageManager().resolveActivity(player, 0));
        Robolectric.buildActivity(PictureVideoPlayActivity.class, player).setup();

        RecyclerView chips = activity.findViewById(R.id.sousuo_rv);
        waitUntil("circle chips", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 5);
        ((TextView) activity.findViewById(R.id.fabu_biaoti_edit)).setText("舞蹈");
        ((TextView) activity.findViewById(R.id.fabu_zhengwen_edit)).setText("一段视频");
        RecyclerView.ViewHolder chip = chips.getAdapter().createViewHolder(chips, 0);
        chips.getAdapter().bindViewHolder(chip, 0);
        click(chip.itemView.findViewById(R.id.tv));
        click(activity.findViewById(R.id.fabu_fabiao));
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Path uploads = AppTestSupport.field(server, "uploads");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(uploads.resolve("u1.mp4")));
    }
}
