/*
 * Shows one customer clue, lets the user act on it, and reloads the clue each time the screen
 * comes back into view. onCreate reads clueId and clueStateTag from the launching intent, then
 * binds views. Next it sets panel visibility and the title's right action from the tag, and
 * registers the click handlers. onResume calls initData, which sends a GET with the user's role
 * parameters and fills the customer and intention-car views; the fields customerPhone, customerId,
 * mgrId and carId are only set from that response. Buttons open other screens, book a viewing
 * (yuYueData) or discard the clue through a reason dialog (passClueDialog, then toFeiqiData). A
 * car picked on a child screen returns under request code 101, is sent to the server by
 * usedCarChangeCar, and then the panels and data are rebuilt.
 */
package com.helper.usedcar.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.UtilHelper;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.activity.cardealermaintain.CarDetailWebViewActivity;
import com.helper.usedcar.adapter.ClienteleDetailsRecordAdapter;
import com.helper.usedcar.bean.NetAddClueResultEntry;
import com.helper.usedcar.bean.NetClienteleDetailEntry;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.viewss.CustomDialog;
import com.helper.usedcar.viewss.CustomListView;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 客户详情
 */
public class ClienteleDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound once in initView; the customer and car text views are rewritten by initData on each
     * successful load, and the car ones also by changeCar.
     */
    TextView tvClienteleDetailCustomerName;
    TextView tvClienteleDetailCustomerPhone;
    TextView tvClienteleDetailbuy;
    TextView tvClienteleDetailAddress;
    TextView tvClienteleDetailCarType;
    TextView tvClienteleDetailBrand;
    TextView tvClienteleDetailPrice;
    TextView tvClienteleDetailIsLoan;
    TextView tvClienteleDetailCarName;
    TextView tvClienteleDetailCarTime;
    TextView tvClienteleDetailCarKm;
    TextView tvClienteleDetailCarXxx;
    TextView tvClienteleDetailCarDealer;
    TextView tvClienteleDetailCarPrice;

    TextView tvClienteleDetailReMarks;

    TextView tvClienteleDetailCommunicateName;
    TextView tvClienteleDetailCommunicateTime;
    TextView tvClienteleDetailCommunicateMsg;
    /**
     * Action buttons; setOnclick points every one of them at this activity's onClick, which picks
     * the action by view id.
     */
    TextView tvClienteleDetailClientSignBtn;
    TextView tvClienteleDetailLookCarNoBtn;
    TextView tvClienteleDetailLookCarBuyBtn;
    TextView tvClienteleDetailClueAllotDiscardBtn;
    TextView tvClienteleDetailClueAllotOrderLookCarBtn;
    TextView tvClienteleDetailClueAllotBtn;
    TextView tvClienteleDetailDiscardBtn;
    TextView tvClienteleDetailOrderLookCarBtn;
    ImageView ivClienteleDetailCarPic;
    /**
     * Shows relist through recordAdapter; both hold the same list instance, so initData clears and
     * refills relist and then notifies the adapter instead of creating a new one.
     */
    CustomListView listView;
    LinearLayout linearClienteleDetailReMarks;
    LinearLayout linearClienteleDetailLookCaring;
    LinearLayout linearClienteleDetail;

    LinearLayout linearClienteleDetailIntentionCarBtn;
    LinearLayout linearClienteleDetailClueAllot;

    TextView linearClienteleDetailIntentionCarTitleTv;

    /**
     * Chosen from clueStateTag by initBtnView and written into the title bar's right text by
     * initTitle; stays null when the tag matches no branch.
     */
    private String rightTitle;

    private EmployeeBean employeeBean;
    /**
     * Read from the launching intent; sent with every request and passed to every screen started
     * from here.
     */
    private String clueId;
    /**
     * Filled from the clue info on each load, so it is null if the sign button is tapped before
     * the first response arrives.
     */
    private String customerPhone;
    private String clueStateTag;
    private String recordType;
    /**
     * customerId and mgrId are also filled only by initData and are forwarded to the add-records
     * screen.
     */
    private String customerId;
    private String mgrId;
    /**
     * Replaced by a new dialog on every passClueDialog call; the row and button handlers dismiss
     * whatever instance the field holds when they run.
     */
    private CustomDialog passClueDialog;
    private String passExcuse;
    private String content;
    ClienteleDetailsRecordAdapter recordAdapter;
    private String imgUrl;//图片
    /**
     * The discard reason that toFeiqiData sends; set by a preset reason row, the edit box watcher
     * or the ok button.
     */
    private String clueRsText;
    LinearLayout linear_clienteleDetail_record;
    LinearLayout linear_clienteleDetail_yixiangCarBtn;

    RelativeLayout rela_clienteleDetail_yixiangCartitle;

    /**
     * Taken from the server's srcInfo id on load, or from a car picked on a child screen; used to
     * open the car detail page and by usedCarChangeCar.
     */
    private String carId;
    private String carNames;

    NetClienteleDetailEntry detailEntry;
    /**
     * Backing list of recordAdapter; only cleared and refilled when a load returns at least one
     * record.
     */
    List<NetClienteleDetailEntry.DataBean.RecordListBean> relist = new ArrayList<>();
    /**
     * Rebuilt on each load that has srcInfo: the value plus a horsepower suffix, or empty when the
     * server sends none.
     */
    String engineMaxHorsepower = "";
    String addRecord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must run before initBtnView because the branches there read
        // clueStateTag, which initView takes from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientele_details);
        employeeBean = Utils.getEmployee(this);
        initView();
        initBtnView();
        // initBtnView already ran initTitle; this second call sets the same texts again and its
        // new listener replaces the one set before.
        initTitle();
        initAdapter();
        setOnclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is loaded here rather than in onCreate, so returning from any child screen,
        // including ones not started for a result, shows fresh records and state.
        initData();
    }

    private void initView() {
        tvClienteleDetailCustomerName = (TextView) f(R.id.tv_clienteleDetail_customerName);
        tvClienteleDetailCustomerPhone = (TextView) f(R.id.tv_clienteleDetail_customerPhone);
        tvClienteleDetailbuy = (TextView) f(R.id.tv_clienteleDetail_buy);
        tvClienteleDetailAddress = (TextView) f(R.id.tv_clienteleDetail_address);
        tvClienteleDetailCarType = (TextView) f(R.id.tv_clienteleDetail_carType);
        tvClienteleDetailBrand = (TextView) f(R.id.tv_clienteleDetail_brand);
        tvClienteleDetailPrice = (TextView) f(R.id.tv_clienteleDetail_price);
        tvClienteleDetailIsLoan = (TextView) f(R.id.tv_clienteleDetail_isLoan);
        tvClienteleDetailCarName = (TextView) f(R.id.tv_clienteleDetail_carName);
        tvClienteleDetailCarTime = (TextView) f(R.id.tv_clienteleDetail_carTime);
        tvClienteleDetailCarKm = (TextView) f(R.id.tv_clienteleDetail_carKm);
        tvClienteleDetailCarXxx = (TextView) f(R.id.tv_clienteleDetail_carXxx);
        tvClienteleDetailCarDealer = (TextView) f(R.id.tv_clienteleDetail_carDealer);
        tvClienteleDetailCarPrice = (TextView) f(R.id.tv_clienteleDetail_carPrice);
        tvClienteleDetailReMarks = (TextView) f(R.id.tv_clienteleDetail_reMarks);
        tvClienteleDetailCommunicateName = (TextView) f(R.id.tv_clienteleDetail_communicateName);
        tvClienteleDetailCommunicateTime = (TextView) f(R.id.tv_clienteleDetail_communicateTime);
        tvClienteleDetailCommunicateMsg = (TextView) f(R.id.tv_clienteleDetail_communicateMsg);
        tvClienteleDetailClientSignBtn = (TextView) f(R.id.tv_clienteleDetail_clientSign_Btn);
        tvClienteleDetailLookCarNoBtn = (TextView) f(R.id.tv_clienteleDetail_lookCar_noBtn);
        tvClienteleDetailLookCarBuyBtn = (TextView) f(R.id.tv_clienteleDetail_lookCar_buyBtn);
        tvClienteleDetailClueAllotDiscardBtn = (TextView) f(R.id.tv_clienteleDetail_clueAllot_discardBtn);
        tvClienteleDetailClueAllotOrderLookCarBtn = (TextView) f(R.id.tv_clienteleDetail_clueAllot_orderLookCarBtn);
        tvClienteleDetailClueAllotBtn = (TextView) f(R.id.tv_clienteleDetail_clueAllotBtn);
        tvClienteleDetailDiscardBtn = (TextView) f(R.id.tv_clienteleDetail_discardBtn);
        tvClienteleDetailOrderLookCarBtn = (TextView) f(R.id.tv_clienteleDetail_orderLookCarBtn);
        ivClienteleDetailCarPic = (ImageView) f(R.id.iv_clienteleDetail_carPic);
        listView = (CustomListView) f(R.id.lv_clienteleDetail_record);
        linearClienteleDetailReMarks = (LinearLayout) f(R.id.linear_clienteleDetail_reMarks);
        linearClienteleDetailLookCaring = (LinearLayout) f(R.id.linear_clienteleDetail_lookCaring);
        linearClienteleDetail = (LinearLayout) f(R.id.linear_clienteleDetail);
        linearClienteleDetailIntentionCarTitleTv = (TextView) f(R.id.linear_clienteleDetail_intentionCar_title_tv);

        linearClienteleDetailIntentionCarBtn = (LinearLayout) f(R.id.linear_clienteleDetail_intentionCarBtn);
        linearClienteleDetailClueAllot = (LinearLayout) f(R.id.linear_clienteleDetail_clueAllot);

        linear_clienteleDetail_record = (LinearLayout) f(R.id.linear_clienteleDetail_record);

        linear_clienteleDetail_yixiangCarBtn = (LinearLayout) f(R.id.linear_clienteleDetail_yixiangCarBtn);
        // The record section stays hidden until a load returns a non-empty record list.
        linear_clienteleDetail_record.setVisibility(View.GONE);

        //意向车title
        rela_clienteleDetail_yixiangCartitle = (RelativeLayout) f(R.id.rela_clienteleDetail_yixiangCartitle);

        // Both extras may be null; a null clueStateTag makes initBtnView match no branch and
        // leaves the layout's default visibility.
        clueId = getIntent().getStringExtra("clueId");
        clueStateTag = getIntent().getStringExtra("clueStateTag");
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("客户详情");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        // rightTitle is read at call time, so this must run after initBtnView has chosen it.
        tv_titlebar_right.setText(rightTitle);
        tv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Request code 101 is shared with the sign screen and the car picker;
                // onActivityResult treats every RESULT_OK with data under 101 the same way,
                // reading car extras and sending a change-car request.
                Intent intent = new Intent(mActivity, AddRecordsActivity.class);
                Bundle bundle = new Bundle();
                // Concatenating with an empty string means a null mgrId is sent as the text "null"
                // rather than as a missing extra.
                bundle.putString("mgrId", mgrId + "");
                bundle.putString("clueId", clueId);
                bundle.putString("customerId", customerId);
                bundle.putString("clueStateTag", clueStateTag);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        });
    }

    private void initAdapter() {
        // The adapter is created once over relist; later loads only change the list's contents.
        recordAdapter = new ClienteleDetailsRecordAdapter(this, relist);
        listView.setAdapter(recordAdapter);
    }

    /**
     * Maps clueStateTag to which panels show. For example "daifenpei" shows the allot panel and
     * hides both the bottom panel and the intention-car button, while "return" shows the bottom
     * panel with discard and booking. "lookCar" is the only branch that shows the sign button and
     * hides remarks, and "lookCaring" is the only one showing the buy or not-buy panel. initData
     * can later override the remarks panel and the intention-car button from the response.
     */
    private void initBtnView() {
        if ("daifenpei".equals(clueStateTag)) {
            rightTitle = "+添加沟通记录";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.VISIBLE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.GONE);
        } else if ("return".equals(clueStateTag)) {
            rightTitle = "+添加沟通记录";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.VISIBLE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        } else if ("feiqixiansuo".equals(clueStateTag) || "jiaoyishibai".equals(clueStateTag)) {
            rightTitle = "+添加沟通记录";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        } else if ("shenqingxiajia".equals(clueStateTag)) {
            // This state's title action adds a return-visit record; it opens the same add-records
            // screen as the other states.
            rightTitle = "+添加回访记录";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        } else if ("lookCar".equals(clueStateTag)) {
            rightTitle = "+添加沟通记录";
            linearClienteleDetailReMarks.setVisibility(View.GONE);
            tvClienteleDetailClientSignBtn.setVisibility(View.VISIBLE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        } else if ("lookCaring".equals(clueStateTag)) {
            // An empty right title leaves the title action with no text, though its click listener
            // is still set by initTitle.
            rightTitle = "";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.VISIBLE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        } else if ("querengoumai".equals(clueStateTag)) {
            rightTitle = "";
            linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
            tvClienteleDetailClientSignBtn.setVisibility(View.GONE);
            linearClienteleDetailLookCaring.setVisibility(View.GONE);
            linearClienteleDetailClueAllot.setVisibility(View.GONE);
            linearClienteleDetail.setVisibility(View.GONE);

            linearClienteleDetailIntentionCarBtn.setVisibility(View.VISIBLE);
        }
        // Re-runs initTitle so a changed rightTitle reaches the title bar; usedCarChangeCar
        // depends on this after a successful car change.
        initTitle();
    }

    /**
     * The discard and booking actions each have two buttons, one in the allot panel and one in the
     * bottom panel, and each pair leads to the same method.
     */
    private void setOnclick() {
        tvClienteleDetailClientSignBtn.setOnClickListener(this);
        tvClienteleDetailLookCarNoBtn.setOnClickListener(this);
        tvClienteleDetailLookCarBuyBtn.setOnClickListener(this);
        tvClienteleDetailClueAllotDiscardBtn.setOnClickListener(this);
        tvClienteleDetailClueAllotOrderLookCarBtn.setOnClickListener(this);
        tvClienteleDetailClueAllotBtn.setOnClickListener(this);
        tvClienteleDetailDiscardBtn.setOnClickListener(this);
        tvClienteleDetailOrderLookCarBtn.setOnClickListener(this);

        linearClienteleDetailIntentionCarBtn.setOnClickListener(this);

        linear_clienteleDetail_yixiangCarBtn.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Passes the phone number from the last load; not set if no load has completed yet.
            case R.id.tv_clienteleDetail_clientSign_Btn:
                Intent intent = new Intent(mActivity, ClienteleSignActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("clueId", clueId);
                bundle.putString("customerPhone", customerPhone);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
                break;
            // Started without a result; the reload in onResume covers whatever that screen
            // changes.
            case R.id.tv_clienteleDetail_lookCar_buyBtn:
                Bundle bundle01 = new Bundle();
                bundle01.putString("clueId", clueId);
                ActivityTransformUtil.startActivityByclassType(this, TransactionSuccessActivity.class, bundle01);
                break;
            case R.id.tv_clienteleDetail_lookCar_noBtn:
                Bundle bundle02 = new Bundle();
                bundle02.putString("clueId", clueId);
                ActivityTransformUtil.startActivityByclassType(this, TransactionFailureActivity.class, bundle02);
                break;
            // Both discard buttons open the reason dialog; the request is only sent once a reason
            // is picked or ok is pressed.
            case R.id.tv_clienteleDetail_clueAllot_discardBtn:
                passClueDialog();
                break;
            case R.id.tv_clienteleDetail_clueAllot_orderLookCarBtn:
                yuYueData();
                break;
            case R.id.tv_clienteleDetail_clueAllotBtn:
                Bundle bundle2 = new Bundle();
                bundle2.putString("clueId", clueId);
                ActivityTransformUtil.startActivityByclassType(this, ClueAllotActivity.class, bundle2);
                break;
            case R.id.tv_clienteleDetail_discardBtn:
                passClueDialog();
                break;
            case R.id.tv_clienteleDetail_orderLookCarBtn:
                yuYueData();
                break;

            case R.id.linear_clienteleDetail_intentionCarBtn:
                // intent and bundle are the locals declared in the first case; a switch body is
                // one scope, so they are assigned here without new declarations.
                intent = new Intent(this, AllCarResourceActivity.class);
                bundle = new Bundle();
                // The picker returns the chosen car's extras under request code 101, handled in
                // onActivityResult.
                bundle.putString("tag", "addClue");
                bundle.putString("FOID", "clue");
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
                break;
            case R.id.linear_clienteleDetail_yixiangCarBtn:
                // carId comes from the last load or the last picked car; an empty value only shows
                // a toast.
                if (!StringUtils.isEmpty(carId)) {
                    //跳转至车详情
                    CarDetailWebViewActivity.goCarDetailWebViewActivity(mActivity, carId);
                } else {
                    ToastUtils.showToast("车辆ID为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the clue. Role parameters come from funauthList: the loop keeps overwriting, so the
     * last entry whose isdisusr is "1" wins; with entries A(1), B(0), C(1) C's org, role id and
     * role name are sent. With no such entry, all three are sent as empty strings.
     */
    private void initData() {
        // The progress dialog is dismissed at the end of onResponse or in onError.
        showDialog();
        String orgId = "";
        String roleId = "";
        String roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity bean : funauthList) {
                if (bean.getIsdisusr() != null && "1".equals(bean.getIsdisusr())) {
                    orgId = bean.getOrgid();
                    roleId = bean.getRoleid();
                    roleName = bean.getRolename();
                }
            }
        }
        OkHttpUtils.get().url(ConfigNew.GETBYID).tag(this).addParams("roleName", roleName).addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID()).addParams("roleId", roleId).addParams("clueId", clueId)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                // This response's success flag is a string compared with "1", unlike the numeric
                // checks in the other callbacks.
                detailEntry = new Gson().fromJson(response, NetClienteleDetailEntry.class);
                if ("1".equals(detailEntry.getSuccess())) {
                    if (detailEntry.getData() != null) {
                        NetClienteleDetailEntry.DataBean.ClueInfoBean bean = detailEntry.getData().getClueInfo();
                        //意向车
                        NetClienteleDetailEntry.DataBean.SrcInfoBean srcInfoBean = detailEntry.getData().getSrcInfo();
                        // With no records the section is only hidden; relist keeps the rows from
                        // any earlier load.
                        if (detailEntry.getData().getRecordList().size() == 0) {
                            linear_clienteleDetail_record.setVisibility(View.GONE);
                        } else {
                            linear_clienteleDetail_record.setVisibility(View.VISIBLE);

                            //重新设置历史沟通记录
                            relist.clear();
                            relist.addAll(detailEntry.getData().getRecordList());
                            recordAdapter.notifyDataSetChanged();
                        }

                        // A car is attached to the clue: show its title and card and fill them
                        // from srcInfo.
                        if (srcInfoBean != null) {
                            rela_clienteleDetail_yixiangCartitle.setVisibility(View.VISIBLE);
                            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
                            // An empty id keeps the carId from before, such as one picked on the
                            // car screen.
                            if (!StringUtils.isEmpty(srcInfoBean.getId())) {
                                carId = srcInfoBean.getId();
                            }
                            //图片
                            List<NetClienteleDetailEntry.DataBean.ImgListBean> imgList = srcInfoBean.getImgList();
                            if (imgList != null) {
                                // Only index 0 is loaded into the image view; an empty or null
                                // list leaves the previous picture in place.
                                for (int i = 0; i < imgList.size(); i++) {
                                    NetClienteleDetailEntry.DataBean.ImgListBean imgListBean = imgList.get(i);
                                    if (i == 0) {//只取第一张
                                        imgUrl = imgListBean.getFilePath();
                                        Glide.with(mActivity).load(imgUrl).placeholder(R.mipmap.ic_uesd_car_pic_empty).into(ivClienteleDetailCarPic);
                                    }
                                }
                            }
                            //上牌日期
                            tvClienteleDetailCarTime.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, srcInfoBean.getLicDt()));
                            //已行驶里程
                            if (srcInfoBean.getMil() != null) {
                                // The mileage is shown with the ten-thousand-kilometre unit
                                // appended; a null value clears the text.
                                tvClienteleDetailCarKm.setText(srcInfoBean.getMil() + "万公里");
                            } else {
                                tvClienteleDetailCarKm.setText("");
                            }
                            //变速箱
                            tvClienteleDetailCarXxx.setText(StringUtils.getString(srcInfoBean.getStyleDriveMode()));
                            //经销商
                            tvClienteleDetailCarDealer.setText(StringUtils.getString(srcInfoBean.getMfrNm()));
                            //价格
                            if (srcInfoBean.getNakedPrice() != null) {
                                // Also stored in slPc, the same field onActivityResult fills from
                                // a picked car's price.
                                slPc = srcInfoBean.getNakedPrice();
                                tvClienteleDetailCarPrice.setText(slPc + "万元");
                            } else {
                                tvClienteleDetailCarPrice.setText("-万元");
                            }
                            engineMaxHorsepower = srcInfoBean.getEngineMaxHorsepower();
                            //马力
                            if (srcInfoBean.getEngineMaxHorsepower() != null) {
                                engineMaxHorsepower = srcInfoBean.getEngineMaxHorsepower() + "马力";
                            } else {
                                engineMaxHorsepower = "";
                            }
                            //车型名
                            if (!StringUtils.isEmpty(srcInfoBean.getPrdNm())) {
                                tvClienteleDetailCarName.setText(srcInfoBean.getPrdNm());
                            } else {
                                tvClienteleDetailCarName.setText("");
                            }
                        } else {
                            // Without srcInfo the intention-car title stays visible but the car
                            // card is hidden; carId is not cleared.
                            rela_clienteleDetail_yixiangCartitle.setVisibility(View.VISIBLE);
                            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.GONE);
                        }
                        //上牌日期
                        if (srcInfoBean != null && srcInfoBean.getLicDt() != null) {
                            // licDt is reset on every successful load, to the server date or to an
                            // empty string.
                            licDt = srcInfoBean.getLicDt();
                        } else {
                            licDt = "";
                        }
                        // Without clue info the customer views and customerPhone, customerId and
                        // mgrId keep their previous values.
                        if (bean != null) {
                            customerPhone = bean.getCustomerPhone();
                            customerId = bean.getCustomerId();
                            mgrId = bean.getMgrId();
                            //客户名
                            tvClienteleDetailCustomerName.setText(StringUtils.getString(bean.getCustomerNm()));
                            //电话
                            tvClienteleDetailCustomerPhone.setText(customerPhone);
                            //客户意向
                            tvClienteleDetailbuy.setText(StringUtils.getString(bean.getPurchaseIntention()));
                            //省市区
                            if (bean.getCityNm() != null) {
                                tvClienteleDetailAddress.setText(bean.getCityNm());
                            } else {
                                tvClienteleDetailAddress.setText("暂无");
                            }
                            //购车用途
                            tvClienteleDetailCarType.setText(StringUtils.getString(bean.getCarPurposeNm()));
                            //来源
                            String channelSource = bean.getChannelSource();
                            // For these two channel sources the price row shows the owner's quote
                            // with the intended price, the car section is retitled, and the
                            // intention-car button is hidden, overriding initBtnView; for example
                            // "H5FenXiang" takes this path.
                            if (!StringUtils.isEmpty(channelSource)
                                    && ("ShiQiaoZaiXian".equals(channelSource) || "H5FenXiang".equals(channelSource))) {
                                tvClienteleDetailPrice.setText("车主报价");
                                tvClienteleDetailIsLoan.setText(bean.getIntendedPrice() + "万元");
                                linearClienteleDetailIntentionCarTitleTv.setText("售卖车辆");
                                linearClienteleDetailIntentionCarBtn.setVisibility(View.GONE);
                            } else {
                                //预算
                                if (bean.getBudget() != null) {
                                    // A null budget leaves the price view untouched, and isLoan
                                    // values other than "0" or "1" leave the loan view untouched.
                                    tvClienteleDetailPrice.setText(bean.getBudget() + "万");
                                }
                                if ("0".equals(bean.getIsLoan())) {
                                    //是否贷款  0-接收贷款 1-不贷款
                                    tvClienteleDetailIsLoan.setText("接收贷款");
                                } else if ("1".equals(bean.getIsLoan())) {
                                    tvClienteleDetailIsLoan.setText("不贷款");
                                }
                            }
                            //品牌
                            tvClienteleDetailBrand.setText(StringUtils.getString(bean.getBrandNm()));
                            //备注
                            if (bean.getClueRem() == null) {
                                linearClienteleDetailReMarks.setVisibility(View.GONE);
                            } else {
                                linearClienteleDetailReMarks.setVisibility(View.VISIBLE);
                                tvClienteleDetailReMarks.setText(bean.getClueRem());
                            }
                        }
                    }
                }
                // Runs whether or not the server reported success, so a failed load only leaves
                // the views as they were.
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                Logger.json(e.getMessage());
                dismissDialog();
            }
        });
    }

    //预约看车
    private void yuYueData() {
        // Books a viewing for the clue, sending the same role parameters that initData derives,
        // chosen by the same last-match rule.
        showDialog();
        String orgId = "";
        String roleId = "";
        String roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity bean : funauthList) {
                if (bean.getIsdisusr() != null && "1".equals(bean.getIsdisusr())) {
                    orgId = bean.getOrgid();
                    roleId = bean.getRoleid();
                    roleName = bean.getRolename();
                }
            }
        }
        OkHttpUtils.get().url(ConfigNew.APPOINTMENTCAR).tag(this).addParams("roleName", roleName).addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID()).addParams("roleId", roleId).addParams("clueId", clueId)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                NetAddClueResultEntry resultEntry = new Gson().fromJson(response, NetAddClueResultEntry.class);
                if (resultEntry != null) {
                    dismissDialog();
                    // The server's info text is shown whether or not the booking succeeded.
                    Toast(resultEntry.getInfo());
                    // Only a booking the server reports done moves on to the clues waiting for a viewing.
                    if (resultEntry.getSuccess() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("clueTag", "lookCar");
                        // Opens the clue list with the lookCar tag, then closes this screen so
                        // back does not return to the old state.
                        ActivityTransformUtil.startActivityByclassType(mActivity, MyClueActivity.class, bundle);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissDialog();
            }
        });
    }

    //废弃
    private void toFeiqiData() {
        // Discards the clue with a POST carrying the role parameters, a fixed reason code and
        // clueRsText as the reason text.
        showDialog();
        String orgId = "";
        String roleId = "";
        String roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity bean : funauthList) {
                if (bean.getIsdisusr() != null && "1".equals(bean.getIsdisusr())) {
                    orgId = bean.getOrgid();
                    roleId = bean.getRoleid();
                    roleName = bean.getRolename();
                }
            }
        }
        OkHttpUtils.post().url(ConfigNew.DISCARDCLUEINFO).tag(this).addParams("roleName", roleName).addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID()).addParams("roleId", roleId).addParams("clueId", clueId)
                .addParams("clueRsNum", "WEH0009").addParams("clueRsText", clueRsText)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // The dialog is closed before parsing, so it is gone whichever branch runs.
                dismissDialog();
                NetAddClueResultEntry resultEntry = new Gson().fromJson(response, NetAddClueResultEntry.class);
                // Only a reply whose body reports success closes the screen; otherwise the clue stays open.
                if (resultEntry != null && resultEntry.getSuccess() == 1) {
                    Toast("废弃成功");
                    ClienteleDetailsActivity.this.finish();
                } else {
                    Toast("废弃失败");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast("废弃失败");
                dismissDialog();
            }
        });
    }

    //废弃
    private void passClueDialog() {
        //添加布局
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_pass_clue, null);
        final TextView excu1 = (TextView) view.findViewById(R.id.tv_dialogPassClue_excu1);
        final TextView excu2 = (TextView) view.findViewById(R.id.tv_dialogPassClue_excu2);
        final TextView excu3 = (TextView) view.findViewById(R.id.tv_dialogPassClue_excu3);
        final TextView excu4 = (TextView) view.findViewById(R.id.tv_dialogPassClue_excu4);
        final EditText edt_dialogPassClue_other = (EditText) view.findViewById(R.id.edt_dialogPassClue_other);
        LinearLayout btnLayout = (LinearLayout) view.findViewById(R.id.ll_dialogPassClue_btn);
        TextView okBtn = (TextView) view.findViewById(R.id.tv_dialogPassClue_okBtn);
        TextView noBtn = (TextView) view.findViewById(R.id.tv_dialogPassClue_noBtn);
        excu1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Preset reasons set both passExcuse and clueRsText, and the request sends
                // clueRsText.
                passExcuse = clueRsText = excu1.getText().toString().trim();
                passClueDialog.dismiss();
                toFeiqiData();
            }
        });
        excu2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passExcuse = clueRsText = excu2.getText().toString().trim();
                passClueDialog.dismiss();
                toFeiqiData();
            }
        });
        excu3.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passExcuse = clueRsText = excu3.getText().toString().trim();
                passClueDialog.dismiss();
                toFeiqiData();
            }
        });
        excu4.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passExcuse = clueRsText = excu4.getText().toString().trim();
                passClueDialog.dismiss();
                toFeiqiData();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The edit box is read at click time, so an empty box sends an empty reason.
                clueRsText = edt_dialogPassClue_other.getText().toString().trim();
                passClueDialog.dismiss();
                toFeiqiData();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passClueDialog.dismiss();
            }
        });
        edt_dialogPassClue_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit and stores the text as it was; the ok button reads the box
                // again, so the value sent comes from the click.
                clueRsText = edt_dialogPassClue_other.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //对话框
        passClueDialog = new CustomDialog(this, UtilHelper.dip2px(this, 300), UtilHelper.dip2px(this, -2), view, com.kernal.smartvision.R.style.dialog);
        passClueDialog.setCancelable(true);
        // Set after construction, so the window wraps its content whatever size the constructor
        // applied.
        passClueDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        passClueDialog.show();
        // 统计埋点: 按对话框的实际类型上报显示事件
        boolean tracked = false;
        // Each check runs only while tracked is false, so at most one report is sent; each cast
        // runs only after isRightClass accepts that type.
        if (VdsAgent.isRightClass("com/helper/usedcar/viewss/CustomDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) passClueDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/helper/usedcar/viewss/CustomDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) passClueDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/helper/usedcar/viewss/CustomDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) passClueDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/helper/usedcar/viewss/CustomDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) passClueDialog);
        }
    }

    /**
     * Car fields filled from a picked car's result in onActivityResult and read by changeCar;
     * initData also writes slPc and licDt.
     */
    String carName;//车名
    String mil;//车里程
    String styleDriveMode;//变速箱
    String mfrNm;//经销商
    String slPc;//车价格
    String carPic;//车图片
    String licDt;//上牌日期

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 101 request that returned RESULT_OK with data is handled; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (data != null) {
                // Each value is taken from the extras bundle and cast to String; a missing key
                // gives null.
                carId = (String) data.getExtras().get("carId");
                carName = (String) data.getExtras().get("carName");
                mil = (String) data.getExtras().get("mil");
                styleDriveMode = (String) data.getExtras().get("styleDriveMode");
                mfrNm = (String) data.getExtras().get("mfrNm");
                slPc = (String) data.getExtras().get("slPrice");
                carPic = (String) data.getExtras().get("carPic");
                licDt = data.getStringExtra("licDt");
                //拿到车ID去修改
                usedCarChangeCar();
            }
        }
    }

    //二手车修改意向车
    private void usedCarChangeCar() {
        // Sends the new car for this clue; handleStart shows the progress dialog before the
        // request runs.
        HttpApi.usedCarChangeCar(clueId, carId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse responses) {
                try {
                    if (responses.getSuccess() == 1) {
                        // On success the panels and title are rebuilt and the clue reloaded;
                        // initData's callback closes the dialog shown in handleStart.
                        initBtnView();
                        initData();
                    } else {
                        dismissDialog();
                        ToastUtils.showToast(StringUtils.getString(responses.info));
                    }
                } catch (Exception e) {
                    // Exceptions from the refresh calls are shown as a toast with their message.
                    ToastUtils.showToast(e.getMessage());
                }
            }

            @Override
            public void handleError(Throwable e) {
                // The error path and the non-success path dismiss the dialog directly in this callback.
                dismissDialog();
            }
        });
    }

    /**
     * Writes the picked car's fields straight into the card, each only when non-null, and shows
     * the card whenever one of them is set; for example mil "5" shows 5 followed by the
     * ten-thousand-kilometre unit.
     */
    private void changeCar() {

        if (carName != null) {
            carNames = carName;
            tvClienteleDetailCarName.setText(StringUtils.getString(carNames));
        }

        if (slPc != null) {
            // slPc goes through StringUtils.doubleToString before the price unit is appended,
            // unlike initData, which appends the unit to the raw value.
            tvClienteleDetailCarPrice.setText(StringUtils.doubleToString(slPc) + "万元");
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }
        if (mil != null) {
            tvClienteleDetailCarKm.setText(mil + "万公里");
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }
        if (styleDriveMode != null) {
            tvClienteleDetailCarXxx.setText(styleDriveMode);
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }
        if (mfrNm != null) {
            tvClienteleDetailCarDealer.setText(mfrNm);
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }

        if (carPic != null) {
            Glide.with(mActivity).load(carPic).placeholder(R.mipmap.ic_uesd_car_pic_empty).into(ivClienteleDetailCarPic);
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }

        // The registration date is formatted with the same pattern initData uses for the card.
        String time = DateUtil.formatDate(DateUtil.yyyyMMdd, licDt);
        if (time != null && time != "") {
            tvClienteleDetailCarTime.setText(time);
            linear_clienteleDetail_yixiangCarBtn.setVisibility(View.VISIBLE);
        }
    }

}
