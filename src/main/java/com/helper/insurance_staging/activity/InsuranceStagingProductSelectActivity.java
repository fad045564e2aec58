/*
 * Shows the product list for one project and lets the user either view a product's detail or
 * choose it. The project id arrives as the "prjId" intent extra and is sent with
 * HttpApi.InsStagingGetProductList, whose result fills the RecyclerView adapter. The adapter's two
 * row buttons feed two paths: one opens ProductDetailSmodifyActivry directly, the other confirms
 * the choice with HttpApi.InsStagingChooseProductList and only then opens
 * InsuranceStagingInputInfoActivity. The activity registers on EventBus in initView and
 * unregisters in onDestroy, and it finishes itself when an InsStagingCloseViewEvent with isClose
 * true arrives.
 */
package com.helper.insurance_staging.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.admin.frameworks.R;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.adapter.InsuranceStagingProductAdapter;
import com.helper.insurance_staging.bean.InsStagingProductListResBean;
import com.helper.insurance_staging.event.InsStagingCloseViewEvent;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ProductDetailSmodifyActivry;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  险资分期 产品选择页
 */

public class InsuranceStagingProductSelectActivity extends BaseRVActivity {

    /**
     * prjId is set in initView from the launching intent and is sent with every product-list
     * request, including those made on refresh.
     */
    private String insCode, prjTypCd, prjId;

