/*
 * Lets the user pick how an amount is handled. Tapping either option returns result code 5 with
 * "htrze" set to "合同总额" or "融资额", then closes. onCreate injects views before initView sets the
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

public class AlertRzHteActivity extends BaseActivity {
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_alert_rzhte);
		ButterKnife.inject(this);
		initView();
	}
	private void initView(){
		tvTitlebarTitle.setText("选择处理方式");
	}

	@OnClick(R.id.tv_alert_htze)
	void setTvAlertHtze(View v){
		Intent intent=new Intent();
		intent.putExtra("htrze", "合同总额");
		// Both options share code 5, so the caller tells them apart by the "htrze" text alone.
		setResult(5,intent);
		finish();
	}
	@OnClick(R.id.tv_alert_rze)
	void setTvAlertRze(View v){
		Intent intent=new Intent();
		intent.putExtra("htrze", "融资额");
		setResult(5, intent);
		finish();
	}
}
