/*
 * Shows one car dealer's detail screen, which is opened through a static helper that puts a
 * serializable search result into the intent. initView reads that result, sets up the contact list
 * adapter, wires the communication-record button and builds a three-tab pager of car lists keyed
 * by the dealer's splId. initData then requests the dealer detail and fills in the name, the
 * contact list and the record list. The contact and record lists are shared fields that stay null
 * until a successful response arrives, and the record button passes them on as they are at click
 * time.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.allen.library.SuperTextView;
import com.example.admin.frameworks.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.cardealermaintain.DealerDetailContactsAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.helper.usedcar.fragment.DealerDetailCarListFragment;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.utils.ScreenUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  车商详细带车记录
 */
public class CarDealerDetailActivity extends BaseRVActivity<GetDealerDetailByIdResBean.RlPsnListBean> {

    @InjectView(R.id.sutvDealerName)
    SuperTextView sutvDealerName;
    @InjectView(R.id.layoutContactContiner)
    LinearLayout layoutContactContiner;
    @InjectView(R.id.sutvCommicationRecord)
    SuperTextView sutvCommicationRecord;
    @InjectView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.layoutCarList)
    LinearLayout layoutCarList;
    private GetDealerDetailByIdResBean getDealerDetailByIdResBean;
    private SearchSplByListResBean searchSplByListResBean;
    /**
     * Contact persons from the last successful detail response, which are both shown in the list
     * and passed to the record screen.
     */
    private List<GetDealerDetailByIdResBean.RlPsnListBean> rlPsnList;
    /**
     * Records from the detail response; a null list in a non-null response is replaced with an
     * empty list.
     */
    private List<GetDealerDetailByIdResBean.RecordListBean> recordListBeans;
    /**
     * The index of each title matches the index of its fragment in mFragments, because the tab
     * layout and the pager share the same position.
     */
    private String[] mTitles = {"已上架", "已下架", "已售出"};
    /**
     * Filled once in initCarTab, then read by the pager adapter by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * The extra key has to match the key that initView reads back, or the screen starts without
     * its dealer.
     */
    public static void goCarDealerDetailActivity(Context context, SearchSplByListResBean searchSplByListResBean) {
        Intent intent = new Intent(context, CarDealerDetailActivity.class);
        intent.putExtra("SplVisitRecAddOrModifyResBean", searchSplByListResBean);
        context.startActivity(intent);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("车商详情");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardealer_detail;
    }

    @Override
    public void initView() {
        // The value is null if the extra was not supplied; initCarTab and the click handler below
        // both dereference it.
        searchSplByListResBean = (SearchSplByListResBean) getIntent().getSerializableExtra("SplVisitRecAddOrModifyResBean");
        initAdapter(DealerDetailContactsAdapter.class, false, false);

        sutvCommicationRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Before the detail request succeeds, recordListBeans and rlPsnList are still
                // null, and they are passed along as they are.
                CommunicationRecordListActivity.goCommunicationRecordListActivity(mActivity, String.valueOf(searchSplByListResBean.splId), recordListBeans, rlPsnList);
            }
        });
        initCarTab();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void initData() {
        // Without a dealer there is no splId to query, so the screen shows a parameter error and
        // skips the request.
        if (searchSplByListResBean == null) {
            ToastUtils.showToast(R.string.params_exception);
            return;
        }
        getDealerDetailById();
    }

    //初始化车源列表
    private void initCarTab() {
        try {
            // The car area is sized to two thirds of the screen height; for example, 1920 px gives
            // 1920*2/3 = 1280 px, with the multiplication done before the integer division so no
            // fraction is lost.
            int screeHeight = ScreenUtils.getScreenHeight(mActivity);
            int carLayoutHeight = screeHeight * 2 / 3;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    carLayoutHeight);
            layoutCarList.setLayoutParams(params);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        // The three fragments are added in the same order as mTitles, and each one receives its
        // own status code along with the dealer id.
        mFragments.add(DealerDetailCarListFragment.newInstance(4, String.valueOf(searchSplByListResBean.splId)));
        mFragments.add(DealerDetailCarListFragment.newInstance(7, String.valueOf(searchSplByListResBean.splId)));
        mFragments.add(DealerDetailCarListFragment.newInstance(6, String.valueOf(searchSplByListResBean.splId)));

        // The adapter reads mFragments, so the fragments have to be added before it is attached.
        viewPager.setAdapter(new MyCarTabPagerAdapter(getSupportFragmentManager()));
        segmentTabLayout.setTabData(mTitles);
        // This listener and the page listener below keep the tab and the pager in step in both
        // directions: a tab click moves the page, and a swipe moves the tab.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //默认为已上架
        viewPager.setCurrentItem(0);
    }

    private void getDealerDetailById() {
        HttpApi.getDealerDetailById(String.valueOf(searchSplByListResBean.splId),
                new JsonCallback<BaseDataResponse<GetDealerDetailByIdResBean>>(mActivity) {
                    @Override
                    public void handleStart() {
                        // The dialog opened here is closed in the finally block of handleSuccess,
                        // or in handleError, so it is dismissed on every path.
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<GetDealerDetailByIdResBean> response) {
                        try {
                            // Only a success flag of 1 counts as success; any other value shows
                            // the server's info text and the error view.
                            if (response.getSuccess() == 1) {
                                getDealerDetailByIdResBean = response.getData();
                                if (getDealerDetailByIdResBean != null) {
                                    if (!StringUtils.isEmpty(getDealerDetailByIdResBean.splNm)) {
                                        sutvDealerName.setLeftString(getDealerDetailByIdResBean.splNm);
                                    } else {
                                        // An empty name still overwrites the label, so no stale
                                        // text remains.
                                        sutvDealerName.setLeftString("");
                                    }
                                    rlPsnList = getDealerDetailByIdResBean.rlPsnList;
                                    if (rlPsnList != null && rlPsnList.size() > 0) {
                                        // Clearing before addAll makes a repeated load replace the
                                        // contact rows rather than append to them.
                                        mAdapter.clear();
                                        mAdapter.addAll(rlPsnList);
                                    } else {
                                        mRecyclerView.showEmpty();
                                    }
                                    recordListBeans = getDealerDetailByIdResBean.recordList;
                                    if (recordListBeans == null) {
                                        // A non-null empty list lets the record screen receive a
                                        // list even when the server sends none.
                                        recordListBeans = new ArrayList<>();
                                    }
                                } else {
                                    ToastUtils.showToast(response.getInfo());
                                    mRecyclerView.showEmpty();
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                                mRecyclerView.showError();
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                        } finally {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void handleError(Throwable exception) {
                        // A transport failure leaves the lists and labels as they were, and only
                        // reports the error.
                        LogUtils.e(exception.toString());
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                });
    }

    /**
     * Hands the prebuilt fragments to the pager by index instead of creating new ones; the page
     * count comes from mFragments, which holds three fragments.
     */
    private class MyCarTabPagerAdapter extends FragmentPagerAdapter {
        public MyCarTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //此方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {
            // This relies on mTitles having at least as many entries as mFragments, because
            // getCount is based on the fragment list.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to the views of the content view that the base onCreate has
        // set.
        ButterKnife.inject(this);
    }
}
