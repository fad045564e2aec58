/*
 * Serves ViewPager pages from a list given at construction; a page's position is its index in that
 * list.
 */
package com.example.admin.frameworks.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面依次为给定的 Fragment
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept by reference and read on every call, so changes to it show in the pager
     * only after the pager is told the data changed.
     */
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be in 0..size-1, otherwise List.get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
