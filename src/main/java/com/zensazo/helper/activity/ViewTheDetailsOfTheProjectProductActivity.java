/*
 * Shows the details of one project product. It reads a product id from the launching intent,
 * fetches that product's record over HTTP with the employee token, and fills 24 read-only text
 * views from the reply. onCreate inflates the layout, binds the views, loads the employee, sets up
 * the title bar (which also reads the id), then starts the request; the request needs both the
 * token and the id, so this order matters. The network callback parses the JSON and hands the
 * result to a Handler as message 1 for data or 0 for failure. The Handler fills the views and
 * closes the loading dialog.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.ViewTheDetailsOfTheProjectBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 查看项目产品详情界面
 */

public class ViewTheDetailsOfTheProjectProductActivity extends BaseActivity {
    @InjectView(R.id.tv_produt_name)
    TextView tvProdutName;
    @InjectView(R.id.tv_product_type)
    TextView tvProductType;
    @InjectView(R.id.tv_car_number)
    TextView tvCarNumber;
    @InjectView(R.id.tv_car_type)
    TextView tvCarType;
    @InjectView(R.id.tv_brand_type)
    TextView tvBrandType;
    @InjectView(R.id.tv_vendor_name)
    TextView tvVendorName;
    @InjectView(R.id.tv_product_types)
    TextView tvProductTypes;
    @InjectView(R.id.tv_driving_form)
    TextView tvDrivingForm;
    @InjectView(R.id.tv_horsepower)
    TextView tvHorsepower;
    @InjectView(R.id.tv_main_car_engine_model)
    TextView tvMainCarEngineModel;
    @InjectView(R.id.tv_main_car_cab_specification)
    TextView tvMainCarCabSpecification;
    @InjectView(R.id.tv_main_car_gearbox_model)
    TextView tvMainCarGearboxModel;
    @InjectView(R.id.tv_rear_axle_of_main_car)
    TextView tvRearAxleOfMainCar;
    @InjectView(R.id.tv_main_car_tire_specification)
    TextView tvMainCarTireSpecification;
    @InjectView(R.id.tv_size)
    TextView tvSize;
    @InjectView(R.id.tv_if_has)
    TextView tvIfHas;
    @InjectView(R.id.tv_others)
    TextView tvOthers;
    @InjectView(R.id.tv_if_new)
    TextView tvIfNew;
    @InjectView(R.id.tv_reference_price)
    TextView tvReferencePrice;
    @InjectView(R.id.tv_number)
    TextView tvNumber;
    @InjectView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @InjectView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;
    @InjectView(R.id.tv_supplier)
    TextView tvSupplier;
    @InjectView(R.id.tv_supplier_account_number)
    TextView tvSupplierAccountNumber;

