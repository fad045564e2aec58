/*
 * Shows a paged car list that reloads from page 1 on every resume, refresh and search event, and
 * lets the user delete a draft row. Arguments read in initData fix the entry, status, tag and FOID
 * filters for every request. EventBus search events arrive between onStart and onStop; they update
 * the shared fields carNo, isSearch and response, which all later requests reuse. getData sends
 * the query through HttpApi.ucCarList and fills the adapter, and the item count of the last page
 * decides in onLoadMore whether another page is requested. deleteDraft posts the row id directly
 * with OkHttpUtils and removes that row from the adapter on success.
 */
package com.helper.usedcar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.adapter.CarResourceAdapter;
import com.helper.usedcar.base.BaseRVFragment;
import com.helper.usedcar.bean.CarResourceBean;
import com.helper.usedcar.bean.CarcheckBean;
import com.helper.usedcar.bean.EvnetBusBean;
import com.helper.usedcar.bean.MyResouceBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.common.Constant;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.views.recyclerview.EasyRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已提交车辆评估准入申请
 */
public class CommonCarFragment extends BaseRVFragment<CarResourceBean.DataBean> implements CarResourceAdapter.OnButtonClick {
    /**
     * Set to true by the first EvnetBusBean event and never reset, so every later request,
     * including page loads, is sent as a search.
     */
    private boolean isSearch;

    @InjectView(R.id.recyclerview)
    EasyRecyclerView easyRecyclerView;

    public static CommonCarFragment newInstance() {
        return new CommonCarFragment();
    }


    private int currFrag;
    private String entry = "";
    private String statue = ""; //车辆状态:上架、待提交、已下架
    private String carNo = ""; //车辆搜索条件


    private String tag;
    private EmployeeBean employeeBean;
    private String FOID;
    /**
     * One-based page number; it is reset to 1 by each full reload and raised only by onLoadMore.
     */
    private int page = 1;
    /**
     * Item count of the most recent successful page, not a running total; onLoadMore compares it
     * with 10.
     */
    private int total;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_common_used_car_list;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

        // The null check skips all argument reads, so the fields keep their empty-string defaults;
        // a key that is missing from a present Bundle sets its field to null instead.
        Bundle arguments = getArguments();
        if (getArguments() != null) {
            entry = arguments.getString("entry");
            statue = arguments.getString("statue");
            tag = arguments.getString("tag");
            FOID = arguments.getString("FOID");
            currFrag = arguments.getInt("type");
        }

