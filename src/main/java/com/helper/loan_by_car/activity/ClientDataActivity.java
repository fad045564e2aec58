/*
 * Shows a client's details on a screen inflated from activity_client_info. It adds only a
 * back-arrow toolbar that closes the screen. The nine view fields are filled by the matching
 * injector. Nothing in this class writes text into them.
 */
package com.helper.loan_by_car.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseActivityNew;

public class ClientDataActivity extends BaseActivityNew {
    @InjectView(R.id.tvName)
    TextView tvName;
    @InjectView(R.id.tvPhoneNO)
    TextView tvPhoneNO;
    @InjectView(R.id.tvIdNO)
    TextView tvIdNO;
    @InjectView(R.id.tvBankCardNO)
    TextView tvBankCardNO;
    @InjectView(R.id.tvLocationCity)
    TextView tvLocationCity;
    @InjectView(R.id.tvLocationDetail)
    TextView tvLocationDetail;
    @InjectView(R.id.tvSelectWorkState)
    TextView tvSelectWorkState;
    @InjectView(R.id.tvWorkCompany)
    TextView tvWorkCompany;
    @InjectView(R.id.rlSeeData)
    RelativeLayout rlSeeData;

    /**
     * The toolbar gets a fixed centre title and a back icon, and the left click closes the
     * activity.
     */
    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("在线预约取消");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the analytics agent before acting, so the tap is recorded
                // even though finish follows at once.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
