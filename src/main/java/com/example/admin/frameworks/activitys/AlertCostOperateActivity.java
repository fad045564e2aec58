/*
 * Shows a small chooser titled "操作" for one cost item. The item's "index" is read from the
 * launching intent, and each of the two labels sends that index back with a "cz" text under result
 * code 4, then closes. Views must be injected after setContentView and before initView touches the
 * title.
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

/**
 * 费用管理弹出窗
 * */
public class AlertCostOperateActivity extends BaseActivity{
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	@InjectView(R.id.tv_jrsqk)
	TextView tvJrsqk;
	@InjectView(R.id.tv_jrrze)
	TextView tvJrrze;
	/**
	 * Echoed back unchanged so the caller knows which row the choice applies to.
	 */
	private String index;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_alert_costoperate);
		ButterKnife.inject(this);
		initView();
	}
	private void initView(){
		tvTitlebarTitle.setText("操作");
		// The caller must supply an "index" string extra; without it getStringExtra yields null
		// and toString throws.
		index=getIntent().getStringExtra("index").toString();
	}
	@OnClick(R.id.tv_jrsqk)
	void setTvJrsqk(View v){
		Intent intent=new Intent();
		intent.putExtra("cz", "计入首期款");
		intent.putExtra("index", index);
		// Both options use result code 4, so the caller tells them apart only by the "cz" value.
		setResult(4,intent);
		finish();
	}
	@OnClick(R.id.tv_jrrze)
	void setTvJrrze(View v){
		Intent intent=new Intent();
		intent.putExtra("cz", "傻傻的贷款");
		intent.putExtra("index", index);
		setResult(4,intent);
		finish();
	}

}
