/*
 * Shows the user's clues in three tabs and filters the visible tab by a phone number typed into a
 * search box. onCreate binds the views, sets up the title bar, links the TabLayout to the
 * ViewPager, builds the fragments and hands them to the pager adapter. The order of that list
 * fixes tabs 0, 1 and 2 as AllClueFragment, WaitingReturnFragment and WaitingCarFragment. The
 * search button, the text watcher and the tab listener share the fields possion and phoneNumber,
 * and each of them forwards phoneNumber to the fragment at index possion through its get method.
 * Leaving the screen posts a sticky OldCarClueEvent.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.helper.usedcar.activity.mycluefragment.AllClueFragment;
import com.helper.usedcar.activity.mycluefragment.WaitingCarFragment;
import com.helper.usedcar.activity.mycluefragment.WaitingReturnFragment;
import com.helper.usedcar.adapter.MyClueTabAdapter;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the tab listener itself so that initView can register this activity on the TabLayout;
 * of the three callbacks, only onTabSelected does any work.
 */
public class MyClueActivity extends BaseActivity implements TabLayout.OnTabSelectedListener
{
    @InjectView(R.id.edt_myClue_search)
    EditText edtMyClueSearch;
    @InjectView(R.id.tab_myClue_tabLayout)
    TabLayout tabMyClueTabLayout;
    @InjectView(R.id.vp_myClue_viewpager)
    ViewPager vpMyClueViewpager;
    @InjectView(R.id.my_clue_act)
    LinearLayout myClueAct;
    @InjectView(R.id.iv_myClue_search)
    ImageView ivMyClueSearch;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    private MyClueTabAdapter tabAdapter;
    /**
     * Fragments in tab order. initData fills this list and initAdapter passes it to
     * MyClueTabAdapter, so initData must run first.
     */
    private List<Fragment> mlist;
    /**
     * Kept as fields so the search and tab handlers call get on the same instances that the pager
     * shows.
     */
    private AllClueFragment allClueFragment;
    private WaitingReturnFragment waitingReturnFragment;
    private WaitingCarFragment waitingCarFragment;
    /**
     * Last trimmed search text, written by the search button and by the text watcher. It is null
     * until one of them runs, so a tab selection made before any typing passes null to get.
     */
    String phoneNumber;
    /**
     * Starts at 0 and follows the selected tab; opening on tab 2 selects that tab, so the search
     * goes to it.
     */
    int possion= 0;
    /**
     * The clueTag extra from the starting Intent; the value lookCar opens the pager on index 2.
     */
    String clueTag;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clue);
        // Must come after setContentView, because the injector looks the views up in the content
        // just set; every later step uses the bound fields.
        ButterKnife.inject(this);
        initTitle();
        // initView runs before initData and initAdapter, so setCurrentItem(2) there happens while
        // the pager has no adapter yet; initAdapter sets it again once the adapter is set.
        initView();
        initData();
        initAdapter();
        ivMyClueSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The trimmed text must be at least 11 characters. For example, 10 digits shows
                // the error toast and nothing is sent.
                phoneNumber = edtMyClueSearch.getText().toString().trim();
                if(phoneNumber.length() < 11)
                {
                    Toast("输入的手机号码有误，请重新输入");
                    return;
                }
                // Indices 0, 1 and 2 follow the order in which initData adds the fragments; any
                // other index sends nothing.
                if (possion == 0){
                    allClueFragment.get(phoneNumber);
                }else if (possion == 1){
                    waitingReturnFragment.get(phoneNumber);
                }else if (possion == 2){
                    waitingCarFragment.get(phoneNumber);
                }
            }
        });

        edtMyClueSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs on every edit, so the current tab's fragment receives each partial text,
                // including the empty string after the box is cleared. Only the search button
                // enforces the length check.
                phoneNumber = edtMyClueSearch.getText().toString().trim();
                // Exactly 11 characters toggles the soft keyboard with HIDE_NOT_ALWAYS. Deleting a
                // character and typing back up to 11 toggles it again.
                if (phoneNumber.length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Same index-to-fragment mapping as the search button.
                if (possion == 0){
                    allClueFragment.get(phoneNumber);
                }else if (possion == 1){
                    waitingReturnFragment.get(phoneNumber);
                }else if (possion == 2){
                    waitingCarFragment.get(phoneNumber);
                }
            }
        });
    }

    private void initView()
    {
        // setupWithViewPager ties tab selection to pager pages. This listener is added afterwards
        // so that onTabSelected keeps possion in step with the shown tab.
        tabMyClueTabLayout.setupWithViewPager(vpMyClueViewpager);
        tabMyClueTabLayout.addOnTabSelectedListener(this);

        // getStringExtra returns null when the extra is absent; calling equals on the literal then
        // gives false instead of throwing.
        clueTag = getIntent().getStringExtra("clueTag");
        if ("lookCar".equals(clueTag)){
            vpMyClueViewpager.setCurrentItem(2);
        }
    }

    private void initTitle()
    {
        initTitleBar();
        tvTitlebarTitle.setText("我的线索");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        tvTitlebarRight.setText("+新增线索");
        // The back arrow only finishes this activity, which leads to onDestroy and its sticky
        // event.
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        tvTitlebarRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty Bundle is passed, so NewAddClueActivity gets no extras from here.
                Bundle bundle = new Bundle();
                ActivityTransformUtil.startActivityByclassType(MyClueActivity.this, NewAddClueActivity.class, bundle);

            }
        });
    }

    private void initAdapter()
    {
        tabAdapter = new MyClueTabAdapter(getSupportFragmentManager(), mlist);
        vpMyClueViewpager.setAdapter(tabAdapter);
        if ("lookCar".equals(clueTag)){
            vpMyClueViewpager.setCurrentItem(2);
        }
    }

    private void initData()
    {
        // A fresh list on each call. Each null check below adds a fragment only when its field is
        // still null, so in onCreate all three are created and added in index order 0, 1, 2.
        mlist = new ArrayList<>();
        if (allClueFragment == null){
            allClueFragment = new AllClueFragment();
            // The phoneNumber argument is attached only to the fragment whose index equals
            // possion, and only when phoneNumber is non-null.
            if (possion == 0 && phoneNumber != null && phoneNumber != ""){
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                allClueFragment.setArguments(bundle);
            }
            mlist.add(allClueFragment);
        }
        if (waitingReturnFragment == null){
            waitingReturnFragment = new WaitingReturnFragment();
            if (possion == 1 && phoneNumber != null && phoneNumber != ""){
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                waitingReturnFragment.setArguments(bundle);
            }
            mlist.add(waitingReturnFragment);
        }
        if (waitingCarFragment == null){
            waitingCarFragment = new WaitingCarFragment();
            if (possion == 2 && phoneNumber != null && phoneNumber != ""){
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                waitingCarFragment.setArguments(bundle);
            }
            mlist.add(waitingCarFragment);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Records the new tab before forwarding, so later searches and edits go to it. Switching
        // tabs re-sends the current phoneNumber; for example, a number typed on tab 0 is then
        // queried on tab 1.
        possion = tab.getPosition();
        if (possion == 0){
            allClueFragment.get(phoneNumber);
        }else if (possion == 1){
            waitingReturnFragment.get(phoneNumber);
        }else if (possion == 2){
            waitingCarFragment.get(phoneNumber);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    /**
     * Reselecting the current tab does nothing, so it does not re-send the search.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Because the event is sticky, EventBus keeps it and also delivers it to subscribers
        // registered later. It replaces any earlier sticky OldCarClueEvent, such as the one
        // PushIntentService posts with a clue ID and true, with an empty ID and false.
        EventBus.getDefault().postSticky(new OldCarClueEvent("",false));
    }
}
