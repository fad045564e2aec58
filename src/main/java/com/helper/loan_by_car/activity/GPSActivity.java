/*
 * Shows a vehicle's details and two GPS card numbers for one project, either read-only or editable
 * with an upload button, depending on the "type" extra. startSelf packs "type" and "project_id"
 * into the intent; initData reads them, requests the GPS info through HttpApi.getGPSInfo and
 * switches the screen into the matching mode. afterGetGpsInfo fills the labels and edit fields
 * from the response. The upload button builds a CarDetailGpsBean from both edit fields and sends
 * it with addGPSInfo for the stored projectId. The mode switches loop over lists that initView
 * fills, so initView must run before initData.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.CarDetailGpsBean;
import com.helper.loan_by_car.bean.GPSResInfoBean;
import com.helper.loan_by_car.utils.TimeUtils;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.ArrayList;

/**
 * 上传GPS的界面
 */
public class GPSActivity extends BaseActivityNew {

    public static final int REQUEST_CODE = 101;

    @InjectView(R.id.tvCompanyTitle)
    TextView tvCompanyTitle;
    @InjectView(R.id.tvGPSTitle1)
    TextView tvGPSTitle1;
    @InjectView(R.id.tvGPSTitle2)
    TextView tvGPSTitle2;

    @InjectView(R.id.etGPS1)
    EditText etGPS1;
    @InjectView(R.id.etGPS2)
    EditText etGPS2;
    @InjectView(R.id.ivArrow)
    ImageView ivArrow;
    @InjectView(R.id.tvCompany)
    TextView tvCompany;
    @InjectView(R.id.btnConfirmUpload)
    Button btnConfirmUpload;


    /**
     * Groups the label views and the editable fields so that setCanEdit and setReadOnly can switch
     * their state in one loop each instead of touching every view.
     */
    ArrayList<TextView> titles = new ArrayList<>();
    ArrayList<EditText> contents = new ArrayList<>();

    @InjectView(R.id.tvCarType)
    TextView tvCarType;
    @InjectView(R.id.tvLicenceTime)
    TextView tvLicenceTime;
    @InjectView(R.id.tvCarDistance)
    TextView tvCarDistance;
    @InjectView(R.id.tvLicenceCity)
    TextView tvLicenceCity;

    @InjectView(R.id.llCompany)
    LinearLayout llCompany;


