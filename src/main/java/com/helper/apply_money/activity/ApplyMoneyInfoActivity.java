/*
 * An activity that only calls BaseActivity's onCreate and sets no layout or views itself.
 */
package com.helper.apply_money.activity;

import android.os.Bundle;

import com.example.admin.frameworks.base.BaseActivity;

// 借款信息
public class ApplyMoneyInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