    /**
     * Static launcher; the prjId passed here is read back in initView under the same "prjId" key,
     * so both sides must keep that key in step.
     */
    public static void goToInsuranceStagingProductSelectActivity(Context mContext, String prjId) {
        Intent intent = new Intent(mContext, InsuranceStagingProductSelectActivity.class);
        intent.putExtra("prjId", prjId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_staging_list;
    }

    @Override
    public void initToolBar() {
        // The toolbar's left image is the back arrow; tapping it reports the click to the
        // GrowingIO agent and then finishes the activity.
        mCommonToolbar.setCenterTitle(getString(R.string.insurance_staging_product));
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
    public void initData() {

    }

    @Override
    public void initView() {
        // prjId must be read before getProductList below, because that request sends it.
        prjId = getIntent().getStringExtra("prjId");
        // This registration is paired with the unregister in onDestroy; EventBus keeps registered
        // subscribers, so without that pairing a finished activity would go on receiving close
        // events.
        EventBus.getDefault().register(this);

        // initAdapter creates mAdapter from the given class, which is why the cast to
        // InsuranceStagingProductAdapter below holds.
        initAdapter(InsuranceStagingProductAdapter.class, true, false);
        getProductList();

        ((InsuranceStagingProductAdapter)mAdapter).setOnClickButtonListener(new InsuranceStagingProductAdapter.OnClickButtonListener() {

            @Override
            public void onClickPayDetailButton(int position) {

                // position indexes mAdapter.getAllData(), which holds the beans from the last
                // successful list request, so the cast to InsStagingProductListResBean matches
                // what was added.
                InsStagingProductListResBean item = (InsStagingProductListResBean) mAdapter.getAllData().get(position);
                Intent intent = new Intent(mActivity, ProductDetailSmodifyActivry.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("brCd", item.getBrCd());
                intent.putExtra("prdTypCdNm", item.getPrdTypCdNm());
                intent.putExtra("prdMdl", item.getPrdMdl());
                startActivity(intent);
            }

            @Override
            public void onClickDetailButton(int position) {
                // This button does not navigate directly: the row's prjPrdDtlId is sent to the
                // server first, and the next screen opens only on a success code of 1.
                chooseProductList(((InsStagingProductListResBean) mAdapter.getAllData().get(position)).getPrjPrdDtlId());
            }
        });
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Loads the product list for prjId. handleStart shows the loading dialog, and both
     * handleSuccess and handleError end by dismissing it and putting the list into a final state.
     */
    private void getProductList() {
        HttpApi.InsStagingGetProductList(prjId, new JsonCallback<BaseDataResponse<List<InsStagingProductListResBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<InsStagingProductListResBean>> listBaseDataResponse) {
                try {
                    // The refresh and load-more indicators are stopped first, so they end on every
                    // branch below, including the early returns.
                    stopLoadingAndPauseMore();
                    // Status codes are checked in order: 9 shows the server's info text in a hint
                    // dialog, 10 passes the whole response as JSON to Utils.forceUpdate, 1 fills
                    // the list, and any other code shows an error.
                    if (listBaseDataResponse.success == 9) {
                        Utils.showDialogHint(mActivity, listBaseDataResponse.info);
                        return;
                    } else if (listBaseDataResponse.success == 10) {
                        // The whole response, not just its data, is serialized with Gson, because
                        // Utils.forceUpdate takes it as a JSON string.
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(listBaseDataResponse);
                        Utils.forceUpdate(mActivity, jsonData);
                        return;
                    }

                    if (listBaseDataResponse != null && listBaseDataResponse.success == 1) {
                        //请求数据成功
                        if (listBaseDataResponse.getData() == null || listBaseDataResponse.getData() == null) {
                            ToastUtils.showLongToast(R.string.common_no_data);
                            mRecyclerView.showEmpty();
                        } else {
                            // Clearing before addAll makes a refresh replace the rows rather than
                            // append the new list to the old one.
                            mAdapter.clear();
                            mAdapter.addAll(listBaseDataResponse.getData());
                        }
                    } else {
                        // On a non-success code, the server's info text is shown when present,
                        // otherwise the generic server-error text, and the list switches to its
                        // error view.
                        if (!StringUtils.isEmpty(listBaseDataResponse.info)) {
                            ToastUtils.showToast(listBaseDataResponse.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                        mRecyclerView.showError();
                    }

                } catch (Exception e) {
                    // Any exception thrown while handling the response takes this path: a generic
                    // toast, a log line, and the error view.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    mRecyclerView.showError();
                } finally {
                    // The finally block also runs after the early returns for codes 9 and 10, so
                    // the dialog is dismissed on every path through handleSuccess.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // A transport failure gets the same end state as a bad response: the dialog is
                // dismissed, the indicators are stopped, and the error view is shown.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                mRecyclerView.showError();
            }
        });
    }

    /**
     * prjPrdDtlId is final because the callback passes it on to InsuranceStagingInputInfoActivity
     * after the server accepts the choice.
     */
    private void chooseProductList(final String prjPrdDtlId) {
        HttpApi.InsStagingChooseProductList(prjPrdDtlId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse baseDataResponse) {
                try {
                    // The same 9 and 10 handling as the list request applies here, before the
                    // success check.
                    if (baseDataResponse.success == 9) {
                        Utils.showDialogHint(mActivity, baseDataResponse.info);
                        return;
                    } else if (baseDataResponse.success == 10) {
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(baseDataResponse);
                        Utils.forceUpdate(mActivity, jsonData);
                        return;
                    }

                    // Only code 1 moves on; the next screen gets true, two empty strings and the
                    // chosen prjPrdDtlId.
                    if (baseDataResponse != null && baseDataResponse.success == 1) {
                        //请求数据成功
                        InsuranceStagingInputInfoActivity.goToInsuranceStagingInputInfoActivity(mActivity, true, "", "", prjPrdDtlId);

                    } else {
                        if (!StringUtils.isEmpty(baseDataResponse.info)) {
                            ToastUtils.showToast(baseDataResponse.info);
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Dismissing the dialog in finally covers the early returns and any exception.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // A failed choice leaves the list as it is, so it can be retried from the same
                // row.
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @Override
    public void onRefresh() {
        // super.onRefresh runs first, and then the list is requested again with the same prjId.
        super.onRefresh();
        getProductList();
    }

    /**
     * Delivered on the main thread, so finish is called on the UI thread; events whose isClose is
     * false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(InsStagingCloseViewEvent event) {
        if (event != null && event.isClose()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further close events from reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
