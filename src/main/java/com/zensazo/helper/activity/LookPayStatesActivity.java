/*
 * Shows a two-page payment status screen: a RadioGroup of two tabs above a MyViewPager holding
 * PaymentListFrag at index 0 and InterestPenaltyFrag at index 1. Tab changes move the pager
 * through onCheckedChanged, and pager scroll-state changes check the matching tab through
 * FragmentListner, so each side follows the other. The PAYLIST_CODE intent extra is kept in a
 * field with a public getter and setter.
 */
package com.zensazo.helper.activity;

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
import com.example.admin.frameworks.fragment.adapter.FragmentAdapter;
import com.example.admin.frameworks.myview.MyViewPager;
import com.zensazo.helper.fragment.InterestPenaltyFrag;
import com.zensazo.helper.fragment.PaymentListFrag;

import java.util.ArrayList;

public class LookPayStatesActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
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
     * Read from the intent in initView; null if the extra is absent.
     */
    private String PAYLIST_CODE;

    public String getPAYLIST_CODE() {
        return PAYLIST_CODE;
    }

    public void setPAYLIST_CODE(String PAYLIST_CODE) {
        this.PAYLIST_CODE = PAYLIST_CODE;
    }

    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_table_state);
        // Injection must come before initView and initViewPager, which use the bound views.
        ButterKnife.inject(this);
        initView();
        initViewPager();
    }

    private void initView() {
        tvTitlebarTitle.setText("付款情况");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mainTabRadioGroup.setOnCheckedChangeListener(this);
        PAYLIST_CODE = getIntent().getStringExtra("PAYLIST_CODE");
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        PaymentListFrag paymentListFrag =  new PaymentListFrag();
        InterestPenaltyFrag interestPenaltyFrag = new InterestPenaltyFrag();
        // The order of this list fixes the page indexes that onCheckedChanged and FragmentListner
        // map to tab ids.
        fragmentList.add( paymentListFrag);
        fragmentList.add( interestPenaltyFrag);
        mainViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        mainViewPager.setCurrentItem(0);
        mainViewPager.setOnPageChangeListener(new FragmentListner());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        int index;
        // Maps the checked id to a page; an unknown id falls back to page 0.
        switch (id) {
            case R.id.radio_fkqd://付款清单
                index = 0;
                break;
            case R.id.radio_fx://罚息
                index = 1;
                break;
            default:
                index = 0;
                break;
        }
        // This check stops a loop. After a swipe to page 1, FragmentListner checks radio_fx, this
        // method gets index 1, which equals the current item, so the pager is not moved again.
        if (mainViewPager.getCurrentItem() != index) {
            // Passing false switches pages without the scroll animation.
            mainViewPager.setCurrentItem(index, false);
        }
    }

    private class FragmentListner implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Reads the current item rather than using an argument, so every scroll-state change,
            // including the final idle one, re-syncs the checked tab.
            switch (mainViewPager.getCurrentItem()) {
                case 0:
                    mainTabRadioGroup.check(R.id.radio_fkqd);
                    break;
                case 1:
                    mainTabRadioGroup.check(R.id.radio_fx);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

    }

}
