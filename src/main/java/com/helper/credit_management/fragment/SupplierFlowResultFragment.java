/*
 * Shows a supplier's details as two titled lists plus a remaining-amount text, filled from one
 * server request. When the view is created, the fields are bound, both row lists are built with
 * empty contents from two string-array resources, and the request is sent with two ids read from
 * the hosting activity. A successful reply becomes two ordered lists of display strings.
 * insertData pairs these by index with the resource titles before both adapters are refreshed. The
 * dialog shown when the request starts is dismissed in both the success and error callbacks.
 */
package com.helper.credit_management.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.google.gson.Gson;
import com.helper.credit_management.activity.SupplierFlowViewActivity;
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

public class SupplierFlowResultFragment extends BaseFragment {
    @InjectView(R.id.supplier_detail_apply_bt)
    Button supplierDetailApplyBt;
    @InjectView(R.id.supplier_detail_info_mlv)
    MyScrollListView supplierDetailInfoMlv;
    @InjectView(R.id.supplier_detail_result_title_tv)
    TextView supplierDetailResultTitleTv;
    @InjectView(R.id.supplier_detail_result_mlv)
    MyScrollListView supplierDetailResultMlv;
    @InjectView(R.id.item_supplier_detail_remain_money_tv)
    TextView itemSupplierDetailRemainMoneyTv;
    private Context context;
    private Activity mActivity;
    private SupplierDetailMLVAdapter infoAdapter, resultAdapter;
    private List<SupplierDetailItem> listForInfo, listForResult;

    private String cstOrgRId;
    private String splId;

