/*
 * Shows a titled screen with three choices and hands the chosen one back to the screen that
 * started it for a result. Each choice handler puts its fixed label into the "zlqmclfs" extra,
 * sets result code 2 and finishes.
 */
package com.example.admin.frameworks.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;

public class AlertZlqmclfsActivivty extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_lg)
    TextView tvLg;
    @InjectView(R.id.tv_th)
    TextView tvTh;
    @InjectView(R.id.tv_xz)
    TextView tvXz;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framework_layout_alert_zlqmclfs);
        // inject must come after setContentView, because the views it binds are looked up in the
        // layout just set, and initView relies on tvTitlebarTitle already being bound.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("期满处理方式");
    }

    @OnClick(R.id.tv_lg)
    void setTvLg() {
        Intent intent = new Intent();
        intent.putExtra("zlqmclfs", "留购");

        // All three handlers use result code 2 and the same key, so only the value, one of "留购",
        // "退还" or "续租", tells the choices apart.
        setResult(2, intent);

        finish();

    }

    @OnClick(R.id.tv_th)
    void setTvTh(View view) {
        Intent intent = new Intent();
        intent.putExtra("zlqmclfs", "退还");
        setResult(2, intent);
        finish();
    }

    @OnClick(R.id.tv_xz)
    void setTvXz(View view) {
        Intent intent = new Intent();
        intent.putExtra("zlqmclfs", "续租");
        setResult(2, intent);
        finish();
    }
}
