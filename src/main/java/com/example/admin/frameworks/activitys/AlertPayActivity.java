/*
 * Lists the bank accounts passed in the "bankInfos" extra and returns the one tapped. initView
 * builds a ListViewAdapter over that list, and the item click handler puts the chosen BankInfo in
 * the result intent under code 4105, then closes. Each row shows only the account's bank name.
 */
package com.example.admin.frameworks.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.BankInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 弹出账户信息列表
 */
public class AlertPayActivity extends BaseActivity {
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	private ListView pay_ban_info;
	private ListViewAdapter listViewAdapter;
	private ArrayList<BankInfo> bankInfos = new ArrayList<BankInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_alert_pay);
		ButterKnife.inject(this);
		initView();
	}

	private void initView() {
		tvTitlebarTitle.setText("账户信息");
		pay_ban_info = (ListView) this.findViewById(R.id.pay_ban_info);
		
		String projectId = this.getIntent().getStringExtra("PROJECT_ID");
		// The caller must pass the accounts as an ArrayList of BankInfo under "bankInfos"; the
		// adapter keeps this same list reference.
		ArrayList<BankInfo> bankInfoList =(ArrayList<BankInfo>) getIntent().getSerializableExtra("bankInfos");

		listViewAdapter = new ListViewAdapter(AlertPayActivity.this,
				bankInfoList);
		pay_ban_info.setAdapter(listViewAdapter);
		pay_ban_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Reports the click to the GrowingIO agent before the selection is handled.
				VdsAgent.onItemClick(this, parent, view, position, id);
				// getItemAtPosition goes through the adapter's getItem, so position 0 yields
				// bankInfoList.get(0), already a BankInfo.
				BankInfo bankInfo = (BankInfo) pay_ban_info
						.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.putExtra("bankInfo",bankInfo);
				// 4105 is the code the caller checks to read the "bankInfo" extra.
				AlertPayActivity.this.setResult(4105, intent);
				AlertPayActivity.this.finish();
			}
		});

	}

	/**
	 * Adapts the account list to rows, keeping an optional highlighted position.
	 */
	class ListViewAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<BankInfo> bankInfos;
		private LayoutInflater layoutInflater;
		/**
		 * -1 matches no row, since positions start at 0, so nothing is highlighted until
		 * setSelectItem is called.
		 */
		private int selectItem = -1;

		private ListViewAdapter(Context context, ArrayList<BankInfo> bankInfos) {
			this.context = context;
			this.bankInfos = bankInfos;
			this.layoutInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return bankInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return bankInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is just the position, e.g. row 3 has id 3.
			return position;
		}

		public final class ListItem {
			public TextView textView1;
			public TextView textView2;
			public TextView textView3;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ListItem list_item = new ListItem();
			// A fresh row is inflated on every call, ignoring any recycled convertView passed in.
			convertView = layoutInflater.inflate(
					R.layout.activity_listview_item, null);
			list_item.textView1 = (TextView) convertView
					.findViewById(R.id.listView_item);
			list_item.textView1.setText(bankInfos.get(position).getBANK_NAME());
			convertView.setTag(list_item);
			// The background is set in both branches so each row's colour is decided anew. For
			// example, after setSelectItem(2), row 2 is red and the rest are transparent.
			if (position == selectItem) {
				convertView.setBackgroundColor(Color.RED);
			} else {

				convertView.setBackgroundColor(Color.TRANSPARENT);
			}
			return convertView;
		}

		/**
		 * Only stores the position; rows change colour the next time the list redraws them.
		 */
		public void setSelectItem(int selectItem) {
			this.selectItem = selectItem;
		}

	}
}
