/*
 * Screen titled with the project_transfer string that splits projects across two tabs in a
 * ViewPager. onCreate sets the layout, binds the annotated fields with ButterKnife, then calls
 * setMyView to configure the title bar and connect the pager to its tab strip. The left title-bar
 * image is the only view wired to onClick, and tapping it closes the screen.
 */
package com.helper.project_transfer.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.project_transfer.adapter.ProjectTransferPagerAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

/**
 * 项目转办
 */
public class ProjectTransferActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.transferTabs)
    PagerSlidingTabStrip transferTabs;
    @InjectView(R.id.transferPager)
    ViewPager transferPager;
    /**
     * Set to this activity in setMyView and then passed to the inherited margin helper.
     */
    private Context context;

    /**
     * Two tab titles, passed to ProjectTransferPagerAdapter as its only data besides the fragment
     * manager.
     */
    private String[] titles = {"可转办项目", "已转办项目"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first because ButterKnife.inject looks up every annotated id in it, and
        // setMyView relies on the bound fields.
        setContentView(R.layout.activity_project_transfer);
        ButterKnife.inject(this);
        setMyView();
    }

    private void setMyView() {
        context = this;
        // The search icon is hidden here, and the binder gives it no click handler on this screen.
        ivTitlebarRight.setVisibility(View.GONE);
        tvTitlebarTitle.setText(getString(R.string.project_transfer));
        // BaseActivity's helper sets the margins of the back image before its drawable is
        // assigned.
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ProjectTransferPagerAdapter projectShFragmentAdapter = new ProjectTransferPagerAdapter(getSupportFragmentManager(), titles);
        transferPager.setAdapter(projectShFragmentAdapter);
        // The adapter must be set before setViewPager, so the strip can read the pager's pages and
        // titles when it builds its tabs.
        transferTabs.setViewPager(transferPager);
    }

    @Override
    @OnClick(R.id.iv_titlebar_left)
    @Instrumented
    public void onClick(View view) {
        // The analytics agent records the tap, then BaseActivity gets a chance to handle shared
        // ids.
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                // The back image closes this activity, which returns the user to the screen
                // beneath it.
                finish();
                break;
        }
    }
}
