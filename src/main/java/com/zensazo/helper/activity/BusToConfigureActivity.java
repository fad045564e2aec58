/*
 * Shows one vehicle product of a project and lets the user pick a dealer, a manufacturer and a
 * plate type, then submits the configuration. onCreate reads the employee token and code, and
 * initView copies product values from the launching Intent. When the xzcp extra is "1", initView
 * fills the views from those extras and requests the selection lists. For any other non-null value
 * it loads a saved record by id through initSeach. Both responses fill the shared state fields
 * licenseCdFlag, drvTypReqFlag, hpReqDrvTypValue and the three option lists. onViewClicked,
 * MySelectDialogListener and initSave then read and update those fields. A successful save opens
 * ProductInformationActivity and closes this screen, and onActivityResult merges in the dealer and
 * manufacturer picks.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.crm.bean.CommonSelectBean;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.NewProjectBean;
import com.zensazo.helper.bean.PrjVehicleBean;
import com.zensazo.helper.bean.SplNmBean;
import com.zensazo.helper.bean.SplNmZhBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.utils.StringUtils;
import com.views.SelectDialogView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 车辆配置
 */
public class BusToConfigureActivity extends BaseActivity {
    /**
     * These fields are package-private so that BusToConfigureActivity$$ViewInjector can assign
     * them during ButterKnife.inject, and its reset clears them again.
     */
    @InjectView(R.id.tv_cpmc) TextView tvCpmc;
    @InjectView(R.id.tv_cplx) TextView tvCplx;
    @InjectView(R.id.tv_cpxh) TextView tvCpxh;
    @InjectView(R.id.tv_cppp) TextView tvCppp;
    @InjectView(R.id.et_cscd) TextView tvCscd;
    @InjectView(R.id.tv_dlfs) TextView tvDlfs;
    @InjectView(R.id.ll_donglifangshi) LinearLayout llDonglifangshi;
    @InjectView(R.id.tv_pfbz) TextView tvPfbz;
    @InjectView(R.id.ll_paifangbiaozhun) LinearLayout llPaifangbiaozhun;
    @InjectView(R.id.bd_choose_car_btn_next) Button bdChooseCarBtnNext;
    /**
     * tvCjj is editable, and initSave sends its text as guidePc. setViewEnable makes it
     * unfocusable for product type "022".
     */
    @InjectView(R.id.tv_cjj) EditText tvCjj;
    @InjectView(R.id.cp_tv_jxs) TextView jxs;
    @InjectView(R.id.cp_ll_jxs) LinearLayout lljxs;
    /**
     * initSeach fills this field from rsrvPc, and initSave reads it back through Util.toStringUtil
     * to send as rsrvPc.
     */
    @InjectView(R.id.et_lgj) EditText etLgj;
    /**
     * Holds the quantity. onViewClicked copies it into num, and initSave sends it as prdQty.
     */
    @InjectView(R.id.et_number) EditText editText;
    @InjectView(R.id.tvCarCardNumHint) SpannableTextView tvCarCardNumHint;
    @InjectView(R.id.tvCarCardNum) TextView tvCarCardNum;
    @InjectView(R.id.layoutSelectCarCardNum) LinearLayout layoutSelectCarCardNum;
    @InjectView(R.id.tvCarDriveTypeHint) SpannableTextView tvCarDriveTypeHint;
    @InjectView(R.id.tvCarDriveType) TextView tvCarDriveType;
    @InjectView(R.id.layoutSelectDriveType) LinearLayout layoutSelectDriveType;
    @InjectView(R.id.tvCarHorsepowerHint) SpannableTextView tvCarHorsepowerHint;
    @InjectView(R.id.tvCarHorsepower) TextView tvCarHorsepower;
    @InjectView(R.id.layoutSelectCarHorsepower) LinearLayout layoutSelectCarHorsepower;
    @InjectView(R.id.prjTvManufacturer) TextView prjTvManufacturer;
    @InjectView(R.id.prjLlManufacturer) LinearLayout prjLlManufacturer;

