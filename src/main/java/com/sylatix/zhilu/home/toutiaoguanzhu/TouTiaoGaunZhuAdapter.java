/*
 * Supplies a fixed list of fragments to a ViewPager, with optional tab titles taken from a
 * parallel array.
 */
package com.sylatix.zhilu.home.toutiaoguanzhu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoGaunZhuAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = null;
    private String[] titles;

    /**
     * This constructor leaves titles null, so every page title comes back null.
     */
    public TouTiaoGaunZhuAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mFragmentList = fragments;
    }

    public TouTiaoGaunZhuAdapter(FragmentManager fm, List<Fragment> mFragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list falls back to the first fragment instead of
        // throwing.
        return position < mFragmentList.size() ? mFragmentList.get(position) : mFragmentList.get(0);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by page position, so the array must cover every fragment.
        if (titles != null && titles.length > 0) {
            return titles[position];
        }
        return null;
    }
}
