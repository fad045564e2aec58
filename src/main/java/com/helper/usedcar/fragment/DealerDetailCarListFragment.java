/*
 * Lists one dealer's cars in a single dealer list state, page by page. newInstance packs the list
 * type and dealer id into the arguments, and initView reads them back before the adapter is
 * created. initData loads the first page through HttpApi.searchCarNo, and each load-more asks for
 * the page held in start. The start counter advances only when a page returns rows, so a failed or
 * empty request leaves the same page to be requested again. ButterKnife binds tvType in
 * onCreateView and unbinds it in onDestroyView.
 */
package com.helper.usedcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.adapter.cardealermaintain.DealerDetailCarListAdapter;
import com.helper.usedcar.base.BaseRVFragment;
import com.helper.usedcar.bean.CarResourceBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.common.Constant;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.List;

public class DealerDetailCarListFragment extends BaseRVFragment<CarResourceBean.DataBean> {
    /**
     * The only shown way to build this fragment with arguments; initView reads getArguments()
     * without a null check.
     */
    public static DealerDetailCarListFragment newInstance(int dealer_CarListType, String mfrId) {
        DealerDetailCarListFragment fragment = new DealerDetailCarListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dealer_CarListType", dealer_CarListType);
        bundle.putString("mfrId", mfrId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The default of 4 matches Constant.dealer_CarListType_AlreadyShelf, but initView overwrites
     * it, and getInt returns 0 if the key is absent.
     */
    private int dealer_CarListType = 4;
    private String mfrId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @InjectView(R.id.tvType)
    TextView tvType;

    @Override
    public void initView() {

        dealer_CarListType = getArguments().getInt("dealer_CarListType");
        mfrId = getArguments().getString("mfrId");
        LogUtils.e(dealer_CarListType + "dealer_CarListType" + "mfrId" + mfrId);

        initAdapter(DealerDetailCarListAdapter.class, false, true);
    }

    @Override
    public void initData() {
        // start is reset to 1, and the request is a refresh, so the adapter is cleared when rows
        // arrive.
        start = 1;
        selectSplCarList(start, true);
    }


    /**
     * 查询二手车
     */
    private void selectSplCarList(int page, final boolean isRefresh) {

        // The list type and page number are sent as strings, together with the base class's limit
        // as the page size and mfrId as the dealer filter.
        HttpApi.searchCarNo("", String.valueOf(dealer_CarListType), String.valueOf(page), String.valueOf(limit), "", mfrId, new JsonCallback<BaseDataResponse<List<CarResourceBean.DataBean>>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<List<CarResourceBean.DataBean>> response) {
                try {
                    // Loading and load-more are stopped before the reply is examined, so the view
                    // never stays in a loading state on any branch.
                    stopLoadingAndPauseMore();
                    if (response.getSuccess() == Constant.http_Success) {
                        List<CarResourceBean.DataBean> data = response.getData();
                        if (data != null && data.size() > 0) {
                            // start moves to the next page only when this page has rows, which
                            // keeps onLoadMore from skipping a page after a failure.
                            start++;
                            if (isRefresh) {
                                mAdapter.clear();
                            }
                            mAdapter.addAll(data);
                            // A short page marks the end of the list; with a limit of 10, a page
                            // of 6 rows stops any further load-more.
                            if (data.size() < limit) {
                                mAdapter.stopMore();
                            }
                        } else {
                            if (isRefresh) {
                                // An empty first page shows the empty view, while an empty later
                                // page only pauses load-more.
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.pauseMore();
                            }
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (isRefresh) {
                            // A failure code shows the error view only on the first load; a failed
                            // later page keeps the rows already shown.
                            mRecyclerView.showError();
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (isRefresh) {
                        mRecyclerView.showError();
                    }

                }
            }

            @Override
            public void handleStart() {


            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                ToastUtils.showToast(R.string.common_server_error);
                stopLoadingAndPauseMore();
                if (isRefresh) {
                    mRecyclerView.showError();
                }
            }

        });
    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Requests the page in start, which a failed or empty request leaves unchanged, so the
        // same page is tried again.
        selectSplCarList(start, false);
    }


    @Override
    public void onItemClick(int position) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injection runs after the superclass creates the view, so tvType is bound from that view.
        ButterKnife.inject(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting nulls tvType once the view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dealer_detail_car_list;
    }
}
