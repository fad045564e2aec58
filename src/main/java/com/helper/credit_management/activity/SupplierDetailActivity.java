/*
 * Shows a supplier's details in two lists, base info and credit result, loaded from the server.
 * onCreate binds the views, and initView then reads the two ids from the intent, builds title-only
 * rows and attaches an adapter to each list view. getDetailData then fetches the record. On
 * success the values are written, in title order, into two string lists, and showGetData rebuilds
 * the rows from the titles plus those values and hands them to the adapters.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.helper.credit_management.adapter.SupplierDetailMLVAdapter;
import com.helper.credit_management.bean.SupplierDetailBean;
import com.helper.credit_management.bean.SupplierDetailItem;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.view.MyScrollListView;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 供应商详情
 */
public class SupplierDetailActivity extends BaseActivity {
    @InjectView(R.id.supplier_detail_apply_bt)
    Button supplierDetailApplyBt;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.supplier_detail_info_mlv)
    MyScrollListView supplierDetailInfoMlv;
    @InjectView(R.id.supplier_detail_result_title_tv)
    TextView supplierDetailResultTitleTv;
    @InjectView(R.id.supplier_detail_result_mlv)
    MyScrollListView supplierDetailResultMlv;
    @InjectView(R.id.item_supplier_detail_remain_money_tv)
    TextView itemSupplierDetailRemainMoneyTv;

    /**
     * Rows handed to the two adapters. insertData rebuilds them in place, with one entry per title
     * in its string array.
     */
    private List<SupplierDetailItem> listForInfo;
    private List<SupplierDetailItem> listForResult;
    /**
     * Display values, one per title and in the same order. They are filled only by getDetailData
     * and read by index in insertData.
     */
    private List<String> listForInfoRightData;
    private List<String> listForResultRightData;

    private Context context;
    private SupplierDetailMLVAdapter infoAdapter;
    private SupplierDetailMLVAdapter resultAdapter;
    /**
     * Ids sent with the detail request, read in initView. Either one is null if the starting
     * intent lacks that extra, and it is passed on unchanged.
     */
    private String cstOrgRId;

    private String splId;

    /**
     * Order matters: views must be bound before initView uses them, and initView must create the
     * lists and read the ids before getDetailData sends the request whose callback fills those
     * lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        ButterKnife.inject(this);
        context = this;
        initView();
        getDetailData();
    }

    /**
     * Fetches the supplier record. The callback acts on the response's success code: 9 shows info
     * in a hint dialog, 10 starts a forced update, 1 fills the display lists, and any other code
     * shows info or a generic error toast.
     */
    private void getDetailData() {
        HttpApi.getSupplierDetail(cstOrgRId, splId, new JsonCallback<BaseDataResponse<SupplierDetailBean>>(mActivity) {

            @Override
            public void handleStart() {
                // Paired with dismissDialog in the finally block below and in handleError, so the
                // progress dialog closes on every outcome.
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SupplierDetailBean> baseDataResponse) {
                try {
                    if (baseDataResponse == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }

                    if(baseDataResponse.success == 9){
                        Utils.showDialogHint(mActivity,baseDataResponse.info);
                        return;
                    }

                    if (baseDataResponse.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(baseDataResponse));
                        return;
                    }

                    if (baseDataResponse.getSuccess() == 1) {
                        if (baseDataResponse.data == null) {
                            ToastUtils.showToast(R.string.common_error_data);
                            return;
                        }
                        // Cleared first so that a repeated load does not append a second set of
                        // values after the first.
                        listForInfoRightData.clear();
                        listForResultRightData.clear();
                        // Amounts are shown in units of 10000 with their fraction, e.g. 250000
                        // becomes 25 and 15000 becomes 1.5.
                        itemSupplierDetailRemainMoneyTv.setText(BigDecimal.valueOf(baseDataResponse.data.getLeftAmtD(), 4).stripTrailingZeros().toPlainString());
                        // The add order below must match the title order of
                        // supplier_detail_baseinfo_array, because insertData pairs value i with
                        // title i. Since addItemData adds exactly one entry per call, a missing
                        // field never shifts later rows.
                        addItemData(listForInfoRightData, baseDataResponse.data.getSplNm());
                        addItemData(listForInfoRightData, BigDecimal.valueOf(baseDataResponse.data.getCrAmtD(), 4).stripTrailingZeros().toPlainString());
                        // pCrtTm holds epoch milliseconds as text. A non-numeric value makes
                        // parseLong throw; the catch then shows a server-error toast and
                        // showGetData is skipped. The date is formatted in the device's default
                        // time zone.
                        if (!TextUtils.isEmpty(baseDataResponse.data.getpCrtTm())) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                            addItemData(listForInfoRightData, format.format(new Date(Long.parseLong(baseDataResponse.data.getpCrtTm()))));
                        }else{
                            // An empty string here becomes the --- placeholder inside addItemData.
                            addItemData(listForInfoRightData, "");
                        }
                        addItemData(listForInfoRightData, baseDataResponse.data.getRgnNms());
                        addItemData(listForInfoRightData, baseDataResponse.data.getAudStsCdNm());
                        addItemData(listForInfoRightData, baseDataResponse.data.getBizTypCdNm());
                        addItemData(listForInfoRightData, baseDataResponse.data.getOrgDispNm());
                        addItemData(listForInfoRightData, baseDataResponse.data.getAssTypCdNm());
                        addItemData(listForInfoRightData, baseDataResponse.data.getOthInfoCd());

                        // Result values follow the title order of supplier_detail_result_array in
                        // the same way, and this amount uses the same scale-4 conversion.
                        addItemData(listForResultRightData, BigDecimal.valueOf(baseDataResponse.data.getCrLimAmtD(), 4).stripTrailingZeros().toPlainString());
                        addItemData(listForResultRightData, baseDataResponse.data.getCrTypCdNm());
                        if (!TextUtils.isEmpty(baseDataResponse.data.getEndDt())) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                            addItemData(listForResultRightData, format.format(new Date(Long.parseLong(baseDataResponse.data.getEndDt()))));
                        }else{
                            addItemData(listForResultRightData, "");
                        }
                        addItemData(listForResultRightData, baseDataResponse.data.getCrStsCdNm());
                        // Reached only after both lists are complete, so the adapters never
                        // receive a partial set.
                        showGetData();

                        return;
                    }

                    if (!TextUtils.isEmpty(baseDataResponse.info)) {
                        ToastUtils.showLongToast(baseDataResponse.info);
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    // Catches failures while reading the data, such as a non-numeric date string.
                    // The dialog still closes in finally.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                // Network or transport failure: the dialog is closed before the error is shown.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Adds exactly one entry per call and uses --- for null or empty text, so each list keeps one
     * value per title and the indexes stay aligned.
     */
    private void addItemData(List<String> list, String str) {
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
        } else {
            list.add("---");
        }
    }

    /**
     * Rebuilds the rows from the freshly filled values, then pushes them to both adapters.
     */
    private void showGetData() {
        insertData();
        infoAdapter.refreshData(listForInfo);
        resultAdapter.refreshData(listForResult);
    }


    /**
     * Sets up the title bar, creates all four lists, reads the request ids and attaches adapters
     * holding title-only rows, so the lists appear before the data arrives.
     */
    private void initView() {

        tvTitlebarTitle.setText(getString(R.string.supplier_detail_title));
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);


        listForInfo = new ArrayList<SupplierDetailItem>();
        listForResult = new ArrayList<SupplierDetailItem>();
        listForInfoRightData = new ArrayList<>();
        listForResultRightData = new ArrayList<>();

        cstOrgRId = getIntent().getStringExtra("cstAndOrgId");
        splId = getIntent().getStringExtra("splId");

        // Runs while both value lists are still empty, so every row's content is an empty string
        // at this point.
        insertData();
        infoAdapter = new SupplierDetailMLVAdapter(context, listForInfo);
        resultAdapter = new SupplierDetailMLVAdapter(context, listForResult);
        supplierDetailInfoMlv.setAdapter(infoAdapter);
        supplierDetailResultMlv.setAdapter(resultAdapter);
    }

    /**
     * Pairs each title from the two string arrays with the value at the same index. When a value
     * list is empty, every content is empty. Once a list holds data, it must have at least as many
     * entries as there are titles, because get(i) is called for each title.
     */
    private void insertData() {
        listForInfo.clear();
        listForResult.clear();
        String[] infoTitleContent = getResources().getStringArray(R.array.supplier_detail_baseinfo_array);
        String[] resultTitleContent = getResources().getStringArray(R.array.supplier_detail_result_array);

        for (int i = 0; i < infoTitleContent.length; i++) {
            SupplierDetailItem item = new SupplierDetailItem();
            if (listForInfoRightData == null || listForInfoRightData.size() == 0 || TextUtils.isEmpty(listForInfoRightData.get(i))) {
                item.setContent("");
            } else {
                item.setContent(listForInfoRightData.get(i));
            }
            // Info rows get positions 1, 2, 3 and so on.
            item.setPosition(i + 1);
            item.setTitle(infoTitleContent[i]);
            listForInfo.add(item);
        }
        for (int j = 0; j < resultTitleContent.length; j++) {
            SupplierDetailItem item = new SupplierDetailItem();
            if (listForResultRightData == null || listForResultRightData.size() == 0 || TextUtils.isEmpty(listForResultRightData.get(j))) {
                item.setContent("");
            } else {
                item.setContent(listForResultRightData.get(j));
            }
            // Result rows get positions 1, 101, 201 and 301 for j = 0 to 3.
            item.setPosition(j * 100 + 1);
            item.setTitle(resultTitleContent[j]);
            listForResult.add(item);
        }
    }


    /**
     * Receives clicks from both bound views through the injector's debouncing listeners. The back
     * icon closes this screen.
     */
    @OnClick({R.id.supplier_detail_apply_bt, R.id.iv_titlebar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.supplier_detail_apply_bt:
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            default:
                break;
        }
    }
}
