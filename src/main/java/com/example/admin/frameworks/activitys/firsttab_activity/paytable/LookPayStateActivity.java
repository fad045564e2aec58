/*
 * Shows the payment state of one pay list as two swipeable pages under a pair of tab radio
 * buttons. onCreate sets the layout and has ButterKnife fill the view fields. initView then wires
 * the back button and the tab listener and reads the PAYLIST_CODE extra, and initViewPager
 * installs the two fragments. The tabs and the pager keep each other in step: checking a tab moves
 * the pager, and a change in the pager's scroll state checks the tab for the current page.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.first_fragment.FkqdFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.first_fragment.FxFragment;
import com.example.admin.frameworks.fragment.adapter.FragmentAdapter;
import com.example.admin.frameworks.myview.MyViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class LookPayStateActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @InjectView(R.id.radio_fkqd)
    RadioButton radioFkqd;
    @InjectView(R.id.radio_fx)
    RadioButton radioFx;
    @InjectView(R.id.main_tab_RadioGroup)
    RadioGroup mainTabRadioGroup;
    @InjectView(R.id.main_ViewPager)
    MyViewPager mainViewPager;

    /**
     * Holds the pay list code passed in by the starting intent. It stays null when that extra is
     * missing, and the public getter and setter expose it to other code.
     */
    private String PAYLIST_CODE;
    private ArrayList<Fragment> fragmentList;

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_state);
        // This call must follow setContentView, because the injector looks the views up in the
        // layout just set.
        ButterKnife.inject(this);
        initView();
        initViewPager();
    }

    private void initView() {
        tvTitlebarTitle.setText("付款情况");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mainTabRadioGroup.setOnCheckedChangeListener(this);
        Intent intent = getIntent();
        PAYLIST_CODE = intent.getStringExtra("PAYLIST_CODE");

    }

    //创建Viewpager
    private void initViewPager() {
        // The list order fixes the page indices: FkqdFragment is page 0 and FxFragment is page 1.
        // These match the index values used in onCheckedChanged and FragmentListner.
        fragmentList = new ArrayList<>();
        FkqdFragment fkqdFragment = new FkqdFragment();
        FxFragment fxFragment = new FxFragment();
        fragmentList.add(fkqdFragment);
        fragmentList.add(fxFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        mainViewPager.setAdapter(fragmentAdapter);
        mainViewPager.setCurrentItem(0);
        mainViewPager.setOnPageChangeListener(new FragmentListner());
    }

    //菜单监听事件
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Any id other than the two tab buttons falls back to page 0.
        int index = 0;
        switch(checkedId)
        {
            case R.id.radio_fkqd:
                index = 0;
                break;
            case R.id.radio_fx:
                index = 1;
                break;
        }

        // Skipping an unchanged page matters because FragmentListner calls check on the group,
        // which calls back here. When the pager is already on that page nothing is set, so the two
        // listeners do not bounce back and forth. Passing false switches pages without the smooth
        // scroll.
        if(mainViewPager.getCurrentItem() != index)
        {
            mainViewPager.setCurrentItem(index,false);
        }
    }

    //ViewPager滑动监听
    private class FragmentListner implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Reads the page from the pager rather than from the state value. Every scroll state
            // change, including the final idle one, therefore re-checks the tab for whatever page
            // is now showing.
            int index = mainViewPager.getCurrentItem();
            switch(index)
            {
                case 0:
                    mainTabRadioGroup.check(R.id.radio_fkqd);
                    break;
                case 1:
                    mainTabRadioGroup.check(R.id.radio_fx);
                    break;
            }
        }
    }
}
