/*
 * Shows car listings in a tabbed pager whose tabs depend on the "entry" string in the launching
 * intent. "mySource" gives six status tabs, "evalu" gives three review tabs, and "draft" gives a
 * single untitled page with the tab strip and search row hidden. Every tab is a CommonCarFragment
 * created up front in initView. The adapter for the chosen mode fills each fragment's arguments
 * with entry, a "statue" string and an int "type", and records that type in currFrag. A search or
 * clear posts the key and currFrag over EventBus as a MyResouceBean or a CarcheckBean, depending
 * on entry.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.CarcheckBean;
import com.helper.usedcar.bean.MyResouceBean;
import com.helper.usedcar.fragment.CommonCarFragment;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.views.DropDownMenu;
import com.views.SearchEditText;

import org.greenrobot.eventbus.EventBus;

//公共 车源列表
public class CommomCarResourceActivity extends BaseActivity implements SearchEditText.OnSearchClickListener {

    /**
     * Copied from the intent's "entry" extra in initView. It stays null when the intent has no
     * extras, and getFilter then treats it as an empty string.
     */
    private String entry;
    /**
     * One fragment per possible tab across the three adapters; only those belonging to the chosen
     * entry are ever handed to the pager.
     */
    private CommonCarFragment mySourceFragment0, mySourceFragment1, mySourceFragment2,mySourceFragment3,mySourceFragment4,draftFragment
            ,checkFragment0,checkFragment1,checkFragment2,mySourceFragment5;
    /**
     * Type of the page most recently built by one of the adapters' getItem, for example 2 after
     * the mySource "审核失败" page. getFilter sends it with each search in the mySource and evalu
     * modes.
     */
    private int currFrag;
    /**
     * Tab titles for mySource: the array length is the page count, and positions map one-to-one
     * onto the cases in MySourceAdapter.getItem.
     */
    private String[] mySourcetitles = {"审核中", "审核失败", "审核通过", "已上架", "已下架","已售出" };
    /**
     * Titles for the evalu mode, mapped by position onto CheckAdapter.getItem.
     */
    private String[] carSourceChecktitles = {"审核中", "审核通过", "审核失败", };
    /**
     * A single empty title, so the draft pager has exactly one page.
     */
    private String[] myTitles={""};

    @InjectView(R.id.pagerSlidingTabStrip)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.common_search_et)
    SearchEditText commonSearchEt;
    @InjectView(R.id.common_search_ll)
    LinearLayout commonSearchLl;
    @InjectView(R.id.common_filter_rg_filter)
    RadioGroup commonFilterRgFilter;
    @InjectView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Views are bound before initView, which uses all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_resource_and_check);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        commonSearchEt.setOnSearchClickListener(this);

        // May be null when the activity is started without extras; then no adapter is set and the
        // title keeps whatever initTitleBar gave it.
        Bundle bundle = getIntent().getExtras();
        mySourceFragment0 = CommonCarFragment.newInstance();
        mySourceFragment1 = CommonCarFragment.newInstance();
        mySourceFragment2 = CommonCarFragment.newInstance();
        mySourceFragment3 = CommonCarFragment.newInstance();
        mySourceFragment4 = CommonCarFragment.newInstance();
        draftFragment =CommonCarFragment.newInstance();
        checkFragment0 = CommonCarFragment.newInstance();
        checkFragment1 = CommonCarFragment.newInstance();
        checkFragment2 =CommonCarFragment.newInstance();
        mySourceFragment5 =CommonCarFragment.newInstance();

        if (bundle != null) {
            entry = bundle.getString("entry");
            // Null is mapped to "" because switching on a null String throws; any other unknown
            // entry simply matches no case.
            switch (entry != null ? entry : "") {
                case "mySource":
                    tv_titlebar_title.setText("我的车源");
                    viewPager.setAdapter(new MySourceAdapter(getSupportFragmentManager(), mySourcetitles,"mySource"));
                    pagerSlidingTabStrip.setViewPager(viewPager);
                    break;
                case "draft":
                    tv_titlebar_title.setText("草稿箱");
                    viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), myTitles,"draft"));
                    pagerSlidingTabStrip.setViewPager(viewPager);
                    // The strip and the search row are hidden here; getFilter has no "draft" case,
                    // so a search in this mode would post nothing anyway.
                    pagerSlidingTabStrip.setVisibility(View.GONE);
                    commonSearchLl.setVisibility(View.GONE);
                    break;
                case "evalu":
                    tv_titlebar_title.setText("车源审核");
                    viewPager.setAdapter(new CheckAdapter(getSupportFragmentManager(), carSourceChecktitles, "evalu"));
                    pagerSlidingTabStrip.setViewPager(viewPager);
                    break;

            }
        }
        commonFilterRgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {

                }
            }
        });

    }


    /**
     * The key argument is ignored; the text is read from the field itself through
     * Util.toStringUtil.
     */
    @Override
    public void onSearchClick(View v, String key) {
        getFilter(Util.toStringUtil(commonSearchEt));
    }

    /**
     * Empties the field and repeats the filter with an empty key, so an event with an empty key is
     * posted in the modes that getFilter handles.
     */
    @Override
    public void onClearText() {
        commonSearchEt.setText(null);
        getFilter("");
    }




    /**
     * Posts one event per call carrying key and currFrag: MyResouceBean for mySource, CarcheckBean
     * for evalu. For "allCar", for "draft", or for a null or unknown entry, nothing is posted.
     * Example: in evalu mode with currFrag 9, searching "abc" posts CarcheckBean("abc", 9).
     */
    private void getFilter(String key) {
        switch (entry != null ?entry:"") {

            case "allCar":      //全部车源
                break;

            case "mySource" :     //我的车源
                EventBus.getDefault().post(new MyResouceBean(key, currFrag));
                break;

            case "evalu":    //车源审核 查询
                EventBus.getDefault().post(new CarcheckBean(key, currFrag));
                break;
        }
    }


    /**
     * Pager for the draft mode. Only position 0 produces a page, and as used with the one-element
     * myTitles, getCount is 1.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private String[] myTitles;
        private String margument;

        MyAdapter(FragmentManager fm, String[] myTitles,String margument) {
            super(fm);
            this.myTitles = myTitles;
            this.margument= margument;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return myTitles[position];
        }

        @Override
        public int getCount() {
            return myTitles.length;
        }


        /**
         * A fresh Bundle is built on every call and set on draftFragment before it is returned;
         * positions other than 0 return null.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundles = new Bundle();
            switch (position) {
                case 0: //草稿箱
                    // statue "0" is added only when the adapter was built with "draft", which is
                    // the only way initView builds it. entry and type 6 are set either way.
                    if (margument.equals("draft")) {
                        bundles.putString("statue", "0");   //传递的参数
                    }
                    bundles.putString("entry", margument);
                    bundles.putInt("type", 6);            //传递的当前的界面的标记
                    draftFragment.setArguments(bundles);
                    currFrag = 6;
                    return draftFragment;
                default:
                    return null;
            }

        }
    }

    /**
     * Pager for the mySource mode, one page per title. getItem maps positions 0 to 5 onto statue
     * strings "1","3","2","4","7","6" and onto types 1 to 5 and then 10.
     */
    @SuppressWarnings("ResourceType")
    public class MySourceAdapter extends FragmentPagerAdapter {
        private String[] mySourcetitles;
        private String margument;

        MySourceAdapter(FragmentManager fm, String[] mySourcetitles,String margument) {
            super(fm);
            this.mySourcetitles = mySourcetitles;
            this.margument = margument;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mySourcetitles[position];
        }

        @Override
        public int getCount() {
            return mySourcetitles.length;
        }


        /**
         * Every case fills the Bundle with the constructor's entry and its own statue and type,
         * attaches it to that position's fragment, and copies the type into currFrag. A position
         * past 5 returns null.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0: //审核中
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue", "1");   //传递的参数
                    bundle.putInt("type", 1);           //传递的当前的界面的标记
                    mySourceFragment0.setArguments(bundle);
                    currFrag = 1;    //////传递的当前的界面的标记
                    return mySourceFragment0;
                case 1: //审核失败
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue", "3");   //传递的参数
                    bundle.putInt("type", 2);           //传递的当前的界面的标记
                    mySourceFragment1.setArguments(bundle);
                    currFrag = 2;    //////传递的当前的界面的标记
                    return mySourceFragment1;
                case 2: //审核通过
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue", "2");   //传递的参数
                    bundle.putInt("type", 3);           //传递的当前的界面的标记
                    mySourceFragment2.setArguments(bundle);
                    currFrag = 3;    //////传递的当前的界面的标记
                    return mySourceFragment2;

                case 3: //已上架
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue","4");   //传递的参数
                    bundle.putInt("type", 4);           //传递的当前的界面的标记
                    mySourceFragment3.setArguments(bundle);
                    currFrag = 4;    //////传递的当前的界面的标记
                    return mySourceFragment3;
                case 4: //已下架
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue","7");   //传递的参数
                    bundle.putInt("type", 5);           //传递的当前的界面的标记
                    mySourceFragment4.setArguments(bundle);
                    currFrag = 5;    //////传递的当前的界面的标记
                    return mySourceFragment4;

                // Position 5 takes type 10; type 6 is already the draft page's type.
                case 5: //已售出
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue","6");   //传递的参数
                    bundle.putInt("type", 10);           //传递的当前的界面的标记
                    mySourceFragment5.setArguments(bundle);
                    currFrag = 10;    //////传递的当前的界面的标记
                    return mySourceFragment5;
                default:
                    return null;
            }
        }
    }

    /**
     * Pager for the evalu mode. Positions 0 to 2 get statue "1","2","3" with types 7, 8 and 9, and
     * each position returns the same fragment field every time.
     */
    @SuppressWarnings("ResourceType")
    public class CheckAdapter extends FragmentPagerAdapter {
        private String[] carSourceChecktitles;  //车源审核
        private String margument;

        CheckAdapter(FragmentManager fm, String[] carSourceChecktitles, String margument) {
            super(fm);
            this.carSourceChecktitles = carSourceChecktitles;
            this.margument = margument;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return carSourceChecktitles[position];
        }

        @Override
        public int getCount() {
            return carSourceChecktitles.length;
        }


        /**
         * Same steps as MySourceAdapter.getItem: a new Bundle per call, set on the position's
         * fragment, with the type also stored in currFrag. Other positions return null.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:                                //审核中
                    bundle.putString("entry", margument);
                    bundle.putString("statue", "1");
                    bundle.putInt("type", 7);            //传递的当前的界面的标记
                    checkFragment0.setArguments(bundle);
                    currFrag = 7;
                    return checkFragment0;
                case 1:                                //审核通过
                    bundle.putString("entry", margument);
                    bundle.putString("statue", "2");   //传递的参数
                    bundle.putInt("type", 8);           //传递的当前的界面的标记
                    checkFragment1.setArguments(bundle);
                    currFrag = 8;    //////传递的当前的界面的标记
                    return checkFragment1;
                case 2://审核失败
                    bundle.putString("entry", margument);   //主页传递过来的参数
                    bundle.putString("statue", "3");   //传递的参数
                    bundle.putInt("type", 9);           //传递的当前的界面的标记
                    checkFragment2.setArguments(bundle);
                    currFrag = 9;    //////传递的当前的界面的标记
                    return checkFragment2;
                default:
                    return null;
            }
        }
    }








}