    /**
     * 类型 0 只读查看 1 可编辑上传
     */
    private int type;
    /**
     * Kept from the intent because addGPSInfo reads this field, so an upload always goes to the
     * same project whose data was loaded.
     */
    private String projectId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gps;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

    }

    @Override
    public void initView() {
        // The order of adding is not relied on, since both mode methods apply the same change to
        // every item.
        titles.add(tvCompanyTitle);
        titles.add(tvGPSTitle1);
        titles.add(tvGPSTitle2);
        contents.add(etGPS1);
        contents.add(etGPS2);

    }



    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra gives 0, which means read-only. A value other than 0 or 1 matches
        // neither branch below, so the views keep their layout defaults.
        type = intent.getIntExtra("type",0);
        projectId = intent.getStringExtra("project_id");
        // The fetch is issued in both modes, so the read-only view also shows the stored card
        // numbers.
        getGPSInfo(projectId);
        if (type ==0) {
            setReadOnly();
            // Turning off clicks keeps the company row inert in read-only mode; in edit mode its
            // click case in onViewClick does nothing either.
            llCompany.setClickable(false);
        }else if(type == 1) {
            setCanEdit();
            llCompany.setClickable(true);

        }

    }

    /**
     * Marks the labels as selected, sets the hint strings, enables both fields and shows the
     * upload button. The arrow's visibility is left as it is.
     */
    private void setCanEdit() {
        mCommonToolbar.setCenterTitle("上传GPS");

        String hint = getString(R.string.car_company_hint);
        String editHint = getString(R.string.et_please_edit);


        for (TextView item : titles) {
            item.setSelected(true);
        }
        tvCompany.setHint(hint);

        for (EditText item : contents) {
            item.setEnabled(true);
            item.setHint(editHint);
        }
        btnConfirmUpload.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the label selection, hides the arrow and the upload button, and disables both fields
     * so the loaded numbers cannot be changed.
     */
    private void setReadOnly() {
        mCommonToolbar.setCenterTitle("GPS信息");
        for (TextView item : titles) {
            item.setSelected(false);
        }
        ivArrow.setVisibility(View.GONE);

        for (EditText item : contents) {
            item.setEnabled(false);
        }
        btnConfirmUpload.setVisibility(View.GONE);
    }

    /**
     * The extra keys must match the ones initData reads, or the screen falls back to read-only
     * with a null project id.
     */
    public static void startSelf(Context context, int type,String projectId) {
        Intent intent = new Intent(context, GPSActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("project_id", projectId);
        context.startActivity(intent);
    }

    @OnClick({R.id.llCompany,R.id.btnConfirmUpload})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llCompany:
                break;
            case R.id.btnConfirmUpload:
                // The raw text of both fields goes into the bean unchecked, so an empty field is
                // sent as an empty string.
                CarDetailGpsBean gpsBean = new CarDetailGpsBean();
                String gpsCardNo = etGPS1.getText().toString();
                String gpsCardNo2 = etGPS2.getText().toString();
                gpsBean.gpsCardNo = gpsCardNo;
                gpsBean.gpsCardNo2 = gpsCardNo2;
                addGPSInfo(gpsBean);
                break;
            default:
                break;
        }
    }

    /**
     * The progress dialog is shown on start and dismissed on every path: in finally on success,
     * including when filling the views throws, and in handleError on failure.
     */
    private void getGPSInfo(String projectId) {
        HttpApi.getGPSInfo(projectId, new JsonCallback<BaseDataResponse<GPSResInfoBean>>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<GPSResInfoBean> response) {
                try {

                    // A success flag of 1 counts as success. The screen is filled only when data
                    // is present as well; otherwise the server's message is shown as a toast if it
                    // has one.
                    if (1 == response.success) {
                        GPSResInfoBean gpsInfoBean = response.getData();
                        if (gpsInfoBean != null) {
                            afterGetGpsInfo(gpsInfoBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showToast(response.info);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while filling the views is only logged, so a partly
                    // filled screen stays up.
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }

            }

            @Override
            public void handleError(Throwable e) {
                if (e != null) LogUtils.d("error", e.toString());
                dismissDialog();
            }
        });
    }



    private void afterGetGpsInfo(GPSResInfoBean gpsInfoBean) {

        // Brand, series and type are joined with no separator; for example "A" + "B" + "C" shows
        // "ABC". A null part appears as the text "null".
        String prdTyp = gpsInfoBean.brCd +gpsInfoBean.prdSeries + gpsInfoBean.prdTyp;
        tvCarType.setText(prdTyp);

        tvCarDistance.setText(gpsInfoBean.tvlMil);
        try {
            if (!TextUtils.isEmpty(gpsInfoBean.licDt)) {
                // licDt is parsed as a long and formatted as year/month. A non-numeric value
                // throws, the catch below swallows it, and the label keeps its previous text.
                String licenceTime = TimeUtils.getTime(Long.valueOf(gpsInfoBean.licDt), "yyyy/MM");
                tvLicenceTime.setText(licenceTime);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // The province and city names are shown joined into a single label.
        tvLicenceCity.setText(gpsInfoBean.rgnPrNm + gpsInfoBean.rgnCyNm);

        // The nested bean may be absent; then the two edit fields keep whatever text they already
        // had.
        CarDetailGpsBean gpsBean = gpsInfoBean.prjPrdDtlVO;
        if (gpsBean!=null) {
            etGPS1.setText(gpsBean.gpsCardNo);
            etGPS2.setText(gpsBean.gpsCardNo2);
        }
    }

    /**
     * Uses the same dialog handling as getGPSInfo and sends the stored projectId together with the
     * bean.
     */
    private void addGPSInfo(CarDetailGpsBean gpsBean) {
        HttpApi.addGPSInfo(projectId, gpsBean, new JsonCallback<BaseDataResponse>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {

                    // The screen closes only when the flag is 1 and the server also returns a
                    // non-empty message; a success without a message leaves the screen open.
                    if (1 == response.success) {
                        String info = response.getInfo();
                        if (!TextUtils.isEmpty(info)) {
                            ToastUtils.showToast(info);
                            finish();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showToast(response.info);
                        }
                    }
                } catch (Exception e) {
                    if (e!=null)LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                if (e!=null)LogUtils.d("error", e.toString());
                dismissDialog();
            }
        });
    }
}