    /**
     * Logged-in employee, loaded in onCreate. Its token goes into the request header, so it must
     * be set before initView runs.
     */
    private EmployeeBean bean;
    private Handler mHandler;
    /**
     * Product id passed by the caller under the extra key prjPrdId and sent as the id query
     * parameter; it is null if the caller left the extra out.
     */
    private String prjPrdId;
    /**
     * Last parsed reply, set only when message 1 is handled.
     */
    private ViewTheDetailsOfTheProjectBean projectBean;
    private ViewTheDetailsOfTheProjectBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_project_product);
        // Must run after setContentView so the injector can find the ids in the inflated layout;
        // every @InjectView field is null before this.
        ButterKnife.inject(this);
        bean = Utils.getEmployee(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("项目产品详情");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Read here, inside initTitle, so it is set before initView starts the request that sends
        // it.
        prjPrdId = getIntent().getStringExtra("prjPrdId");
    }

    /**
     * SuppressLint silences the lint warning for an anonymous Handler subclass, which holds a
     * reference to this activity.
     */
    @SuppressLint("HandlerLeak")
    private void initView() {
        // Starts the request. mHandler is assigned right after, within this same method, and the
        // callback uses that field to pass results back.
        initData();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 0 means the reply could not be parsed or its success code was not 1. what 1
                // carries the parsed bean in obj.
                switch (msg.what) {
                    case 0:
                        // Shows a short toast for the failure case.
                        Toast toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 1:
                        // Each view is filled from the data section of the reply, calling
                        // getData() afresh for every field.
                        projectBean = (ViewTheDetailsOfTheProjectBean) msg.obj;
                        tvProdutName.setText(projectBean.getData().getPrdNm());
                        tvProductType.setText(projectBean.getData().getPrdTypCdNm());
                        tvCarNumber.setText(projectBean.getData().getPrdMdl());
                        tvCarType.setText(projectBean.getData().getPrdMdlSun());
                        tvBrandType.setText(projectBean.getData().getBrTypCdNm());
                        tvVendorName.setText(projectBean.getData().getMfrNm());
                        // The product-types view shows the same getPrdTypCdNm value as
                        // tvProductType.
                        tvProductTypes.setText(projectBean.getData().getPrdTypCdNm());
                        tvDrivingForm.setText(projectBean.getData().getDrvTyp());
                        tvHorsepower.setText(projectBean.getData().getHp());
                        tvMainCarEngineModel.setText(projectBean.getData().getEngMdl());
                        tvMainCarCabSpecification.setText(projectBean.getData().getCabSpec());
                        tvMainCarGearboxModel.setText(projectBean.getData().getGrboxMdl());
                        tvRearAxleOfMainCar.setText(projectBean.getData().getRearAxleSpec());
                        tvMainCarTireSpecification.setText(projectBean.getData().getMWhlSpec());
                        tvSize.setText(projectBean.getData().getCntrSz());
                        tvIfHas.setText(projectBean.getData().getIsHvSub());
                        tvOthers.setText(projectBean.getData().getMOthInfo());
                        tvIfNew.setText(projectBean.getData().getIsNewNm());
                        // Reference price, quantity, amount and purchase price are shown exactly
                        // as the getters return them, with no formatting here.
                        tvReferencePrice.setText(projectBean.getData().getGuidePc());
                        tvNumber.setText(projectBean.getData().getPrdQty());
                        tvTotalNumber.setText(projectBean.getData().getPrdAmt());
                        tvPurchasePrice.setText(projectBean.getData().getRsrvPc());
                        tvSupplier.setText(projectBean.getData().getAddBtnSpl());
                        tvSupplierAccountNumber.setText(projectBean.getData().getAddBtnSplAccNo());
                        break;
                    default:
                        break;
                }
                // Runs after every message, including unknown what values, so the loading dialog
                // opened in initData closes once any message is posted.
                dismissProgressDialog();
            }
        };
    }

    private void initData() {
        // Opened before the request. It is closed either in onError or by the Handler once a
        // message arrives.
        showLoadingProgressDialog(this);
        OkHttpUtils
                .get()
                .url(ConfigNew.PROJECTPRODUCT)
                .addHeader("token", bean.getTOKEN())
                .addParams("id", prjPrdId)
                .build()
                .execute(new StringCallback() {
                    // Any request failure lands here, not only a timeout. It closes the dialog,
                    // then shows the same fixed timeout toast.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        Toast toast = Toasty.normal(ViewTheDetailsOfTheProjectProductActivity.this, "请求超时");
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.print(response);
                        // Taken from the message pool up front, but only sent when bean is
                        // non-null.
                        Message msg = Message.obtain();
                        ViewTheDetailsOfTheProjectBean bean;
                        try {
                            // Gson returns null for an empty body, and the null checks below then
                            // post nothing.
                            bean = new Gson().fromJson(response, ViewTheDetailsOfTheProjectBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // Malformed JSON becomes message 0, the same path as a success code
                            // other than 1.
                            mHandler.sendEmptyMessage(0);
                            return;
                        }
                        // Codes 9 and 10 return here without posting a message, so the Handler's
                        // dismissProgressDialog is not reached for them. Code 9 shows the server's
                        // info text in a dialog, and code 10 passes the raw reply to the
                        // forced-update routine.
                        if (bean != null && bean.getSuccess() == 9) {
                            Utils.showDialogHint(ViewTheDetailsOfTheProjectProductActivity.this, bean.getInfo());
                            return;
                        } else if (bean != null && bean.getSuccess() == 10) {
                            Utils.forceUpdate(ViewTheDetailsOfTheProjectProductActivity.this, response);
                            return;
                        }
                        // Example: success 1 gives what 1 with the bean in obj; success 0 or 3
                        // gives what 0 with obj left null. A null bean posts nothing and leaves
                        // the dialog open.
                        if (bean != null) {
                            if (bean.getSuccess() == 1) {
                                msg.what = 1;
                                msg.obj = bean;
                            } else {
                                msg.what = 0;
                            }
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }
}
