/*
 * Splash screen that waits two seconds and then opens the main screen when the local database
 * holds a saved employee record, or the login screen otherwise. Before going to main it restores
 * the analytics user profile from that record, the same values LoginActivity sets after a
 * successful login. Routing goes through delayed Handler messages on the main thread, and each
 * target method calls finish() so Back does not return to the splash.
 */
package com.example.admin.frameworks.viewpager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.growingio.android.sdk.collection.GrowingIO;

public class WelcomeActivity extends BaseActivity{
	/** 是否第一次进入 */
	private boolean isFiristIn = false;
	private DBDao dbDao;
	private SharedPreferences sPreferences;
	private SharedPreferences sharedPreferences;
	private String isMemory="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framework_layout_vp_welcome);
		init();
	}

	private void init() {
		// SharedPreferences进行判断是否是第一次进入
		sPreferences = getSharedPreferences("viewpager", MODE_PRIVATE);
		isFiristIn = sPreferences.getBoolean("isFiristIn", true);
		sharedPreferences = getSharedPreferences("saveUserNamePwd", MODE_PRIVATE);
		isMemory = sharedPreferences.getString("isMemory", "NO");
		dbDao =new DBDao(this);
		EmployeeBean employeeBean = dbDao.select();
		// A record counts as present when select() returns non-null and its toString is non-empty.
		if (employeeBean != null && !employeeBean.toString().isEmpty()) {
			GrowingIO gIO = GrowingIO.getInstance();
			gIO.setPeopleVariable("user_name",employeeBean.getEMPLOYEE_NAME());
			gIO.setPeopleVariable("user_buOrgCd", employeeBean.getBuOrgCd());
			gIO.setPeopleVariable("user_code", employeeBean.getEMPLOYEE_CODE());
			gIO.setPeopleVariable("user_id", employeeBean.getEMPLOYEE_ID());
			GrowingIO.getInstance().setUserId(employeeBean.getEMPLOYEE_CODE());
			// Both branches post their message after the same 2000 ms delay.
			mHandler.sendEmptyMessageDelayed(GO_MAIN, 2000);
		} else {
			mHandler.sendEmptyMessageDelayed(GO_HOME, 2000);
		}
	}

	/**
	 * Codes carried in msg.what to mHandler; GO_MAIN means a saved login exists.
	 */
	private final static int GO_HOME = 1000;
	private final static int GO_UDIE = 1001;
	private final static int GO_MAIN = 1002;// 已有登录信息直接进入主界面

	@SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			// Codes other than the three listed fall through the switch and open nothing.
			switch (msg.what) {
			case GO_HOME:
				goHome();
				break;
			case GO_UDIE:
				goUdie();
				break;
			case GO_MAIN:
				goMain();
				break;
			}
			super.handleMessage(msg);
		}
	};

	public void goHome() {
		Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	public void goUdie() {
		Intent intent = new Intent(WelcomeActivity.this, Guide.class);
		startActivity(intent);
		finish();
	}

	public void goMain() {
		Intent intent = new Intent(WelcomeActivity.this, FragmentMainActivity.class);
		startActivity(intent);
		finish();
	}

}
