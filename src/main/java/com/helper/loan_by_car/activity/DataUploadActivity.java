/*
 * Shows a booking's uploaded materials in three tabs: customer, project and leased-item data.
 * startSelf passes a mode and three ids. initData reads them, picks the title by mode and builds
 * idList before calling initViewPager. That last step depends on this order. The pager adapter
 * gets three parallel arrays, so position i of titles, cfgList and idList all describe the same
 * tab.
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
import com.helper.usedcar.base.BaseActivityNew;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class DataUploadActivity extends BaseActivityNew{
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles in the order customer, project and leased item. Their order must match cfgList
     * and idList.
     */
    private String[] loanByCarTitles={"客户资料","项目资料","租赁物资料"};
    /**
     * Per-tab config codes, index-aligned with the titles. They are passed through to the adapter
     * unchanged.
     */
    private String[] cfgList={"CST004","PRJ022","PRJ023"};
    private String projectId, carId, customerId;

    /**
     * Ids ordered customer, project, car to line up with the titles. It is built only in initData,
     * so it is null until then.
     */
    private String[] idList;
    @Override
    public void initToolBar() {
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
    public int getLayoutId() {
        return R.layout.activity_upload_data;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // 0 gives the viewing title and 1 the upload title. Any other value leaves the centre
        // title unset. The mode is not passed to the pager adapter.
        if (type == 0) {
            mCommonToolbar.setCenterTitle("资料查看");
        } else if (type == 1) {
            mCommonToolbar.setCenterTitle("资料上传");
        }
        projectId = intent.getStringExtra("project_id");
        carId = intent.getStringExtra("car_id");
        customerId = intent.getStringExtra("customer_id");
        // Missing extras become null entries here, and they are passed on as they are.
        idList = new String[]{customerId,projectId,carId};
        initViewPager();


    }

    /**
     * The car id is stored as "car_id" and shows up as the third tab's id in idList.
     */
    public static void startSelf(Context context, int type, String projectId, String carId, String customerId) {
        Intent intent = new Intent(context, DataUploadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("project_id", projectId);
        intent.putExtra("car_id", carId);
        intent.putExtra("customer_id", customerId);
        context.startActivity(intent);

    }

    private void initViewPager() {
        // The adapter receives the parallel arrays plus the three ids again individually, in the
        // order project, car, customer.
        ProjectAndPaymentListAdapter projectAndPaymentListAdapter = new ProjectAndPaymentListAdapter(getSupportFragmentManager(), ProjectAndPaymentListAdapter.TYPE_UPLOAND_DATA,
                loanByCarTitles,cfgList,idList,
                projectId,carId,customerId);

        viewPager.setAdapter(projectAndPaymentListAdapter);
        // The tab strip is linked only after the pager has its adapter, so the strip has the three
        // titles to draw.
        tabs.setViewPager(viewPager);

    }


}
