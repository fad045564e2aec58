/*
 * Lets the user pick a car in steps. A brand list is loaded from the server, sorted by the pinyin
 * initial of each name and indexed by a side letter bar. Tapping a brand loads its series, and
 * tapping a series opens a detail screen whose choice is handed back to this screen's caller. Each
 * query method posts a JSON body with an employee code header, parses the reply in a callback and
 * sends a Message to a local Handler, which fills the matching ListView and closes the loading
 * dialog. The field name holds the last tapped brand and resultData holds the series rows, so the
 * brand tap, series tap, search button and side bar all share them.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CharacterParser;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.OrderAdapter;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.PinyinComparator;
import com.example.admin.frameworks.adapter.SearchAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CarByBrand;
import com.example.admin.frameworks.bean.CarBySeries;
import com.example.admin.frameworks.myview.sortListview.SideBar;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选车型
 */
public class ChooseCarTypeActivity extends BaseActivity {
	private ListView sortListView;
	private SideBar sideBar;
	/**
	 * Popup the SideBar writes the touched letter into, linked through setTextView in initView.
	 */
	private TextView dialog;
	/**
	 * Replaced by a new OrderAdapter on every successful brand reply; it stays null until the
	 * first one arrives, which the side bar listener checks.
	 */
	private OrderAdapter adapter;
	private EditText et_name;
	private Button btn_search;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	/**
	 * Series rows of the current brand. queryCarByBrand clears and refills this same list object,
	 * and resultAdapter wraps it, so clearing it and notifying the adapter empties the series
	 * column.
	 */
	private ArrayList<CarByBrand> resultData = new ArrayList<CarByBrand>();
	private ListView car_country_lv_seriis;
	/**
	 * Created once, on the first series reply; later replies only notify it, relying on resultData
	 * being the same list object.
	 */
	private SearchAdapter resultAdapter;
	/**
	 * Brand of the last tapped brand row, sent with the series and detail requests; it is empty
	 * until a brand is tapped.
	 */
	String name = "";
	private LinearLayout ll_search;
	/**
	 * Model list filled by queryCarBySeries, hidden from the start.
	 */
	private ListView car_country_lv_name;
	private String CARMDL;//车型
	private String PRDYR;//车型年份
	private ArrayList<CarBySeries> carBySerieses;
	/**
	 * Set only in onActivityResult from the detail screen's extras, then copied into this screen's
	 * result.
	 */
	private String UNIT_PRICE;//价格
	private String CARCOLOR;//车色
	private String CY_PRODUCT_ID;//车辆id
	private String SERIES;//型号
	private String PRDNM;//产品名称
	private String BRAND;//品牌
	private String VIN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initTitle and initView, which look up views in this
		// layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_car_type);
		initTitle();
		initView();
	}

	private void initTitle() {
		initTitleBar();
		iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
		tv_titlebar_title.setText("选车型");
	}

//	初始化页面
	private void initView() {
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		// Orders SortModel rows in the brand handler before they reach OrderAdapter.
		pinyinComparator = new PinyinComparator();
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		ll_search = (LinearLayout) findViewById(R.id.choose_car_type_ll_search);
		et_name = (EditText) findViewById(R.id.choose_car_type_et_name);
		btn_search = (Button) findViewById(R.id.choose_car_type_btn_search);
		sideBar.setVisibility(View.VISIBLE);
		ll_search.setVisibility(View.VISIBLE);
		sideBar.setTextView(dialog);
		// The first query sends the search box text as the brand filter. Its Handler runs on the
		// main looper, so the reply is handled only after onCreate returns and sortListView has
		// been looked up below.
		queryCarBrand(et_name.getText().toString());

		sortListView = (ListView) findViewById(R.id.car_country_lvcountry);
		car_country_lv_seriis = (ListView) findViewById(R.id.car_country_lv_seriis);
		car_country_lv_name = (ListView) findViewById(R.id.car_country_lv_name);
		car_country_lv_name.setVisibility(View.GONE);

		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter == null ? -1 : adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					sortListView.setSelection(position);
				}
				// Any letter touch also empties the series column, so it no longer shows the
				// series of the last tapped brand.
				if (resultData != null) {
					resultData.clear();
					if (resultAdapter != null) {
						resultAdapter.notifyDataSetChanged();
					}
				}
			}
		});

		// 品牌点击事件
		sortListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
