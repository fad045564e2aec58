/*
 * Shows one payment's insurance policy for entry, editing or viewing and posts it back to the
 * server. onCreate picks the mode from intent extras, then initData loads the policy and its
 * option lists, fills the form and keeps each loaded code in a selection bean. Option rows open a
 * chooser activity with request code 1045 and a pos value, and onActivityResult writes the
 * returned choice back by pos. The region rows first fetch their list through getRegin. addPlcInfo
 * checks the form and saves it; the screen then either closes or opens the upload screen with the
 * saved policy id.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.DateTimePickDialogUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.AddBDBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单录入/查看界面
 */
public class PayRequestInputBDActivity extends BaseActivity {
    /**
     * Filled by the generated view injector, which writes these fields directly, so they must not
     * become private.
     */
    @InjectView(R.id.tv_bxxz)
    TextView tvBxxz;//保险性质
    @InjectView(R.id.tv_gmfs)
    TextView tvGmfs;//购买方式
    @InjectView(R.id.tv_bdxz)
    TextView tvBdxz;//保单性质
    @InjectView(R.id.tv_bxcplx)
    TextView tvBxcplx;//保险产品类型
    @InjectView(R.id.tv_bxgssssf)
    TextView tvBxgssssf;//保险公司所属省份
    @InjectView(R.id.tv_bxgssscs)
    TextView tvBxgssscs;//保险公司所属城市
    @InjectView(R.id.tv_bxgs)
    TextView tvBxgs;//保险公司
    @InjectView(R.id.et_bxzgs)
    EditText etBxzgs;//保险支公司名称
    @InjectView(R.id.et_bdh)
    EditText etBdh;//保单号
    @InjectView(R.id.et_bfze)
    EditText etBfze;//保费总额
    @InjectView(R.id.tv_qbsj)
    TextView tvQbsj;//起保时间
    @InjectView(R.id.tv_zbsj)
    TextView tvZbsj;//止保时间
    @InjectView(R.id.et_bbxr)
    EditText etBbxr;//被保险人
    @InjectView(R.id.et_bbxrsfzh)
    EditText etBbxrsfzh;//被保险身份证号
    @InjectView(R.id.et_dysyr)
    EditText etDysyr;//第一受益人
    @InjectView(R.id.et_tbsm)
    EditText etTbsm;//投保说明
    @InjectView(R.id.btn_save)
    Button btnSave;
    /**
     * Province row. It is hidden together with the city and policy-number rows when the purchase
     * method key is "2".
     */
    @InjectView(R.id.ll_bxgssssf)
    LinearLayout llBxgssssf;
    @InjectView(R.id.ll_bxgssscs)
    LinearLayout llBxgssscs;
    @InjectView(R.id.ll_bdh)
    LinearLayout llBdh;
    /**
     * Label whose text changeGmfs switches between required and optional for the branch-office
     * name.
     */
    @InjectView(R.id.tv_bxzgs_title)
    TextView tvBxzgsTitle;
    /**
     * Server data for this payment's policy, set only after initData succeeds. Until then the
     * picker clicks ignore taps, and the save path that reads it would hit a null.
     */
    private AddBDBean.DataBean mDataBean;
    /**
     * Payment id from the intent. It is the id sent to load the policy, the payId sent when saving
     * and the projectId given to the upload screen.
     */
    private String paymentId;
    /**
     * Saved policy id. Blank means no policy is saved for this payment yet. initData and each
     * successful save set it, and photo upload waits for it.
     */
    private String baodanID;
    /**
     * Audit status from the intent, -1 when the extra is missing. Only the value 1 lets
     * onViewClicked react, and together with isInsured 1 it enables editing.
     */
    private int insAudStsCd;
    /**
     * Current choice for each picker: the key is the code sent to the server and the value is the
     * label shown. They come from the loaded policy or from chooser results, and addPlcInfo
     * refuses to save while a required one is null.
     */
    private AddBDBean.DataBean.CdListBean beanGmfs, beanBdxz, beanBxcplx, beanBxgssssf, beanBxgssscs, beanBxgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_request_input_bd);
        // Must follow setContentView so the injector finds the views, and must precede any use of
        // the fields below.
        ButterKnife.inject(this);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        // The -1 default matches neither branch, which leaves the title and the inputs in their
        // default state.
        int isInsured = getIntent().getIntExtra("isInsured", -1);//1：修改/查看保单  0：录入保单
        insAudStsCd = getIntent().getIntExtra("insAudStsCd", -1);

        paymentId = getIntent().getStringExtra("paymentId");
        // Edit mode needs both isInsured 1 and insAudStsCd 1. Any other status with isInsured 1 is
        // read-only: save is hidden and these text inputs are disabled.
        if (isInsured == 1) {
            if (insAudStsCd == 1) {
                tv_titlebar_title.setText("修改保单");
                btnSave.setVisibility(View.VISIBLE);
                etBxzgs.setEnabled(true);
                etBdh.setEnabled(true);
                etBfze.setEnabled(true);
                etBbxr.setEnabled(true);
                etBbxrsfzh.setEnabled(true);
                etTbsm.setEnabled(true);
            } else {
                tv_titlebar_title.setText("查看保单");
                btnSave.setVisibility(View.GONE);
                etBxzgs.setEnabled(false);
                etBdh.setEnabled(false);
                etBfze.setEnabled(false);
                etBbxr.setEnabled(false);
                etBbxrsfzh.setEnabled(false);
                etTbsm.setEnabled(false);
            }
        } else if (isInsured == 0) {
            // Entry mode only sets the title; the inputs keep their layout defaults.
            tv_titlebar_title.setText("录入保单");
        }
        // initData sends paymentId, so the extras must be read before this call.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All pickers share request code 1045, and the pos value in the result says which field
        // the choice fills. A result without data, without cdListBean or with pos -1 changes
        // nothing.
        if (requestCode == 1045 && data != null) {
            Bundle bundle = data.getExtras();
            AddBDBean.DataBean.CdListBean cdListBean = (AddBDBean.DataBean.CdListBean) bundle.getSerializable("cdListBean");
            if (cdListBean != null) {
                int pos = bundle.getInt("pos");
                if (pos != -1) {
                    switch (pos) {
                        case 1://购买方式
                            beanGmfs = cdListBean;
                            tvGmfs.setText(cdListBean.getValue());
                            // The purchase method decides which rows show, so the layout is
                            // recomputed at once.
                            changeGmfs();
                            break;
                        case 2://保单性质
                            beanBdxz = cdListBean;
                            tvBdxz.setText(cdListBean.getValue());
                            break;
                        case 3://保险产品类型
                            beanBxcplx = cdListBean;
                            tvBxcplx.setText(cdListBean.getValue());
                            break;
                        case 4://保险公司所属省份
                            beanBxgssssf = cdListBean;
                            tvBxgssssf.setText(cdListBean.getValue());
                            // A city belongs to one province, so a new province drops the earlier
                            // city. The save check then asks for a city again unless the purchase
                            // method is "2".
                            beanBxgssscs = null;
                            tvBxgssscs.setText("");
                            break;
                        case 5://保险公司所属城市
                            beanBxgssscs = cdListBean;
                            tvBxgssscs.setText(cdListBean.getValue());
                            break;
                        case 6://保险公司
                            beanBxgs = cdListBean;
                            tvBxgs.setText(cdListBean.getValue());
                            break;
                        // Cases 7 and 8 take a date sent back through the chooser. The date rows
                        // in this class open a dialog instead.
                        case 7://起保时间
                            tvQbsj.setText(cdListBean.getValue());
                            break;
                        case 8://止保时间
                            tvZbsj.setText(cdListBean.getValue());
                            break;
                        default:
                    }

                }
            }
        }
    }

    /**
     * 改变选中的购买方式
     * 购买方式为"2"时隐藏保险公司所属省份、城市和保单号，保险支公司为必填；否则全部显示，保险支公司为选填
     */
    private void changeGmfs() {
        // Key "2" hides province, city and policy number. Any other key, or no choice yet, shows
        // them again. For example, a policy loaded with buyWayCd "2" opens with those three rows
        // gone.
        if (beanGmfs != null && beanGmfs.getKey().equals("2")) {
            llBxgssssf.setVisibility(View.GONE);
            llBxgssscs.setVisibility(View.GONE);
            tvBxzgsTitle.setText("保险支公司（必填）");
            llBdh.setVisibility(View.GONE);
        } else {
            llBxgssssf.setVisibility(View.VISIBLE);
            llBxgssscs.setVisibility(View.VISIBLE);
            tvBxzgsTitle.setText("保险支公司（选填）");
            llBdh.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ll_gmfs, R.id.ll_bdxz, R.id.ll_bxcplx, R.id.ll_bxgssssf, R.id.ll_bxgssscs, R.id.ll_bxgs, R.id.ll_qbsj,
            R.id.ll_zbsj, R.id.ll_scbxzp, R.id.btn_save})
    public void onViewClicked(View view) {
        // Taps do nothing unless insAudStsCd is 1. This holds for every view listed above,
        // including save and upload.
        if (insAudStsCd != 1)
            return;
        switch (view.getId()) {
            case R.id.ll_gmfs:
                // size() >= 0 is always true, so this guard only matters through the null check
                // and the call itself, which throws if the list is null.
                if (mDataBean != null && mDataBean.getBuyWayCdList().size() >= 0) {
                    Intent intent = new Intent(PayRequestInputBDActivity.this, PayRequestChooseActivity.class);
                    intent.putExtra("arrayBean", (Serializable) mDataBean.getBuyWayCdList());
                    // pos tells onActivityResult which field the chosen item fills: 1 purchase
                    // method, 2 policy nature, 3 product type and 6 insurer. getRegin uses 4 and
                    // 5.
                    intent.putExtra("pos", 1);
                    startActivityForResult(intent, 1045);
                }
                break;
            case R.id.ll_bdxz:
                if (mDataBean != null && mDataBean.getPlcPropCdList().size() >= 0) {
                    Intent intent = new Intent(PayRequestInputBDActivity.this, PayRequestChooseActivity.class);
                    intent.putExtra("arrayBean", (Serializable) mDataBean.getPlcPropCdList());
                    intent.putExtra("pos", 2);
                    startActivityForResult(intent, 1045);
                }
                break;
            case R.id.ll_bxcplx:
                if (mDataBean != null && mDataBean.getPrdTypCdList().size() >= 0) {
                    Intent intent = new Intent(PayRequestInputBDActivity.this, PayRequestChooseActivity.class);
                    intent.putExtra("arrayBean", (Serializable) mDataBean.getPrdTypCdList());
                    intent.putExtra("pos", 3);
                    startActivityForResult(intent, 1045);
                }
                break;
            case R.id.ll_bxgssssf://保险公司所属省份
                // Provinces are requested with type "1" and an empty parent code.
                getRegin("1", "");
                break;
            case R.id.ll_bxgssscs://保险公司所属城市
                // Cities need the chosen province's key as their parent. Before a province is
                // chosen, a city tap only shows a message.
                if (beanBxgssssf != null) {
                    getRegin("2", beanBxgssssf.getKey());
                } else {
                    ToastUtils.showToast("数据错误，请返回重试");
                }

                break;
            case R.id.ll_bxgs:
                if (mDataBean != null && mDataBean.getInsCompList().size() >= 0) {
                    Intent intent = new Intent(PayRequestInputBDActivity.this, PayRequestChooseActivity.class);
                    intent.putExtra("arrayBean", (Serializable) mDataBean.getInsCompList());
                    intent.putExtra("pos", 6);
                    startActivityForResult(intent, 1045);
                }
                break;
            case R.id.ll_qbsj://起保时间
                // The dialog starts from the current time given by datetimes and gets the TextView
                // itself; addPlcInfo later reads that TextView as the start time.
                new DateTimePickDialogUtil(PayRequestInputBDActivity.this, datetimes()).dateTimePicKDialog(tvQbsj);
                break;
            case R.id.ll_zbsj://止保时间
                new DateTimePickDialogUtil(PayRequestInputBDActivity.this, datetimes()).dateTimePicKDialog(tvZbsj);
                break;
            case R.id.ll_scbxzp://上传保险照片
                // Upload needs a saved policy id. An unsaved form is therefore saved first with
                // isAdd false, and the save callback then opens the upload screen.
                if (StringUtils.isBlank(baodanID)) {//保单未保存，先保存再上传
                    addPlcInfo(false);
                } else {//保单已保存，直接上传
                    pushToUploadFilesActivity();
                }
                break;
            case R.id.btn_save://保存后关闭页面
                addPlcInfo(true);
                break;
        }
    }

    //获取当前日期时间
    private String datetimes() {
        // Formats the current local time in the picker's pattern. getTime reads only the date part
        // of this pattern.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(calendar.getTime());
    }

    /**
     * 跳转到uploadfiles
     */
    private void pushToUploadFilesActivity() {
        // Guard for a direct call made before any save. The save callback reaches this method only
        // after it has stored baodanID.
        if (StringUtils.isBlank(baodanID)) {
            Toast.makeText(PayRequestInputBDActivity.this, "请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        } else {
            List<String> dataIdList = new ArrayList<>();
            dataIdList.add(baodanID);
            SerializableMap map = new SerializableMap();
            // The single map entry pairs the code PRJ018 with the policy id. cfgCdList carries the
            // same code in single quotes, and dataIdList is the id as a JSON array; for id 88 it
            // is ["88"].
            Map<String, Object> tmpMap = new HashMap<String, Object>(10);
            tmpMap.put("PRJ018", baodanID);
            map.setMap(tmpMap);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pkIdMap", map);
            bundle.putString("projectId", paymentId);
            bundle.putString("cstId", mDataBean.getCstId());
            bundle.putString("prjStsCd", mDataBean.getPrjStsCd());
            bundle.putString("cfgCdList", "'PRJ018'");
            bundle.putString("dataIdList", new Gson().toJson(dataIdList));
            Intent intent = new Intent(PayRequestInputBDActivity.this, UploadFilesActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void getRegin(final String rgnTypCd, String rgnCd) {//获取省份或城市列表
        // The dialog is closed in both callbacks: on error, and after any response whether or not
        // it succeeded.
        showLoadingProgressDialog(PayRequestInputBDActivity.this);
        EmployeeBean employeeBean = Utils.getEmployee(PayRequestInputBDActivity.this);
        // The token is sent both as a header and as a query parameter. All three timeouts are
        // 20000 ms.
        OkHttpUtils.get().url(LBUrlConstants.insurance_plcInfo_getRegin)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("rgnTypCd", rgnTypCd)
                .addParams("rgnCd", rgnCd)
                .addParams("TOKEN", employeeBean.getTOKEN())
                .build().readTimeOut(20000L).writeTimeOut(20000L)
                .connTimeOut(20000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Each data item becomes a key and value option. The whole list goes to the
                    // chooser, so an empty array opens an empty list.
                    if (object.getString("success").equals("1")) {
                        JSONArray array = object.getJSONArray("data");
                        ArrayList<AddBDBean.DataBean.CdListBean> arrayList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String key = jsonObject.getString("key");
                            String value = jsonObject.getString("value");
                            AddBDBean.DataBean.CdListBean bean = new AddBDBean.DataBean.CdListBean();
                            bean.setKey(key);
                            bean.setValue(value);
                            arrayList.add(bean);
                        }
                        Intent intent = new Intent(PayRequestInputBDActivity.this, PayRequestChooseActivity.class);
                        intent.putExtra("arrayBean", arrayList);
                        // pos 4 marks a province list and any other type a city list, matching the
                        // type that was requested.
                        if (rgnTypCd.equals("1")) {
                            intent.putExtra("pos", 4);
                        } else {
                            intent.putExtra("pos", 5);
                        }
                        startActivityForResult(intent, 1045);
                    } else {
                        // When the success flag is not "1", the server's info text is shown and no
                        // chooser opens.
                        Toast.makeText(getApplicationContext(), object.getString("info"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }
        });
    }

    //初始化数据
    private void initData() {
        // Runs once from onCreate. Until its response arrives, mDataBean is null and the option
        // rows ignore taps.
        showLoadingProgressDialog(PayRequestInputBDActivity.this);
        EmployeeBean employeeBean = Utils.getEmployee(PayRequestInputBDActivity.this);
        OkHttpUtils.get().url(LBUrlConstants.insurance_plcInfo_getPlcInfo)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", paymentId)
                .addParams("TOKEN", employeeBean.getTOKEN())
                .build().readTimeOut(20000L).writeTimeOut(20000L)
                .connTimeOut(20000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    // A malformed body makes Gson throw JsonSyntaxException, which is caught below
                    // and shown as a network failure.
                    AddBDBean bean = new Gson().fromJson(response, AddBDBean.class);
                    if (bean.getSuccess() == 1) {
                        mDataBean = bean.getData();
                        // A blank id means no policy has been saved for this payment yet, so the
                        // first save sends an empty id.
                        baodanID = mDataBean.getId();
                        //初始化界面
                        if (!StringUtils.isBlank(mDataBean.getInsTypCdNm()))
                            tvBxxz.setText(mDataBean.getInsTypCdNm());
                        // Each loaded selection is rebuilt from its code and name, but only when
                        // the name is non-blank. A code without a name leaves that picker empty,
                        // and saving is blocked until the user picks one.
                        if (!StringUtils.isBlank(mDataBean.getBuyWayCdNm())) {
                            tvGmfs.setText(mDataBean.getBuyWayCdNm());
                            beanGmfs = new AddBDBean.DataBean.CdListBean();
                            beanGmfs.setKey(mDataBean.getBuyWayCd());
                            beanGmfs.setValue(mDataBean.getBuyWayCdNm());
                        }
                        // Runs even when no purchase method was loaded, so the rows then start
                        // visible.
                        changeGmfs();
                        if (!StringUtils.isBlank(mDataBean.getPlcPropCdNm())) {
                            tvBdxz.setText(mDataBean.getPlcPropCdNm());
                            beanBdxz = new AddBDBean.DataBean.CdListBean();
                            beanBdxz.setKey(mDataBean.getPlcPropCd());
                            beanBdxz.setValue(mDataBean.getPlcPropCdNm());
                        }
                        if (!StringUtils.isBlank(mDataBean.getPrdTypCdNm())) {
                            tvBxcplx.setText(mDataBean.getPrdTypCdNm());
                            beanBxcplx = new AddBDBean.DataBean.CdListBean();
                            beanBxcplx.setKey(mDataBean.getPrdTypCd());
                            beanBxcplx.setValue(mDataBean.getPrdTypCdNm());
                        }
                        if (!StringUtils.isBlank(mDataBean.getRgnPrCdNm())) {
                            tvBxgssssf.setText(mDataBean.getRgnPrCdNm());
                            beanBxgssssf = new AddBDBean.DataBean.CdListBean();
                            beanBxgssssf.setKey(mDataBean.getRgnPrCd());
                            beanBxgssssf.setValue(mDataBean.getRgnPrCdNm());
                        }
                        if (!StringUtils.isBlank(mDataBean.getRgnCyCdNm())) {
                            tvBxgssscs.setText(mDataBean.getRgnCyCdNm());
                            beanBxgssscs = new AddBDBean.DataBean.CdListBean();
                            beanBxgssscs.setKey(mDataBean.getRgnCyCd());
                            beanBxgssscs.setValue(mDataBean.getRgnCyCdNm());
                        }
                        if (!StringUtils.isBlank(mDataBean.getInsCompNm())) {
                            tvBxgs.setText(mDataBean.getInsCompNm());
                            beanBxgs = new AddBDBean.DataBean.CdListBean();
                            beanBxgs.setKey(mDataBean.getInsCompId());
                            beanBxgs.setValue(mDataBean.getInsCompNm());
                        }
                        // Free-text fields are filled only when the loaded value is non-blank;
                        // otherwise they keep their layout defaults.
                        if (!StringUtils.isBlank(mDataBean.getInsCompSubNm()))
                            etBxzgs.setText(mDataBean.getInsCompSubNm());
                        if (!StringUtils.isBlank(mDataBean.getPlcNo()))
                            etBdh.setText(mDataBean.getPlcNo());
                        if (!StringUtils.isBlank(mDataBean.getInsTtlFee()))
                            etBfze.setText(mDataBean.getInsTtlFee());
                        if (!StringUtils.isBlank(mDataBean.getPlcBgTm()))
                            tvQbsj.setText(mDataBean.getPlcBgTm());
                        if (!StringUtils.isBlank(mDataBean.getPlcEndTm()))
                            tvZbsj.setText(mDataBean.getPlcEndTm());
                        if (!StringUtils.isBlank(mDataBean.getInsPerNm()))
                            etBbxr.setText(mDataBean.getInsPerNm());
                        if (!StringUtils.isBlank(mDataBean.getInsPerCretNo()))
                            etBbxrsfzh.setText(mDataBean.getInsPerCretNo());
                        if (!StringUtils.isBlank(mDataBean.getFstPer()))
                            etDysyr.setText(mDataBean.getFstPer());
                        if (!StringUtils.isBlank(mDataBean.getPlcRem()))
                            etTbsm.setText(mDataBean.getPlcRem());
                    } else {
                        Toast.makeText(getApplicationContext(), bean.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT).show();
                }
                // Closed after both the success and the failure branch.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 将yyyy-MM-dd格式的日期转换为10位时间戳
     *
     * @return 已经转换好的时间戳，解析失败时为null
     */
    private String getTime(String s) {
        // The method reads yyyy-MM-dd and the picker's yyyy年MM月dd日. It returns null when parsing
        // fails, for example on an empty string. Callers then skip the date order check.
        String str = null;
        try {
            // Each parse reads only the date at the start of the text and ignores what follows.
            // Picker text with HH:mm therefore becomes midnight of that day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                date = format.parse(s);
            } catch (ParseException pe) {
                date = new SimpleDateFormat("yyyy年MM月dd日").parse(s);
            }
            // Keeps the first 10 digits of the millisecond count, which equals whole seconds while
            // the count has 13 digits. Example: 1577894400000 ms gives "1577894400".
            String bgTime = String.valueOf(date.getTime());
            str = bgTime.substring(0, 10);//10位
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 添加保单
     *
     * @param isAdd true：保存后关闭页面  false：保存后跳转到上传页面
     */
    private void addPlcInfo(final Boolean isAdd) {
        // Nothing is checked or sent until a purchase method is chosen; until then only the
        // message at the end shows.
        if (beanGmfs != null) {
            String buyWayCd, plcPropCd, prdTypCd, rgnPrCd, rgnCyCd, insCompId, insCompSubNm, plcNo, insTtlFee, plcBgTm, plcEndTm, insPerNm, insPerCretNo, fstPer, plcRem;
            buyWayCd = beanGmfs.getKey();
            // Key "2" needs nature, product type and insurer, and sends empty province and city
            // codes. Any other key needs province and city as well.
            if (buyWayCd.equals("2")) {
                if (beanBdxz == null || beanBxcplx == null || beanBxgs == null) {
                    Toast.makeText(PayRequestInputBDActivity.this, "请填写相关信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                plcPropCd = beanBdxz.getKey();
                prdTypCd = beanBxcplx.getKey();
                rgnPrCd = "";
                rgnCyCd = "";
                insCompId = beanBxgs.getKey();
            } else {
                if (beanBdxz == null || beanBxcplx == null || beanBxgssssf == null || beanBxgssscs == null || beanBxgs == null) {
                    Toast.makeText(PayRequestInputBDActivity.this, "请填写相关信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                plcPropCd = beanBdxz.getKey();
                prdTypCd = beanBxcplx.getKey();
                rgnPrCd = beanBxgssssf.getKey();
                rgnCyCd = beanBxgssscs.getKey();
                insCompId = beanBxgs.getKey();
            }
            plcNo = etBdh.getText().toString().trim();
            insTtlFee = etBfze.getText().toString().trim();
            plcBgTm = tvQbsj.getText().toString().trim();
            plcEndTm = tvZbsj.getText().toString().trim();
            insPerNm = etBbxr.getText().toString().trim();
            insPerCretNo = etBbxrsfzh.getText().toString().trim();
            fstPer = etDysyr.getText().toString().trim();
            insCompSubNm = etBxzgs.getText().toString().trim();
            plcRem = etTbsm.getText().toString().trim();
            // Date order is checked first, and only when both dates parse. Only the day survives
            // parsing, so a start of 09:00 and an end of 18:00 on the same day give equal
            // timestamps and are refused.
            String bgTimestamp = getTime(plcBgTm);
            String endTimestamp = getTime(plcEndTm);
            if (bgTimestamp != null && endTimestamp != null && Long.parseLong(bgTimestamp) >= Long.parseLong(endTimestamp)) {
                Toast.makeText(PayRequestInputBDActivity.this, "起保时间不能大于或等于止保时间", Toast.LENGTH_SHORT).show();
                return;
            }

            // These checks run in fixed order and stop at the first failure, so the user sees one
            // message at a time. The province, city and policy-number checks apply only to key
            // "1", and the branch-office check only to key "2".
            if (StringUtils.isBlank(buyWayCd)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择购买方式", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(prdTypCd)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择报单性质", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(plcPropCd)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择保险产品类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (buyWayCd.equals("1") && StringUtils.isBlank(rgnPrCd)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择保险公司所属省份", Toast.LENGTH_SHORT).show();
                return;
            }
            if (buyWayCd.equals("1") && StringUtils.isBlank(rgnCyCd)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择保险公司所属城市", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(insCompId)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择保险公司", Toast.LENGTH_SHORT).show();
                return;
            }
            if (buyWayCd.equals("2") && StringUtils.isBlank(insCompSubNm)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请填写保险支公司", Toast.LENGTH_SHORT).show();
                return;
            }
            if (buyWayCd.equals("1") && StringUtils.isBlank(plcNo)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请输入保单号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(insTtlFee)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请输入保费总金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(plcBgTm)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择起保时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(plcEndTm)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请选择止保时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(insPerNm)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请输入被保险人", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.isBlank(insPerCretNo)) {
                Toast.makeText(PayRequestInputBDActivity.this, "请输入被保险人身份证号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The insurance type code below is read from mDataBean, so the policy must have
            // loaded.
            showLoadingProgressDialog(PayRequestInputBDActivity.this);
            EmployeeBean employeeBean = Utils.getEmployee(PayRequestInputBDActivity.this);
            // The token goes in both a header and a parameter, as in the two GET requests. The
            // dates are sent as the raw text shown, not as the computed timestamps.
            OkHttpUtils.post().url(LBUrlConstants.insurance_plcInfo_addPlcInfo)
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(this))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .addParams("payId", paymentId)
                    .addParams("id", StringUtils.isBlank(baodanID) ? "" : baodanID)//保单id，未保存时为空
                    .addParams("insPerNm", insPerNm)
                    .addParams("insPerCretNo", insPerCretNo)
                    .addParams("insCompId", insCompId)
                    .addParams("insTtlFee", insTtlFee)
                    .addParams("intTypCd", mDataBean.getInsTypCd())
                    .addParams("buyWayCd", buyWayCd)//购买方式
                    .addParams("plcPropCd", plcPropCd)
                    .addParams("prdTypCd", prdTypCd)//保险产品类型
                    .addParams("rgnPrCd", rgnPrCd)
                    .addParams("rgnCyCd", rgnCyCd)
                    .addParams("insCompSubNm", insCompSubNm)
                    .addParams("plcNo", plcNo)
                    .addParams("plcBgTm", plcBgTm)
                    .addParams("plcEndTm", plcEndTm)
                    .addParams("fstPer", fstPer)//第一受益人姓名
                    .addParams("plcRem", plcRem)//备注
                    .addParams("insTypCd", mDataBean.getInsTypCd())//保险类型
                    .build().readTimeOut(20000L).writeTimeOut(20000L)
                    .connTimeOut(20000L).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getResources().getText(R.string.text_serverErr), Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getString("success").equals("1")) {
                            // The returned id is kept, so a later save sends it as id and the
                            // upload screen receives it.
                            JSONObject dataJson = (JSONObject) object.get("data");
                            baodanID = dataJson.getString("id");
                            // isAdd false comes from the upload row and opens the upload screen
                            // with the id just saved. isAdd true comes from the save button and
                            // closes this screen.
                            if (!isAdd) {//跳转到UploadFilesActivity
                                pushToUploadFilesActivity();
                            } else {
                                Toast.makeText(getApplicationContext(), "添加保单成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            // On a failed save the form stays open and baodanID is unchanged.
                            Toast.makeText(getApplicationContext(), object.getString("info"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "请求失败，请检查你的网络", Toast.LENGTH_SHORT).show();
                    }
                    // Closed once the result is handled, whether the screen finished, the upload
                    // screen opened or an error was shown.
                    dismissProgressDialog();
                }
            });
        } else {
            // Reached whenever no purchase method has been chosen, whatever the other fields hold.
            Toast.makeText(PayRequestInputBDActivity.this, "请选择购买方式", Toast.LENGTH_SHORT).show();
        }
    }
}
