/*
 * Shows a paged list of suppliers that can be filtered by a search text. A new query (the first
 * load, a pull-to-refresh, a search or clearing the search) resets start to 1 and replaces the
 * list, while load-more keeps the current splNm and start. start moves on by one only when a page
 * returns rows, and a page shorter than limit stops further paging. searchSplByList shows the
 * empty or error view only for a new query and only toasts or pauses for a later page.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.adapter.cardealermaintain.DealerListAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.SearchEditText;

import java.util.List;

/**
 * 选择供应商
 */
public class ChooseDealerActivity extends BaseRVActivity<SearchSplByListResBean> implements SearchEditText.OnSearchClickListener {

    @InjectView(R.id.searchEditText)
    SearchEditText searchEditText;
    /**
     * Current search text; an empty string asks for the unfiltered list, and load-more keeps using
     * it so later pages match the last search.
     */
    private String splNm = "";

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("我的车商");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills searchEditText, and whatever the parent injector binds, from the layout through
        // the generated injector.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cardealer_list;
    }

    @Override
    public void initView() {
        searchEditText.setOnSearchClickListener(this);
        initAdapter(DealerListAdapter.class, true, true);
    }

    @Override
    public void initData() {
        start = 1;
        searchSplByList(splNm, start, true);
    }

    private void searchSplByList(String splNm, int start, final boolean isClear) {
        // start is a page number counted from 1; limit is the page size inherited from
        // BaseRVActivity.
        HttpApi.searchSplByList(splNm, "1", start, limit, new JsonCallback<BaseDataResponse<List<SearchSplByListResBean>>>(mActivity) {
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
                            // Advances the activity's field, not the parameter of the same name;
                            // only a non-empty page moves on to the next page number.
                            ChooseDealerActivity.this.start++;
                            // A new query drops the old rows only once its first page has arrived
                            // with data.
                            if (isClear) {
                                mAdapter.clear();
                            }
                            // Example: with limit 10, a page of 7 rows is added and stopMore ends
                            // paging.
                            if (list.size() < limit) {
                                mAdapter.stopMore();
                            }
                            ((DealerListAdapter)mAdapter).setTag("chooseDelaer");
                            mAdapter.addAll(list);
                        } else {
                            // An empty first page shows the empty view; an empty later page only
                            // pauses load-more.
                            if (isClear) {
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }
                        }
                    } else {
                        if (isClear) {
                            mRecyclerView.showError();
                        }
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isClear) {
                        mRecyclerView.showError();
                    }
                } finally {
                    // Closes the dialog opened in handleStart on every path of a received
                    // response, including a parse or adapter exception.
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (isClear) {
                    mRecyclerView.showError();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh restarts from page 1 and keeps the current search text.
        start = 1;
        searchSplByList(splNm, start, true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start already points past the last page that returned rows, so this requests the next
        // one.
        searchSplByList(splNm, start, false);

    }

    @Override
    public void onSearchClick(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            // A null or empty text becomes "", so splNm is never null.
            text = "";
        }
        start = 1;
        splNm = text;
        searchSplByList(splNm, start, true);
    }

    @Override
    public void onClearText() {
        // Clearing the search box reloads the unfiltered list from page 1.
        start = 1;
        splNm  = "";
        searchSplByList(splNm, start, true);
    }
}