//				查询车系
				name = ((SortModel) adapter.getItem(position)).getName();
				queryCarByBrand(name);
			}
		});
//		车系点击事件
		car_country_lv_seriis.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Loads the models of the tapped series into car_country_lv_name, while the detail
				// screen is opened right after with the same brand and series.
				queryCarBySeries(name, resultData.get(position).getSERIES());
				Intent intent = new Intent(ChooseCarTypeActivity.this, ChooseCarTypeInfoActivity.class);
				intent.putExtra("name", name);
				intent.putExtra("SERIES", resultData.get(position).getSERIES());
				// This request code is matched in onActivityResult to pick out the detail screen's
				// reply.
				startActivityForResult(intent, 4118);
			}
		});

		// 相当于搜索点击事件
		btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reloads brands filtered by the typed text and empties the series column, since
				// the shown series may belong to a brand no longer listed.
				queryCarBrand(et_name.getText().toString());
				if (resultData != null) {
					resultData.clear();
					if (resultAdapter != null) {
						resultAdapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the detail screen's request code with a non-null Intent is handled; resultCode is
		// not checked, so any returned data is passed on.
		if (requestCode == 4118 && data != null) {
			Intent intent = new Intent();
			CY_PRODUCT_ID = data.getStringExtra("CY_PRODUCT_ID");
			BRAND = data.getStringExtra("BRAND");
			PRDNM = data.getStringExtra("carnamne");
			UNIT_PRICE = data.getStringExtra("price");
			SERIES = data.getStringExtra("SERIES");
			intent.putExtra("carnamne", PRDNM);
			intent.putExtra("price", UNIT_PRICE);
			intent.putExtra("CY_PRODUCT_ID", CY_PRODUCT_ID);
			intent.putExtra("BRAND", BRAND);
			intent.putExtra("SERIES", SERIES);
			// The caller gets the request code back as the result code, with the same extra keys
			// that were read above.
			setResult(4118, intent);
			finish();
		}
	}

	/**
	 * 为ListView填充数据
	 */
	private List<SortModel> filledData(List<SortModel> list) {
		// Builds fresh SortModel copies with name, code and a sort letter; the input list is left
		// as it is.
		List<SortModel> mSortList = new ArrayList<SortModel>();
		for (int i = 0; i < list.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(list.get(i).getName());
			sortModel.setCode(list.get(i).getCode());
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(list.get(i).getName());
			// getSelling must return at least one character, since substring(0, 1) needs it. A
			// pinyin starting with b gives B; a digit or symbol fails the [A-Z] test below and
			// gives #.
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;

	}

	/**
	 * 查询品牌信息
	 */
	private void queryCarBrand(String brandName) {
		// The loading dialog is closed by the handler cases and by onError.
		showLoadingProgressDialog(this);
		// A single Message per request, filled in the callback and sent once.
		final Message message = Message.obtain();
		// A Handler made with no Looper binds to the calling thread's looper, here the main
		// thread, so adapter and ListView work runs there.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Toast.makeText(ChooseCarTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
					dismissProgressDialog();
					break;
				case 1:
					// The raw list built in onResponse, not yet given sort letters.
					ArrayList<SortModel> datas = (ArrayList<SortModel>) msg.obj;
					List<SortModel> sortModelList = filledData(datas);
					// 根据a-z进行排序源数据
					Collections.sort(sortModelList, pinyinComparator);
					// 设置适配器
					adapter = new OrderAdapter(ChooseCarTypeActivity.this, sortModelList);
					sortListView.setAdapter(adapter);
					dismissProgressDialog();
					break;
				// The server sent no BRAND_LIST, and its datas.data text is shown as a toast.
				case 2:
					Toast.makeText(ChooseCarTypeActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
					dismissProgressDialog();
					break;
				default:
					break;
				}
			}
		};
		StringCallback rcallback = new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				// The failure toast appears only when a network is available; the dialog is closed
				// either way.
				if (NetAvaliale.isNetworkAvailable(ChooseCarTypeActivity.this)) {
					Toast.makeText(ChooseCarTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject js = new JSONObject(response);
					// getString throws JSONException when flag or code is missing; the catch below
					// only prints it.
					String flag = js.getString("flag");
					String code = js.getString("code");
					// Success needs both flag 1 and this code string; a reply with flag 0 goes to
					// case 0, and any other reply is ignored.
					if (flag.equals("1") && code.equals("S00001")) {
						ArrayList<SortModel> sortModels = new ArrayList<SortModel>();
						JSONObject jsonObject = (JSONObject) js.get("datas");
						if (jsonObject.has("BRAND_LIST")) {
							JSONArray jsonArray = jsonObject.getJSONArray("BRAND_LIST");
							for (int y = 0; y < jsonArray.length(); y++) {
								SortModel sortModel = new SortModel();
								JSONObject obj = jsonArray.getJSONObject(y);
								if (obj.has("FLAG")) {
									// FLAG supplies the display name and CODE the brand code; a
									// missing key becomes an empty string.
									sortModel.setName(obj.getString("FLAG"));
								} else {
									sortModel.setName("");
								}
								if (obj.has("CODE")) {
									sortModel.setCode(obj.getString("CODE"));
								} else {
									sortModel.setCode("");
								}
								sortModels.add(sortModel);
							}
							message.what = 1;
							message.obj = sortModels;
							mHandler.sendMessage(message);
						} else {
							String result = jsonObject.getString("data");
							message.what = 2;
							message.obj = result;
							mHandler.sendMessage(message);
						}
					} else if (flag.equals("0")) {
						message.what = 0;
						mHandler.sendMessage(message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		Map<String, String> map = new HashMap<String, String>();
		map.put("BRAND_NAME", brandName);
		Gson gsonBuilder = new GsonBuilder().create();
		// Body is a JSON object with one key. An empty box gives {"BRAND_NAME":""}. It is posted
		// with the employee code header and 20-second read, write and connect timeouts.
		String result = gsonBuilder.toJson(map);
		// 添加请求
		OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/foundproject/queryCarBrand").addHeader("EMPLOYEE_CODE",
				Utils.getEmployee(this).getEMPLOYEE_CODE()).content(result).build().readTimeOut(20 * 1000).writeTimeOut(20 * 1000)
				.connTimeOut(20 * 1000).execute(rcallback);
	}

	/**
	 * 查询品牌下车系
	 */
	private void queryCarByBrand(String brandName) {
		showLoadingProgressDialog(this);
		final Message message = Message.obtain();
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Toast.makeText(ChooseCarTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
					dismissProgressDialog();
					break;
				case 1:
					// msg.obj is resultData itself, filled by the callback, so this assignment
					// keeps the same list object that resultAdapter wraps.
					resultData = (ArrayList<CarByBrand>) msg.obj;
					// The first reply sets the adapter on the series list; later replies only
					// refresh it.
					if (resultAdapter == null) {
						resultAdapter = new SearchAdapter(ChooseCarTypeActivity.this, resultData);
						car_country_lv_seriis.setAdapter(resultAdapter);
						resultAdapter.notifyDataSetInvalidated();
					} else {
						resultAdapter.notifyDataSetChanged();
					}
				
					dismissProgressDialog();
					break;
				case 2:
					Toast.makeText(ChooseCarTypeActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
					dismissProgressDialog();
					break;
				default:
					break;
				}
			}
		};
		StringCallback rcallback = new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				if (NetAvaliale.isNetworkAvailable(ChooseCarTypeActivity.this)) {
					Toast.makeText(ChooseCarTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject js = new JSONObject(response);
					String flag = js.getString("flag");
					// Unlike the brand query, only flag is checked here, with no code.
					if (flag.equals("1")) {
						JSONObject jsonObject = (JSONObject) js.get("datas");
						// Clears the rows of the previously tapped brand before the new ones are
						// added.
						resultData.clear();
						if (jsonObject.has("CARSERIES")) {
							JSONArray jsonArray = jsonObject.getJSONArray("CARSERIES");
							for (int y = 0; y < jsonArray.length(); y++) {
								System.out.print(y);
								CarByBrand carBrand = new CarByBrand();
								JSONObject obj = jsonArray.getJSONObject(y);
								// A missing SERIES_NUM or SERIES becomes a single space here, not
								// the empty string used by the other queries.
								if (obj.has("SERIES_NUM")) {
									carBrand.setSERIES_NUM(obj.getString("SERIES_NUM"));
								} else {
									carBrand.setSERIES_NUM(" ");
								}
								if (obj.has("SERIES")) {
									carBrand.setSERIES(obj.getString("SERIES"));
								} else {
									carBrand.setSERIES(" ");
								}
								resultData.add(carBrand);
							}
							message.what = 1;
							message.obj = resultData;
							mHandler.sendMessage(message);
						} else {
							String result = jsonObject.getString("data");
							message.what = 2;
							message.obj = result;
							mHandler.sendMessage(message);
						}

					} else if (flag.equals("0")) {
						message.what = 0;
						mHandler.sendMessage(message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		Map<String, String> map = new HashMap<String, String>();
		map.put("BRAND_NAME", brandName);
		Gson gsonBuilder = new GsonBuilder().create();
		// Body is {"BRAND_NAME": brand} for the tapped brand, posted with the same header and
		// timeouts as the brand query.
		String result = gsonBuilder.toJson(map);
		// 添加请求
		OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/foundproject/queryCarByBrand").addHeader("EMPLOYEE_CODE",
				Utils.getEmployee(this).getEMPLOYEE_CODE()).content(result).build().readTimeOut(20 * 1000).writeTimeOut(20 * 1000)
				.connTimeOut(20 * 1000).execute(rcallback);
	}

	/**
	 * 查询车系下车款
	 */
	private void queryCarBySeries(String brandName, String series) {
		showLoadingProgressDialog(this);
		final Message message = Message.obtain();
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Sent from the JSON error path; it only closes the dialog.
				case -1:
					dismissProgressDialog();
					break;
				case 1:
					// Each reply builds a new ListAdapter over its own list.
					ArrayList<CarBySeries> carBySeries_ex = (ArrayList<CarBySeries>) msg.obj;
					ListAdapter result = new ListAdapter(ChooseCarTypeActivity.this, carBySeries_ex);
					car_country_lv_name.setAdapter(result);
					dismissProgressDialog();
					break;
				default:
					break;
				}
			}
		};
		StringCallback callback = new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				if (NetAvaliale.isNetworkAvailable(ChooseCarTypeActivity.this)) {
					Toast.makeText(ChooseCarTypeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
				dismissProgressDialog();
			}

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					String flag = jsonObject.getString("flag");
					// A reply with any flag other than 1 sends no message, so the handler does not
					// run.
					if (flag.equals("1")) {
						JSONObject json = (JSONObject) jsonObject.get("datas");
						// A missing CARS key throws here and goes to the catch, which sends case
						// -1.
						JSONArray jsonArray = json.getJSONArray("CARS");
						// Replaced on every successful reply, so it holds only the last series'
						// models.
						carBySerieses = new ArrayList<CarBySeries>();
						for (int y = 0; y < jsonArray.length(); y++) {
							System.out.print(y);
							CarBySeries carBySeries = new CarBySeries();
							JSONObject obj = jsonArray.getJSONObject(y);
							// Each missing key becomes an empty string.
							if (obj.has("CARNAME")) {
								carBySeries.setCARNAME(obj.getString("CARNAME"));
							} else {
								carBySeries.setCARNAME("");
							}
							if (obj.has("NEWCARPRICE")) {
								carBySeries.setNEWCARPRICE(obj.getString("NEWCARPRICE"));
							} else {
								carBySeries.setNEWCARPRICE("");
							}
							if (obj.has("CY_PRODUCT_ID")) {
								carBySeries.setCY_PRODUCT_ID(obj.getString("CY_PRODUCT_ID"));
							} else {
								carBySeries.setCY_PRODUCT_ID("");
							}
							if (obj.has("BRAND_NAME")) {
								carBySeries.setBRAND_NAME(obj.getString("BRAND_NAME"));
							} else {
								carBySeries.setBRAND_NAME("");
							}
							if (obj.has("SERIES")) {
								carBySeries.setSERIES(obj.getString("SERIES"));
							} else {
								carBySeries.setSERIES("");
							}
							carBySerieses.add(carBySeries);
						}
						message.what = 1;
						message.obj = carBySerieses;
						mHandler.sendMessage(message);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					message.what = -1;
					message.obj = e.toString();
					mHandler.sendMessage(message);
				}
			}
		};
		Map<String, String> map = new HashMap<String, String>();
		map.put("SERIES", series);
		map.put("BRAND_NAME", brandName);
		// The body carries both SERIES and BRAND_NAME; this request sets no timeouts, unlike the
		// other two queries.
		String result = new Gson().toJson(map);
		OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/foundproject/queryCarBySeries").addHeader("EMPLOYEE_CODE",
				Utils.getEmployee(this).getEMPLOYEE_CODE()).content(result).build().execute(callback);
	}

	/**
	 * Adapter for the model list. Each row shows brand, series, model name and price, and the row
	 * at selectItem gets a red background.
	 */
	class ListAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<CarBySeries> carBySeries;
		private LayoutInflater layoutInflater;
		/**
		 * -1 means no row is marked red until setSelect is called.
		 */
		private int selectItem = -1; // 选中项

		private ListAdapter(Context context, ArrayList<CarBySeries> carBySeries) {
			this.context = context;
			this.carBySeries = carBySeries;
			this.layoutInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return this.carBySeries.size();
		}

		@Override
		public Object getItem(int position) {
			return this.carBySeries.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just positions.
			return position;
		}

		/**
		 * Holder for one row's four text views; it is built anew for every row.
		 */
		public final class ListItem {
			public TextView textView1;
			public TextView textView2;
			public TextView textView3;
			public TextView textView4;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ListItem listItem = new ListItem();
			// convertView is ignored, so each getView call inflates a new row.
			convertView = layoutInflater.inflate(R.layout.activity_supervise_lixiang_qcsb_item, null);
			listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_pp);
			listItem.textView1.setText(this.carBySeries.get(position).getBRAND_NAME());
			listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_cx);
			listItem.textView2.setText(this.carBySeries.get(position).getSERIES());
			listItem.textView3 = (TextView) convertView.findViewById(R.id.textView_mc);
			listItem.textView3.setText(this.carBySeries.get(position).getCARNAME());
			listItem.textView4 = (TextView) convertView.findViewById(R.id.textView_jg);
			// The price is prefixed with a yuan sign; an empty price shows the sign alone.
			listItem.textView4.setText("￥" + this.carBySeries.get(position).getNEWCARPRICE());

			// Every row's background is set either way, so a marked row never keeps a stale red.
			if (position == selectItem) {
				convertView.setBackgroundColor(Color.RED);
			} else {
				convertView.setBackgroundColor(Color.TRANSPARENT);
			}
			return convertView;
		}

		/**
		 * Only stores the index; it shows at the next getView, since nothing here notifies the
		 * list.
		 */
		public void setSelect(int selectItem) {
			this.selectItem = selectItem;
		}
	}
}