    /**
     * Right-column strings from the latest reply, in the same order as the titles in the info and
     * result string arrays. They stay empty until a reply arrives.
     */
    private List<String> listForInfoRightData;
    private List<String> listForResultRightData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_result, container, false);
        // Binding must come first, because initView sets adapters on the injected list views and
        // getDetailData needs the lists and ids that initView creates.
        ButterKnife.inject(this, view);
        initView();
        getDetailData();
        return view;
    }

    private void initView() {
        context = getContext();
        mActivity = getActivity();
        listForInfo = new ArrayList<>();
        listForResult = new ArrayList<>();
        listForInfoRightData = new ArrayList<>();
        listForResultRightData = new ArrayList<>();
        // Assumes the host is SupplierFlowViewActivity; any other host makes these casts throw
        // ClassCastException.
        cstOrgRId = ((SupplierFlowViewActivity) getActivity()).getID();
        splId = ((SupplierFlowViewActivity) getActivity()).getSplId();
        // The right-data lists are still empty here, so every row shows its title with empty
        // content until the reply arrives.
        insertData();
        infoAdapter = new SupplierDetailMLVAdapter(context, listForInfo);
        resultAdapter = new SupplierDetailMLVAdapter(context, listForResult);
        supplierDetailInfoMlv.setAdapter(infoAdapter);
        supplierDetailResultMlv.setAdapter(resultAdapter);
    }

    private void getDetailData() {
        HttpApi.getSupplierDetail(cstOrgRId, splId, new JsonCallback<BaseDataResponse<SupplierDetailBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SupplierDetailBean> s) {
                try {
                    if (s == null) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (s.success == 9) {
                        Utils.showDialogHint(mActivity, s.info);
                    } else if (s.success == 10) {//强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(s));
                    } else {
                        if (s.getSuccess() == 1) {
                            if (s.data != null) {
                                // Both lists are cleared before refilling, so a repeated reply
                                // does not append to earlier values and shift the index pairing in
                                // insertData.
                                listForInfoRightData.clear();
                                listForResultRightData.clear();
                                itemSupplierDetailRemainMoneyTv.setText(toTenThousand(s.data.getLeftAmtD()));
                                // The order of these calls is the row order: each value lands
                                // beside the title at the same index of
                                // supplier_detail_baseinfo_array.
                                addItemData(listForInfoRightData, s.data.getSplNm());
                                addItemData(listForInfoRightData, toTenThousand(s.data.getCrAmtD()));
                                if (!TextUtils.isEmpty(s.data.getpCrtTm())) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                    // The text is read as epoch milliseconds. A non-numeric value
                                    // makes parseLong throw, and the catch below turns that into a
                                    // server-error toast.
                                    addItemData(listForInfoRightData, simpleDateFormat.format(new Date(Long.parseLong(s.data.getpCrtTm()))));
                                } else {
                                    addItemData(listForInfoRightData, "");
                                }
                                addItemData(listForInfoRightData, s.data.getRgnNms());
                                addItemData(listForInfoRightData, s.data.getAudStsCdNm());
                                addItemData(listForInfoRightData, s.data.getBizTypCdNm());
                                addItemData(listForInfoRightData, s.data.getOrgDispNm());
                                addItemData(listForInfoRightData, s.data.getAssTypCdNm());
                                addItemData(listForInfoRightData, s.data.getOthInfoCd());

                                // These four values pair by index with
                                // supplier_detail_result_array.
                                addItemData(listForResultRightData, toTenThousand(s.data.getCrLimAmtD()));
                                addItemData(listForResultRightData, s.data.getCrTypCdNm());
                                if (!TextUtils.isEmpty(s.data.getEndDt())) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                    addItemData(listForResultRightData, simpleDateFormat.format(new Date(Long.parseLong(s.data.getEndDt()))));
                                } else {
                                    addItemData(listForResultRightData, "");
                                }
                                addItemData(listForResultRightData, s.data.getCrStsCdNm());
                                showGetData();
                            } else {
                                ToastUtils.showToast(R.string.common_error_data);

                            }
                        } else {
                            if (!TextUtils.isEmpty(s.info)) {
                                ToastUtils.showLongToast(s.info);
                            } else {
                                ToastUtils.showToast(R.string.common_server_error);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading or formatting the reply ends here with a toast
                    // and a log line instead of escaping the callback.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                // Without this, the dialog opened in handleStart would stay open after a failed
                // request.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Divides exactly by 10,000 using scale 4, then drops trailing zeros. For example, 1234500
     * becomes 123.4500 and then "123.45". 20000000 becomes 2000.0000, which strips to 2E+3, and
     * toPlainString prints that as "2000".
     */
    private String toTenThousand(long amount) {
        return BigDecimal.valueOf(amount, 4).stripTrailingZeros().toPlainString();
    }

    /**
     * Null or empty values become "---", so each call adds exactly one entry and keeps the index
     * pairing with the titles intact.
     */
    private void addItemData(List<String> listForData, String data) {
        if (!TextUtils.isEmpty(data)) {
            listForData.add(data);
        } else {
            listForData.add("---");
        }
    }

    private void showGetData() {
        // Rebuilds the row lists from the freshly filled right data before the adapters redraw.
        insertData();
        infoAdapter.refreshData(listForInfo);
        resultAdapter.refreshData(listForResult);
    }

    /**
     * Builds one row per title. Each row takes the right-data string at its index, or empty
     * content when no data has arrived or that string is empty.
     */
    private void insertData() {
        listForInfo.clear();
        listForResult.clear();
        String[] infoTitles = getResources().getStringArray(R.array.supplier_detail_baseinfo_array);
        String[] infoResult = getResources().getStringArray(R.array.supplier_detail_result_array);
        for (int i = 0; i < infoTitles.length; i++) {
            SupplierDetailItem item = new SupplierDetailItem();
            // An empty list yields blank rows. Once filled, the list is indexed by title position,
            // so it must hold at least as many entries as there are titles.
            if (listForInfoRightData != null && listForInfoRightData.size() != 0 && !TextUtils.isEmpty(listForInfoRightData.get(i))) {
                item.setContent(listForInfoRightData.get(i));
            } else {
                item.setContent("");
            }
            item.setPosition(i + 1);
            item.setTitle(infoTitles[i]);
            listForInfo.add(item);
        }
        for (int i = 0; i < infoResult.length; i++) {
            SupplierDetailItem item = new SupplierDetailItem();
            if (listForResultRightData != null && listForResultRightData.size() != 0 && !TextUtils.isEmpty(listForResultRightData.get(i))) {
                item.setContent(listForResultRightData.get(i));
            } else {
                item.setContent("");
            }
            // Result rows use i * 100 + 1, giving 1, 101, 201 and 301 for indexes 0 to 3, unlike
            // the info rows' i + 1.
            item.setPosition(i * 100 + 1);
            item.setTitle(infoResult[i]);
            listForResult.add(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields through the generated injector once the view is gone.
        ButterKnife.reset(this);
    }


}
