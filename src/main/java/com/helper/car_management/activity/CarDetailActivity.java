/*
 * An activity that only calls BaseActivity's onCreate and sets no layout or views itself.
 */
package com.helper.car_management.activity;

import android.os.Bundle;

import com.example.admin.frameworks.base.BaseActivity;

public class CarDetailActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
