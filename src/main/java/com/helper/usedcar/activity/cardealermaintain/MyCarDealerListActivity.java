/*
 * Lists the car dealers returned by the dealer search, page by page, filtered by the text in the
 * search box. Every load goes through searchSplByList, which reads the search box itself, so
 * initData, pull-to-refresh, the search button and clearing the text all restart at page 1 as a
 * refresh, while load-more asks for the current page and appends. The inherited start counter
 * holds the next page to request and only advances after a non-empty page arrives.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.cardealermaintain.DealerListAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.SearchEditText;

import java.util.List;

/**
 * Description:我的车商list
 */

public class MyCarDealerListActivity extends BaseRVActivity<SearchSplByListResBean> implements SearchEditText.OnSearchClickListener {

    @InjectView(R.id.searchEditText)
    SearchEditText searchEditText;

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("我的车商");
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
        searchEditText.setOnSearchClickListener(this);
        initAdapter(DealerListAdapter.class, true, true);
    }

    @Override
    public void initData() {
        start = 1;
        splNm = "";
        searchSplByList(start, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cardealer_list;
    }

    /**
     * Holds the trimmed search text of the last request; it is refreshed from the search box at
     * the start of each request.
     */
    private String splNm = "";

    /**
     * 根据条件查询车商
     */
    private void searchSplByList(int start, final boolean isRefresh) {
        // The box contents win over any text passed in by the caller, since splNm is overwritten
        // here on every call.
        splNm = searchEditText.getText().toString().trim();//非空验证
        if (StringUtils.isEmpty(splNm)) splNm = "";
        // The second argument is the fixed string "1" on every request; start is the page number
        // and limit the page size, which the size check below relies on.
        HttpApi.searchSplByList(splNm, "1", start, limit
                , new JsonCallback<BaseDataResponse<List<SearchSplByListResBean>>>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<SearchSplByListResBean>> response) {
                        try {
                            stopLoadingAndPauseMore();
                            if (response.getSuccess() == 1) {
                                List<SearchSplByListResBean> list = response.getData();
                                if (list != null && list.size() > 0) {
                                    // This is the field, not the parameter of the same name;
                                    // advancing it after a non-empty page makes the next load-more
                                    // ask for the following page, e.g. loading page 1 moves it to
                                    // 2.
                                    MyCarDealerListActivity.this.start++;
                                    if (isRefresh) {
                                        mAdapter.clear();
                                    }
                                    mAdapter.addAll(list);
                                    // A short page means the server has no more rows: with a limit
                                    // of 10, a page of 7 stops load-more, while exactly 10 leaves
                                    // it on and the next request may come back empty.
                                    if (list.size() < limit) {
                                        mAdapter.stopMore();
                                    }
                                } else if (isRefresh) {
                                    // An empty page during load-more leaves the list as it is;
                                    // only a refresh switches to the empty view.
                                    mRecyclerView.showEmpty();
                                }
                            } else {
                                // Only a refresh replaces the list with the error view; a failed
                                // load-more keeps the rows already shown and just shows the
                                // message.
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
                        LogUtils.e(e.toString());
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                        stopLoadingAndPauseMore();
                        if (isRefresh) {
                            mRecyclerView.showError();
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        start = 1;
        searchSplByList(start, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        searchSplByList(start, false);
    }

    @Override
    public void onSearchClick(View view, String text) {
        if (TextUtils.isEmpty(text)) text = "";
        start = 1;
        splNm = text;
        searchSplByList(start, true);
    }

    @Override
    public void onClearText() {
        // Clearing the text reloads page 1 using the now empty search text.
        start = 1;
        searchSplByList(start, true);
    }
}
