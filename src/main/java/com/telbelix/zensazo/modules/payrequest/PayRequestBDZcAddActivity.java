/*
 * Lets a user create or edit one insurance policy attached to a payment request and then upload
 * its files. On creation it reads the intent extras and fetches, in one GET, the insurance-type
 * and insurance-company choice lists, the policy count and the existing policy records. It fills
 * the form from whichever record matches the current policy id. The two pickers return through
 * onActivityResult, which stores the chosen ids that addBD later posts. addBD validates the form,
 * posts the policy and stores the id the server returns. That id is then passed to the file upload
 * screen or sent back as a result when the screen closes.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.PayInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.ZCBDBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequestBDZcAddActivity extends BaseActivity {


    @InjectView(R.id.item_bd_zc_tv_name)
    TextView itemBdZcTvName;
    @InjectView(R.id.item_bd_zc_btn_update)
    Button itemBdZcBtnUpdate;
    @InjectView(R.id.item_bd_zc_btn_del)
    Button itemBdZcBtnDel;
    @InjectView(R.id.item_bd_zc_ll_opt)
    LinearLayout itemBdZcLlOpt;
    @InjectView(R.id.item_bd_zc_tv_bxzl)
    TextView itemBdZcTvBxzl;
    @InjectView(R.id.item_bd_zc_ll_bxzl)
    LinearLayout itemBdZcLlBxzl;
    @InjectView(R.id.item_bd_zc_tv_date_start)
    TextView itemBdZcTvDateStart;
    @InjectView(R.id.item_bd_zc_tv_date_to)
    TextView itemBdZcTvDateTo;
    @InjectView(R.id.item_bd_zc_tv_bxgs)
    TextView itemBdZcTvBxgs;
    @InjectView(R.id.item_bd_zc_ll_bxgs)
    LinearLayout itemBdZcLlBxgs;
    @InjectView(R.id.item_bd_zc_et_summoney)
    EditText itemBdZcEtSummoney;
    @InjectView(R.id.item_bd_zc_et_bdno)
    EditText itemBdZcEtBdno;
    @InjectView(R.id.item_bd_zc_iv_succ)
    ImageView itemBdZcIvSucc;
    @InjectView(R.id.item_bd_zc_tv_bdsc)
    TextView itemBdZcTvBdsc;
    @InjectView(R.id.activity_bdadd_ll_bdsc)
    LinearLayout activityBdaddLlBdsc;
    @InjectView(R.id.item_bd_zc_btn_save)
    Button itemBdZcBtnSave;
    @InjectView(R.id.item_bd_zc_btn_cancel)
    Button itemBdZcBtnCancel;
    @InjectView(R.id.item_bd_zc_ll_opt2)
    LinearLayout itemBdZcLlOpt2;
    /**
     * Read once in initTitle; its token and employee code are sent as headers on both requests.
     */
    private EmployeeBean employeeBean;
    /**
     * The payment request id, sent as "id" when loading, "payId" when saving and "projectId" to
     * the upload screen.
     */
    private String paymentId;
    private String cstId;
    /**
     * The policy id: empty when adding, taken from the intent when editing, and overwritten with
     * the server's id after a successful save. Later saves and uploads use this value.
     */
    private String baodanID;
    /**
     * 保单id列表
     */
    private String plcIds;
    /**
     * The customer data from the intent extra "bean"; addBD reads the insured person's name and
     * certificate number from it.
     */
    private PayInfoBean.DataBean dataBean;
    private String prjStsCd;
    /**
     * Read from the extra "flag"; it decides whether initTitle loads an existing policy and how
     * the name label is filled.
     */
    private boolean flag;//true为添加，false为编辑
    /**
     * These hold the selected ids, not the displayed names. addBD checks the text views but posts
     * these values, so each must be set either by a picker or by the loaded record.
     */
    private String insTypCd = ""; //保险种类字段
    private String insCompId = ""; //保险公司字段
    /**
     * 保险种类集合
     */
    private List<DictionaryBean> insTypCdList;
    /**
     * Insurance companies offered by the picker; like insTypCdList it stays null until the load
     * succeeds, and the picker refuses to open until then.
     */
    private List<DictionaryBean> insCompList;

    /**
     * ButterKnife.inject must run after setContentView and before initTitle, because initTitle
     * writes to the injected views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_bd_zc);
        ButterKnife.inject(this);
        initTitle();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        iv_titlebar_right.setBackgroundResource(R.drawable.add_white);
        titlebar.setVisibility(View.VISIBLE);
        // The title stays the same in add and edit mode; only the name label and field contents
        // differ.
        itemBdZcLlOpt2.setVisibility(View.VISIBLE);
        tv_titlebar_title.setText("添加保单");
        dataBean = (PayInfoBean.DataBean) getIntent().getSerializableExtra("bean");
        paymentId = getIntent().getStringExtra("paymentId");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        // Defaults to add mode when the caller passes no flag.
        flag = getIntent().getBooleanExtra("flag", true);
        employeeBean = Utils.getEmployee(this);
        if (flag) { //新增保单信息
            baodanID = "";
            plcIds = "";
        } else {
            baodanID = getIntent().getStringExtra("id");
            List<String> ids = new ArrayList<>();
            ids.add(baodanID);
            Gson gson = new Gson();
            plcIds = gson.toJson(ids);
        }
        getBDInfo(plcIds);
    }

    /**
     * Both pickers launch with request code 4100, so the returned "type" extra decides which field
     * the result belongs to. The "value" is shown to the user and the "key" is kept as the id to
     * post. Results for any other request code, including the upload screen's 10000, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回结果
        if (requestCode == 4100 && data != null) {
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            String type = data.getStringExtra("type");
            switch (type) {
                case "bxzl":
                    itemBdZcTvBxzl.setText(value);
                    insTypCd = key;
                    break;
                case "bxgs":
                    itemBdZcTvBxgs.setText(value);
                    insCompId = key;
                    break;
            }

        }
    }

    /**
     * Every clickable view shares this handler and is told apart by view id.
     */
    @OnClick({R.id.item_bd_zc_ll_bxzl, R.id.item_bd_zc_tv_date_start, R.id.item_bd_zc_tv_date_to, R.id.item_bd_zc_ll_bxgs, R.id.activity_bdadd_ll_bdsc, R.id.item_bd_zc_btn_cancel, R.id.item_bd_zc_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_bd_zc_ll_bxzl:
                // The choice lists arrive from getBDInfo. Until that load succeeds, or if it
                // returns an empty list, the picker is not opened and only a toast is shown.
                if (insTypCdList == null || !(insTypCdList.size() > 0)) {
                    Toasty.normal(this, "暂无保险种"
                            + "类").show();
                    return;
                }
                Intent intent = new Intent(this, ChooseActivity.class);
                // ChooseActivity receives the list under "hyzk" and the type tag it must echo back
                // in its result.
                intent.putExtra("hyzk", (Serializable) insTypCdList);
                intent.putExtra("type", "bxzl");
                startActivityForResult(intent, 4100);
                break;
            case R.id.item_bd_zc_tv_date_start:
                Utils.showDateTimePickDialog(this, itemBdZcTvDateStart);
                break;
            case R.id.item_bd_zc_tv_date_to:
                Utils.showDateTimePickDialog(this, itemBdZcTvDateTo);
                break;
            case R.id.item_bd_zc_ll_bxgs:
                if (insCompList == null || !(insCompList.size() > 0)) {
                    Toasty.normal(this, "暂无保险种"
                            + "类").show();
                    return;
                }
                Intent intent1 = new Intent(this, ChooseActivity.class);
                intent1.putExtra("hyzk", (Serializable) insCompList);
                intent1.putExtra("type", "bxgs");
                startActivityForResult(intent1, 4100);
                break;
            // Uploading files needs a saved policy id. With no id yet, the policy is saved first
            // via addBD(false), whose success path opens the upload screen with the new id.
            case R.id.activity_bdadd_ll_bdsc:
                if (StringUtils.isBlank(baodanID)) { // 如果保单id为空则先调用添加保单接口
                    addBD(false);
                } else {
                    pushToUploadFilesActivity();
                }
                break;
            case R.id.item_bd_zc_btn_save:
                // Saving with isFinish true closes the screen with result 10002 once the server
                // accepts the policy.
                addBD(true);
                break;
            case R.id.item_bd_zc_btn_cancel:
                finish();
                break;

        }
    }

    /**
     * 获取保险信息
     */
    private void getBDInfo(String plcIds) {
        // Shows a progress dialog, then issues a GET whose callback hands results to a Handler.
        // The handler fills the pickers' lists and the form and dismisses the dialog.
        showLoadingProgressDialog(this);

        // One Message is obtained and shared by both callback branches; each response sends it at
        // most once.
        final Message message = Message.obtain();

        // The Handler is created here on the calling thread, so handleMessage runs there and may
        // touch the views. A what of -1 shows msg.obj as a toast; a what of 1 treats msg.obj as
        // the parsed ZCBDBean.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        String str = (String) msg.obj;
                        Toast toast = Toast.makeText(PayRequestBDZcAddActivity.this, str, Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                    case 1:
                        ZCBDBean zcbdBean = (ZCBDBean) msg.obj;
                        if (zcbdBean != null) {
                            insTypCdList = zcbdBean.getData().getInsTypCdList();
                            insCompList = zcbdBean.getData().getInsCompList();

                            if (!flag) {
                                String name = getIntent().getStringExtra("name");
                                itemBdZcTvName.setText(name);
                            } else { // 添加保单时
                                // In add mode the name label is the next number after the server's
                                // policy count; for example a count of 2 gives "保单-3".
                                if (!StringUtil.isSpace(String.valueOf(zcbdBean.getData().getPlcCount()))) {
                                    int j = zcbdBean.getData().getPlcCount() + 1;
                                    itemBdZcTvName.setText("保单-" + j);
                                } else {
                                    itemBdZcTvName.setText("保单-" + 1);
                                }
                            }

                            // Only the record whose id equals baodanID fills the form; others are
                            // skipped. A null value leaves that field's current text, and the two
                            // ids are copied so a save without reopening the pickers still posts
                            // them.
                            List<ZCBDBean.DataBean.PlcInfoBean> plcInfoBeanList = zcbdBean.getData().getPlcInfo();
                            if (plcInfoBeanList != null) {
                                ZCBDBean.DataBean.PlcInfoBean plcInfoBean;
                                for (int i = 0; i < plcInfoBeanList.size(); i++) {
                                    if (baodanID.equals(plcInfoBeanList.get(i).getId())) {
                                        plcInfoBean = plcInfoBeanList.get(i);
                                        if (plcInfoBean.getInsTypCdNm() != null) {
                                            itemBdZcTvBxzl.setText(plcInfoBean.getInsTypCdNm());

                                        }
                                        if (plcInfoBean.getPlcBgTm() != null) {
                                            itemBdZcTvDateStart.setText(plcInfoBean.getPlcBgTm());

                                        }
                                        if (plcInfoBean.getPlcEndTm() != null) {
                                            itemBdZcTvDateTo.setText(plcInfoBean.getPlcEndTm());

                                        }
                                        if (plcInfoBean.getInsCompNm() != null) {
                                            itemBdZcTvBxgs.setText(plcInfoBean.getInsCompNm());

                                        }
                                        if (plcInfoBean.getInsTtlFee() != null) {
                                            itemBdZcEtSummoney.setText(plcInfoBean.getInsTtlFee());

                                        }
                                        if (plcInfoBean.getPlcNo() != null) {
                                            itemBdZcEtBdno.setText(plcInfoBean.getPlcNo());

                                        }
                                        if (plcInfoBean.getInsTypCd() != null) {
                                            insTypCd = plcInfoBean.getInsTypCd();
                                        }
                                        if (plcInfoBean.getInsCompId() != null) {
                                            insCompId = plcInfoBean.getInsCompId();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
                dismissProgressDialog();
            }

        };


        // onError shows a timeout toast and closes the dialog directly; onResponse parses the JSON
        // and reports through the Handler.
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toasty.normal(PayRequestBDZcAddActivity.this, "请求超时").show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String result = object.getString("success");
                    String info = object.getString("info");
                    // A "success" of "9" shows info as a dialog and "10" starts a forced update.
                    // Neither of these sends the message. A "1" with a data object sends the
                    // parsed bean, and anything else sends info as an error.
                    if (result.equals("9")) {
                        Utils.showDialogHint(PayRequestBDZcAddActivity.this, info);
                    } else if (result.equals("10")) {
                        Utils.forceUpdate(PayRequestBDZcAddActivity.this, response);
                    } else if (result.equals("1") && object.has("data")) {
                        ZCBDBean zcbdBean = new Gson().fromJson(response, ZCBDBean.class);
                        message.what = 1;
                        message.obj = zcbdBean;
                        handler.sendMessage(message);
                    } else {
                        message.what = -1;
                        message.obj = info;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = -1;
                    message.obj = e.toString();
                    handler.sendMessage(message);
                }
            }
        };
        // plcIds is always added; in add mode it goes out as an empty string.
        OkHttpUtils
                .get()
                .url(LBUrlConstants.ZC_SEARCH_BD)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", paymentId)
                .addParams("plcIds", plcIds) //当为编辑时传此参数
                .build()
                .execute(stringCallback);
    }

    /**
     * Validation runs in form order and stops at the first failing field with a toast, so no
     * request is sent until every check passes. Text fields count as unset when blank or still
     * showing "请选择". On success the server's id replaces baodanID. isFinish decides whether to
     * close with result 10002 or continue to the upload screen.
     */
    private void addBD(final boolean isFinish) {
        final String insTyp = Util.toStringUtil(itemBdZcTvBxzl);
        if (StringUtils.isBlank(insTyp) || insTyp.equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择保险种类", Toast.LENGTH_SHORT).show();
            return;
        }
        final String sdate = itemBdZcTvDateStart.getText().toString();
        if (StringUtils.isBlank(sdate) || sdate.equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择起保时间", Toast.LENGTH_SHORT).show();
            return;
        }
        final String edate = itemBdZcTvDateTo.getText().toString();
        if (StringUtils.isBlank(edate) || edate.equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择止保时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both dates are compared as epoch seconds, and equal dates are rejected. getTime reads
        // yyyy-MM-dd as well as the picker's yyyy年MM月dd日.
        if (Long.parseLong(getTime(sdate)) >= Long.parseLong(getTime(edate))) {
            Toast.makeText(this, "起保时间不能大于或等于止保时间", Toast.LENGTH_SHORT).show();
            return;
        }

        final String insCom = Util.toStringUtil(itemBdZcTvBxgs);
        if (StringUtils.isBlank(insCom) || insCom.equals("请选择")) {
            Toast.makeText(getApplicationContext(), "请选择保险公司", Toast.LENGTH_SHORT).show();
            return;
        }
        // Amount and policy number are only checked for blank, not for format.
        final String insFee = Util.toStringUtil(itemBdZcEtSummoney);
        if (StringUtils.isBlank(insFee)) {
            Toast.makeText(getApplicationContext(), "请输入保险金额", Toast.LENGTH_SHORT).show();
            return;
        }
        final String baodanNo = Util.toStringUtil(itemBdZcEtBdno);
        if (StringUtils.isBlank(baodanNo)) {
            Toast.makeText(getApplicationContext(), "请输入保单号", Toast.LENGTH_SHORT).show();
            return;
        }


        // baodanID is sent as "id"; it is empty on the first save and holds the server's id
        // afterwards. The customer name and certificate number come from dataBean, so the intent
        // must have supplied "bean". All three timeouts are 20 seconds.
        OkHttpUtils
                .post()
                .url(LBUrlConstants.insurance_plcInfo_addPlcInfo)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", baodanID)
                .addParams("payId", paymentId)
                .addParams("insPerNm", dataBean.getCstNm())
                .addParams("insPerCretNo", dataBean.getCertNo())
                .addParams("insCompId", insCompId) /*保险公司id*/
                .addParams("insTtlFee", insFee)   /*保险总金额*/
                .addParams("insTypCd", insTypCd) /*保险种类id*/
                .addParams("plcBgTm", sdate)     /*保险起保时间*/
                .addParams("plcEndTm", edate)     /*保险结束时间*/
                .addParams("plcNo", baodanNo)   /*保险单据号*/
                .build()
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .connTimeOut(20 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast toast = Toast.makeText(getApplicationContext(), "请求超时", Toast.LENGTH_SHORT);
                        toast.show();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String success = object.getString("success");
                            // Only a "success" of "1" is treated as saved; any other value shows
                            // the server's info text and leaves baodanID as it was.
                            if (success.equals("1")) {
                                JSONObject data = (JSONObject) object.get("data");
                                // Storing the returned id here is what lets the upload screen, and
                                // any later save, refer to this policy.
                                baodanID = data.getString("id");
                                if (!isFinish) {
                                    pushToUploadFilesActivity();
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), "添加保单成功", Toast.LENGTH_SHORT);
                                    toast.show();
                                    setResult(10002);
                                    finish();
                                }
                            } else {
                                String info = object.getString("info");
                                Toast toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT);
                                toast.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast toast = Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);
                            toast.show();
                        }

                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Parses the date with the dashed pattern first and falls back to the Chinese pattern. It
     * returns the epoch time cut to its first ten digits as a string. If neither pattern parses,
     * the exception is printed and null is returned.
     */
    private String getTime(String user_time) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            try {
                d = sdf.parse(user_time);
            } catch (ParseException pe) {
                d = new SimpleDateFormat("yyyy年MM月dd日").parse(user_time);
            }
            String str = String.valueOf(d.getTime());
            // Keeping ten of the millisecond digits drops the last three, giving whole seconds;
            // for example 1700000000123 becomes "1700000000".
            re_time = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * Refuses to open the upload screen without a policy id. Otherwise it passes the id, the
     * payment and customer ids and the project status to UploadFilesActivity.
     */
    private void pushToUploadFilesActivity() {
        if (StringUtils.isBlank(baodanID)) {
            Toast toast = Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        List<String> dataIdList = new ArrayList<String>();
        dataIdList.add(baodanID);

        // The upload screen receives the policy id twice. It is keyed by the config code in
        // pkIdMap and listed as a JSON array in dataIdList, for example ["42"]. The same code is
        // passed in quotes as cfgCdList.
        SerializableMap pkIdMap = new SerializableMap();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PRJ018", baodanID);
        pkIdMap.setMap(map);

        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", pkIdMap);
        bundle.putString("projectId", paymentId);
        bundle.putString("cstId", cstId);
        bundle.putString("prjStsCd", prjStsCd);
        bundle.putString("cfgCdList", "'PRJ018'");
        bundle.putString("dataIdList", new Gson().toJson(dataIdList));

        Intent intent = new Intent(PayRequestBDZcAddActivity.this, UploadFilesActivity.class);
        intent.putExtras(bundle);
        // Request code 10000 is not handled in onActivityResult, so returning from the upload
        // screen changes nothing here.
        startActivityForResult(intent, 10000);

    }


}
