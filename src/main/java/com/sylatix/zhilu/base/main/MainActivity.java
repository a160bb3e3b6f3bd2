/*
 * Hosts the four bottom tabs in one content container. Each tab's fragment is created the first
 * time that tab is selected; after that, fragments are hidden and shown instead of replaced. The
 * RadioGroup's checked-change listener drives showTab. showTab commits synchronously, records the
 * current index and asks the shown fragment to fetch its data. A click on a tab button is passed
 * to that tab's onMenuItemClick when the tab is current. setTab switches to the community tab
 * through the same listener path.
 */
package com.sylatix.zhilu.base.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.sylatix.zhilu.R;
import com.sylatix.zhilu.base.utils.TabClickListener;
import com.sylatix.zhilu.comm.fragment.CommunityFragment;
import com.sylatix.zhilu.draw.fragment.RegistrationFragment;
import com.sylatix.zhilu.home.fragment.HomeFragment;
import com.sylatix.zhilu.me.fragment.MeFragment;

/**
 * 功能描述：主页面，底部标签：首页、社区、报名、我的
 */
public class MainActivity extends BaseActitity {

    /**
     * The order fixes each tab's index, and createTab and the tabs array use the same positions.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_comm, R.id.main_tab_draw, R.id.main_tab_me};
    private final TabClickListener[] tabs = new TabClickListener[TAB_IDS.length];
    private RadioGroup mainTabs;
    /**
     * Stays -1 until the first tab is shown, so no click matches a tab before then.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainTabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the click only when this tab is the current one and its fragment
                    // has been created.
                    if (index == current && tabs[index] != null) {
                        tabs[index].onMenuItemClick();
                    }
                }
            });
        }
        mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id back to its tab index; an id not in TAB_IDS, such as
                // -1 after a cleared check, shows nothing.
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        ((RadioButton) findViewById(TAB_IDS[0])).setChecked(true);
    }

    /**
     * Only indexes 0 to 3 give a tab; anything else returns null, and showTab then skips both
     * adding and fetching.
     */
    private TabClickListener createTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CommunityFragment();
            case 2:
                return new RegistrationFragment();
            case 3:
                return new MeFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        // Hides every fragment created so far, so only the chosen one stays visible after the
        // commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (TabClickListener tab : tabs) {
            if (tab != null) {
                transaction.hide(tab.getFragment());
            }
        }
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) {
                transaction.add(R.id.main_content, tabs[index].getFragment());
            }
        } else {
            transaction.show(tabs[index].getFragment());
        }
        // commitNow applies the transaction before fetchData runs, so the fragment is already
        // added or shown when it loads.
        transaction.commitNow();
        current = index;
        if (tabs[index] != null) {
            tabs[index].getFragment().fetchData();
        }
    }

    /**
     * 切换到社区标签
     */
    public void setTab() {
        mainTabs.check(R.id.main_tab_comm);
    }
}
