/*
 * Base activity for the payment request and upload pages; it gives subclasses a reference to
 * themselves.
 */
package com.telbelix.zensazo.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 付款申请、上传资料模块页面的基类
 */
public class LBBaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it is null before super.onCreate has run.
     */
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }
}
