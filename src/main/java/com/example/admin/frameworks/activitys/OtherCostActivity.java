/*
 * Builds an editable list of cost rows. Each tap on the add label inflates a row into a
 * LinearLayout, gives it the next integer id, and hooks its two labels to screens started for a
 * result. Those screens return the row id as a string, and onActivityResult finds the row by that
 * id and writes the returned text into the matching label. Checked rows are tracked in viewList,
 * and the delete label removes them from the container.
 */
package com.example.admin.frameworks.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class OtherCostActivity extends BaseActivity {
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	@InjectView(R.id.add_othercost)
	TextView addOthercost;
	@InjectView(R.id.lv_othercost)
	LinearLayout lvOthercost;
	
	@InjectView(R.id.del_othercost)
	TextView delOthercost;
	private List<View> list;
	/**
	 * Holds the rows whose checkbox is checked, without duplicates. It is created in onCreate,
	 * before any row can be added.
	 */
	private List<View> viewList;
	/**
	 * The id the next added row receives. It only grows, so a removed row's id is never handed out
	 * again.
	 */
	private int index = 0;
	private String fymc;
	private String cz;

	@OnClick(R.id.btn_qtfy_qd)
	void btnqtfyqd(View view){
		Toast toast = Toast.makeText(OtherCostActivity.this,"正在努力开发，暂不支持添加",Toast.LENGTH_SHORT);
		toast.show();
		if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
			VdsAgent.showToast(toast);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_othercost);
		ButterKnife.inject(this);
		viewList = new ArrayList<View>();
		initView();
	}

	private void initView() {
		tvTitlebarTitle.setText("其他费用");
	}



	@OnClick(R.id.add_othercost)
	void addC(View view) {
		addItem();
	}

	@OnClick(R.id.del_othercost)
	void delC(View view) {
		delItem();
	}
	
	
	private void addItem(){
		final View view = LayoutInflater.from(OtherCostActivity.this).inflate(R.layout.framework_layout_othercost_listview, null);
		ViewHolder holder = new ViewHolder(view);
		// the row's view id is its position index, passed to the picker and returned with the result
		view.setId(index);
		lvOthercost.addView(view);
		holder.lvOthercostTv1.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent intent = new Intent(OtherCostActivity.this, CostNameActivity.class);
				intent.putExtra("index", String.valueOf(view.getId()));
				// CostNameActivity answers with result code 3, which onActivityResult uses to fill
				// this row's first label.
				startActivityForResult(intent, 3);

			}
		});

		holder.lvOthercostTv2.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent intent = new Intent(OtherCostActivity.this, AlertCostOperateActivity.class);
				intent.putExtra("index", String.valueOf(view.getId()));
				startActivityForResult(intent, 4);
			}
		});
		holder.lvOthercostCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			@Instrumented
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				VdsAgent.onCheckedChanged(this, buttonView, isChecked);
				// The contains checks keep viewList free of duplicates: checking, unchecking and
				// rechecking a row leaves it listed once.
				if(isChecked){
					if(!viewList.contains(view)){
						viewList.add(view);
					}
				}else{
					if(viewList.contains(view)){
						viewList.remove(view);
					}
				}
			}
		});
		// The increment comes after wiring, so the first row gets id 0, the second id 1, and so
		// on.
		index++;
	}
	
	private void delItem(){
		for (int i = 0; i < viewList.size(); i++) {
			lvOthercost.removeView(viewList.get(i));
		}
	}
	
	/**
	 * Holds the four views of one row. The constructor binds them inside the given view, so it
	 * must be passed an inflated row layout.
	 */
	static class ViewHolder{
		@InjectView(R.id.lv_othercost_cb)
		CheckBox lvOthercostCb;
		@InjectView(R.id.lv_othercost_tv1)
		TextView lvOthercostTv1;
		@InjectView(R.id.lv_othercost_et)
		EditText lvOthercostEt;
		@InjectView(R.id.lv_othercost_tv2)
		TextView lvOthercostTv2;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The branch is chosen by result code: 3 brings "fymc" and 4 brings "cz", both with the
		// row id as "index". Any other code is ignored.
		switch (resultCode) {
		case 3:
			fymc = data.getStringExtra("fymc").toString();
			// The id string parses back to the row's view id; for example, "2" finds the third row
			// added.
			int id = Integer.parseInt(data.getStringExtra("index"));
			Toast toast = Toast.makeText(OtherCostActivity.this, ">>>>>" + id, Toast.LENGTH_SHORT);
			toast.show();
			if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast(toast);
			}

			// findViewById(id) searches the whole screen for the row, and the inner lookup then
			// finds the label inside that row.
			TextView tv = (TextView) findViewById(id)
					.findViewById(R.id.lv_othercost_tv1);
			tv.setText(fymc);
			break;
		case 4:
			cz = data.getStringExtra("cz").toString();
			 id = Integer.parseInt(data.getStringExtra("index"));
			Toast toast1 = Toast.makeText(OtherCostActivity.this, ">>>>>" + id, Toast.LENGTH_SHORT);
			toast1.show();
			if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast(toast1);
			}

			TextView tv1 = (TextView) findViewById(id)
					.findViewById(R.id.lv_othercost_tv2);
			tv1.setText(cz);
			break;
		}

	}

}
