/*
 * Shows a two-page ViewPager with a tab strip. onCreate sets the layout and binds tabs and pager
 * through ButterKnife. initView then sets up the title bar, copies the id, prInsId, prInsNo and
 * cstId extras from the launching intent into fields, and installs MyAdapter. MyAdapter serves a
 * cached BasicInfoFrag for page 0, with arguments built from the intent and the stored ID and
 * cstId, and a cached SearchTaskRecHisProFrag for page 1. Public accessors expose prInsNo,
 * prInsId, type and ID.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.zensazo.helper.fragment.BasicInfoFrag;
import com.zensazo.helper.fragment.SearchTaskRecHisProFrag;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.utils.StringUtils;

public class ProjectViewActivity extends BaseActivity {
    @InjectView(R.id.project_view_tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.project_view_pager)
    ViewPager pager;
    /**
     * Kept as fields so getItem hands back the same fragment object if the adapter asks for a
     * position again.
     */
    private BasicInfoFrag basicInfoFrag;
    private SearchTaskRecHisProFrag reviewProcessFrag;

    /**
     * Array order sets the tab order and must match the cases in getItem: index 0 is
     * BasicInfoFrag, index 1 is SearchTaskRecHisProFrag.
     */
    String[] titles = new String[]{"基础信息", "评审流程"};
    private String ID;

    private String prInsNo;

    private String prInsId;

    /**
     * Starts as "project" and changes in this class only through setType.
     */
    private String type = "project";

    private String cstId;

    /**
     * These return null until initView has read the extras, and also when the intent lacked them.
     */
    public String getPrInsNo() {
        return prInsNo;
    }

    public void setPrInsNo(String prInsNo) {
        this.prInsNo = prInsNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
        // Runs after setContentView because the lookups search the content view. initView comes
        // next because it uses pager and tabs.
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("项目查看");

        // Extras are read before the adapter is set, so getItem finds ID and cstId filled in.
        ID = getIntent().getStringExtra("id");
        prInsId = getIntent().getStringExtra("prInsId");
        prInsNo = getIntent().getStringExtra("prInsNo");
        cstId = getIntent().getStringExtra("cstId");
        pager.setAdapter(new MyAdapter(getSupportFragmentManager(), titles));

        tabs.setViewPager(pager);

    }

    public class MyAdapter extends FragmentPagerAdapter {
        String[] _titles;

        public MyAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this._titles = titles;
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
            // FragmentPagerAdapter calls getItem only for a position that has no fragment in the
            // FragmentManager yet. The arguments for page 0 are rebuilt on each such call.
            switch (position) {
                case 0:
                    Bundle arguments = new Bundle();
                    if (basicInfoFrag == null) {

                        basicInfoFrag = new BasicInfoFrag();

                    }
                    // A missing isProjectTransfer extra becomes 0.
                    arguments.putInt("isProjectTransfer", getIntent().getIntExtra("isProjectTransfer", 0));
                    arguments.putString("prjId", ID);
                    arguments.putString("projectTransferData", getIntent().getStringExtra("projectTransferData"));
                    // cstId is added only when StringUtils reports it non-empty, so the fragment
                    // then sees no key at all.
                    if (!StringUtils.isEmpty(cstId)) {
                        arguments.putString("cstId", cstId);
                    }
                    basicInfoFrag.setArguments(arguments);
                    return basicInfoFrag;
                case 1:
                    if (reviewProcessFrag == null) {
                        reviewProcessFrag = new SearchTaskRecHisProFrag();

                    }
                    // This fragment receives no arguments from the adapter.
                    return reviewProcessFrag;
            }
            // Returned for any position other than 0 or 1, which getCount of 2 keeps the pager
            // from requesting.
            return null;
        }
    }
}
