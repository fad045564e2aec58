/*
 * Shows one insurance policy attached to a payment request, where the user can fill in or view the
 * insured person, their ID number, the insurer, the total premium and the cover dates, and save
 * them to the server. onCreate reads the intent extras, pre-fills the form from plcInfo, then
 * initData loads the server copy into dataBean; that copy overwrites the form and must exist
 * before onClick acts. Saving goes through addPlcInfo, which validates the form and posts it. The
 * policy id it gets back in baodanID is what pushToUploadFilesActivity hands to the upload screen,
 * and onActivityResult writes picked codes into dataBean and marks the upload as done.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.BD_bxgsActivity;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.AddBDBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayInfoBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单明细
 */
public class PayRequestAddBDActivity extends BaseActivity {

    /**
     * Policy passed in by the caller. Its name, ID number and fee fill the form before the server
     * reply arrives, and its id selects which policy initData fetches.
     */
    private PayInfoBean.DataBean.PlcInfoBean plcInfo;
    /**
     * Edit mode from the intent, -1 when the extra is absent. Only 1 shows the save button and any
     * other value locks the three text fields, while onClick blocks the pickers only for exactly
     * 0.
     */
    private int mdfFlag;

    private String cstId;
    private String prjStsCd;
    private String paymentId;
    /**
     * Set from the server reply in initData or from the save reply in addPlcInfo. While it is
     * blank, the upload row saves the policy first to obtain an id.
     */
    private String baodanID;    //保单ID
    /**
     * Server copy of the policy, null until initData succeeds. It holds the insurer list and the
     * codes that addPlcInfo posts, and the pickers update it in place.
     */
    private AddBDBean.DataBean dataBean;

