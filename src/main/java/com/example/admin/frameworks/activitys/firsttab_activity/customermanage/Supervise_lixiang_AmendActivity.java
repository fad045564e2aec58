/*
 * Edit form for an existing project. On create, initData posts the project id to a load endpoint;
 * the response is parsed into a project object, an equipment object and the area, province,
 * business and optional-fee lists. These go through a Handler message to the UI thread, which
 * fills the form. Picker screens started with startActivityForResult write their selections into
 * the p* fields, mapss and carBySeries. initSave builds a JSON map that uses each new selection
 * where one exists and otherwise the loaded projectObj/equipObj values, then posts it to an update
 * endpoint. Saving needs the load to have finished first, because several map entries read
 * projectObj and equipObj directly.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseYwzlActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCompanyCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectUsersActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.AddProjectBean.DatasEntity.DicOptionalEntity;
import com.example.admin.frameworks.bean.AreaList;
import com.example.admin.frameworks.bean.BusinessList;
import com.example.admin.frameworks.bean.CarBySeries;
import com.example.admin.frameworks.bean.CityList;
import com.example.admin.frameworks.bean.CompList;
import com.example.admin.frameworks.bean.EquipObj;
import com.example.admin.frameworks.bean.ProjectObj;
import com.example.admin.frameworks.bean.ProjectUsers;
import com.example.admin.frameworks.bean.ProvinceList;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state is split between values loaded by initData (projectObj, equipObj, the lists) and
 * values chosen in picker screens (p* fields, mapss, carBySeries); initSave merges the two.
 */
public class Supervise_lixiang_AmendActivity extends BaseActivity
{
	/**
	 * Assigned in both the initData handler and the initSave worker; supplies the employee id and
	 * name for the save request and receives the optional-fee list after loading.
	 */
	CustomerApplication application;
	private RadioGroup radiogroup_jxslx;
	private RadioButton radiogroup_jxslx_sp;
	private RadioButton radiogroup_jxslx_zj;
	private TextView textView_lixiang_lg;
	private Button button_xzxm_save;
	private Button button_xzxm_qx;
	private LinearLayout linearLayout_qy;
	private LinearLayout linearLayout_gs;
	private LinearLayout layout_xmssjl;
	private LinearLayout layout_ywzlxf;
	private TextView textView_qy;
	private TextView tv_titlebar_title;
	private LinearLayout layout_khgmyx;
	/**
	 * Read from the launching intent; sent as the load request's PROJECT_ID and echoed back in the
	 * save request.
	 */
	private String PROJECT_ID;
	private LinearLayout linearlayout_lixiang_add;
	private TextView textView_lixiang_jzfy;
	private TextView textView_gs;
	private TextView textView_khjj;
	private TextView textView_ywzl;
	private TextView textView_lixiang_jxs;
	private TextView textView_lixiang_pp;
	private TextView textView_lixiang_sbmc;
	private TextView textView_lixiang_jg;
	private TextView textView_lixiang_sl;
	private TextView textView_lixiang_xj;
	private TextView textView_lixiang_hj;
	/**
	 * The area, province and business lists are appended to by initData's parser and never
	 * cleared, then handed to the matching picker screens as intent extras.
	 */
	private ArrayList<ProvinceList> provinceLists = new ArrayList<ProvinceList>();
	private ArrayList<AreaList> areaLists = new ArrayList<AreaList>();
	private ArrayList<BusinessList> busLists =new ArrayList<BusinessList>();
	/**
	 * Replaced by the list that comes back in the load message, then stored on the application
	 * object.
	 */
	private ArrayList<DicOptionalEntity> optionalLists=new ArrayList<>();
	//业务资料
	private String ywzl="1111111";
	/**
	 * Taken from intent extras and copied unchanged into the save map with BECR_NAME.
	 */
	private String BECR_ID="";    
	private String BECR_NAME="";  