    /**
     * Set once in onCreate and sent as the TOKEN header on every request made by this screen.
     */
    private String token;
    private String employeeCode;
    /**
     * These fields are filled either from Intent extras or from the initSeach response, and
     * initSave sends them. A null value in these fields is sent as an empty string.
     */
    private String prjId, splId, splAccNoId, brcd, brCdNm,
            prdCd, prdTypCd, prdTypCdNm, styleId, zt, xzcp;
    private String prdId; //产品编号
    private String id;
    private String num;
    private String strNme;
    private String cntrSz;
    private String prdNm;
    private String prdMdl;
    private String engMdl;
    private String carLen;
    private String powerTypCd;
    private String emiStdCd;
    private String rsrvPc;
    private String actCntrSz;
    private String guidePc;
    private String dtlId;
    private String othInfo;
    private String prdDtlId;
    private String mOthInfo;
    private String mfrId;
    private String mfrNm;
    /**
     * Both stay null until the dealer picker returns with request code 4358. When they are set,
     * initSave uses their ids in place of splId and splAccNoId.
     */
    private SplNmBean.DataBean splData;
    private SplNmZhBean.DataBean splZhData;

    private SelectDialogView mSelectDialogView;
    /*车辆放大三项*/
    private String licenseCdFlag = "";
    /**
     * licenseCd, drvTyp and hp hold option keys, not display text. MySelectDialogListener writes
     * them, and initSave sends them as they are.
     */
    private String licenseCd = "";
    private String drvTyp = "";
    private String hp = "";
    /**
     * The three option lists are replaced with whatever list the server returns, which may be
     * null. Every reader checks them for null first, except MySelectDialogListener.select.
     */
    private List<CommonSelectBean> licenseCdArray = new ArrayList<>();

    private List<CommonSelectBean> hpArray = new ArrayList<>();
    private List<CommonSelectBean> drvTypArray = new ArrayList<>();
    /**
     * If drvTypReqFlag is "1", initSave requires a drive type. hpReqDrvTypValue is a drive-type
     * display value: when the chosen drive type maps to it, a horsepower value becomes required.
     */
    private String drvTypReqFlag = "";
    private String hpReqDrvTypValue = "";
    private NewProjectBean newProjectBean;

