/*
 * Shows a screen with a centre title and a back button that closes it. startSelfForResult opens it
 * for a result under the caller's request code. initView and initData do nothing, and no result is
 * set, so the caller receives RESULT_CANCELED when it closes.
 */
package com.helper.loan_by_car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.admin.frameworks.R;
import com.helper.usedcar.base.BaseActivityNew;

public class SelectCompanyActivity extends BaseActivityNew {

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择挂靠公司");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public static void startSelfForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCompanyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
