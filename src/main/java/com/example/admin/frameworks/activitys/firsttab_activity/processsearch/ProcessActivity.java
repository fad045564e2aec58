/*
 * Shows a progress-query screen with a custom title bar and five tabs, each backed by one fragment
 * in a MyViewPager. A RadioGroup and the pager are kept in step both ways: checking a button moves
 * the pager to the matching page, and a pager scroll-state change checks the button for the
 * current page. The search field is a snapshot of the title-bar EditText, copied in onCreate, on
 * the search button and on each tab change, and exposed through getSearch and setSearch. onCreate
 * must set the layout and run ButterKnife.inject before any title-bar field is used.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.adapter.FragmentAdapter;
import com.example.admin.frameworks.myview.MyViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ProcessActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The four annotated fields stay null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarright;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rl_titlebar_search;
    private EditText edt_titlebar;
    private Button btn_titlebar;
    //ViewPager+Fragment+RadioGroup/RadioButton
    private RadioGroup process_tab_RadioGroup;
    private RadioButton process_rb_addcust;
    private RadioButton process_rb_choosecar;
    private RadioButton process_rb_quoteprice;
    private RadioButton process_rb_project;
    private RadioButton process_rb_request;

    private MyViewPager process_vp_myviewpager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Holds text copied from edt_titlebar, not a live view of it; typing alone does not change it.
     */
    private String search;

    /**
     * Returns the last copied text, which can lag behind what the EditText now shows.
     */
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        // Must follow setContentView, because the injector finds the views in the inflated layout.
        ButterKnife.inject(this);
        edt_titlebar = (EditText) findViewById(R.id.edt_titlebar);
        btn_titlebar = (Button) findViewById(R.id.btn_titlebar);
        btn_titlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only stores the text; nothing in this class starts a query with it.
                search = edt_titlebar.getText().toString();
            }
        });
        // Seeds search with the field's starting text so getSearch does not return null before any
        // click.
        search = edt_titlebar.getText().toString();
        ivTitlebarright.setVisibility(View.VISIBLE);
        tvTitlebarTitle.setText("进度查询");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarright.setImageResource(R.drawable.fdj);
        // The magnifier icon hides itself and reveals the search bar; nothing in this class hides
        // the bar again.
        ivTitlebarright.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ivTitlebarright.setVisibility(View.GONE);
                rl_titlebar_search.setVisibility(View.VISIBLE);
            }
        });
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ProcessActivity.this.finish();
            }
        });

        //查找控件
        process_tab_RadioGroup = (RadioGroup) findViewById(R.id.process_tab_RadioGroup);
        process_rb_addcust = (RadioButton) findViewById(R.id.process_rb_addcust);
        process_rb_choosecar = (RadioButton)findViewById(R.id.process_rb_choosecar);
        process_rb_quoteprice = (RadioButton)findViewById(R.id.process_rb_quoteprice);
        process_rb_project = (RadioButton)findViewById(R.id.process_rb_project);
        process_rb_request = (RadioButton)findViewById(R.id.process_rb_request);

        process_vp_myviewpager = (MyViewPager) findViewById(R.id.process_vp_myviewpager);

        //监听RadioGroup的选中事件
        process_tab_RadioGroup.setOnCheckedChangeListener(this);

        //初始化viewPager
        initViewPager();
    }

    /**
     * The order of adds fixes each page index: 0 add customer, 1 choose car, 2 quote price, 3
     * project, 4 request money. onCheckedChanged and FragmentListner hard-code the same indices,
     * so reordering here breaks both.
     */
    private void initViewPager() {
        //创建集合
        fragmentList = new ArrayList<Fragment>();
        //创建fragment并且添加到集合当中
        AddCustFragment addCustFragment = new AddCustFragment();

        ChooseCarFragment chooseCarFragment = new ChooseCarFragment();

        QuotePriceFragment quotePriceFragment = new QuotePriceFragment();

        ProjectJudgeFragment projectJudgeFragment = new ProjectJudgeFragment();

        RequestMoneyFragment requestMoneyFragment = new RequestMoneyFragment();

        fragmentList.add(addCustFragment);
        fragmentList.add(chooseCarFragment);
        fragmentList.add(quotePriceFragment);
        fragmentList.add(projectJudgeFragment);
        fragmentList.add(requestMoneyFragment);

        //创建适配器
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        //设置适配器
        process_vp_myviewpager.setAdapter(mAdapter);
        process_vp_myviewpager.setCurrentItem(0);//设置默认的Fragment
        // Without this listener a swipe would move the page but leave the old radio button
        // checked.
        process_vp_myviewpager.setOnPageChangeListener(new FragmentListner());
    }
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        int item = 0;//0到4
        switch (checkedId) {
            case R.id.process_rb_addcust:
                item = 0;
                search = edt_titlebar.getText().toString();
                break;
            case R.id.process_rb_choosecar:
                item = 1;
                search = edt_titlebar.getText().toString();
                break;
            case R.id.process_rb_quoteprice:
                item = 2;
                search = edt_titlebar.getText().toString();
                break;
            case R.id.process_rb_project:
                item = 3;
                search = edt_titlebar.getText().toString();
                break;
            case R.id.process_rb_request:
                item = 4;
                search = edt_titlebar.getText().toString();
                break;
        }
        // Skips the jump when the pager is already on that page, as when FragmentListner called
        // check() after a swipe, so the two listeners do not drive each other again.
        if (process_vp_myviewpager.getCurrentItem() != item) {
            process_vp_myviewpager.setCurrentItem(item, false);//false：切换时不带滑动动画
        }
    }
    /**
     * 自定义的页面切换监听，同步选中对应的RadioButton
     */
    private class FragmentListner implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int i) {
        }

        /**
         * Syncs here rather than in onPageSelected, which is empty. This runs on every state step
         * of a swipe (dragging, settling, idle), so the same button may be checked several times,
         * and it reads the current item at that moment.
         */
        @Override
        public void onPageScrollStateChanged(int i) {
            switch (process_vp_myviewpager.getCurrentItem()) {
                case 0:
                    process_tab_RadioGroup.check(R.id.process_rb_addcust);
                    break;
                case 1:
                    process_tab_RadioGroup.check(R.id.process_rb_choosecar);
                    break;
                case 2:
                    process_tab_RadioGroup.check(R.id.process_rb_quoteprice);
                    break;
                case 3:
                    process_tab_RadioGroup.check(R.id.process_rb_project);
                    break;
                case 4:
                    process_tab_RadioGroup.check(R.id.process_rb_request);
                    break;
            }
        }

    }
}
