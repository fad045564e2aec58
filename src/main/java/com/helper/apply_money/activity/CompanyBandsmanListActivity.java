/*
 * An activity that only calls BaseActivity's onCreate and sets no layout or views itself.
 */
package com.helper.apply_money.activity;

import android.os.Bundle;

import com.example.admin.frameworks.base.BaseActivity;

// 公司关联人
public class CompanyBandsmanListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
