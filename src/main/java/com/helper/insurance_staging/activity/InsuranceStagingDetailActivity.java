/*
 * Read-only detail screen for one insurance staging application. The caller starts it with an
 * applyId, initView builds two adapters over empty data, and initData fetches the application from
 * the server. On success the response is flattened into title and content rows for the
 * RecyclerView, plus a list of picture addresses for the ScrollListView. titleList is shared
 * state: the info adapter is built over this same list, and showDetail2View refills it in step
 * with the content list. A progress dialog covers the request and is closed on every outcome.
 */
package com.helper.insurance_staging.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ScrollListView;
import com.helper.insurance_staging.adapter.InsStagingLicPicAdapter;
import com.helper.insurance_staging.adapter.InsuranceStagingDetailInfoAdapter;
import com.helper.insurance_staging.bean.FileAttrsListBean;
import com.helper.insurance_staging.bean.InsStagingDetailResBean;
import com.helper.insurance_staging.bean.InsStagingInsFileCommonResBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.google.gson.Gson;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险分期详情：客户、车辆、保险公司、各险种和附件图片，只读
 */
public class InsuranceStagingDetailActivity extends BaseActivityNew {

    /**
     * Puts applyId under the key "applyId", which initView reads back, so both keys must change
     * together.
     */
    public static void goToInsuranceStagingDetailActivity(Context context, String applyId) {
        Intent intent = new Intent(context, InsuranceStagingDetailActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    private String applyId;
    private RecyclerView detailInfoRv;
    private ScrollListView detailPicSlv;
    private InsuranceStagingDetailInfoAdapter mInfoAdapter;
    private InsStagingLicPicAdapter mPicAdapter;
    /**
     * Handed to the info adapter at construction and refilled in place by showDetail2View rather
     * than replaced.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_staging_detail;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_detail));
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Null if the screen was opened without the extra; the request is then made with a null
        // id.
        applyId = getIntent().getStringExtra("applyId");
        detailInfoRv = (RecyclerView) findViewById(R.id.stagingDetailInfoRv);
        detailPicSlv = (ScrollListView) findViewById(R.id.stagingDetailPicSlv);
        detailInfoRv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Takes the list out of nested scrolling, so it does not scroll on its own inside its
        // parent.
        detailInfoRv.setNestedScrollingEnabled(false);
        mInfoAdapter = new InsuranceStagingDetailInfoAdapter(mActivity, titleList);
        detailInfoRv.setAdapter(mInfoAdapter);
        mPicAdapter = new InsStagingLicPicAdapter(mActivity, new ArrayList<FileAttrsListBean>());
        detailPicSlv.setAdapter(mPicAdapter);
    }

    @Override
    public void initData() {
        // Runs after initView, which matters because the response handler writes into the adapters
        // created there.
        getApplyDetail();
    }

    private void getApplyDetail() {
        HttpApi.InsStagingGetApplyDetail(applyId, new JsonCallback<BaseDataResponse<InsStagingDetailResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InsStagingDetailResBean> response) {
                try {
                    // Codes are checked in order: 9 shows the server's message in a dialog, 10
                    // forces an update with the whole response as JSON, and 1 with data fills the
                    // screen. Anything else, including 1 with null data, shows info if present or
                    // a generic error.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {//强制更新
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1 && response.data != null) {
                        showDetail2View(response.data);
                    } else if (!StringUtils.isEmpty(response.info)) {
                        ToastUtils.showLongToast(response.info);
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Runs on every branch, including the exception, so the dialog opened in
                    // handleStart never stays up.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                // On failure the dialog closes and the rows already shown stay unchanged.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void showDetail2View(InsStagingDetailResBean data) {
        List<String> contentList = new ArrayList<>();
        // Titles are cleared here while contents start empty, so after the addRow calls both lists
        // have one entry per row at matching indexes.
        titleList.clear();
        addRow(contentList, "客户名称", data.getInsPerNm());
        addRow(contentList, "客户手机号", data.getInsPerMobile());
        addRow(contentList, "车牌号码", data.getPlateNo());
        addRow(contentList, "车型", data.getModel());
        addRow(contentList, "发动机号", data.getEngineNo());
        addRow(contentList, "车架号", data.getVin());
        // City is appended only when a province exists. Province A with city B gives "AB",
        // province A alone gives "A", and an empty province gives "" even if a city is set.
        addRow(contentList, "上牌地", StringUtils.isEmpty(data.getRgnPrNm()) ? "" : data.getRgnPrNm() + (StringUtils.isEmpty(data.getRgnCyNm()) ? "" : data.getRgnCyNm()));
        addRow(contentList, "保险公司", data.getInsCompNm());
        addRow(contentList, "保险种类", data.getInsCompSubNm());
        if (data.getInsPolicyDetailListVoList() != null) {
            for (InsStagingDetailResBean.InsPolicyDetailListVoListBean ins : data.getInsPolicyDetailListVoList()) {
                // With amount 500 the content starts "￥500元  " and is followed by begin~end; a
                // null field prints as "null" through string concatenation.
                addRow(contentList, ins.getInsName(), "￥" + ins.getInsAmt() + "元  " + ins.getInsBeginDtNm() + "~" + ins.getInsEndDtNm());
            }
        }
        mInfoAdapter.clear();
        mInfoAdapter.addAll(contentList);

        // Edits the adapter's own list in place and notifies once at the end; only each
        // attachment's url is copied, and its name is dropped.
        mPicAdapter.getDataBeen().clear();
        if (data.getInsFileAttrsVoList() != null) {
            for (InsStagingInsFileCommonResBean file : data.getInsFileAttrsVoList()) {
                FileAttrsListBean pic = new FileAttrsListBean();
                pic.setUrl(file.getUrl());
                mPicAdapter.getDataBeen().add(pic);
            }
        }
        mPicAdapter.notifyDataSetChanged();
    }

    /**
     * Always adds to both lists together, which keeps titleList and contentList the same length.
     */
    private void addRow(List<String> contentList, String title, String content) {
        titleList.add(title);
        contentList.add(content);
    }
}
