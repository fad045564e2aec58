/*
 * Car-loan list screen: a tab strip over a view pager with one list page per order status, plus a
 * status picker whose choice is broadcast on EventBus. initView builds the pager from two parallel
 * arrays of titles and status codes. initData first builds the picker's key and label pairs, then
 * creates the dialog and hands it those pairs; the pairs must exist before initBottomDialog calls
 * setDatas.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.views.SelectDialogView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车抵贷列表界面
 */

public class LoanByCarListActivity extends BaseActivityNew {
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel to titles_status: the tab at index i lists orders whose status code sits at the
     * same index, for example "待提交" ↔ "7". Both arrays hold eleven entries and must stay the same
     * length.
     */
    private String[] titles = {"全部", "待提交", "待放款", "预约已取消", "上传GPS办理抵押", "信审驳回呈报人", "抵押驳回呈报人","审核通过放款中", "审核不通过", "已放款", "审核通过"};
    private String[] titles_status = {"", "7", "12", "6", "8", "9", "10", "12", "13", "14", "15"};
    private SelectDialogView selectDialogView;
    private List<CommonSelectBean> orderStatusBeanList;
    /**
     * Picker keys, parallel to the labels below; the loop in reateOrderDataList walks this array's
     * length, so the label array must be at least as long.
     */
    private String[] orderStateList_choice;//选择
    private String[] orderStatesStrs_choice;//选择

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("车抵贷");
        mCommonToolbar.setCenterTitleColor(com.allen.library.R.color.white);
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        initViewPager();
    }

    @Override
    public void initData() {
        reateOrderDataList();
        initBottomDialog();
    }

    private void initViewPager() {
        // The adapter gets the list type constant together with both arrays and builds the pages
        // from them.
        ProjectAndPaymentListAdapter adapter = new ProjectAndPaymentListAdapter(getSupportFragmentManager(), ProjectAndPaymentListAdapter.TYPE_LOAN_BY_CAR, titles, titles_status);
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
    }

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, LoanByCarListActivity.class);
        context.startActivity(intent);
    }

    private void reateOrderDataList() {
        orderStateList_choice = new String[]{"6", "8", "9", "10", "11", "13", "14", "15"};
        orderStatesStrs_choice = new String[]{"预约已取消", "审核中", "信审驳回呈报人", "抵押驳回呈报人", "信审审核中", "审核不通过", "已放款", "审核通过"};




        // A new list is built on each call, with each bean pairing a key with the label at the
        // same index; for example index 1 gives key "8" and label "审核中".
        orderStatusBeanList = new ArrayList<>();
        for (int i = 0; i < orderStateList_choice.length; i++) {
            CommonSelectBean bean = new CommonSelectBean();
            bean.key = orderStateList_choice[i];
            bean.value = orderStatesStrs_choice[i];
            orderStatusBeanList.add(bean);
        }

    }

    private void initBottomDialog() {
        selectDialogView = new SelectDialogView(mActivity, new SelectDialogView.OnSelectDialogListener() {
            @Override
            public void close() {
                selectDialogView.dismissDialog();
            }

            @Override
            public void select(int i) {
                // The picker's rows were built from orderStateList_choice in the same order, so a
                // position maps straight to a key; for example i = 0 posts the String "6" to every
                // EventBus subscriber.
                String key = orderStateList_choice[i];
                EventBus.getDefault().post(key);
            }
        });
        // Uses the list that reateOrderDataList built, which is why initData calls that method
        // first.
        selectDialogView.setDatas(orderStatusBeanList);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_by_car_list;
    }
}