    /**
     * ButterKnife.inject runs before initView because initView writes to the injected views. The
     * token and employee code are read before any request is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_bus_activity);
        ButterKnife.inject(this);
        EmployeeBean employee = Utils.getEmployee(this);
        token = employee.getTOKEN();
        employeeCode = employee.getEMPLOYEE_CODE();
        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("车辆配置");
        // Copies the product values that the launching screen passed as Intent extras. Any extra
        // that is missing leaves its field null.
        prjId = getIntent().getStringExtra("prjId");
        styleId = getIntent().getStringExtra("styleId");
        // 产品属性信息
        prdCd = getIntent().getStringExtra("prdCd");
        prdTypCd = getIntent().getStringExtra("prdTypCd");
        prjId = getIntent().getStringExtra("prjId");
        brCdNm = getIntent().getStringExtra("brCdNm");
        prdTypCdNm = getIntent().getStringExtra("prdTypCdNm");
        prdNm = getIntent().getStringExtra("prdNm");
        prdMdl = getIntent().getStringExtra("prdMdl");
        prdId = getIntent().getStringExtra("prdId");
        engMdl = getIntent().getStringExtra("engMdl");
        cntrSz = getIntent().getStringExtra("cntrSz");
        actCntrSz = getIntent().getStringExtra("actCntrSz");
        guidePc = getIntent().getStringExtra("guidePc");
        prdDtlId = getIntent().getStringExtra("prdDtlId");
        num = getIntent().getStringExtra("num");
        powerTypCd = getIntent().getStringExtra("powerTypCd");
        carLen = getIntent().getStringExtra("carLen");
        emiStdCd = getIntent().getStringExtra("emiStdCd");

        // The extra key for the drive type is drvTypCd, but its value is stored in drvTyp.
        hp = getIntent().getStringExtra("hp");
        drvTyp = getIntent().getStringExtra("drvTypCd");

        // This call must come after prdTypCd is read, because setViewEnable decides which views to
        // lock from prdTypCd.
        setViewEnable();

        // Without an xzcp extra, neither branch runs, so no request is made and the views show
        // only what the layout declares.
        if (null != getIntent().getStringExtra("xzcp")) {
            // 记录页面来源
            xzcp = getIntent().getStringExtra("xzcp");
            Utils.setPricePoint(tvCjj,2);
            // "1" shows the product from the extras and then requests only the selection lists.
            // Any other value loads every field from a saved record.
            if ("1".equals(xzcp)) {
                //产品、型号、类型、品牌、长度、排放标准、动力方式、厂家价
                tvCpmc.setText(prdNm != null ? prdNm : "");
                tvCpxh.setText(prdMdl != null ? prdMdl : "");
                tvCplx.setText(prdTypCdNm != null ? prdTypCdNm : "");
                tvCppp.setText(brCdNm != null ? brCdNm : "");
                tvCscd.setText(carLen != null ? carLen : "");
                tvPfbz.setText(emiStdCd != null ? emiStdCd : "");
                tvDlfs.setText(powerTypCd != null ? powerTypCd : "");
                tvCjj.setText(guidePc != null ? guidePc : "");
                editText.setText(num != null ? num : "");
                // Puts the cursor after the last character of the quantity.
                editText.setSelection(editText.getText().length());

                // hp and drvTyp are set directly as text here; unlike initSeach, this path does
                // not look them up in the option lists.
                tvCarHorsepower.setText(hp);
                tvCarDriveType.setText(drvTyp);
                // The response for this request sets the lists and flags but does not change any
                // of the texts set above.
                getPrjPrdInitDataByPrjId(prjId);
            } else {
                // 按记录 id 查询已保存的车辆配置
                prjId = getIntent().getStringExtra("prjId");
                id = getIntent().getStringExtra("id");
                // Always asks for page "1"; the id comes from the Intent extra.
                initSeach("1", id);
            }
        }
    }

    /**
     * 获取车型配置信息
     *
     * @param prjId 项目ID
     */
    private void getPrjPrdInitDataByPrjId(String prjId) {
        // The dialog is dismissed on the error path and in the finally block of onResponse, so
        // every outcome closes it.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if success or info is missing. The catch below turns that
                    // into a toast of the exception message.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");

                    // "9" shows info in a dialog, and "10" passes the whole response to
                    // Utils.forceUpdate. "1" is parsed as data, and any other code is shown as a
                    // toast.
                    switch (success) {
                        case "9":
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case "10":
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case "1":
                            PrjVehicleBean prjVehicleBean = new Gson().fromJson(response, PrjVehicleBean.class);
                            if (prjVehicleBean != null && prjVehicleBean.getData() != null) {
                                // This flag only changes whether the plate-type row is visible.
                                // The drive-type and horsepower rows keep their visibility.
                                licenseCdFlag = StringUtils.getString(prjVehicleBean.getData().licenseCdFlag);
                                if ("1".equals(licenseCdFlag)) {// 显示车辆放大3项
                                    layoutSelectCarCardNum.setVisibility(View.VISIBLE);
                                } else {// 隐藏车辆放大3项
                                    layoutSelectCarCardNum.setVisibility(View.GONE);
                                }
                                // These assignments replace the lists even when the server sends
                                // null, and the click handlers then show the no-data toast.
                                licenseCdArray = prjVehicleBean.getData().licenseCdArray;

                                drvTypReqFlag = StringUtils.getString(prjVehicleBean.getData().drvTypReqFlag);
                                hpReqDrvTypValue = StringUtils.getString(prjVehicleBean.getData().hpReqDrvTypValue);
                                hpArray = prjVehicleBean.getData().hpArray;
                                drvTypArray = prjVehicleBean.getData().drvTypArray;
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // A GET request that also carries the app's version code as the VER_ID header. prdCd comes
        // from the Intent extras.
        OkHttpUtils.get().url(ConfigNew.PRJ_PRD_INIT_DATA)
                .addHeader("TOKEN", this.token)
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("prjId", prjId)
                .addParams("prdCd", prdCd)
                .build().execute(callback);
    }

    private void initSeach(String page, String id) {
        // Prints the field id, which initView has just set to the same value as the parameter.
        System.out.print(this.id);
        showDialog();
        // Requests a page size of 10 items by record id; a null id is sent as an empty string.
        OkHttpUtils.get().url(ConfigNew.SEACHER).addHeader("TOKEN", token)
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("page", page)
                .addParams("pagesize", "10")
                .addParams("id", id == null ? "" : id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                dismissDialog();
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                try {
                    System.out.print(response);
                    // Gson fills NewProjectBean from the response. Here success is compared as the
                    // int 1, while the other two handlers compare the string "1".
                    newProjectBean = new Gson().fromJson(response, NewProjectBean.class);
                    if (newProjectBean != null) {
                        if (newProjectBean.getSuccess() == 1) {
                            NewProjectBean.DataBean dataBean = newProjectBean.getData();
                            prdId = dataBean.getPrdId();
                            prdTypCdNm = dataBean.getPrdTypCdNm();
                            brCdNm = dataBean.getBrCd();
                            strNme = dataBean.getSplNm();
                            prdNm = dataBean.getPrdNm();
                            prdTypCd = dataBean.getPrdTypCd();
                            splId = dataBean.getSplId();
                            splAccNoId = dataBean.getSplAccNoId();
                            // The class-qualified this is needed because the parameter id hides
                            // the field of the same name.
                            BusToConfigureActivity.this.id = dataBean.getId();
                            actCntrSz = dataBean.getActCntrSz();
                            cntrSz = dataBean.getCntrSz();
                            prdMdl = dataBean.getPrdMdl();
                            engMdl = dataBean.getEngMdl();
                            carLen = dataBean.getCarLen();
                            powerTypCd = dataBean.getPowerTypCd();
                            emiStdCd = dataBean.getEmiStdCd();
                            rsrvPc = dataBean.getRsrvPc();
                            strNme = dataBean.getSplNm();
                            engMdl = dataBean.getEngMdl();
                            num = dataBean.getPrdQty();
                            prdDtlId = dataBean.getPrdDtlId();
                            mfrId = dataBean.getMfrId();
                            mfrNm = dataBean.getMfrNm();
                            prjTvManufacturer.setText(mfrNm);
                            editText.setText(num != null ? num : "");
                            jxs.setText(strNme != null ? strNme : "");
                            etLgj.setText(rsrvPc != null ? rsrvPc : "");
                            tvCpmc.setText(prdNm != null ? prdNm : "");
                            tvCpxh.setText(prdMdl != null ? prdMdl : "");
                            tvCplx.setText(prdTypCdNm != null ? prdTypCdNm : "");
                            tvCppp.setText(brCdNm != null ? brCdNm : "");
                            tvCscd.setText(carLen != null ? carLen : "");
                            // A missing guidePc becomes "0" before formatting. The local variable
                            // hides the field guidePc, so the field itself is not changed.
                            String guidePc = Utils.formateNumber(dataBean.getGuidePc() != null ? dataBean.getGuidePc() : "0");
                            tvCjj.setText(guidePc);
                            tvDlfs.setText(powerTypCd != null ? powerTypCd : "");
                            tvPfbz.setText(emiStdCd != null ? emiStdCd : "");
                            editText.setSelection(editText.getText().length());
                            // The record carries its own flag and lists. These replace any values
                            // set earlier, in the same way as getPrjPrdInitDataByPrjId.
                            licenseCdArray = dataBean.licenseCdArray;
                            licenseCdFlag = StringUtils.getString(dataBean.licenseCdFlag);
                            if ("1".equals(licenseCdFlag)) {// 显示车辆放大3项
                                layoutSelectCarCardNum.setVisibility(View.VISIBLE);
                            } else {// 隐藏车辆放大3项
                                layoutSelectCarCardNum.setVisibility(View.GONE);
                            }
                            licenseCd = StringUtils.getString(dataBean.licenseCd);
                            drvTyp = StringUtils.getString(dataBean.drvTyp);
                            hp = StringUtils.getString(dataBean.hp);
                            drvTypReqFlag = StringUtils.getString(dataBean.drvTypReqFlag);
                            hpReqDrvTypValue = StringUtils.getString(dataBean.hpReqDrvTypValue);
                            hpArray = dataBean.hpArray;
                            drvTypArray = dataBean.drvTypArray;

                            // Turns the saved key into its display text by scanning the list, and
                            // the first match wins. If no key matches, the text stays as it was.
                            if (!StringUtils.isEmpty(licenseCd) && licenseCdArray != null) {
                                for (int i = 0; i < licenseCdArray.size(); i++) {
                                    if (licenseCd.equals(licenseCdArray.get(i).key)) {
                                        tvCarCardNum.setText(StringUtils.getString(licenseCdArray.get(i).value));
                                        break;
                                    }
                                }
                            }
                            if (!StringUtils.isEmpty(drvTyp) && drvTypArray != null) {
                                for (int i = 0; i < drvTypArray.size(); i++) {
                                    if (drvTyp.equals(drvTypArray.get(i).key)) {
                                        tvCarDriveType.setText(StringUtils.getString(drvTypArray.get(i).value));
                                        break;
                                    }
                                }
                            }
                            // Horsepower keys are compared as numbers, so a stored "150" matches a
                            // key "150.0". A parsed value of 0 never matches anything.
                            if (!StringUtils.isEmpty(hp) && hpArray != null) {
                                for (int i = 0; i < hpArray.size(); i++) {
                                    double hpDouble = StringUtils.stringToDouble(hp);
                                    if (hpDouble != 0 && hpDouble == StringUtils.stringToDouble(hpArray.get(i).key)) {
                                        tvCarHorsepower.setText(StringUtils.getString(hpArray.get(i).value));
                                        break;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(StringUtils.getString(newProjectBean.getInfo()));
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_no_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    // This handler uses showDialog and dismissDialog, while the other two requests
                    // use the progress-dialog pair.
                    dismissDialog();
                }

            }
        });
    }

    /**
     * The caller passes strNme as splNm. That value is replaced below when a dealer has been
     * picked again in this session.
     */
    private void initSave(String splNm, String guidePc, String cntrSz,
                          String mOthInfo, String actCntrSz, String othInfo, String engMdl,
                          String prdQty) {
        // Checks run in this order, and the first one that fails shows its toast and returns
        // before the progress dialog appears.
        if ("1".equals(licenseCdFlag) && StringUtils.isEmpty(licenseCd)) {
            ToastUtils.showToast("请选择牌照类型");
            return;
        }
        if (!StringUtils.isEmpty(drvTypReqFlag) && "1".equals(drvTypReqFlag) && StringUtils.isEmpty(drvTyp)) {
            ToastUtils.showToast("请选择驱动形式");
            return;
        }
        // Example: hpReqDrvTypValue is "X", and drvTyp "2" matches an entry whose value is "X". If
        // hp is empty, the save is blocked. If drvTyp matches no entry, drvTypValue stays "" and
        // horsepower is not required.
        if (!StringUtils.isEmpty(hpReqDrvTypValue) && drvTypArray != null) {
            if (!StringUtils.isEmpty(drvTyp)) {
                String drvTypValue = "";
                for (CommonSelectBean bean : drvTypArray) {
                    if (drvTyp.equals(bean.key)) {
                        drvTypValue = bean.value;
                        break;
                    }
                }
                if (hpReqDrvTypValue.equals(drvTypValue) && StringUtils.isEmpty(hp)) {
                    ToastUtils.showToast("请选择马力");
                    return;
                }
            }
        }
        showLoadingProgressDialog(this);
        // A dealer picked through request 4358 takes precedence over the ids loaded from the
        // record.
        if (null != splData) {
            // 如果经销商返回的数据不为空，即是重新选择过，则把网络的数据作为此次提交的数据
            splId = splData.getSplId();
            splNm = splData.getSplNm();
        }

        if (null != splZhData) {
            splAccNoId = splZhData.getSplBankId();
        }

        // POSTs the whole configuration, with connect, read and write timeouts of 30 seconds each.
        // Most of the values are sent as an empty string when null.
        OkHttpUtils.post().url(ConfigNew.PRO_TEC_CONFIGURE_ZC)
                .addHeader("TOKEN", this.token)
                .addHeader("EMPLOYEE_CODE", employeeCode)
                .addParams("prjId", prjId != null ? prjId : "")
                .addParams("id", id != null ? id : "")
                .addParams("prdId", prdId != null ? prdId : "")
                .addParams("prdTypCd", prdTypCd != null ? prdTypCd : "")
                .addParams("splId", splId != null ? splId : "")
                .addParams("splNm", splNm == null ? "" : splNm)
                .addParams("splAccNoId", splAccNoId != null ? splAccNoId : "")
                .addParams("guidePc",
                        guidePc == null ? "" : guidePc
                )
                .addParams("cntrSz", cntrSz == null ? "" : cntrSz)
                .addParams("mOthInfo", mOthInfo == null ? "" : mOthInfo)
                .addParams("actCntrSz",
                        actCntrSz == null ? "" : actCntrSz
                )
                .addParams("othInfo", othInfo == null ? "" : othInfo)
                .addParams("prdMdl", prdMdl != null ? prdMdl : "")
                .addParams("engMdl", engMdl == null ? "" : engMdl)
                .addParams("prdQty", prdQty == null ? "" : prdQty)
                .addParams("rsrvPc", Util.toStringUtil(etLgj))
                .addParams("prdDtlId", prdDtlId != null ? prdDtlId : "")
                .addParams("carLen", carLen != null ? carLen : "")
                .addParams("powerTypCd", powerTypCd != null ? powerTypCd : "")
                .addParams("emiStdCd", emiStdCd != null ? emiStdCd : "")
                .addParams("prdCd", prdCd)
                .addParams("mfrId", mfrId)
                .addParams("mfrNm", mfrNm)
                .addParams("styleId", styleId)
                .addParams("licenseCd", licenseCd)
                .addParams("drvTyp", drvTyp)
                .addParams("hp", hp)
                .build()
                .connTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .writeTimeOut(1000 * 30)
                .execute(new StringCallback() {
                    // On a network error, only the progress dialog is closed; no toast is shown.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            String info = jsonObject.getString("info");
                            // A save counts as done only when success is "1" and info contains
                            // "成功". In every other case info is shown as a toast.
                            if (success.equals("1")) {
                                if (info.contains("成功")) {
                                    Intent intent = new Intent(
                                            BusToConfigureActivity.this,
                                            ProductInformationActivity.class
                                    );
                                    intent.putExtra("prjId", prjId);
                                    intent.putExtra("xzcp", "0");
                                    // Opens the product list with xzcp "0" and then closes this
                                    // screen.
                                    startActivityForResult(intent, 4361);
                                    finish();
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(info));
                                }
                            } else {
                                ToastUtils.showToast(StringUtils.getString(info));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });

    }

    private void setViewEnable() {
        // Product type "022" locks the dealer row, the quantity, tvCjj and etLgj, and hides the
        // next button. Every other type shows the button.
        if (!TextUtils.isEmpty(prdTypCd) && "022".equals(prdTypCd)) {
            // 该产品类型下不可修改经销商、数量和价格
            lljxs.setClickable(false);

            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);

            tvCjj.setFocusable(false);
            tvCjj.setFocusableInTouchMode(false);

            etLgj.setFocusable(false);
            etLgj.setFocusableInTouchMode(false);

            bdChooseCarBtnNext.setVisibility(View.GONE);
        } else {
            bdChooseCarBtnNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null, the method returns here, so neither the request-code switch nor the
        // resultCode check below runs.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Passes the returned prjId up with the same code 4357, then closes this screen.
            case 4357:
                Intent intent = new Intent();
                intent.putExtra("prjId", data.getStringExtra("prjId"));
                setResult(4357, intent);
                finish();
                break;
            // The dealer picker returns serialized dealer and bank-account beans. The dealer's
            // name is shown right away, and the ids are applied in initSave.
            case 4358:// 修改经销商
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    splData = (SplNmBean.DataBean) bundle.getSerializable("splData");
                    splZhData = (SplNmZhBean.DataBean) bundle.getSerializable("splZhData");

                    jxs.setText(splData.getSplNm() != null ? splData.getSplNm() : "");
                }
                break;
            default:
                break;
        }

        // 厂家返回结果
        if (resultCode == 38193) {
            DictionaryBean db = (DictionaryBean) data.getSerializableExtra("manufacturer");
            mfrId = db.getKey();
            mfrNm = db.getValue();
            prjTvManufacturer.setText(mfrNm);
        }
    }

    /**
     * Every view wired to this method comes here, and the switch decides what to do from the view
     * id.
     */
    @OnClick({R.id.bd_choose_car_btn_next, R.id.cp_ll_jxs, R.id.iv_titlebar_left,
            R.id.layoutSelectCarCardNum, R.id.prjLlManufacturer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bd_choose_car_btn_next:
                // Runs before the checks below, so it takes effect even when one of them returns
                // early.
                FaskClickUtil.disabledView(bdChooseCarBtnNext);
                String lgjTxt = Util.toStringUtil(etLgj);
                num = editText.getText().toString();
                // Checks, in this order, the dealer text, the tvCjj text and the etLgj text. Each
                // failure shows a single toast and stops before initSave.
                if (jxs.getText().toString().isEmpty()) {
                    ToastUtils.showSingleToast("请选择经销商");
                    return;
                }

                if (tvCjj.getText().toString().isEmpty()) {
                    ToastUtils.showSingleToast("请输入成交价");
                    return;
                }

                if (lgjTxt.isEmpty()) {
                    ToastUtils.showSingleToast("请输入留购价");
                    return;
                }

                initSave(strNme,
                        tvCjj.getText().toString(), cntrSz, mOthInfo, actCntrSz,
                        othInfo, engMdl, num);
                break;
            case R.id.cp_ll_jxs:
                // The result comes back in onActivityResult under code 4358.
                Intent intent = new Intent(this, SplNmActivity.class);
                intent.putExtra("prjId", prjId);
                startActivityForResult(intent, 4358);
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.layoutSelectCarCardNum:// 车辆放大3项（牌照类型）
                // Builds a new dialog each time. The listener remembers which row opened it, so
                // that select writes to the matching fields.
                if (null != licenseCdArray && licenseCdArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(licenseCdArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            // Same pattern as the plate-type case, using the drive-type list.
            case R.id.layoutSelectDriveType:// 车辆放大3项（驱动形式）
                if (null != drvTypArray && drvTypArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(drvTypArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            // Same pattern, using the horsepower list.
            case R.id.layoutSelectCarHorsepower:// 车辆放大3项（马力）
                if (null != hpArray && hpArray.size() > 0) {
                    mSelectDialogView = new SelectDialogView(mActivity, new MySelectDialogListener(view.getId()));
                    mSelectDialogView.setDatas(hpArray);
                    mSelectDialogView.showDialog();
                } else {
                    ToastUtils.showToast(R.string.common_no_data);
                }
                break;
            // The chosen manufacturer comes back through the resultCode 38193 branch of
            // onActivityResult.
            case R.id.prjLlManufacturer:
                // 选择厂家
                SplNmActivity.goActivity(mActivity, "", SplNmActivity.Type.MANUFACTURER);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the id of the row that opened the dialog. select uses that id to choose which list the
     * position indexes and which key field and label to update.
     */
    public class MySelectDialogListener implements SelectDialogView.OnSelectDialogListener {
        private int viewID;

        public int getViewID() {
            return viewID;
        }

        public void setViewID(int viewID) {
            this.viewID = viewID;
        }

        public MySelectDialogListener(int viewID) {
            this.viewID = viewID;
        }

        @Override
        public void select(int position) {
            switch (viewID) {
                case R.id.layoutSelectCarCardNum:
                    // Stores the option's key in licenseCd for initSave and shows its value. A
                    // null entry leaves both unchanged.
                    CommonSelectBean carCard = licenseCdArray.get(position);
                    if (null != carCard) {
                        licenseCd = carCard.key;
                        tvCarCardNum.setText(carCard.value);
                    }
                    break;
                case R.id.layoutSelectDriveType:
                    CommonSelectBean driveType = drvTypArray.get(position);
                    if (null != driveType) {
                        drvTyp = driveType.key;
                        tvCarDriveType.setText(driveType.value);
                    }
                    break;
                case R.id.layoutSelectCarHorsepower:
                    // Stores the key as it is; only initSeach compares horsepower keys as numbers.
                    CommonSelectBean horsepower = hpArray.get(position);
                    if (null != horsepower) {
                        hp = horsepower.key;
                        tvCarHorsepower.setText(horsepower.value);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Closing the dialog does not change any selection.
         */
        @Override
        public void close() {

        }
    }

    /**
     * For each of the three option labels, passes the label text and a "*" with separate colors,
     * black for the text and red for the mark.
     */
    private void initHint() {
        StringUtils.setHintSlice(tvCarCardNumHint, "车牌类型 ", R.color.common_text_black,
                "*", com.yancy.imageselector.R.color.red);
        StringUtils.setHintSlice(tvCarDriveTypeHint, "驱动方式 ", R.color.common_text_black,
                "*", com.yancy.imageselector.R.color.red);
        StringUtils.setHintSlice(tvCarHorsepowerHint, "马力 ", R.color.common_text_black,
                "*", com.yancy.imageselector.R.color.red);
    }
}
