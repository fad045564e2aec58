/*
 * Shows inspection records split into five tabs, one list fragment per state, with a search box
 * above them. The tab strip and the pager drive each other, and the activity never loads data
 * itself: on a page change, a search, a cleared search and every resume it posts an event carrying
 * the current state and search text for the fragments to act on.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.eventbus.UsedCarSearchCheckListtMessageEvent;
import com.helper.usedcar.fragment.UsedCarCheckListFragment;
import com.views.SearchEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 检测列表
 */
public class UsedCarCheckListActivity extends BaseActivityNew implements SearchEditText.OnSearchClickListener {

    @InjectView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @InjectView(R.id.searchEditText)
    SearchEditText searchEditText;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Each value equals the tab position of its fragment and title, since getDetectionState
     * returns the position unchanged; reordering mFragments or mTitles without these breaks the
     * match, e.g. position 3 must stay Car_Check_Success.
     */
    public static int Car_Check_NoCheck = 0;
    public static int Car_Check_Checking = 1;
    public static int Car_Check_Examine = 2;
    public static int Car_Check_Success = 3;
    public static int Car_Check_Fail = 4;

    /**
     * Indexed by getPageTitle, so it needs one entry per fragment in mFragments.
     */
    private String[] mTitles = {"未检测", "检测中", "审核中", "已通过", "不通过"};
    private ArrayList<UsedCarCheckListFragment> mFragments = new ArrayList<>();

    /**
     * Tab position of the visible page, sent with every search and resume event; set in
     * onPageSelected and reset to 0 in initCarTab.
     */
    private int currentSelectType = 0;

    public static void goActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UsedCarCheckListActivity.class));
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("检测列表");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        searchEditText.setOnSearchClickListener(this);
    }

    @Override
    public void initData() {
        initCarTab();
    }

    private void initCarTab() {
        mFragments.add(UsedCarCheckListFragment.newInstance(Car_Check_NoCheck));
        mFragments.add(UsedCarCheckListFragment.newInstance(Car_Check_Checking));
        mFragments.add(UsedCarCheckListFragment.newInstance(Car_Check_Examine));
        mFragments.add(UsedCarCheckListFragment.newInstance(Car_Check_Success));
        mFragments.add(UsedCarCheckListFragment.newInstance(Car_Check_Fail));

        viewPager.setAdapter(new MyCarTabPagerAdapter(getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // Tapping a tab moves the pager; reselecting the current tab does nothing.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab strip, and the new state is posted with the text still in
                // the search box.
                slidingTabLayout.setCurrentTab(position);
                currentSelectType = position;
                EventBus.getDefault().post(new UsedCarSearchCheckListtMessageEvent(getDetectionState(position), getSearchText()));
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        viewPager.setCurrentItem(0);
        currentSelectType = Car_Check_NoCheck;
        // Sticky so a fragment that registers after this post still receives the first state, 0,
        // and the current search text.
        EventBus.getDefault().postSticky(new UsedCarSearchCheckListtMessageEvent(0, getSearchText()));
    }

    private class MyCarTabPagerAdapter extends FragmentPagerAdapter {

        public MyCarTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


    /**
     * Position and detection state are the same number; see the Car_Check_ constants.
     */
    private int getDetectionState(int position) {
        return position;
    }

    @Override
    public void onSearchClick(View view, String editString) {
        // A null or empty text is sent as "".
        editString = TextUtils.isEmpty(editString) ? "" : editString;
        EventBus.getDefault().post(new UsedCarSearchCheckListtMessageEvent(currentSelectType, editString));
    }

    @Override
    public void onClearText() {
        // Re-posts the current tab with whatever text the box now holds.
        EventBus.getDefault().post(new UsedCarSearchCheckListtMessageEvent(currentSelectType, getSearchText()));

    }

    protected String getSearchText() {
        // Guards calls made before the views are injected, returning "" instead.
        if (searchEditText != null) {
            return searchEditText.getText().toString();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sends the current state and search text each time the screen returns, e.g. after a
        // record was submitted on the detail screen, so the visible list can reload.
        EventBus.getDefault().post(new UsedCarSearchCheckListtMessageEvent(currentSelectType, getSearchText()));
    }

    @Override
    protected void onDestroy() {
        // No unregister is needed because this activity only posts events and never registers.
        super.onDestroy();
    }
}
