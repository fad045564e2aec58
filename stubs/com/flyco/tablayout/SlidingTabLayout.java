// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): a row of tabs tied to a ViewPager; taps turn the pager and go to the caller's listener.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabRow {

    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // No check of the titles against the pager here; FlycoTabLayout throws
        // IllegalStateException when they are empty or their number differs from the adapter's
        // page count.
        this.viewPager = viewPager;
        setTitles(titles);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    void onTabClick(int position) {
        super.onTabClick(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
