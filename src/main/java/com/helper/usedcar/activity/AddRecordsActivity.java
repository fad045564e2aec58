/*
 * Screen for adding a follow-up record. The user picks a date in a DatePickerDialog and types
 * content, and the right title-bar button checks both and posts them together with ids taken from
 * the launching intent. onCreate reads mgrId, clueId, customerId and clueStateTag from that intent
 * and derives recordType from the tag. When the response's success is 1, the screen returns
 * RESULT_OK with a "fromAddRecord" extra and finishes; otherwise it shows the server's info text.
 * The chosen date is kept in year, monthOfYear and dayOfMonth so the picker reopens on it.
 */
package com.helper.usedcar.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.StringUtil;
import com.google.gson.Gson;
import com.helper.usedcar.bean.NetAddRecordEntry;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class AddRecordsActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.tv_addRecords_talkTime)
    TextView tvAddRecordsTalkTime;
    @InjectView(R.id.rela_addRecords_talkTime)
    RelativeLayout relaAddRecordsTalkTime;
    @InjectView(R.id.rela_addRecords_talkRecords)
    RelativeLayout relaAddRecordsTalkRecords;
    @InjectView(R.id.edt_addRecords_records)
    EditText edtAddRecordsRecords;
    private EmployeeBean employeeBean;
    /**
     * 获取日历对象
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * 初始化当前时间
     */
    private int year = calendar.get(Calendar.YEAR);
    /**
     * monthOfYear is zero-based, as Calendar.MONTH gives it (January is 0). This is the range
     * DatePickerDialog takes and reports, and updateDate adds 1 only when formatting.
     */
    private int monthOfYear = calendar.get(Calendar.MONTH);
    private int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    private String date;
    private String recordType;
    private String mgrId;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String clueId = "";
    private String customerId = "";
    private String clueStateTag;
    private String trim;
    /**
     * At submit time crtTm holds the same talk-time label text as date, and it is the value sent
     * as the record time.
     */
    private String crtTm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_records);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
        initTitle();
        mgrId = getIntent().getStringExtra("mgrId");
        clueId = getIntent().getStringExtra("clueId");
        customerId = getIntent().getStringExtra("customerId");
        clueStateTag = getIntent().getStringExtra("clueStateTag");
        // When clueStateTag is absent, recordType stays null. It is "1" only for the tag
        // "shenqingxiajia" and "0" for any other tag.
        if (clueStateTag != null) {
            if ("shenqingxiajia".equals(clueStateTag)) {
                recordType = "1";
            } else {
                recordType = "0";
            }
        }
    }

    private void initView() {
        relaAddRecordsTalkTime.setOnClickListener(this);
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("添加记录");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_right.setText("添加");
        tv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are re-read on every click, so the checks and initDataT see the
                // latest text. trim drops surrounding whitespace, so content made only of spaces
                // reaches isValid as an empty string.
                date = tvAddRecordsTalkTime.getText().toString();
                trim = edtAddRecordsRecords.getText().toString().trim();
                crtTm = tvAddRecordsTalkTime.getText().toString();
                /**
                 * 获取系统当前时间
                 */
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // s is today's date in the same yyyy-MM-dd form that updateDate writes into the
                // label, so the two can be compared as numbers.
                String s = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                if (!StringUtil.isValid(date)) {
                    Toast("请选择沟通时间");
                    return;
                }
                if (!StringUtil.isValid(trim)) {
                    Toast("请输入沟通内容");
                    return;
                }
                // Stripping the dashes turns each date into a yyyyMMdd integer whose order matches
                // calendar order, so any later day gives a larger number. A future date is
                // refused, while today itself passes because the test is strictly greater.
                if (Integer.parseInt(date.replace("-", "")) > Integer.parseInt(s.replace("-", ""))) {

                    Toast("时间有误，请重新选择");
                    return;
                }
                // The post is reached only when time and content are present and the date is not
                // after today.
                initDataT();
            }
        });
    }

    private void initDataT() {
           // The progress dialog is dismissed in the success branch, the failure branch and
           // onError.
           showDialog();
        String roleName = "";
        String orgId = "";
        String roleId = "";
        // Only the first FunauthEntity supplies org, role id and role name, and later entries are
        // skipped by the i == 0 test. With a null list, all three are sent as empty strings.
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null) {
            for (int i = 0; i < funauthList.size(); i++) {
                EmployeeBean.FunauthEntity funauthEntity = funauthList.get(i);
                if (i == 0) {
                    orgId = funauthEntity.getOrgid();
                    roleId = funauthEntity.getRoleid();
                    roleName = funauthEntity.getRolename();
                }
            }
        }
        // Because of the + "" on clueId and customerId, a missing extra is sent as the text "null"
        // rather than as a null value.
        OkHttpUtils
                .post()
                .url(ConfigNew.NEWADDRECORD)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("recordType", recordType)
                .addParams("content", trim)
                .addParams("mgrId", mgrId)
                .addParams("crtTm", crtTm)
                .addParams("clueId", clueId + "")
                .addParams("customerId", customerId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.json(response.toString());
                        // Gson maps the JSON body onto NetAddRecordEntry. A null result skips both
                        // branches, so neither a toast nor a result is produced.
                        NetAddRecordEntry netAddRecordEntry = (new Gson()).fromJson(response, NetAddRecordEntry.class);
                        if (netAddRecordEntry != null) {
                            if (netAddRecordEntry.getSuccess() == 1) {//成功
                                dismissDialog();
                                Toast(netAddRecordEntry.getInfo());
                                // The "fromAddRecord" extra lets the caller's onActivityResult
                                // recognise that the result came from this screen.
                                Intent intent =new Intent();
                                Bundle bundle =new Bundle();
                                bundle.putString("fromAddRecord","fromAddRecord");
                                intent.putExtras(bundle);
                                setResult(RESULT_OK,intent);
                                finish();
                            } else {
                                Toast(netAddRecordEntry.getInfo());
                                dismissDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError", e.getMessage());
                        dismissDialog();
                    }
                });

    }

    @Override
    public void onClick(View view) {
        date = tvAddRecordsTalkTime.getText().toString();
        // The picker opens on the last chosen day, or on today at first use, because the three
        // fields start from the Calendar and are updated in onDateSet.
        DatePickerDialog datepicker = new DatePickerDialog(this, Datelistener, year, monthOfYear, dayOfMonth);
        datepicker.show();
    }

    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The parameters shadow the outer fields, hence the AddRecordsActivity.this qualifier.
            // Storing the pick here makes the next dialog open on it.
            AddRecordsActivity.this.year = year;
            AddRecordsActivity.this.monthOfYear = monthOfYear;
            AddRecordsActivity.this.dayOfMonth = dayOfMonth;
            try {
                updateDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * 更新日期 月份的setton是（0~11）
         *
         * @throws ParseException
         */
        private void updateDate() throws ParseException {
            if (date == tvAddRecordsTalkTime.getText().toString()) {
                // Month and day are zero-padded so the label reads yyyy-MM-dd, which the submit
                // check relies on. For example, month index 2 becomes "03" and day 7 becomes "07".
                String month = String.valueOf(monthOfYear + 1);
                if (monthOfYear + 1 < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    day = "0" + day;
                }
                tvAddRecordsTalkTime.setText(year + "-" + month + "-" + day);
            }
        }
    };
}