    private Button activity_bdadd_btn_save;
    private TextView activity_bdadd_tv_date_start; //起保时间
    private TextView activity_bdadd_tv_date_to;    //止保时间
    private TextView activity_bdadd_tv_bxgmfs_tv_bxfs;  //保险公司
    private EditText activity_bdadd_tv_bxgmfs_et_bbr;   //被保人
    private EditText activity_bdadd_tv_bxgmfs_et_bbrsfz;  //被保人身份证
    private EditText activity_bdadd_tv_bxgmfs_et_summoney;    //保险费总额
    /**
     * Upload check mark. It is visible when the server already has an id for this policy or the
     * upload screen returned its done result, and addPlcInfo(true) refuses to save while it is
     * hidden.
     */
    private ImageView activity_bdadd_tv_bxgmfs_iv_succ;
    private LinearLayout activity_bdadd_ll_bxgs;    //保险公司
    private LinearLayout activity_bdadd_ll_bdsc;    //上传保单


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdadd2);
        // Every extra is read before initView and initData, which depend on paymentId, plcInfo and
        // the mode flag.
        paymentId = getIntent().getStringExtra("paymentId");
        plcInfo = (PayInfoBean.DataBean.PlcInfoBean) getIntent().getSerializableExtra("plcInfo");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        mdfFlag = getIntent().getIntExtra("mdfFlag", -1);
        initTitle();
        initView();

        //设置界面信息
        activity_bdadd_tv_bxgmfs_et_bbr.setText(plcInfo.getCstNm());
        activity_bdadd_tv_bxgmfs_et_bbrsfz.setText(plcInfo.getCertNo());
        activity_bdadd_tv_bxgmfs_et_summoney.setText(plcInfo.getInsTtlFee());

        //判断是否可以编辑
        if (mdfFlag == 1) {
            activity_bdadd_btn_save.setVisibility(View.VISIBLE);
        } else {
            // Read-only mode disables only the three text fields; the date and insurer rows keep
            // whatever listeners initView attached.
            activity_bdadd_btn_save.setVisibility(View.GONE);
            activity_bdadd_tv_bxgmfs_et_bbr.setEnabled(false);
            activity_bdadd_tv_bxgmfs_et_bbrsfz.setEnabled(false);
            activity_bdadd_tv_bxgmfs_et_summoney.setEnabled(false);
        }
        // Runs after the form is filled from plcInfo, so a successful server reply replaces those
        // local values.
        initData();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
    }

    private void initView() {
        // The views are bound before the mode check below, which attaches this activity as their
        // click listener.
        activity_bdadd_tv_bxgmfs_tv_bxfs = (TextView) findViewById(R.id.activity_bdadd_tv_bxgmfs_tv_bxfs);
        activity_bdadd_tv_bxgmfs_et_bbr = (EditText) findViewById(R.id.activity_bdadd_tv_bxgmfs_et_bbr);
        activity_bdadd_tv_bxgmfs_et_bbrsfz = (EditText) findViewById(R.id.activity_bdadd_tv_bxgmfs_et_bbrsfz);
        activity_bdadd_tv_bxgmfs_et_summoney = (EditText) findViewById(R.id.activity_bdadd_tv_bxgmfs_et_summoney);

        activity_bdadd_ll_bxgs = (LinearLayout) findViewById(R.id.activity_bdadd_ll_bxgs);
        activity_bdadd_ll_bdsc = (LinearLayout) findViewById(R.id.activity_bdadd_ll_bdsc);
        activity_bdadd_btn_save = (Button) findViewById(R.id.activity_bdadd_btn_save);
        activity_bdadd_tv_bxgmfs_iv_succ = (ImageView) findViewById(R.id.activity_bdadd_tv_bxgmfs_iv_succ);
        activity_bdadd_tv_date_start = (TextView) findViewById(R.id.activity_bdadd_tv_date_start);
        activity_bdadd_tv_date_to = (TextView) findViewById(R.id.activity_bdadd_tv_date_to);

        //添加保单或查看保单
        String showupload = getIntent().getStringExtra("SHOWORUPLOAD");
        // In UPLOAD mode the five rows and the save button send taps to onClick. In SHOW mode no
        // listener is set, so nothing reacts, and the save button is hidden.
        if (showupload.equals("UPLOAD")) {
            tv_titlebar_title.setText("添加保单");
            activity_bdadd_ll_bxgs.setOnClickListener(this);
            activity_bdadd_ll_bdsc.setOnClickListener(this);
            activity_bdadd_btn_save.setOnClickListener(this);
            activity_bdadd_tv_date_start.setOnClickListener(this);
            activity_bdadd_tv_date_to.setOnClickListener(this);
        } else if (showupload.equals("SHOW")) {
            tv_titlebar_title.setText("查看保单");
            activity_bdadd_btn_save.setVisibility(View.GONE);
        }
    }


    private void initData() {
        // Every callback branch below dismisses this dialog, including the parse-failure branch.
        showLoadingProgressDialog(this);
        final EmployeeBean employee = Utils.getEmployee(this);
        // GET with a 20-second read, write and connect timeout. The token goes both as a header
        // and as a parameter, and plcId is sent empty when the passed policy has no id.
        OkHttpUtils
                .get()
                .url(LBUrlConstants.insurance_plcInfo_getPlcInfo)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .addParams("id", paymentId)//支付申请表ID
                .addParams("plcId", StringUtils.isBlank(plcInfo.getId()) ? "" : plcInfo.getId())//保单ID
                .addParams("TOKEN", employee.getTOKEN())
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure only a toast appears and dataBean stays null, so
                        // onClick ignores every tap afterwards.
                        e.printStackTrace();
                        Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), "请求超时", Toast.LENGTH_SHORT);

                        mToast.show();
                        // The toast is already shown above. VdsAgent.showToast is called as well
                        // only when VdsAgent.isRightClass returns true, and the same pair follows
                        // every toast in this class.
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(mToast);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Gson maps the body onto AddBDBean; only a JsonSyntaxException is
                            // caught below.
                            AddBDBean bdBean = new com.google.gson.Gson().fromJson(response, AddBDBean.class);
                            // success is compared as the integer 1. On any other value the
                            // server's info text is shown, and the form keeps the plcInfo values.
                            if (bdBean.getSuccess() == 1) {
                                dataBean = bdBean.getData();
                                activity_bdadd_tv_bxgmfs_et_bbr.setText(dataBean.getInsPerNm());
                                activity_bdadd_tv_bxgmfs_et_bbrsfz.setText(dataBean.getInsPerCretNo());
                                activity_bdadd_tv_bxgmfs_tv_bxfs.setText(dataBean.getInsCompNm());
                                activity_bdadd_tv_bxgmfs_et_summoney.setText(dataBean.getInsTtlFee());
                                // The dates are overwritten only when present, so a blank server
                                // value keeps the text the view already had.
                                if (!StringUtils.isBlank(dataBean.getPlcBgTm()))
                                    activity_bdadd_tv_date_start.setText(dataBean.getPlcBgTm());
                                if (!StringUtils.isBlank(dataBean.getPlcEndTm()))
                                    activity_bdadd_tv_date_to.setText(dataBean.getPlcEndTm());
                                // A blank id means no policy is stored yet. The check mark is
                                // hidden and baodanID keeps its value, so the upload row will save
                                // first.
                                if (StringUtils.isBlank(dataBean.getId()))
                                    activity_bdadd_tv_bxgmfs_iv_succ.setVisibility(View.GONE);
                                else {
                                    baodanID = dataBean.getId();
                                    activity_bdadd_tv_bxgmfs_iv_succ.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), bdBean.getInfo(), Toast.LENGTH_SHORT);

                                mToast.show();
                                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                    VdsAgent.showToast(mToast);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);

                            mToast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(mToast);
                            }
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Returns the current time in the 年月日 HH:mm form as the date picker's initial value; getTime
     * later reads only the date part of such text.
     */
    private String DateTimeS() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(c.getTime());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Until initData has filled dataBean every tap is ignored, because the pickers and
        // addPlcInfo read from it.
        if (dataBean == null)
            return;
        switch (v.getId()) {
            case R.id.activity_bdadd_tv_date_start://开始时间

                // Only mdfFlag 0 blocks this picker; both 1 and the default -1 allow it.
                if (mdfFlag == 0) {
                    Toast mToast = Toast.makeText(this, "不支持修改项目信息", Toast.LENGTH_SHORT);

                    mToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(mToast);
                    }
                    return;
                }
                // The picker opens at the current time and writes its result into the start view,
                // which addPlcInfo reads as text.
                new DateTimePickDialogUtil(
                        this, DateTimeS()).dateTimePicKDialog(activity_bdadd_tv_date_start);

                break;
            case R.id.activity_bdadd_tv_date_to://结束时间

                if (mdfFlag == 0) {
                    Toast mToast = Toast.makeText(this, "不支持修改项目信息", Toast.LENGTH_SHORT);

                    mToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(mToast);
                    }
                    return;
                }
                new DateTimePickDialogUtil(
                        this, DateTimeS()).dateTimePicKDialog(activity_bdadd_tv_date_to);
                break;
            case R.id.activity_bdadd_ll_bxgs://保险公司

                if (mdfFlag == 0) {
                    Toast mToast = Toast.makeText(this, "不支持修改项目信息", Toast.LENGTH_SHORT);

                    mToast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(mToast);
                    }
                    return;
                }
                // Opens the insurer list taken from dataBean with request code 8; the chosen item
                // comes back through onActivityResult.
                Intent intent = new Intent(this, BD_bxgsActivity.class);
                intent.putExtra("whcd", dataBean.getInsCompList());
                startActivityForResult(intent, 8);
                break;
            case R.id.activity_bdadd_ll_bdsc://保单上传
                // Without a policy id the form is saved first with isAdd false, and the save
                // callback opens the upload screen once the id arrives. With an id the upload
                // screen opens at once.
                if (StringUtils.isBlank(baodanID))
                    addPlcInfo(false);
                else
                    pushToUploadFilesActivity();
                break;
            case R.id.activity_bdadd_btn_save://添加保单
                // With isAdd true the save needs the upload check mark and closes this screen on
                // success.
                addPlcInfo(true);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code, not the request code. Only the 10001 case also checks
        // for request code 10000, the code pushToUploadFilesActivity uses.
        switch (resultCode) {
            case 19://职业
                // The item's key becomes plcExpCd, which addPlcInfo posts; nothing on screen
                // changes.
                AddBDBean.DataBean.CdListBean markItemBean = (AddBDBean.DataBean.CdListBean) data.getSerializableExtra("customer_zy");
                dataBean.setPlcExpCd(markItemBean.getKey());
                break;
            case 8:
                // Shows the insurer's display value and stores its key as insCompId. The new label
                // then passes addPlcInfo's blank and 请选择 check.
                markItemBean = (AddBDBean.DataBean.CdListBean) data.getSerializableExtra("customer_wh");
                activity_bdadd_tv_bxgmfs_tv_bxfs.setText(markItemBean.getValue());
                dataBean.setInsCompId(markItemBean.getKey());
                break;
            case 10001:
                if (requestCode == 10000) {
                    // Marks the upload as done, which addPlcInfo(true) requires before it saves.
                    activity_bdadd_tv_bxgmfs_iv_succ.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    // 日期转为秒级时间戳字符串，解析失败返回 null
    private String getTime(String tims) {
        // The dash pattern is tried first. Parsing reads from the start and ignores trailing text,
        // so a 年月日 HH:mm value fails at the first 年, falls back to the second pattern, and keeps
        // only the date, dropping the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String stringMs = null;
        try {
            Date d;
            try {
                d = sdf.parse(tims);
            } catch (ParseException pe) {
                d = new SimpleDateFormat("yyyy年MM月dd日").parse(tims);
            }
            // getTime gives milliseconds, and keeping the first 10 digits of a 13-digit count
            // truncates it to whole seconds: 1234567890123 becomes 1234567890.
            stringMs = String.valueOf(d.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringMs;
    }

    /**
     * Checks the fields in order and stops at the first failing one with a toast. With isAdd false
     * it saves without the upload mark and then opens the upload screen; with isAdd true it needs
     * the mark and finishes with result 10002.
     */
    private void addPlcInfo(final Boolean isAdd) {
        String bbr = activity_bdadd_tv_bxgmfs_et_bbr.getText().toString();
        if (StringUtils.isBlank(bbr)) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请填写被保险人", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        String bbrsfz = activity_bdadd_tv_bxgmfs_et_bbrsfz.getText().toString();
        if (StringUtils.isBlank(bbrsfz)) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请填写被保险人身份证", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        String bxgs = activity_bdadd_tv_bxgmfs_tv_bxfs.getText().toString();
        // The 请选择 label counts as unset, the same as a blank one.
        if (StringUtils.isBlank(bxgs) || bxgs.equals("请选择")) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请选择保险公司", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        String sang = activity_bdadd_tv_bxgmfs_et_summoney.getText().toString();
        if (StringUtils.isBlank(sang)) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请输入商业保险费总额", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        // Only the save button path needs the upload mark. The upload row calls with isAdd false
        // because no upload has happened yet.
        if (isAdd && activity_bdadd_tv_bxgmfs_iv_succ.getVisibility() != View.VISIBLE) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请上传保单资料", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        String start = activity_bdadd_tv_date_start.getText().toString();
        if (StringUtils.isBlank(start)) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请选择起保时间", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        String end = activity_bdadd_tv_date_to.getText().toString();
        if (StringUtils.isBlank(end)) {
            Toast mToast = Toast.makeText(this.getApplicationContext(), "请选择止保时间", Toast.LENGTH_SHORT);
            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        // Both dates are compared as second counts of whole days. A start and an end on the same
        // day, whatever their times, are equal and rejected.
        if (Long.parseLong(getTime(start)) >= Long.parseLong(getTime(end))) {
            Toast mToast = Toast.makeText(this, "起保时间不能大于或等于止保时间", Toast.LENGTH_SHORT);

            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        showLoadingProgressDialog(this);
        String bbrStr = activity_bdadd_tv_bxgmfs_et_bbr.getText().toString();
        String sfzStr = activity_bdadd_tv_bxgmfs_et_bbrsfz.getText().toString();
        EmployeeBean employee = Utils.getEmployee(this);
        // POST with the same headers and timeouts as initData. id is empty for a new policy, and
        // insCompId and plcExpCd come from dataBean as set by initData or onActivityResult.
        OkHttpUtils
                .post()
                .url(LBUrlConstants.insurance_plcInfo_addPlcInfo)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .addParams("payId", paymentId)//支付申请表ID
                .addParams("id", StringUtils.isBlank(baodanID) ? "" : baodanID)//保单ID
                .addParams("insPerNm", bbrStr)
                .addParams("insPerCretNo", sfzStr)
                .addParams("insCompId", dataBean.getInsCompId())
                .addParams("plcExpCd", dataBean.getPlcExpCd())
                .addParams("insTtlFee", sang)
                .addParams("plcBgTm", start)
                .addParams("plcEndTm", end)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), "请求超时", Toast.LENGTH_SHORT);

                        mToast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(mToast);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jo = new JSONObject(response);
                            // getString turns a numeric success into text, so both 1 and "1"
                            // match.
                            if (jo.getString("success").equals("1")) {
                                JSONObject data = (JSONObject) jo.get("data");
                                // The returned id is kept, so a later upload or save reuses this
                                // policy instead of adding another.
                                baodanID = data.getString("id");
                                if (!isAdd)
                                    pushToUploadFilesActivity();
                                else {
                                    Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), "添加保单成功", Toast.LENGTH_SHORT);

                                    mToast.show();
                                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                        VdsAgent.showToast(mToast);
                                    }
                                    // On a successful save the caller receives result code 10002.
                                    setResult(10002);
                                    finish();
                                }
                            } else {
                                Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), jo.getString("info"), Toast.LENGTH_SHORT);

                                mToast.show();
                                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                    VdsAgent.showToast(mToast);
                                }
                            }
                        } catch (JSONException e) {
                            // This branch is also reached when success, data or id is missing from
                            // the reply, because get and getString throw JSONException.
                            e.printStackTrace();
                            Toast mToast = Toast.makeText(PayRequestAddBDActivity.this.getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT);

                            mToast.show();
                            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                VdsAgent.showToast(mToast);
                            }
                        }
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds the extras the upload screen reads for this policy and starts it with request code
     * 10000; onActivityResult turns that screen's done result into the check mark.
     */
    private void pushToUploadFilesActivity() {
        // A blank id means no save has succeeded yet, so there is nothing to attach files to.
        if (StringUtils.isBlank(baodanID)) {
            Toast mToast = Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT);

            mToast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(mToast);
            }
            return;
        }
        List<String> strList = new ArrayList<>();
        strList.add(baodanID);

        SerializableMap serializableMap = new SerializableMap();
        Map<String, Object> mapds = new HashMap<>();
        // The policy id is passed twice: under key PRJ018 in pkIdMap and as a JSON array in
        // dataIdList, while cfgCdList carries the same code in quotes.
        mapds.put("PRJ018", baodanID);
        serializableMap.setMap(mapds);

        Bundle mapBundle = new Bundle();
        mapBundle.putSerializable("pkIdMap", serializableMap);
        // The payment request id travels under the projectId key.
        mapBundle.putString("projectId", paymentId);
        mapBundle.putString("cstId", cstId);
        mapBundle.putString("prjStsCd", prjStsCd);
        mapBundle.putString("cfgCdList", "'PRJ018'");
        // Gson turns the one-element list into a JSON array string such as ["id"].
        mapBundle.putString("dataIdList", new Gson().toJson(strList));

        Intent intent = new Intent(this, UploadFilesActivity.class);
        intent.putExtras(mapBundle);
        startActivityForResult(intent, 10000);
    }
}
