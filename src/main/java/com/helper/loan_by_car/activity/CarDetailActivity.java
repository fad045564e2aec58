/*
 * Screen that shows one vehicle's details for a project. startSelf puts the project id into the
 * intent, initData reads it and at once calls HttpApi.getCarDetail, and a response whose success
 * is 1 has its data passed to afterGetCarDetail. That method splits the payload into a base bean
 * and an extended bean and copies their fields into the bound text views, converting a timestamp,
 * a price and a yes/no flag on the way.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.CarDetailBean;
import com.helper.loan_by_car.bean.CarDetailExtendBean;
import com.helper.loan_by_car.bean.CarDetailResBean;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

public class CarDetailActivity extends BaseActivityNew {

    @InjectView(R.id.tvCarName)
    TextView tvCarName;
    @InjectView(R.id.tvBrandCarType)
    TextView tvBrandCarType;
    @InjectView(R.id.tvLicenceTime)
    TextView tvLicenceTime;
    @InjectView(R.id.tvLicenceProCity)
    TextView tvLicenceProCity;
    @InjectView(R.id.tvDrivingDistance)
    TextView tvDrivingDistance;
    @InjectView(R.id.tvCarLevel)
    TextView tvCarLevel;
    @InjectView(R.id.tvCarPlateNo)
    TextView tvCarPlateNo;
    @InjectView(R.id.tvBuyCarPrice)
    TextView tvBuyCarPrice;
    @InjectView(R.id.tvIsRetainBill)
    TextView tvIsRetainBill;
    @InjectView(R.id.tvChangeSpeedBox)
    TextView tvChangeSpeedBox;
    @InjectView(R.id.tvEmissionStandard)
    TextView tvEmissionStandard;
    @InjectView(R.id.tvEngineType)
    TextView tvEngineType;
    @InjectView(R.id.tvCarHorseower)
    TextView tvCarHorseower;
    @InjectView(R.id.tvAfterBridge)
    TextView tvAfterBridge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("车辆详情页");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The id travels as the extra named project_id, the same key startSelf writes.
        String project_id = getIntent().getStringExtra("project_id");
        getCarDetail(project_id);
    }

    public static void startSelf(Context context, String project_id) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("project_id", project_id);
        context.startActivity(intent);
    }

    private void getCarDetail(String project_id) {
        // The callback is typed with CarDetailResBean, so response.getData() returns the parsed
        // payload directly.
        HttpApi.getCarDetail(project_id, new JsonCallback<BaseDataResponse<CarDetailResBean>>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CarDetailResBean> response) {
                try {
                    if (1 == response.success) {
                        // Any exception while filling views, such as from a null payload or bean,
                        // is caught and logged below instead of ending the callback, and the
                        // dialog still closes in finally.
                        CarDetailResBean carDetailResBean = response.getData();
                        afterGetCarDetail(carDetailResBean);
                    } else if (!TextUtils.isEmpty(response.info)) {
                        // 通知用户错误信息
                        ToastUtils.showToast(response.info);
                    }
                } catch (Exception ex) {
                    LogUtils.d("exception", ex.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
            }
        });
    }

    private void afterGetCarDetail(CarDetailResBean carDetailResBean) {
        // odrPrd holds the base fields, and odrPrdExtend holds the engine and gearbox fields used
        // at the end.
        CarDetailBean carDetailBean = carDetailResBean.odrPrd;
        CarDetailExtendBean carDetailExtendBean = carDetailResBean.odrPrdExtend;

        // 车型：拼装成品牌+车系+车型
        String carNameStr = carDetailBean.brCd + carDetailBean.prdSeries + carDetailBean.prdTyp;
        tvCarName.setText(carNameStr);
        tvBrandCarType.setText(carDetailBean.brCd);

        // 上牌时间
        String licenceTime = carDetailBean.licDt;
        try {
            if (!TextUtils.isEmpty(licenceTime)) {
                // licDt must hold digits for a long that TimeUtils.getTime formats as yyyy/MM;
                // otherwise parsing throws, the catch prints it, and tvLicenceTime keeps its
                // previous text.
                long licence_time = Long.valueOf(licenceTime);
                licenceTime = TimeUtils.getTime(licence_time, "yyyy/MM");
                tvLicenceTime.setText(licenceTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 上牌城市
        String provinceCity = carDetailBean.rgnPrNm + carDetailBean.rgnCyNm;
        tvLicenceProCity.setText(provinceCity);

        // The distance is shown as the raw value followed by the kilometre unit.
        tvDrivingDistance.setText(carDetailBean.tvlMil + "公里");

        tvCarLevel.setText(carDetailBean.prdLvl);
        try {
            if (!TextUtils.isEmpty(carDetailBean.invoiceAmt)) {
                // invoiceAmt is divided by 100 before display, e.g. "12345600" becomes 123456.0,
                // since concatenating a Double keeps the trailing .0; a non-numeric value is
                // caught and leaves tvBuyCarPrice untouched.
                Double invoiceAmt = Double.parseDouble(carDetailBean.invoiceAmt);
                tvBuyCarPrice.setText(invoiceAmt / 100 + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 是否保留发票
        if (TextUtils.equals("1", carDetailBean.isHaveIvc)) {
            tvIsRetainBill.setText("有");
        } else if (TextUtils.equals("0", carDetailBean.isHaveIvc)) {
            tvIsRetainBill.setText("无");
        }

        // These lines run outside any local try, so an exception here, for example from a null
        // odrPrdExtend, skips every later view, including the plate number, and lands in
        // handleSuccess's catch.
        tvChangeSpeedBox.setText(carDetailExtendBean.gerrbox);
        tvEmissionStandard.setText(carDetailExtendBean.emissionStandardName);
        tvEngineType.setText(carDetailExtendBean.styleEngine);
        tvCarHorseower.setText(carDetailExtendBean.engineMaxHorsepower);
        tvAfterBridge.setText(carDetailExtendBean.rearAxle);
        tvCarPlateNo.setText(carDetailBean.licNo);
    }

}
