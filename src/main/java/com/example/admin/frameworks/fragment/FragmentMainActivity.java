/*
 * Hosts the app's four tab fragments in a MyViewPager, with a bottom RadioGroup that stays in sync
 * with the pager in both directions. At creation it registers a connectivity receiver, which is
 * removed in onDestroy. It also checks the stored employee and locks three tabs for some
 * employees. A second back press within two seconds ends the process.
 */
package com.example.admin.frameworks.fragment;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.fragment.adapter.FragmentAdapter;
import com.example.admin.frameworks.myview.MyViewPager;
import com.example.admin.frameworks.myview.broadcast.ConnectionChangeReceiver;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.util.ArrayList;

public class FragmentMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
	ConnectionChangeReceiver myReceiver;
	private MyViewPager mainViewPager;
	RadioButton radioChats, radioDiscover, radioContacts, radioMe;
	RadioGroup mainTabRadioGroup;
	private EmployeeBean bean;
	/**
	 * Starting at 0 means the first back press always shows the toast, because the elapsed time is
	 * far above 2000.
	 */
	private long mPressedTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_fragment);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mainViewPager = (MyViewPager) findViewById(R.id.main_ViewPager);
		radioChats = (RadioButton) findViewById(R.id.radio_chats);
		radioDiscover = (RadioButton) findViewById(R.id.radio_discover);
		radioContacts = (RadioButton) findViewById(R.id.radio_contacts);
		radioMe = (RadioButton) findViewById(R.id.radio_me);
		mainTabRadioGroup = (RadioGroup) findViewById(R.id.main_tab_RadioGroup);
		// Registered before the employee check, so the receiver exists even when the app is
		// quitting.
		registerReceiver();
		/**
		 * 获取员工信息的状态
		 */
		bean = Utils.getEmployee(this);
		// If no employee is stored, the app quits and shows a message; onCreate still goes on to
		// set up the tabs afterward.
		if(bean == null){
			Utils.quitAPP(mActivity);
			ToastUtils.showToast("获取用户信息失败，请重新登录");
		}else{
			/**
			 * 发现、联系人、我的标签不可点击
			 */
			if(bean.getIS_FINANCELEASE()!=null){
				radioDiscover.setClickable(false);
				radioContacts.setClickable(false);
				radioMe.setClickable(false);
			}
		}
		initView();
		initViewPager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered, so failures are only logged.
			unregisterReceiver(myReceiver);
		} catch (Exception e) {
			LogUtils.e(e.toString());
		}

	}
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		myReceiver = new ConnectionChangeReceiver();
		registerReceiver(myReceiver, filter);
	}

	@Override
	public void onBackPressed() {
		// Example: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later and
		// exits; a press at 13000 ms instead shows the toast again.
		long mNowTime = System.currentTimeMillis();//获取当前按键时间
		if((mNowTime - mPressedTime) > 2000){
			Toast toast = Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
			toast.show();
			if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
				VdsAgent.showToast(toast);
			}
			mPressedTime = mNowTime;
		}else{
			finish();
			// finish() is followed by System.exit(0), so the whole process ends, not just this
			// activity.
			System.exit(0);
		}

	}

	/**
	 * Only scroll-state changes act: each one reads the pager's current item and checks the
	 * matching tab. The resulting onCheckedChanged sees the same index and does not move the pager
	 * again, which stops the loop.
	 */
	private class FragmentListner implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (mainViewPager.getCurrentItem()) {
				case 0:
					mainTabRadioGroup.check(R.id.radio_chats);
					break;
				case 1:
					mainTabRadioGroup.check(R.id.radio_discover);
					break;
				case 2:
					mainTabRadioGroup.check(R.id.radio_contacts);
					break;
				case 3:
					mainTabRadioGroup.check(R.id.radio_me);
					break;

			}
		}


	}

	public void initView() {
		mainTabRadioGroup.setOnCheckedChangeListener(this);
	}

	public void initViewPager() {
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new FirstFragment());
		fragments.add(new SecondFragment());
		fragments.add(new ThirdFragment());
		fragments.add(new FourthFragment());
		mainViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
		// With a limit of 4, all four fragments are kept alive, so their views and loaded data
		// survive tab switches.
		mainViewPager.setOffscreenPageLimit(4);
		mainViewPager.setCurrentItem(0);
		mainViewPager.setOnPageChangeListener(new FragmentListner());

	}

	/**
	 * The radio ids map to pages in the order chats 0, discover 1, contacts 2, me 3; an unknown id
	 * falls back to page 0. The jump has no animation, and it is skipped when the pager is already
	 * on that page, as it is when the pager itself caused the check.
	 */
	@Override
	@Instrumented
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		VdsAgent.onCheckedChanged(this, group, checkedId);

		int currentIndex = 0;//页面默认是第一个

		switch (checkedId) {
			case R.id.radio_chats:

				currentIndex = 0;
				break;
			case R.id.radio_contacts:
				currentIndex = 2;
				break;
			case R.id.radio_discover:

				currentIndex = 1;
				break;
			case R.id.radio_me:

				currentIndex = 3;
				break;
		}
		//如果不是当前页面，那么要跳入当前页面
		if (mainViewPager.getCurrentItem() != currentIndex) {

			mainViewPager.setCurrentItem(currentIndex, false);
		}
	}
}
