/*
 * Checks that the main screen opens with its tab bar shown, four tabs and the home tab checked. It
 * then checks that tapping the draw tab checks it and shows a visible RegistrationFragment whose
 * web view was last asked to load a URL ending in /page/registration.
 */
package com.sylatix.zhilu.base.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.draw.fragment.RegistrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTabBarAndTapShowsThatTab() {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist before they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.main_tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(4, tabs.getChildCount());
        assertEquals(R.id.main_tab_home, tabs.getCheckedRadioButtonId());

        ((RadioButton) activity.findViewById(R.id.main_tab_draw)).performClick();

        assertEquals(R.id.main_tab_draw, tabs.getCheckedRadioButtonId());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(shown instanceof RegistrationFragment);
        assertTrue(shown.isVisible());
        // The shadow only records the requested URL, so the check is on its ending and does not
        // depend on the host.
        String url = Shadows.shadowOf((WebView) shown.getView().findViewById(R.id.wv_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/registration"));
    }
}
