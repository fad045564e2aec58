/*
 * Shows the line items of one fund receipt. onCreate reads the fund id, renter code, accept date
 * and received amount from the launching Intent, shows the date and amount, and passes the id and
 * code to incall. On a flag of "1", the incall callback refills accinfoList with one map per
 * element of datas.custsigleinfoList and messages handler. handler then dismisses the progress
 * dialog and refreshes the SimpleAdapter, which is bound to that same list object.
 */
package com.example.admin.frameworks.activitys.fourttab_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountTableActivity extends BaseActivity {
	TextView tvTitlebarTitle;
	String FUND_ID;
	String RENTER_CODE;
	String FUND_ACCEPT_DATE;
	String FUND_RECEIVE_MONEY;
	TextView returntime;
	TextView returnacc;
	ListView accinfolv;
	SimpleAdapter adapter;
	private String TAG = "AccountTableActivity";
	/**
	 * Only FUND_ID and RENTER_CODE go into this map; the accept date and amount are only
	 * displayed.
	 */
	private Map requestmap = new HashMap();
	private CustomProgressDialog pd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		setContentView(R.layout.activity_account_table);
		tvTitlebarTitle = (TextView) findViewById(R.id.tv_titlebar_title);
		returntime= (TextView) findViewById(R.id.returntime);
		returnacc= (TextView) findViewById(R.id.returnacc);
		accinfolv= (ListView) findViewById(R.id.accinfolistview);
		tvTitlebarTitle.setText("详细对账函");
		iv_titlebar_left=(ImageView)findViewById(R.id.iv_titlebar_left);
		iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
		//获取传过来的数据
		Intent intent=getIntent();
		FUND_ID =intent.getStringExtra("FUND_ID");//只用传给接口
		RENTER_CODE =intent.getStringExtra("RENTER_CODE");
		FUND_ACCEPT_DATE =intent.getStringExtra("FUND_ACCEPT_DATE");
		FUND_RECEIVE_MONEY =intent.getStringExtra("FUND_RECEIVE_MONEY");
		returntime.setText(FUND_ACCEPT_DATE);
		returnacc.setText(FUND_RECEIVE_MONEY);
		requestmap.put("FUND_ID",FUND_ID);
		requestmap.put("RENTER_CODE",RENTER_CODE);
		//提示框
		pd = new CustomProgressDialog(this, "正在加载...",R.drawable.frame);
		// The dialog is dismissed on a transport error, on a flag other than "1", or by handler
		// after a successful parse.
		pd.show();
		incall(requestmap);
		// Building the adapter after incall works because accinfoList is assigned at field
		// initialisation, before onCreate runs, and responses only mutate it. The five keys map by
		// position onto the five view ids.
		adapter = new SimpleAdapter(this, (List<? extends Map<String, ?>>) accinfoList, R.layout.acc_itemlistinfo,
				new String[] {  "FUND_PAY_PROJECT","ITEM_MONEY","FUND_RECEIVE_MONEY","CONTRACT_CODE","FUND_PAY_CODE" },
				new int[] { R.id.title_text,R.id.item_money,R.id.funrecev_money,R.id.conifict,R.id.paycodetv});
		accinfolv.setAdapter(adapter);
	}

	List<Map<String,Object>> accinfoList=new ArrayList<Map<String,Object>>();
	//调用方法
	public void incall(Map map){
		final Message msg = Message.obtain();
		StringCallback stringCallback = new StringCallback(){
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				pd.dismiss();
				// The failure toast appears only when a network is reported available.
				boolean net= NetAvaliale.isNetworkAvailable(AccountTableActivity.this);
				if(net){
					Toast.makeText(AccountTableActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject root = new JSONObject(response);//拿到整个json字符窜
					String flag=root.getString("flag");
					// A missing "flag" or "datas" key throws JSONException, which is only printed,
					// and the list keeps its previous rows.
					if(flag.equals("1")){
						JSONObject objcur = (JSONObject) root.get("datas");
						JSONArray jsonjg=objcur.getJSONArray("custsigleinfoList");//用objcur.get获取list数据
						// Clearing in place keeps the adapter's list reference valid; an empty
						// array leaves the list empty, and handler then shows the no-data toast.
						accinfoList.clear();//清空
						Log.v(TAG, jsonjg.length() + "---------");
						for (int i = 0; i < jsonjg.length(); i++) {//读取数组每条数据
							JSONObject objone = jsonjg.getJSONObject(i);
							HashMap map = toHashMap(objone);// 将json对象转换成Map对象
							accinfoList.add(map);
						}
						msg.what = 1;
						msg.obj = accinfoList;
						handler.sendMessage(msg);//通过handler刷新列表
					}else{
						pd.dismiss();
						Toast toast= Toast.makeText(getApplicationContext(), "数据异常，返回数据失败", Toast.LENGTH_SHORT);
						toast.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		// Gson serialises the map into the JSON body, e.g. {"FUND_ID":…,"RENTER_CODE":…}. The
		// EMPLOYEE_CODE header comes from Utils.getEmployee for this activity.
		OkHttpUtils.postJson()
				.url("https://203.0.113.10:8080/appservice/custaccdetail/getsigleinfo")
				.addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
				.content(new Gson().toJson(map))
				.build()
				.execute(stringCallback);
	}
	/**
	 * Created with the activity on the main thread, so handleMessage runs on the main looper,
	 * where the dialog and adapter can be touched.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				pd.dismiss();
				if(accinfoList.size()==0){
					Toast toast=Toast.makeText(getApplicationContext(), "暂无数据！", Toast.LENGTH_SHORT);
					toast.show();
				}
				adapter.notifyDataSetChanged();
			}
		}
	};
	// 将json对象转换成HashMap
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static HashMap<String, Object> toHashMap(JSONObject object) {
		// Shallow copy: nested objects and arrays stay org.json objects, and JSON null stays
		// JSONObject.NULL. If get throws, the key is still stored with null.
		HashMap<String, Object> data = new HashMap<String, Object>();
		// 获取json中所有的键
		Iterator it = object.keys();
		// 遍历jsonObject数据，添加到Map对象
		while (it.hasNext()) {
			String key = String.valueOf(it.next());
			Object value = null;
			try {
				value = object.get(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			data.put(key, value);
		}
		return data;
	}
}
