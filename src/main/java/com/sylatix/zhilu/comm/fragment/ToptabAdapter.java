/*
 * Supplies a ViewPager with fragments from a fixed list. When a topic list was given, each tab
 * title is the circle name of the topic at the same index.
 */
package com.sylatix.zhilu.comm.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylatix.zhilu.beans.Topic;

import java.util.ArrayList;
import java.util.List;

public class ToptabAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList=null;
   private List<Topic> topics;
    public ToptabAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }
    public ToptabAdapter(FragmentManager fm, List<Fragment> fragmentList,List<Topic> topics) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.topics=topics;
    }
    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions fall back to the first fragment. For example, with three
        // fragments, position 5 returns fragment 0.
        return position< mFragmentList.size()?mFragmentList.get(position):mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without topics, as with the two-argument constructor, tabs get no title.
        if (topics!=null&&topics.size()>0){
            return topics.get(position).getCircleName();
        }
        return  null;
    }
}
