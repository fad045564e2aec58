/*
 * Shows one payment record as two swipeable pages, payment information and payment process, under
 * a title bar with a back icon. onCreate sets the layout and injects the tab strip and pager.
 * initView then reads the record's id, prInsNo and prInsId from the launching intent into fields
 * that the getters and setters expose. MyAdapter turns the titles array into pages, creating each
 * fragment lazily and keeping it in an activity field, and the tab strip is bound to the pager
 * after the adapter is set.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.zensazo.helper.fragment.PaymentInfoFrag;
import com.zensazo.helper.fragment.SearchTaskRecHisFrag;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class RepaymentViewActivity extends BaseActivity {
    @InjectView(R.id.project_view_tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.project_view_pager)
    ViewPager pager;
    DisplayMetrics dm;
    String[] titles = {"付款信息", "付款流程"};
    private String prInsNo;
    private String prInsId;
    private String ID;

    private String type = "repayment";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrInsNo() {
        return prInsNo;
    }

    public void setPrInsNo(String prInsNo) {
        this.prInsNo = prInsNo;
    }

    public String getPrInsId() {
        return prInsId;
    }

    public void setPrInsId(String prInsId) {
        this.prInsId = prInsId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_view);
        // Injection must come before initView, which dereferences tabs and pager; called earlier,
        // both fields are still null.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {

        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("付款查看");

        dm = getResources().getDisplayMetrics();
        // Missing extras leave these fields null; no default is substituted.
        ID = getIntent().getStringExtra("id");
        prInsNo = getIntent().getStringExtra("prInsNo");
        prInsId = getIntent().getStringExtra("prInsId");

        // Pages come from titles, so its two entries fix the page count at two.
        pager.setAdapter(new MyAdapter(getSupportFragmentManager(), titles));

        // Bind the tabs to the ViewPager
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

        @Override
        public Fragment getItem(int position) {

            // Each fragment is built on first request and kept in basicInfoFrag or
            // reviewProcessFrag, so later calls for the same position return that instance.
            switch (position) {
                case 0:
                    if (null == basicInfoFrag) {
                        basicInfoFrag = new PaymentInfoFrag();
                    }
                    return basicInfoFrag;
                case 1:
                    if (null == reviewProcessFrag) {
                        reviewProcessFrag = new SearchTaskRecHisFrag();
                    }
                    return reviewProcessFrag;
            }

            // Any position other than 0 or 1 yields null; getCount keeps the pager within those
            // two.
            return null;
        }
    }

    /**
     * Hold the pages created by MyAdapter.getItem; both stay null until the pager first asks for
     * that position.
     */
    PaymentInfoFrag basicInfoFrag;
    SearchTaskRecHisFrag reviewProcessFrag;

}
