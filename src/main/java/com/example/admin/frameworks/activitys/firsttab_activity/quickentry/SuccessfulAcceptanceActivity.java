/*
 * Shows the result of starting the review workflow. initView reads the AccepterdBean that
 * SubmittedCreditActivity put in the Intent and copies five of its fields into text views, adding
 * a fixed currency character before the amount. The back-to-home button cancels OkHttpUtils
 * requests tagged with this activity and opens FragmentMainActivity as the root of a new task.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.AccepterdBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;

public class SuccessfulAcceptanceActivity extends BaseActivity {

    private TextView successful_acceptance_tv_xmmc;
    private TextView successful_acceptance_tv_depart;
    private TextView successful_acceptance_tv_sum;
    private TextView successful_acceptance_tv_ywlx;
    private TextView successful_acceptance_tv_lcid;
    private Button successful_acceptance_btn_backtohome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_acceptance);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("\u7533\u8bf7\u7ed3\u679c");
    }

    private void initView() {
        successful_acceptance_tv_xmmc = (TextView) findViewById(R.id.successful_acceptance_tv_xmmc);
        successful_acceptance_tv_depart = (TextView) findViewById(R.id.successful_acceptance_tv_depart);
        successful_acceptance_tv_sum = (TextView) findViewById(R.id.successful_acceptance_tv_sum);
        successful_acceptance_tv_ywlx = (TextView) findViewById(R.id.successful_acceptance_tv_ywlx);
        successful_acceptance_tv_lcid = (TextView) findViewById(R.id.successful_acceptance_tv_lcid);

        successful_acceptance_btn_backtohome = (Button) findViewById(R.id.successful_acceptance_btn_backtohome);
        // The bean must be in the Intent: without it getSerializableExtra returns null and the
        // setText calls below throw.
        AccepterdBean accepterdBean = (AccepterdBean) getIntent().getSerializableExtra("AccepterdBean");
        successful_acceptance_tv_xmmc.setText(accepterdBean.getTHING_NAME());
        successful_acceptance_tv_depart.setText(accepterdBean.getPROJECT_TRADE());
        // The prefix is fixed, so an empty UNIT_PRICE shows the currency character alone.
        successful_acceptance_tv_sum.setText("\uffe5" + accepterdBean.getUNIT_PRICE());
        successful_acceptance_tv_ywlx.setText(accepterdBean.getPLATFORM());
        // respomsg from the workflow reply fills the lcid view.
        successful_acceptance_tv_lcid.setText(accepterdBean.getRespomsg());

        successful_acceptance_btn_backtohome.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // BaseActivity gets the click before this switch, so its own handling, such as the title
        // bar, still works.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.successful_acceptance_btn_backtohome:
                OkHttpUtils.getInstance().cancelTag(this);
                Intent intent = new Intent(this, FragmentMainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from home
                // cannot return to the submission screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

        }
    }
}