	private RadioGroup radiogroup_ywlx;
	private RadioButton radiogroup_ywlx_hz;
	private RadioButton radiogroup_ywlx_zz;
	/**
	 * Set when the load message arrives; initSave falls back to it for every project field the
	 * user did not re-pick.
	 */
	private ProjectObj projectObj;
	/**
	 * Holds the last element of the loaded EquipObj array; used as the fallback for device fields
	 * when no device was re-picked.
	 */
	private EquipObj equipObj;
	private Handler mHandle;
	/**
	 * The picker results here stay null until the matching picker returns; null in initSave means
	 * "keep the loaded value".
	 */
	private SupplierByName psupplierByName;
	private AreaList pareaList;
	private CityList pcityList;
	private ProvinceList pprovinceList;
	private CompList pcompList;
	private ProjectUsers pprojectUsers;
	private DicOptionalEntity poptionallist;
	private BusinessList pbusinesslist;
	/**
	 * Extra device attributes returned by the device picker; null means no device was re-picked,
	 * so initSave uses equipObj's registration, mileage, colour and similar fields instead.
	 */
	private Map mapss;
	/**
	 * Car model returned by the device picker; when null, name, product id, series and brand come
	 * from equipObj.
	 */
	private CarBySeries carBySeries;
	/**
	 * Holds either "SP" or "自己", kept in step with radiogroup_jxslx by its change listener.
	 */
	private String jxslx="SP";
	private String spsj="";
	private String qtpz="";
	private String lcs="";
	private String csys="";
	private String sfcx="";
	private String sysj="";
	private String sfsxc="";
	/**
	 * Holds 1 or 2, kept in step with radiogroup_ywlx by its change listener.
	 */
	private int ywlx=1;
	/**
	 * Add-on fee from the device picker's OPTIONAL_TOTAL; shown in textView_lixiang_jzfy, which is
	 * what the price watcher and the save map actually read.
	 */
	private BigDecimal jzfy=BigDecimal.ZERO;
	private String total="";
	/**
	 * Raw list_optional text from the device picker, sent as list_optional when saving.
	 */
	private String fyxx="";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supervise_lixiang_add);
		// All view binding, listeners and the load request start from here; onCreate does nothing
		// else.
		initView();
	}

	private void initView()
	{
		//接收数据
		Intent intent=getIntent();
		// Extras missing from the intent leave these fields null, not "".
		BECR_ID=intent.getStringExtra("BECR_ID");
		BECR_NAME=intent.getStringExtra("BECR_NAME");
		PROJECT_ID=intent.getStringExtra("PROJECT_ID");
		tv_titlebar_title=(TextView)findViewById(R.id.tv_titlebar_title);
		tv_titlebar_title.setText("修改项目");
		textView_qy=(TextView)findViewById(R.id.textView_qy);
		radiogroup_jxslx=(RadioGroup)findViewById(R.id.radiogroup_jxslx);
		radiogroup_jxslx_sp=(RadioButton)findViewById(R.id.radiogroup_jxslx_sp);
		radiogroup_jxslx_zj=(RadioButton)findViewById(R.id.radiogroup_jxslx_zj);
		radiogroup_ywlx=(RadioGroup)findViewById(R.id.radiogroup_ywlx);
		radiogroup_ywlx_hz=(RadioButton)findViewById(R.id.radiogroup_ywlx_hz);
		radiogroup_ywlx_zz=(RadioButton)findViewById(R.id.radiogroup_ywlx_zz);
		textView_gs=(TextView)findViewById(R.id.textView_gs);
		textView_khjj=(TextView)findViewById(R.id.textView_khjj);
		textView_ywzl=(TextView)findViewById(R.id.textView_ywzl);
		textView_lixiang_jzfy=(TextView)findViewById(R.id.textView_lixiang_jzfy);
		linearlayout_lixiang_add=(LinearLayout)findViewById(R.id.linearlayout_lixiang_add);
		layout_ywzlxf=(LinearLayout)findViewById(R.id.layout_ywzlxf);
		textView_lixiang_jxs=(TextView)findViewById(R.id.textView_lixiang_jxs);
		textView_lixiang_pp=(TextView)findViewById(R.id.textView_lixiang_pp);
		textView_lixiang_sbmc=(TextView)findViewById(R.id.textView_lixiang_sbmc);
		textView_lixiang_jg=(TextView)findViewById(R.id.textView_lixiang_jg);//价格输入
		textView_lixiang_lg=(TextView)findViewById(R.id.textView_lixiang_lg);//留购价
		textView_lixiang_sl=(TextView)findViewById(R.id.textView_lixiang_sl);
		textView_lixiang_xj=(TextView)findViewById(R.id.textView_lixiang_xj);
		textView_lixiang_hj=(TextView)findViewById(R.id.textView_lixiang_hj);//合计
		button_xzxm_save=(Button)findViewById(R.id.button_xzxm_save);
		button_xzxm_qx=(Button)findViewById(R.id.button_xzxm_qx);
		// Each edit of the price recomputes subtotal and total. Price "200000" with fee text
		// "5000" shows subtotal 200000 and total 205000. An empty price counts as 0, while text
		// that is not a number makes the BigDecimal constructor throw NumberFormatException.
		textView_lixiang_jg.addTextChangedListener(new TextWatcher()
		{
			String beforestr="";
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				beforestr=s.toString();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				String jzfyStr=textView_lixiang_jzfy.getText().toString();
				// This local shadows the jzfy field, so the fee shown on screen is used, not the
				// field value.
				BigDecimal jzfy=jzfyStr.equals("")?BigDecimal.ZERO:new BigDecimal(jzfyStr);
				String num = s.toString().equals("")?"0":s.toString();
				BigDecimal sumOfAmount =new BigDecimal(num);
				// The subtotal is the price itself; quantity is only displayed as the fixed text
				// x1.
				textView_lixiang_xj.setText(""+sumOfAmount);
				textView_lixiang_hj.setText(""+sumOfAmount.add(jzfy));
			}
		});
		//客户地址
		linearLayout_qy=(LinearLayout)findViewById(R.id.linearLayout_qy);
		// Opens the area/city picker with request code 4096. onActivityResult switches on the
		// result code, so the picker has to return 4096 as its result code for the choice to be
		// read.
		linearLayout_qy.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent=new Intent(Supervise_lixiang_AmendActivity.this,ProjectCityActivity.class);
				intent.putExtra("listobj",areaLists);
				startActivityForResult(intent,4096);
			}
		});
		//公司城市
		linearLayout_gs=(LinearLayout)findViewById(R.id.linearLayout_gs);
		// Company picker, read back under result code 4097; choosing a company also blanks the
		// account manager text.
		linearLayout_gs.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent=new Intent(Supervise_lixiang_AmendActivity.this,ProjectCompanyCityActivity.class);
				intent.putExtra("listobjCompany",provinceLists);
				startActivityForResult(intent,4097);
			}
		});
		//项目市场经理
		layout_xmssjl=(LinearLayout)findViewById(R.id.layout_xmssjl);
		// The manager picker needs a company chosen in this session; a company that was only
		// loaded from the server leaves pcompList null and shows the "choose company" toast
		// instead.
		layout_xmssjl.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (pcompList==null)
				{
					Toast toast = Toast.makeText(Supervise_lixiang_AmendActivity.this, "请选择公司", Toast.LENGTH_SHORT);
					toast.show();
				}
				else
				{
					Intent intent=new Intent(Supervise_lixiang_AmendActivity.this,ProjectUsersActivity.class);
					intent.putExtra("pprovinceList", pprovinceList);
					intent.putExtra("pcompList", pcompList);
					startActivityForResult(intent, 4098);
				}
			}
		});
		// Business data picker, given busLists and read back under code 4121.
		layout_ywzlxf.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent=new Intent(Supervise_lixiang_AmendActivity.this,ChooseYwzlActivity.class);
				intent.putExtra("ywzllist", busLists);
				startActivityForResult(intent,4121);
			}
		});
		//客户购买意向
		layout_khgmyx=(LinearLayout)findViewById(R.id.layout_khgmyx);
		// Device picker, read back under code 4101; no lists are passed to it.
		layout_khgmyx.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				//跳转选择设备
				Intent intent=new Intent(Supervise_lixiang_AmendActivity.this,Supervise_lixiang_Add_XzsbActivity.class);
				startActivityForResult(intent,4101);
			}
		});
		// The request runs asynchronously, so the form stays blank until the handler in initData
		// receives the parsed data.
		initData(PROJECT_ID);
		//取消
		button_xzxm_qx.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		//确定
		button_xzxm_save.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				initSave();
			}
		});
		// Calling setChecked in the load handler fires this listener, so jxslx picks up the loaded
		// dealer type without the user touching the radios.
		radiogroup_jxslx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i)
			{
				if (i==radiogroup_jxslx_sp.getId())
				{
					jxslx="SP";
				}
				else if (i==radiogroup_jxslx_zj.getId())
				{
					jxslx="自己";
				}
			}
		});
		// Also fired by the load handler's setChecked, which syncs ywlx with the loaded business
		// type ("1" gives 1, anything else gives 2).
		radiogroup_ywlx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i)
			{
				if (i==radiogroup_ywlx_hz.getId())
				{
					ywlx=1;
				}
				else if (i==radiogroup_ywlx_zz.getId())
				{
					ywlx=2;
				}
			}
		});

	}

	/**
	 * 接收返回数据
	 * @param requestCode
	 * @param resultCode
	 * @param intent
	 */
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent intent)
	{
		super.onActivityResult(requestCode,resultCode,intent);
		// Branches on the result code the child activity returns. A cancelled child returns code
		// 0, which matches no case, so the possibly null intent is never touched.
		switch (resultCode)
		{
			case 4096://区域
				pareaList=(AreaList)intent.getSerializableExtra("pareaList");
				pcityList=(CityList)intent.getSerializableExtra("pcityList");
				// Both area and city extras must be present; the label reads "area > city".
				textView_qy.setText(pareaList.getAREA_NAME()+" > "+pcityList.getPROJECT_CITY());
				break;
			case 4097://公司
				pcompList=(CompList)intent.getSerializableExtra("pcompList");
				pprovinceList=(ProvinceList)intent.getSerializableExtra("pprovinceList");
				textView_gs.setText(pprovinceList.getPROVINCE_NAME()+" > "+pcompList.getCITY_NAME());
				// Blanking the manager after a company change makes initSave refuse to save until
				// a manager under the new company is picked.
				textView_khjj.setText("");
				break;
			case 4098://客户经理
				pprojectUsers=(ProjectUsers)intent.getSerializableExtra("pprojectUsers");
				// A manager picked here replaces the loaded manager's name, code and id in the
				// save map.
				textView_khjj.setText(pprojectUsers.getPROJECT_USERNAME());
				break;
			case 4101://设备名称
				psupplierByName=(SupplierByName)intent.getSerializableExtra("supplierByName");
				mapss=(Map)intent.getSerializableExtra("map");
				// Each attribute is copied into its own string field, with empty values kept as
				// "". These fields are only used by initSave when mapss is non-null.
				if (mapss!=null)
				{
					if (mapss.get("spsj").equals(""))
					{
						spsj="";
					}else
					{
						spsj=mapss.get("spsj").toString();
					}
					if (mapss.get("qtpz").equals(""))
					{
						qtpz="";
					}else
					{
						qtpz=mapss.get("qtpz").toString();
					}
					if (mapss.get("lcs").equals(""))
					{
						lcs="";
					}else
					{
						lcs=mapss.get("lcs").toString();
					}
					if (mapss.get("csys").equals(""))
					{
						csys="";
					}else
					{
						csys=mapss.get("csys").toString();
					}
					if (mapss.get("sfcx").equals(""))
					{
						sfcx="";
					}else
					{
						sfcx=mapss.get("sfcx").toString();
					}
					if (mapss.get("sysj").equals(""))
					{
						sysj="";
					}else
					{
						sysj=mapss.get("sysj").toString();
					}
					if (mapss.get("sfsxc").equals(""))
					{
						sfsxc="";
					}else
					{
						sfsxc=mapss.get("sfsxc").toString();
					}
					//费用
					if (mapss.get("OPTIONAL_TOTAL").equals(""))
					{
						total="";
						jzfy=BigDecimal.ZERO;
					}else
					{
						// OPTIONAL_TOTAL drives both the text total and the BigDecimal jzfy; for
						// example, "3000" gives jzfy 3000. An empty value resets the fee to zero.
						total=mapss.get("OPTIONAL_TOTAL").toString();
						jzfy=new BigDecimal(total);
					}
					if (mapss.get("list_optional").equals(""))
					{
						fyxx="";
					}else
					{
						fyxx=mapss.get("list_optional").toString();
					}
				}
				// Device results also replace supplier, brand, model name, fee and price on
				// screen.
				textView_lixiang_jxs.setText(psupplierByName.getSUPPLIERS_NAME());

				linearlayout_lixiang_add.setVisibility(View.VISIBLE);
				textView_lixiang_pp.setText(intent.getStringExtra("BRAND_NAME"));
				carBySeries=(CarBySeries)intent.getSerializableExtra("carBySeries");
				textView_lixiang_sbmc.setText(carBySeries.getCARNAME());
				// The fee text must be set before the price. Setting the price fires the watcher,
				// which reads this fee view; fee 3000 then price 150000 yields a total of 153000.
				textView_lixiang_jzfy.setText(""+jzfy);//显示加装费用
				textView_lixiang_jg.setText(carBySeries.getNEWCARPRICE());
				break;
			case 4121://业务资料修该
				// The picker returns the display label (FLAG). The loop maps it back to a CODE in
				// this.ywzl, since the local variable shadows the field. If no label matches, the
				// field keeps its earlier value.
				String ywzl=intent.getStringExtra("ywzl");
				textView_ywzl.setText(ywzl);
				for (int i=0;i<busLists.size();i++)
				{
					if (ywzl.equals( busLists.get(i).getFLAG()))
					{
						this.ywzl=busLists.get(i).getCODE();
					}
				}

				break;
		}
	}
	/**
	 * 保存修改的数据
	 */
	private void initSave()
	{
		// An empty manager text blocks saving, either after a company change or when the loaded
		// project had no manager name.
		if (textView_khjj.getText().toString().equals(""))
		{
			Toast toast=Toast.makeText(Supervise_lixiang_AmendActivity.this,"请选择客户经理",Toast.LENGTH_SHORT);
			toast.show();
			return;
		}
		// Created on the UI thread from the click handler, so the Handler belongs to the main
		// looper and its toasts and finish() run there.
		Message message= Message.obtain();
		Handler mHandler = new Handler()
		{
			public void handleMessage(android.os.Message msg)
			{
				switch (msg.what)
				{
					case 0:
						Toast toast=Toast.makeText(Supervise_lixiang_AmendActivity.this,"保存失败",Toast.LENGTH_SHORT);
						toast.show();
						break;
					case 1:
						Toast toastsuccess=Toast.makeText(Supervise_lixiang_AmendActivity.this,"保存成功",Toast.LENGTH_SHORT);
						toastsuccess.show();
						Intent intent=new Intent();
						// Returns result code 4112 to the launching screen to report a successful
						// save.
						setResult(4112,intent);
						finish();
						break;
				}
			}
		};
		new Thread()
		{
			public void run()
			{
				StringCallback stringCallback= new StringCallback()
				{
					@Override
					public void onError(Call call,Exception e)
					{
						e.printStackTrace();
						// The failure toast appears only when a network is available; otherwise
						// the error is just logged.
						if (NetAvaliale.isNetworkAvailable(Supervise_lixiang_AmendActivity.this))
						{
							Toast toast=Toast.makeText(Supervise_lixiang_AmendActivity.this,"请求失败",Toast.LENGTH_SHORT);
							toast.show();
						}
					}
					@Override
					public void onResponse(String response)
					{
						try
						{
							JSONObject jsonObject=new JSONObject(response);
							String flag=jsonObject.getString("flag");
							// Only flag "1" (success) and "0" (failure) reach the handler; any
							// other flag or a JSON parse error produces no message.
							if (flag.equals("1"))
							{
								message.what=1;
								mHandler.sendMessage(message);
								Supervise_lixiang_AmendActivity.this.finish();
							}else if (flag.equals("0"))
							{
								message.what=0;
								mHandler.sendMessage(message);
							}
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				};
				application=(CustomerApplication)Supervise_lixiang_AmendActivity.this.getApplication();
				Map map = new HashMap();
				// Empty price fields are sent as "0" rather than as empty strings.
				String unitPrice = textView_lixiang_jg.getText().toString();
				if (unitPrice.equals(""))
				{
					unitPrice="0";
				}
				String stayBuyPrice = textView_lixiang_lg.getText().toString();
				if (stayBuyPrice.equals(""))
				{
					stayBuyPrice="0";
				}
				//未重新选择客户经理时沿用项目原值
				if(null==pprojectUsers){
					map.put("PROJECT_USERNAME", String.valueOf(projectObj.getPROJECT_USERNAME()));
					map.put("PROJECT_USERCODE",String.valueOf(projectObj.getPROJECT_USERCODE()));
					map.put("PROJECT_USERID",String.valueOf(projectObj.getPROJECT_USERID()));
				}else{
					map.put("PROJECT_USERNAME", String.valueOf(pprojectUsers.getPROJECT_USERNAME()));
					map.put("PROJECT_USERCODE",String.valueOf(pprojectUsers.getPROJECT_USERCODE()));
					map.put("PROJECT_USERID",String.valueOf(pprojectUsers.getPROJECT_USERID()));
				}
				// A supplier from the device picker wins; otherwise the loaded equipment supplier
				// id is kept.
				if(null==psupplierByName){
					map.put("SUPPLIERS_ID", String.valueOf(equipObj.getSUPPLIERS_ID()));
					map.put("SUPPLIERS_ID", String.valueOf(equipObj.getSUPPLIERS_ID()));
				}else {
					map.put("SUPPLIERS_ID",psupplierByName.getSUPPLIERS_ID());
					map.put("SUPPLIERS_ID",psupplierByName.getSUPPLIERS_ID());
				}
				// The lease total is read from the displayed total, which the price watcher or the
				// load handler last wrote.
				map.put("LEASE_TOPRIC", textView_lixiang_hj.getText().toString());

				map.put("PROJECT_ID", PROJECT_ID);



				// Area, city, province and company each fall back separately, so re-picking the
				// area alone keeps the loaded province and company.
				if (null==pareaList){
					map.put("PROJECT_AREA", String.valueOf(projectObj.getPROJECT_AREA()));
				}else {
					map.put("PROJECT_AREA", pareaList.getSHORT_NAME());
				}

				if(null==pcityList){
					map.put("PROJECT_CITY_ID", String.valueOf(projectObj.getPROJECT_CITY_ID()));
					map.put("PROJECT_CITY",String.valueOf(projectObj.getPROJECT_CITY()));
				}else {
					map.put("PROJECT_CITY_ID", pcityList.getPROJECT_CITY_ID());
					map.put("PROJECT_CITY", pcityList.getPROJECT_CITY());
				}

				if (null==pprovinceList){
					map.put("PROVINCE", String.valueOf(projectObj.getPROVINCE()));
				}else {
					map.put("PROVINCE", pprovinceList.getPROVINCE_ID());
				}
				if (null==pcompList){
					map.put("CITY", String.valueOf(projectObj.getCITY()));
				}else {
					map.put("CITY", pcompList.getCITY());
				}
				map.put("BECR_ID", BECR_ID);
				map.put("BECR_NAME", BECR_NAME);
				if (null==mapss){
					map.put("REMARK", String.valueOf(projectObj.getREMARK()));
				}else {
					map.put("REMARK", qtpz);
				}

				// Both branches send text equal to jxslx, since the first branch runs only when
				// the loaded value already equals it.
				if(String.valueOf(projectObj.getCY_DEALERTYPE()).equals(jxslx)){
					map.put("CY_DEALERTYPE",String.valueOf(projectObj.getCY_DEALERTYPE()));
				}else {
					map.put("CY_DEALERTYPE",jxslx);
				}
				if (String.valueOf(projectObj.getCY_BUSINESS_TYPE()).equals(ywlx)){
					map.put("CY_BUSINESS_TYPE", String.valueOf(projectObj.getCY_BUSINESS_TYPE()));
				}else {
					map.put("CY_BUSINESS_TYPE",ywlx);
				}
				// CLERK_ID and EMPLOYEE_ID both take the logged-in employee id from the
				// application object.
				map.put("CLERK_ID",application.getEmployee_id());
				map.put("CLERK_NAME", application.getEmployee_name());
				map.put("EMPLOYEE_ID",application.getEmployee_id());

				//点击列表和重新进入判断车型
				if (carBySeries==null){
					map.put("CAR_NAME",String.valueOf(equipObj.getTHING_NAME()));
					map.put("CY_PRODUCT_ID",String.valueOf(equipObj.getCY_PRODUCT_ID()));
				}else {
					map.put("CAR_NAME", carBySeries.getCARNAME());
					map.put("CY_PRODUCT_ID", carBySeries.getCY_PRODUCT_ID());
				}


				//重新判断是否有值，进行填充
				if (null==mapss){
					map.put("REGISTRATION_TIME", String.valueOf(equipObj.getREGISTRATION_TIME()));//没有重新选择设备时用列表带过来的值
					map.put("VEHICLE_USE_PERIOD", String.valueOf(equipObj.getVEHICLE_USE_PERIOD()));
					map.put("MILEAGE", String.valueOf(equipObj.getMILEAGE()));
					map.put("OUTDANGER", String.valueOf(equipObj.getOUTDANGER()));
				}else {
					map.put("REGISTRATION_TIME",spsj);//重新选择设备时用map里的值
					map.put("VEHICLE_USE_PERIOD",sysj);
					map.put("MILEAGE",lcs);
					map.put("OUTDANGER",sfcx);
				}

				// Series and brand follow the same rule as CAR_NAME: a re-picked car model wins,
				// otherwise equipObj's values are kept.
				if (carBySeries==null){
					map.put("SERIES",String.valueOf(equipObj.getSERIES()));
					map.put("BRAND",String.valueOf(equipObj.getBRAND()));
				}else {
					map.put("SERIES",  carBySeries.getSERIES());
					map.put("BRAND",  carBySeries.getBRAND_NAME());
				}

				// Colour and new-car status come from mapss only when a device was re-picked
				// during this session.
				if (null==mapss){
					map.put("CARCOLOR", String.valueOf(equipObj.getCARCOLOR()));
				}else {
					map.put("CARCOLOR", csys);
				}

				// SUPPLIERS_NAME follows the same choice as SUPPLIERS_ID above.
				if (null==psupplierByName){
					map.put("SUPPLIERS_NAME", equipObj.getSUPPLIERS_NAME());
				}else {
					map.put("SUPPLIERS_NAME",psupplierByName.getSUPPLIERS_NAME());
				}
				if (carBySeries==null){
					map.put("THING_NAME", equipObj.getTHING_NAME());
				}else {
					map.put("THING_NAME", carBySeries.getCARNAME());
				}
				map.put("UNIT_PRICE", unitPrice);//一进来会为空，所以要判断
				map.put("STAYBUY_PRICE", stayBuyPrice);
				if (null==mapss){
					map.put("ISNEWCAR", equipObj.getISNEWCAR());
				}else {
					map.put("ISNEWCAR", sfsxc);
				}
				if (null==pareaList){
					map.put("PROJECT_AREA", String.valueOf(projectObj.getPROJECT_AREA()));
				}else {
					map.put("PROJECT_AREA", pareaList.getSHORT_NAME() );
				}

				// "1111111" is the initial value of ywzl and is replaced only when the business
				// data picker returns a matching label. While it is unchanged, the project's
				// stored BUSINESS_TYPE is sent.
				if (ywzl.equals("1111111"))
				{
					map.put("BUSINESS_TYPE", String.valueOf(projectObj.getBUSINESS_TYPE()));
				}
				else
				{
					map.put("BUSINESS_TYPE",ywzl);
				}
				//加装费用
				map.put("OPTIONAL_TOTAL",textView_lixiang_jzfy.getText().toString());

				if (null==fyxx){
					map.put("list_optional", String.valueOf(equipObj.getOPTIONAL_TOTAL()));
				}else {
					map.put("list_optional", fyxx);
				}


				// The map is serialised with Gson and posted as JSON with the employee code
				// header; the outcome arrives in stringCallback.
				OkHttpUtils
						.postJson()
						.url("https://203.0.113.1:8080/appservice/foundproject/updateProject")

						.addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_AmendActivity.this).getEMPLOYEE_CODE())
						.content(new Gson().toJson(map))
						.build()
						.execute(stringCallback);
			};
		}.start();
	}
	/**
	 * 请求相关数据
	 */
	private void initData(String PRODUCT_ID)
	{
		// A single Message is obtained up front and sent at most once, only on a flag "1"
		// response.
		Message message= Message.obtain();
		// Built on the UI thread during onCreate, so the form updates below run on the main
		// looper.
		Handler mHandler = new Handler()
		{
			@Override
			public void handleMessage(android.os.Message msg)
			{
				switch (msg.what)
				{
					case 1:
						Map map=new HashMap();
						map=((Map)msg.obj);
						// These keys must match the ones the response parser puts into maps; a
						// missing key yields null and the first dereference below fails.
						projectObj=(ProjectObj) map.get("projectObj");
						equipObj=(EquipObj)map.get("equipObj");
						optionalLists=(ArrayList)map.get("optionalLists");
						application=(CustomerApplication)getApplication();
						application.setOptionalEntityList(optionalLists);
						textView_qy.setText(projectObj.getAREA_PROVINEC_NAME()+" > "+projectObj.getPROJECT_CITY());
						// Any dealer type other than "SP" selects the second radio button; each
						// setChecked call also updates jxslx through its listener.
						if (projectObj.getCY_DEALERTYPE().equals("SP"))
						{
							radiogroup_jxslx_sp.setChecked(true);
						}
						else
						{
							radiogroup_jxslx_zj.setChecked(true);
						}
						if (projectObj.getCY_BUSINESS_TYPE().equals("1"))
						{
							radiogroup_ywlx_hz.setChecked(true);
						}
						else
						{
							radiogroup_ywlx_zz.setChecked(true);
						}
						//公司
						textView_gs.setText(projectObj.getPROVINEC_NAME()+" > "+projectObj.getCITY_NAME());
						// Filling the manager name from the project lets an unchanged form pass
						// initSave's manager check.
						textView_khjj.setText(projectObj.getPROJECT_USERNAME());
						//设备
						linearlayout_lixiang_add.setVisibility(View.VISIBLE);
						textView_lixiang_jxs.setText(equipObj.getSUPPLIERS_NAME());
						textView_lixiang_pp.setText(equipObj.getBRAND());
						textView_lixiang_sbmc.setText(equipObj.getTHING_NAME());
						// Setting the price fires the watcher while the fee view is still empty,
						// giving a provisional total equal to the price. Lines below then
						// overwrite the subtotal and total with the server's figures.
						textView_lixiang_jg.setText(equipObj.getUNIT_PRICE());
						if (equipObj.getSTAYBUY_PRICE().equals(""))
						{
							textView_lixiang_lg.setText("0");
						}
						else
						{
							textView_lixiang_lg.setText(equipObj.getSTAYBUY_PRICE());
						}
						// Quantity is always shown as one unit.
						textView_lixiang_sl.setText("x1");
						//小计
						textView_lixiang_xj.setText(equipObj.getTOTAL());
                                 //业务资料
						for (int i=0;i<busLists.size();i++)
						{
							// busLists is filled before the message is sent, so this lookup maps
							// the stored BUSINESS_TYPE code to its FLAG label; no match leaves the
							// label blank.
							if (projectObj.getBUSINESS_TYPE().equals(busLists.get(i).getCODE()))
							{
								textView_ywzl.setText(busLists.get(i).getFLAG());
							}
						}


						//合计 = 小计（equipObj.getTOTAL()）+加装费用（equipObj.getOPTIONAL_TOTAL()）
						BigDecimal  junit_price=equipObj.getTOTAL().equals("")?BigDecimal.ZERO:new BigDecimal(equipObj.getTOTAL());
						// Server TOTAL "120000" and OPTIONAL_TOTAL "8000" display a fee of 8000
						// and a total of 128000; empty strings count as zero.
						BigDecimal joptional_total=equipObj.getOPTIONAL_TOTAL().equals("")?BigDecimal.ZERO:new BigDecimal(equipObj.getOPTIONAL_TOTAL());
						textView_lixiang_jzfy.setText(""+joptional_total+"");
						textView_lixiang_hj.setText(""+joptional_total.add(junit_price)+"");


						break;
				}
			}
		};
		// The request is started from a plain worker thread; the parsed result is handed back only
		// through mHandler.
		new Thread()
		{
			public void run()
			{
				StringCallback stringCallback = new StringCallback()
				{
					@Override
					public void onError(Call call, Exception e)
					{
						// Load errors are only logged, so projectObj and equipObj stay null and
						// the form stays blank.
						e.printStackTrace();
					}
					@Override
					public void onResponse(String response)
					{
						try
						{
							JSONObject jsonObject = new JSONObject(response);
							String flag = jsonObject.getString("flag");
							Map maps=new HashMap();
							// Any flag other than "1" sends no message, and the form is never
							// filled.
							if (flag.equals("1"))
							{
								JSONObject datas = (JSONObject) jsonObject.get("datas");
								JSONArray EquipObj = datas.getJSONArray("EquipObj");
								JSONArray AreaList=datas.getJSONArray("AreaList");
								JSONArray ProvinceList=datas.getJSONArray("ProvinceList");
								JSONArray business=datas.getJSONArray("business");
								JSONArray dicOptional=datas.getJSONArray("dicOptional");
								// ProjectObj is mapped by Gson in one step. The lists below are
								// built field by field, with a default filled in for each missing
								// key.
								String object= datas.getString("ProjectObj");
								Gson gson = new Gson();
								ProjectObj data = gson.fromJson(object, ProjectObj.class);
								maps.put("projectObj",data);
								// Missing AREA_ID, AREA_NAME or SHORT_NAME default to "".
								for (int i=0;i<AreaList.length();i++)
								{
									System.out.print(i);
									AreaList area_List = new AreaList();
									JSONObject json_Area_List = AreaList.getJSONObject(i);
									if (json_Area_List.has("AREA_ID"))
									{
										area_List.setAREA_ID(json_Area_List.getString("AREA_ID"));
									}
									else
									{
										area_List.setAREA_ID("");
									}
									if (json_Area_List.has("AREA_NAME"))
									{
										area_List.setAREA_NAME(json_Area_List.getString("AREA_NAME"));
									}
									else
									{
										area_List.setAREA_NAME("");
									}
									if (json_Area_List.has("SHORT_NAME"))
									{
										area_List.setSHORT_NAME(json_Area_List.getString("SHORT_NAME"));
									}
									else
									{
										area_List.setSHORT_NAME("");
									}
									areaLists.add(area_List);
								}
								maps.put("areaLists",areaLists);

								// Missing province keys default to "", and each entry is appended
								// to the shared provinceLists.
								for (int i=0;i<ProvinceList.length();i++)
								{
									System.out.print(i);
									ProvinceList provinceList=new ProvinceList();
									JSONObject jsonProvinceList=ProvinceList.getJSONObject(i);
									if (jsonProvinceList.has("PROVINCE_ID"))
									{
										provinceList.setPROVINCE_ID(jsonProvinceList.getString("PROVINCE_ID"));
									}
									else
									{
										provinceList.setPROVINCE_ID("");
									}
									if (jsonProvinceList.has("PROVINCE_NAME"))
									{
										provinceList.setPROVINCE_NAME(jsonProvinceList.getString("PROVINCE_NAME"));
									}
									else
									{
										provinceList.setPROVINCE_NAME("");
									}
									provinceLists.add(provinceList);
								}
								maps.put("provinceLists", provinceLists);
								// Each pass overwrites the "equipObj" key, so only the last
								// element is kept. An empty array puts no key, and the handler
								// then receives null.
								for (int i=0;i<EquipObj.length();i++)
								{
									System.out.print(i);
									EquipObj equipObj=new EquipObj();
									JSONObject jsonEquipObjobj=EquipObj.getJSONObject(i);

									if (jsonEquipObjobj.has("BRAND"))
									{
										equipObj.setBRAND(jsonEquipObjobj.getString("BRAND"));
									}
									else
									{
										equipObj.setBRAND("");
									}
									if (jsonEquipObjobj.has("CARCOLOR"))
									{
										equipObj.setCARCOLOR(jsonEquipObjobj.getString("CARCOLOR"));
									}
									else
									{
										equipObj.setCARCOLOR("");
									}
									if (jsonEquipObjobj.has("ISNEWCAR"))
									{
										equipObj.setISNEWCAR(jsonEquipObjobj.getString("ISNEWCAR"));
									}
									else
									{
										equipObj.setISNEWCAR("");
									}
									if (jsonEquipObjobj.has("MILEAGE"))
									{
										equipObj.setMILEAGE(jsonEquipObjobj.getString("MILEAGE"));
									}
									else
									{
										equipObj.setMILEAGE("");
									}
									if (jsonEquipObjobj.has("OUTDANGER"))
									{
										equipObj.setOUTDANGER(jsonEquipObjobj.getString("OUTDANGER"));
									}
									else
									{
										equipObj.setOUTDANGER("");
									}

									if (jsonEquipObjobj.has("SERIES"))
									{
										equipObj.setSERIES(jsonEquipObjobj.getString("SERIES"));
									}
									else
									{
										equipObj.setSERIES("");
									}
									if (jsonEquipObjobj.has("STAYBUY_PRICE"))
									{
										equipObj.setSTAYBUY_PRICE(jsonEquipObjobj.getString("STAYBUY_PRICE"));
									}
									else
									{
										equipObj.setSTAYBUY_PRICE("");
									}
									if (jsonEquipObjobj.has("SUPPLIERS_ID"))
									{
										equipObj.setSUPPLIERS_ID(jsonEquipObjobj.getString("SUPPLIERS_ID"));
									}
									else
									{
										equipObj.setSUPPLIERS_ID("");
									}
									if (jsonEquipObjobj.has("SUPPLIERS_NAME"))
									{
										equipObj.setSUPPLIERS_NAME(jsonEquipObjobj.getString("SUPPLIERS_NAME"));
									}
									else
									{
										equipObj.setSUPPLIERS_NAME("");
									}
									if (jsonEquipObjobj.has("THING_NAME"))
									{
										equipObj.setTHING_NAME(jsonEquipObjobj.getString("THING_NAME"));
									}
									else
									{
										equipObj.setTHING_NAME("");
									}
									if (jsonEquipObjobj.has("TOTAL"))
									{
										equipObj.setTOTAL(jsonEquipObjobj.getString("TOTAL"));
									}
									else
									{
										equipObj.setTOTAL("");
									}
									if (jsonEquipObjobj.has("UNIT_PRICE"))
									{
										equipObj.setUNIT_PRICE(jsonEquipObjobj.getString("UNIT_PRICE"));
									}
									else
									{
										equipObj.setUNIT_PRICE("");
									}
									if (jsonEquipObjobj.has("VEHICLE_USE_PERIOD"))
									{
										equipObj.setVEHICLE_USE_PERIOD(jsonEquipObjobj.getString("VEHICLE_USE_PERIOD"));
									}
									else
									{
										equipObj.setVEHICLE_USE_PERIOD("");
									}
									if (jsonEquipObjobj.has("REGISTRATION_TIME"))
									{
										equipObj.setREGISTRATION_TIME(jsonEquipObjobj.getString("REGISTRATION_TIME"));
									}
									else
									{
										equipObj.setREGISTRATION_TIME("");
									}
									if (jsonEquipObjobj.has("CY_PRODUCT_ID"))
									{
										equipObj.setCY_PRODUCT_ID(jsonEquipObjobj.getString("CY_PRODUCT_ID"));
									}
									else
									{
										equipObj.setCY_PRODUCT_ID("");
									}
									if (jsonEquipObjobj.has("OPTIONAL_TOTAL"))
									{
										equipObj.setOPTIONAL_TOTAL(jsonEquipObjobj.getString("OPTIONAL_TOTAL"));
									}
									else
									{
										equipObj.setOPTIONAL_TOTAL("");
									}
									maps.put("equipObj",equipObj);
								}
								//拿到业务资料
								for (int i=0;i<business.length();i++)
								{
									// Business entries default a missing DATA_ID to "", but
									// missing CODE, SHORTNAME or FLAG to a single space.
									BusinessList businessList=new BusinessList();
									JSONObject jsonbusinessList=business.getJSONObject(i);
									if (jsonbusinessList.has("DATA_ID"))
									{
										businessList.setDATA_ID(jsonbusinessList.getString("DATA_ID"));
									}
									else
									{
										businessList.setDATA_ID("");
									}
									if (jsonbusinessList.has("CODE"))
									{
										businessList.setCODE(jsonbusinessList.getString("CODE"));
									}
									else
									{
										businessList.setCODE(" ");
									}
									if (jsonbusinessList.has("SHORTNAME"))
									{
										businessList.setSHORTNAME(jsonbusinessList.getString("SHORTNAME"));
									}
									else
									{
										businessList.setSHORTNAME(" ");
									}
									if (jsonbusinessList.has("FLAG"))
									{
										businessList.setFLAG(jsonbusinessList.getString("FLAG"));
									}
									else
									{
										businessList.setFLAG(" ");
									}
									busLists.add(businessList);
								}
								maps.put("busLists", busLists);
								// Optional-fee entries use the same defaults as business entries
								// and are appended to optionalLists before it is sent along.
								for(int i=0;i<dicOptional.length();i++){

									DicOptionalEntity dicOptionalEntity =new DicOptionalEntity();
									JSONObject jsonDicOptional=dicOptional.getJSONObject(i);
									if(jsonDicOptional.has("DATA_ID"))
									{
										dicOptionalEntity.setDATA_ID(jsonDicOptional.getString("DATA_ID"));
									}
									else
									{
										dicOptionalEntity.setDATA_ID("");
									}
									if(jsonDicOptional.has("CODE"))
									{
										dicOptionalEntity.setCODE(jsonDicOptional.getString("CODE"));
									}
									else
									{
										dicOptionalEntity.setCODE(" ");
									}
									if(jsonDicOptional.has("SHORTNAME"))
									{
										dicOptionalEntity.setSHORTNAME(jsonDicOptional.getString("SHORTNAME"));
									}
									else
									{
										dicOptionalEntity.setSHORTNAME(" ");
									}
									if(jsonDicOptional.has("FLAG"))
									{
										dicOptionalEntity.setFLAG(jsonDicOptional.getString("FLAG"));
									}
									else
									{
										dicOptionalEntity.setFLAG(" ");
									}
									optionalLists.add(dicOptionalEntity);
								}
								maps.put("optionalLists", optionalLists);
								// The whole parsed map rides in msg.obj; the handler's case 1
								// unpacks it on the UI thread.
								message.what = 1;
								message.obj=maps;
								mHandler.sendMessage(message);
							}
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				};
				Map map = new HashMap();
				map.put("PROJECT_ID", PRODUCT_ID);//PRODUCT_ID 项目ID
				Log.e("PROJECT_ID",PRODUCT_ID);
				// Posts {"PROJECT_ID": id} as JSON with the employee code header; the response is
				// parsed in the callback above.
				OkHttpUtils
						.postJson()
						.url("https://203.0.113.1:8080/appservice/foundproject/loadProjectPage")
						.addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiang_AmendActivity.this).getEMPLOYEE_CODE())
						.content(new Gson().toJson(map))
						.build()
						.execute(stringCallback);
			}

		}.start();

	}
}
