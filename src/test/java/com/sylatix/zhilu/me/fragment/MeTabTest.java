/*
 * Signs a user in against the stub server, opens the main screen on its me tab and checks three
 * things in order: the name row fills from the user's data, each of the five rows starts its own
 * screen, and a refresh broadcast redraws the name from the stored nickname. A fresh server is
 * started before the test and stopped after it.
 */
package com.sylatix.zhilu.me.fragment;

import static com.sylatix.zhilu.AppTestSupport.waitUntil;
import static com.sylatix.zhilu.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sylatix.zhilu.AppTestSupport;
import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.main.MainActivity;
import com.sylatix.zhilu.base.utils.SharedPreferenceUtil;
import com.sylatix.zhilu.comm.CommTests;
import com.sylatix.zhilu.comm.metiezi.MyTieZiActivity;
import com.sylatix.zhilu.me.xieyi.FanKuiActivity;
import com.sylatix.zhilu.me.xieyi.YinSiActivity;
import com.sylatix.zhilu.me.xieyi.ZhuxiaoActivity;
import com.sylatix.zhilu.me.ziliao.MyZiLiaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ZhiluServer;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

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
    public void showsUserRowsOpenScreensAndBroadcastRefreshes() throws Exception {
        AppTestSupport.signUpAndIn(RuntimeEnvironment.getApplication(), server, "13900000005", "abc123");
        // Blanks the stored nickname so the wait below can only pass once the tab has filled the
        // name itself; the expected "用户0005" ends with the last four digits of the sign-up phone.
        SharedPreferenceUtil.putValue(RuntimeEnvironment.getApplication(), "nickname", "");
        MainActivity activity = CommTests.openTab(R.id.main_tab_me);
        TextView name = activity.findViewById(R.id.me_name);
        waitUntil("user info", () -> name.getText().toString().equals("用户0005"));

        int[] rows = {R.id.me_ziliao_lin, R.id.me_tiezi_lin, R.id.me_yinsi_lin, R.id.me_fankui_lin, R.id.me_zhuxiao_lin};
        Class<?>[] screens = {MyZiLiaoActivity.class, MyTieZiActivity.class, YinSiActivity.class, FanKuiActivity.class, ZhuxiaoActivity.class};
        // The two arrays pair up by index. getNextStartedActivity removes the intent it returns,
        // so each assertion sees only the screen started by that click.
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The new nickname is stored before the broadcast because the broadcast makes the tab
        // redraw the name from the stored value.
        SharedPreferenceUtil.putValue(activity, "nickname", "小画家新名");
        activity.sendBroadcast(new Intent("DlGEREN_STATE"));
        waitUntil("refreshed name", () -> name.getText().toString().equals("小画家新名"));
    }
}
