/*
 * Serves a fixed list of fragments to a ViewPager as tabs. Page titles come from a three-entry
 * array: all clues, awaiting return visit, and awaiting car viewing.
 */
package com.helper.usedcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyClueTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> mlist;
    /**
     * Titles are read by index in getPageTitle, so the fragment list must hold no more than three
     * pages.
     */
    String tiltes[] = new String[]{"全部线索", "待回访", "待看车"};

    public MyClueTabAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mlist = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tiltes[position];
    }
}
