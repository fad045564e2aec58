/*
 * Lists registration offices for a province and city in pages, filtered by a typed keyword, and
 * returns the tapped office to the caller. initData reads the two codes, sets up the paged adapter
 * and loads the first page. Each keyword edit and each pull-to-refresh restarts at page 1 as a
 * refresh, while load-more asks for the current start page. getRegisterOffice tags each request
 * with a counter, so only the newest reply changes the list.
 */
package com.helper.loan_by_car.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.helper.loan_by_car.adapter.SelectOfficeAdapter;
import com.helper.loan_by_car.bean.OfficeResponseBean;
import com.helper.loan_by_car.utils.AppConstent;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.List;

public class SelectRegisterOfficeActivity extends BaseRVActivity<OfficeResponseBean> {
    @InjectView(R.id.etKeyWord)
    EditText etKeyWord;
    private String proCode;
    private String cityCode;
    /**
     * Incremented once per request. A callback whose captured id no longer matches has been
     * overtaken by a newer request and is ignored.
     */
    private int requestId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_register_office;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择登记机关");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({})
    void onViewClick(View view) {
    }

    private void getRegisterOffice(int page, final boolean isRefresh) {
        // For example, the first load takes id 1 and typing a letter sends id 2. When reply 1
        // arrives late, 1 != 2, so it is dropped.
        final int id = ++requestId;
        // limit is sent as a string page size. keyWord stays null until the first edit.
        HttpApi.getOfficeList(page, "" + limit, proCode, cityCode, keyWord, new JsonCallback<BaseDataResponse<List<OfficeResponseBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<OfficeResponseBean>> response) {
                try {
                    if (id != requestId) {
                        return;
                    }
                    stopLoadingAndPauseMore();
                    if (response.getSuccess() == 1) {
                        List<OfficeResponseBean> list = response.getData();
                        if (null != list && list.size() > 0) {
                            // start only advances on a non-empty page, so the next load-more asks
                            // for the page after the last one received.
                            start++;
                            if (isRefresh) {
                                mAdapter.clear();
                            }
                            // A short page marks the end. With limit 10 and 7 rows back, load-more
                            // stops and the footer is removed.
                            if (list.size() < limit) {
                                mAdapter.stopMore();
                                mAdapter.removeAllFooter();
                            }
                            mAdapter.addAll(list);
                        } else {
                            // An empty reply while start is still 1 means nothing matches, so the
                            // empty view shows. An empty reply for a later page only pauses
                            // load-more.
                            if (start == 1) {
                                //没有数据
                                if (isRefresh) {
                                    mAdapter.clear();
                                }
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }
                        }
                    } else {
                        // On a server failure only a refresh switches to the error view. A failed
                        // load-more keeps its rows and just shows the message.
                        if (isRefresh) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh) {
                        mRecyclerView.showError();
                    }
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // The dialog is closed before the id check, so replies to overtaken requests close
                // it too.
                dismissDialog();
                if (id != requestId) {
                    return;
                }
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (isRefresh) {
                    mRecyclerView.showError();
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        proCode = intent.getStringExtra("pro_code");
        cityCode = intent.getStringExtra("city_code");

        // initAdapter creates mAdapter, so it must run before the listener is attached; the cast
        // relies on mAdapter being a SelectOfficeAdapter.
        initAdapter(SelectOfficeAdapter.class, true, true);
        ((SelectOfficeAdapter) mAdapter).setViewClickListener(new SelectOfficeAdapter.OnViewClickListener() {
            @Override
            public void clickItem(int pos) {
                OfficeResponseBean officeResponseBean = (OfficeResponseBean) mAdapter.getItem(pos);
                Intent intent = new Intent();
                intent.putExtra("intent_bean", officeResponseBean);
                // The result code is AppConstent.RESUULT_CODE_OFFICE rather than RESULT_OK, so
                // callers must compare against that value.
                setResult(AppConstent.RESUULT_CODE_OFFICE, intent);
                finish();
            }
        });
        // The first load uses the current start value without refresh and with no keyword set.
        getRegisterOffice(start, false);
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sends a new request. The counter in
                // getRegisterOffice keeps only the reply to the last one.
                keyWord = s.toString();
                // a new keyword starts again from the first page
                start = 1;
                getRegisterOffice(start, true);
            }
        });
    }

    /**
     * The caller receives the office under intent_bean through onActivityResult for requestCode.
     */
    public static void startSelf(Activity activity, int type, String proCode, String cityCode, int requestCode) {
        Intent intent = new Intent(activity, SelectRegisterOfficeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pro_code", proCode);
        intent.putExtra("city_code", cityCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Current search text. It is null until the first edit and is replaced on each edit before the
     * request is sent.
     */
    String keyWord;

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh restarts at page 1, and a non-empty reply replaces the existing rows.
        start = 1;
        getRegisterOffice(start, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more requests the page held in start, which each non-empty reply has advanced.
        getRegisterOffice(start, false);
    }

    @Override
    public void onItemClick(int position) {

    }

}
