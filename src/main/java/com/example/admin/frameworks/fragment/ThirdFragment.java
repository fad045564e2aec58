/*
 * Shows the risk-tracking tab: a title, plus two nested fragments in a MyViewPager with a
 * two-button RadioGroup over them. The pager and the radio buttons keep each other in step, in the
 * same way as the main activity's tabs. The nested fragments belong to this fragment's child
 * fragment manager.
 */
package com.example.admin.frameworks.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.thirdtab_activity.OverduerushFragment;
import com.example.admin.frameworks.activitys.thirdtab_activity.ReturnmoneyFragment;
import com.example.admin.frameworks.fragment.adapter.FragmentAdapter;
import com.example.admin.frameworks.myview.MyViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Lifecycle and click events are forwarded to VdsAgent in the overrides below.
 */
@Instrumented
public class ThirdFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private TextView tv_titlebar_title;
    private RadioGroup pay_tab_RadioGroup;
    private RadioButton pay_radio_fkqd, pay_radio_fx;
    private ArrayList<Fragment> fragmentList;
    private MyViewPager pay_ViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.framework_layout_fragment_third, container, false);
        tv_titlebar_title = (TextView) view.findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("风险跟踪");
        pay_tab_RadioGroup = (RadioGroup)view. findViewById(R.id.pay_tab_RadioGroup);
        pay_radio_fkqd =(RadioButton) view. findViewById(R.id.pay_radio_fkqd);
        pay_radio_fx = (RadioButton)view. findViewById(R.id.pay_radio_fx);
        pay_ViewPager = (MyViewPager)view. findViewById(R.id.pay_ViewPager);
        pay_tab_RadioGroup.setOnCheckedChangeListener(this);
        initViewPager();
        return view;
    }

    /**
     * Using getChildFragmentManager keeps the two inner fragments owned by this fragment rather
     * than the activity. List order fixes the mapping: index 0 is ReturnmoneyFragment
     * (pay_radio_fkqd), index 1 is OverduerushFragment (pay_radio_fx).
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        ReturnmoneyFragment returnmoneyFragment = new ReturnmoneyFragment();
        //欠款提醒
        OverduerushFragment fragmentB = new OverduerushFragment();
        fragmentList.add(returnmoneyFragment);
        fragmentList.add(fragmentB);
        pay_ViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        pay_ViewPager.setCurrentItem(0);
        pay_ViewPager.setOnPageChangeListener(new FragmentListner());

    }

    /**
     * Each known tab sets a new FragmentAdapter over the same fragmentList and then selects its
     * page, so the guard at the end only acts for an unknown id, which sends the pager back to
     * page 0.
     */
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        int currentIndex = 0;//页面默认是第一个

        switch (checkedId) {
            case R.id.pay_radio_fkqd:

                currentIndex = 0;
                pay_ViewPager .setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
                pay_ViewPager.setCurrentItem(0);
                break;
            case R.id.pay_radio_fx:
                currentIndex = 1;
                pay_ViewPager .setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
                pay_ViewPager.setCurrentItem(1);
                break;

        }
        //如果不是当前页面，那么要跳入当前页面
        if (pay_ViewPager.getCurrentItem() != currentIndex) {
            pay_ViewPager.setCurrentItem(currentIndex, false);
        }

    }

    /**
     * When scrolling changes state, the tab matching the current page is checked. RadioGroup.check
     * does nothing if that tab is already checked; otherwise it triggers onCheckedChanged, which
     * sets the adapter again.
     */
    private class FragmentListner implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (pay_ViewPager.getCurrentItem()) {
                case 0:
                    pay_tab_RadioGroup.check(R.id.pay_radio_fkqd);
                    break;
                case 1:
                    pay_tab_RadioGroup.check(R.id.pay_radio_fx);
                    break;
            }

        }
    }

    /**
     * These overrides only pass lifecycle and visibility changes to VdsAgent after calling the
     * superclass.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
