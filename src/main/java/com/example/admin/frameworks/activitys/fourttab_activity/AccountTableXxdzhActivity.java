/*
 * Lists the fund receipts of one client, lets the user narrow them by a date range, and opens one
 * receipt in AccountTableActivity. onCreate shows the client name and code from the Intent and
 * sends a first request holding only CLIENT_ID. The query button adds the two dates to the same
 * requestmap and calls incall again. Each successful response refills clientList in place from
 * datas.custmerlist and signals handler, which dismisses the dialog and refreshes the adapter
 * bound to that list.
 */
package com.example.admin.frameworks.activitys.fourttab_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountTableXxdzhActivity extends BaseActivity {

	ImageView iv_titlebar_left;
	TextView tv_titlebar_title;
	ListView lsv;
	TextView textqssj;
	TextView textjssj;
	List<Map<String,Object>> clientList=new ArrayList<Map<String,Object>>();
	private String TAG = "AccountTableXxdzhActivity";
	/**
	 * Kept across queries, so once dates are set, every later request from this screen carries
	 * them along with CLIENT_ID.
	 */
	private Map requestmap = new HashMap();
	Button accquery;
	TextView clientnametext;
	TextView clentcoestext;
	ImageView clenticon;
	String clientid="";
	String client_code="";
	String clientname="";
	String clientkind="";
	private CustomProgressDialog pd;//提示框
	SimpleAdapter adapter=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		setContentView(R.layout.activity_account_table_xxdzh);
		tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
		textjssj= (TextView) findViewById(R.id.textjssj);
		textqssj= (TextView) findViewById(R.id.textqssj);
		tv_titlebar_title.setText("对账函");
		iv_titlebar_left=(ImageView)findViewById(R.id.iv_titlebar_left);
		iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
		lsv= (ListView) findViewById(R.id.infoacclist);
		clientnametext= (TextView) findViewById(R.id.clentnames);
		clentcoestext= (TextView) findViewById(R.id.clentcoes);
		clenticon= (ImageView) findViewById(R.id.clenticon);
		accquery= (Button) findViewById(R.id.account_query);
		//获取传过来的数据
		Intent intent=getIntent();
		clientid =intent.getStringExtra("CLIENT_ID");//只用传给接口
		clientname =intent.getStringExtra("CLIENT_NAME");
		client_code =intent.getStringExtra("CLIENT_CODE");
		clientnametext.setText(clientname);
		clentcoestext.setText(client_code);
		requestmap.put("CLIENT_ID",clientid);
		incall(requestmap);
		pd = new CustomProgressDialog(this, "正在加载...",R.drawable.frame);
		pd.show();
		// Rows display accept date, received amount and fund id by key; the click listener reads
		// the same keys back.
		adapter =new SimpleAdapter(this, (List<? extends Map<String, ?>>)clientList, R.layout.acc_itemlist, new String[]{"FUND_ACCEPT_DATE","FUND_RECEIVE_MONEY","FUND_ID"}, new int[]{R.id.returntime,R.id.returnacc,R.id.fun_id});
		lsv.setAdapter(adapter);
		lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// SimpleAdapter returns the list element itself, i.e. the HashMap built by
				// toHashMap. The row must hold FUND_ID, FUND_ACCEPT_DATE and FUND_RECEIVE_MONEY,
				// whose values are passed on as their toString text.
				HashMap<String, Object> map = (HashMap<String, Object>) parent.getItemAtPosition(position);
				Intent intent=new Intent(getApplicationContext(),AccountTableActivity.class);
				intent.putExtra("FUND_ID",map.get("FUND_ID").toString());
				// RENTER_CODE is this client's code rather than a row value, so every receipt
				// opened here uses the same code.
				intent.putExtra("RENTER_CODE",client_code);
				intent.putExtra("FUND_ACCEPT_DATE",map.get("FUND_ACCEPT_DATE").toString());
				intent.putExtra("FUND_RECEIVE_MONEY",map.get("FUND_RECEIVE_MONEY").toString());
				startActivity(intent);
			}
		});
		// Runs after setContentView because it looks up the two date rows by id.
		dateinit();
		accquery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Label text in the DateTimeS pattern, yyyy年MM月dd日 HH:mm, becomes yyyy-MM-dd
				// HH:mm: 年 and 月 each turn into a hyphen, and 日 is dropped. Any time part after
				// the date is kept.
				String stringjs=textjssj.getText().toString();//截取里面的年月日字符串
				String jszz=stringjs.replace("年","-");
				String jszz1=jszz.replace("月","-");
				String jszz2=jszz1.replace("日","");
				String stringqs=textqssj.getText().toString();//截取里面的年月日字符串
				String qszz=stringqs.replace("年","-");
				String qszz1=qszz.replace("月","-");
				String qszz2=qszz1.replace("日","");
				// DATE1 takes the start label (textqssj) and DATE2 the end label (textjssj).
				requestmap.put("FUND_ACCEPT_DATE1",qszz2);
				requestmap.put("FUND_ACCEPT_DATE2",jszz2);
				incall(requestmap);
			}
		});
	}
    /*
      时间选择器方法
    */
	public void dateinit(){
		//结束时间
		((LinearLayout)findViewById(R.id.jssj)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new picker seeded with the current time from DateTimeS and
				// gives it the label to write the chosen value into.
				new DateTimePickDialogUtil(AccountTableXxdzhActivity.this,DateTimeS()).dateTimePicKDialog(textjssj);
			}
		});
		//起始时间
		((LinearLayout)findViewById(R.id.qssj)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DateTimePickDialogUtil(AccountTableXxdzhActivity.this,DateTimeS()).dateTimePicKDialog(textqssj);
			}
		});
	}
	//调用方法
	public void incall(Map map){
		// A new Message per call, because a Message object can be sent only once.
		final Message msg = Message.obtain();
		StringCallback stringCallback = new StringCallback(){
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				pd.dismiss();
				boolean net= NetAvaliale.isNetworkAvailable(AccountTableXxdzhActivity.this);
				if(net){
					Toast.makeText(AccountTableXxdzhActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject root = new JSONObject(response);//拿到整个json字符窜
					String flag=root.getString("flag");
					if(flag.equals("1")){
						JSONObject objcur = (JSONObject) root.get("datas");
						// The list key here is custmerlist, not the custsigleinfoList read by the
						// detail screen.
						JSONArray jsonjg=objcur.getJSONArray("custmerlist");//用objcur.get获取list数据
						clientList.clear();//清空
						Log.v(TAG, jsonjg.length() + "---------");
						for (int i = 0; i < jsonjg.length(); i++) {//读取数组每条数据
							JSONObject objone = jsonjg.getJSONObject(i);
							HashMap map = toHashMap(objone);// 将json对象转换成Map对象
							clientList.add(map);
						}
						msg.what = 1;
						msg.obj = clientList;
						handler.sendMessage(msg);//通过handler刷新列表
					} else {
						pd.dismiss();
						// Unlike the detail screen, a flag other than "1" here shows the same text
						// as a transport failure.
						Toast.makeText(AccountTableXxdzhActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		OkHttpUtils.postJson()
				.url("https://203.0.113.10:8080/appservice/custaccdetail/getCustaccinfo")
				.addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
				.content(new Gson().toJson(map))
				.build()
				.execute(stringCallback);
	}
	/**
	 * Created with the activity, so it runs on the main looper; it is the only place that
	 * refreshes the list after a successful response.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				pd.dismiss();
				if(clientList.size()==0){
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
		// Same shallow copy as the detail screen: nested JSON values stay org.json objects, and a
		// failing get stores null under its key.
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
	//当前时间
	private String DateTimeS(){
		Calendar c=Calendar.getInstance();
		// Produces the same year, month and day characters that the query button later replaces
		// with hyphens.
		SimpleDateFormat df= new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return df.format(c.getTime());
	}
}
