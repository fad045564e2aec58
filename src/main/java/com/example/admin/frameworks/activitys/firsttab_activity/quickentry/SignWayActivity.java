/*
 * Lets the user choose the signing way before quick entry, stores it in CustomerApplication as "1"
 * or "0", and opens QuickEntryActivity. initView wires both buttons to this activity's onClick,
 * which passes the click to BaseActivity first and then handles the two button ids.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.CustomerApplication;

public class SignWayActivity extends BaseActivity {
    private Button activity_sign_way_iv_dzht,activity_sign_way_iv_zzht;
    private CustomerApplication application;
    DBDao dbDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_way);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.close);
        tv_titlebar_title.setText("快捷报单");
    }

    private void initView() {
        activity_sign_way_iv_dzht = (Button) findViewById(R.id.activity_sign_way_iv_dzht);
        activity_sign_way_iv_zzht = (Button) findViewById(R.id.activity_sign_way_iv_zzht);
        activity_sign_way_iv_dzht.setOnClickListener(this);
        activity_sign_way_iv_zzht.setOnClickListener(this);
        // select() runs once with its result discarded, then again to log the result.
        dbDao =new DBDao(this);
        dbDao.select();
        Log.e("dbdao", dbDao.select().toString());

    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the two sign-way buttons are handled below.
        super.onClick(view);
        application=(CustomerApplication)getApplication();
        switch (view.getId()){
            case R.id.activity_sign_way_iv_dzht:
                // This activity is not finished, so leaving QuickEntryActivity returns here and
                // the choice can be made again.
                application.setCr_sign_way("1");
                startActivity(new Intent(this, QuickEntryActivity.class));
                break;
            case R.id.activity_sign_way_iv_zzht:
                application.setCr_sign_way("0");
                startActivity(new Intent(this, QuickEntryActivity.class));
                break;
        }
    }
}
