/*
 * Hosts a two-tab screen: a PagerSlidingTabStrip over a ViewPager whose pages are a result
 * fragment and a trace fragment. onCreate binds the views, and initView then sets up the title
 * bar, stores three intent extras in fields exposed through getters and setters, attaches the
 * fragment adapter and links the tabs to the pager. The adapter keeps each fragment in an activity
 * field, so each position maps to one instance.
 */
package com.helper.credit_management.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.helper.credit_management.fragment.SupplierFlowResultFragment;
import com.helper.credit_management.fragment.SupplierFlowTraceFragment;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

/**
 * Tab Viewpager 页，两个fragment，基础信息，流程跟踪
 */
public class SupplierFlowViewActivity extends BaseActivity {
    @InjectView(R.id.project_view_tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.project_view_pager)
    ViewPager pager;

    private SupplierFlowResultFragment resultFragment;
    private SupplierFlowTraceFragment traceFragment;


    /**
     * Tab labels. Their order fixes the page order and getCount uses their length, so adding a
     * title needs a matching case in getItem.
     */
    private static String[] titles = {"基础信息", "流程跟踪"};
    private String splId;
    /**
     * Holds the value of the CST_ORGR_ID extra.
     */
    private String ID;
    private String flowHisObj;

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFlowHisObj() {
        return flowHisObj;
    }

    public void setFlowHisObj(String flowHisObj) {
        this.flowHisObj = flowHisObj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_view);
        ButterKnife.inject(this);

        initView();

    }

    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    public static final String SPL_ID = "splId";
    public static final String CST_ORGR_ID = "cstOrgRId";
    public static final String FLOW_HIS_OBJ = "flowHisObj";


    /**
     * initTitleBar is called before the inherited title-bar views are used.
     */
    private void initView() {
        initTitleBar();
        setLeftImageViewMargins(this, iv_titlebar_left);
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("流程跟踪");
        splId = getIntent().getStringExtra(SPL_ID);
        ID = getIntent().getStringExtra(CST_ORGR_ID);
        flowHisObj = getIntent().getStringExtra(FLOW_HIS_OBJ);

        pager.setAdapter(new MyAdapter(getSupportFragmentManager(), titles));
        // Called after setAdapter, because the strip builds its tabs from the pager's adapter.
        tabs.setViewPager(pager);
    }


    public class MyAdapter extends FragmentPagerAdapter {
        String[] _titles;

        public MyAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            _titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _titles[position];
        }

        @Override
        public int getCount() {
            return _titles.length;
        }

        /**
         * FragmentPagerAdapter calls getItem only when it has no fragment for that position, and
         * the null checks reuse the cached instance. Positions outside 0 and 1 would return null,
         * but getCount keeps requests within them.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (resultFragment == null) {
                        resultFragment = new SupplierFlowResultFragment();
                    }
                    return resultFragment;
                case 1:
                    if (traceFragment == null) {
                        traceFragment = new SupplierFlowTraceFragment();
                    }
                    return traceFragment;
            }
            return null;
        }
    }
}
