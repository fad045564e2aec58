/*
 * Detail screen for one car-loan project, started through startSelf with a bundle that carries a
 * LoanByCarTrasBean and a view type. For type 0, initData builds a two-page pager holding a
 * base-info fragment and a review-flow fragment. For type 1, it hides the pager and tabs and
 * places a single base-info fragment into the R.id.fl container instead. Both paths take the
 * project id, the numeric status and the type from the bean and bundle. A result code of 3 from a
 * child activity is turned into a VinBean and posted on EventBus.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.LoanByCarTrasBean;
import com.helper.loan_by_car.bean.VinBean;
import com.helper.loan_by_car.fragment.BaseInfoFragment;
import com.helper.loan_by_car.fragment.ReviewFlowFragment;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.base.BaseFragmentNew;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectDetailActivity extends BaseActivityNew {
    /**
     * The tab titles line up by index with the fragments added in initData: base info first, then
     * the review flow.
     */
    private String[] titles = {"基础信息", "评审流程"};
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    private String projectId;
    private String flowId;
    private String pNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("项目详情");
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
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle intent_bundle = intent.getBundleExtra("intent_bundle");
        // Assumes both the bundle and the bean are present, as startSelf always supplies them; a
        // launch without them fails here with a null dereference.
        LoanByCarTrasBean loanByCarTrasBean = (LoanByCarTrasBean) intent_bundle.getSerializable("bundle_bean");
        projectId = loanByCarTrasBean.id;
        flowId = loanByCarTrasBean.pInstId;
        pNo = loanByCarTrasBean.pNo;
        String status = loanByCarTrasBean.status;
        // The status must be a numeric string, for example "12" → 12; a null or non-numeric status
        // throws NumberFormatException and aborts initData.
        int propStatus = Integer.parseInt(status);
        // A missing "type" reads as 0, which selects the two-tab layout. Values other than 0 and 1
        // build no content at all.
        int type = intent_bundle.getInt("type");
        if (type == 0) {
            List<BaseFragmentNew> fragments = new ArrayList<>();
            BaseInfoFragment instance = BaseInfoFragment.getInstance(projectId, type, propStatus);
            ReviewFlowFragment reviewFlowInstance = ReviewFlowFragment.getInstance(flowId, pNo);
            fragments.add(instance);
            fragments.add(reviewFlowInstance);
            ProjectAndPaymentListAdapter adapter = new ProjectAndPaymentListAdapter(getSupportFragmentManager(), titles, fragments, ProjectAndPaymentListAdapter.TYPE_PROJECT_DETAIL);
            viewPager.setAdapter(adapter);
            tabs.setViewPager(viewPager);
        } else if (1 == type) {
            // In this mode the pager and tabs are hidden, and the single fragment is shown in the
            // R.id.fl container instead.
            tabs.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            BaseInfoFragment createByCarFragment = BaseInfoFragment.getInstance(projectId, type, propStatus);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl, createByCarFragment);
            transaction.commit();
        }
    }

    /**
     * The bean is stored with putSerializable, so LoanByCarTrasBean must be Serializable for the
     * bundle to carry it.
     */
    public static void startSelf(Context context, int typeLookDetail, LoanByCarTrasBean bean) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        Bundle intent_bundle = new Bundle();
        intent_bundle.putInt("type", typeLookDetail);
        intent_bundle.putSerializable("bundle_bean", bean);
        intent.putExtra("intent_bundle", intent_bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code, so any child activity that returns
        // code 3 is treated as a recognition result. data and its extras must be non-null in that
        // case.
        switch (resultCode) {
            case 3:

                Bundle bundle = data.getExtras();
                String result = bundle.getString("recogResult");  //返回的车架号

                VinBean vinBean = new VinBean();
                vinBean.vin = result;
                // Wraps the recognized value in a VinBean and posts it on EventBus, so any
                // subscriber registered for VinBean receives it.
                EventBus.getDefault().post(vinBean);
                break;
        }
    }
}