        // deleteDraft later reads the token and employee code from this bean, so initData must run
        // before any delete.
        employeeBean = Utils.getEmployee(getActivity());
        initAdapter(CarResourceAdapter.class, true, true);
        ((CarResourceAdapter) mAdapter).setOnButtonClick(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and removal in onStop mean that search events are received only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvnetBusBean response) {
        // The event bean is kept so that later refreshes, page loads and the other two event types
        // send the same search criteria.
        this.response = response;
        carNo = response.getFilterName();
        isSearch = true;
        page = 1;
        getData(true, page, carNo, this.response);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(MyResouceBean response) {
        // Unlike onEvent, this leaves isSearch and the stored EvnetBusBean unchanged, so only the
        // car number filter changes.
        carNo = response.getFilterName();
        page = 1;
        getData(true, page, carNo, this.response);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent3(CarcheckBean response) {
        carNo = response.getFilterName();
        page = 1;
        getData(true, page, carNo, this.response);
    }

    private EvnetBusBean response;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards loaded pages and reloads page 1 with the current filters.
        page = 1;
        getData(true, page, carNo, this.response);
    }

    private void getData(final boolean isRefresh, int curPage, String filterName, EvnetBusBean bean) {

        // The JsonCallback is built with mActivity; handleStart shows the progress dialog before
        // the request is sent.
        HttpApi.ucCarList(isSearch, entry, filterName, statue, FOID, curPage, bean, new JsonCallback<BaseDataResponse<List<CarResourceBean.DataBean>>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<List<CarResourceBean.DataBean>> response) {
                try {
                    int success = response.getSuccess();
                    switch (success) {
                        case Constant.http_Success:
                            // A non-null list, even an empty one, takes this path: with zero items
                            // nothing is added and total becomes 0, so the next onLoadMore stops
                            // paging.
                            if (response.getData() != null) {
                                //点击查询，先清空数据
                                if (isRefresh) {
                                    // Clearing only on refresh means that a load-more reply is
                                    // appended after the rows already shown.
                                    mAdapter.clear();
                                }
                                mAdapter.addAll(response.getData());
                                ((CarResourceAdapter) mAdapter).setEntry(entry);
                                ((CarResourceAdapter) mAdapter).setTag(tag);
                                // A page of 10 rows sets total to 10, so onLoadMore asks for the
                                // next page; a page of 7 sets it to 7, which stops paging.
                                total = response.getData().size();
                            } else {
                                if (isRefresh) {
                                    mAdapter.clear();
                                }
                                // A null list stops load-more and installs the shared empty
                                // layout.
                                mAdapter.stopMore();
                                easyRecyclerView.setEmptyView(R.layout.common_empty_view);
                            }
                            break;
                        case Constant.FORCE_EXIT:
                            Utils.showDialogHint(getActivity(), response.getInfo());
                            break;
                        case Constant.FORCE_UPDATE:
                            Utils.forceUpdate(getActivity(), response.toString());
                            break;
                        default:
                            ToastUtils.showSingleToast(response.getInfo());
                            break;
                    }

                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    // Runs on every handled reply; the null check covers a reply that arrives
                    // after reset has cleared the view.
                    if (easyRecyclerView != null) {
                        easyRecyclerView.setRefreshing(false);
                    }
                    dismissDialog();
                }

            }

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleError(Throwable call) {
                ToastUtils.showToast(R.string.common_server_error);
                // A failed load-more asks for the same page again next time.
                if (!isRefresh) {
                    page--;
                }
                // The progress dialog shown in handleStart is not dismissed on this path.
                stopLoadingAndPauseMore();
            }

        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData(true, page, carNo, this.response);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // With total at 10 or more, the page number is raised before the request, and handleError
        // lowers it again if that request fails.
        if (total >= 10) {
            page++;
            getData(false, page, carNo, this.response);
        } else {
            mAdapter.stopMore();
        }
    }

    @Override
    public void onButtonClicked(View view, int position) {
        // Looks up the row id in the adapter's current data at the clicked position and passes
        // that same position along, so the later removal targets this index.
        deleteDraft(mAdapter.getAllData().get(position).getId(), position);
    }


    private void deleteDraft(final String id, final int position) {
        // The dialog is dismissed on every exit path of the callback below: error, forced exit,
        // forced update and normal completion.
        showDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(getActivity(), getResources().getText(R.string.text_serverErr), Toast.LENGTH_SHORT).show();

                dismissDialog();
            }

            @Override
            public void onResponse(String json) {
                // The whole reply body is parsed into CarResourceBean only to read its success
                // code and info.
                CarResourceBean response = new Gson().fromJson(json, CarResourceBean.class);
                int success = response.getSuccess();
                switch (success) {
                    case Constant.FORCE_EXIT:
                        Utils.showDialogHint(getActivity(), response.getInfo());
                        dismissDialog();
                        // Returning here skips the info toast at the end of the method.
                        return;
                    case Constant.FORCE_UPDATE:
                        Utils.forceUpdate(getActivity(), json);
                        dismissDialog();
                        return;
                    case Constant.http_Success:
                        // Removes the row at the position captured at click time; the list is not
                        // reloaded from the server.
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;

                    default:
                        // A failure code leaves the list unchanged but still reaches the toast
                        // below, which shows the server's info text.
                        break;
                }

                Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                dismissDialog();
            }

        };
        // The request carries the employee token, the app version code and the employee code as
        // headers, with the row id as its only form parameter.
        OkHttpUtils.post().url(ConfigNew.CAR_DELETE)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", id)
                .build().execute(callback);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered guard avoids an EventBus error when onStart never registered this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
