/*
 * Shows one paged list of cars to check, chosen by the carListType integer passed to newInstance.
 * Pull-to-refresh and load-more both call searchCarList, which queries the server with the current
 * page, page size, keyword and list type, then fills the recycler view or shows its empty or error
 * view. A sticky search event whose type matches carListType stores a new keyword and reloads from
 * page 1. Tapping a row opens a detail screen that depends on carListType.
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
import com.helper.usedcar.activity.cardealermaintain.CarDetailWebViewActivity;
import com.helper.usedcar.activity.usedcarcheck.UsedCarCheckInfoActivity;
import com.helper.usedcar.activity.usedcarcheck.UsedCarCheckListActivity;
import com.helper.usedcar.adapter.usedcarcheck.UsedCarCheckListAdapter;
import com.helper.usedcar.base.BaseRVFragment;
import com.helper.usedcar.bean.eventbus.UsedCarSearchCheckListtMessageEvent;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.CheckCarListResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆列表fragment
 */
public class UsedCarCheckListFragment extends BaseRVFragment<CheckCarListResBean> {

    @InjectView(R.id.tvType)
    TextView tvType;
    /**
     * The list type travels in the arguments bundle so it survives fragment re-creation; initView
     * reads it back.
     */
    public static UsedCarCheckListFragment newInstance(int carListType){
        UsedCarCheckListFragment fragment = new UsedCarCheckListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("carListType",carListType);
        fragment.setArguments(bundle);
        return fragment;
    }
  /**
   * Sent with every request; empty until a matching search event arrives, then kept for later
   * refreshes and page loads.
   */
  private  String searchKeyWord = "";

    private  int carListType = UsedCarCheckListActivity.Car_Check_NoCheck;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {



        // Read before initAdapter so the select listener and later requests see the right type; a
        // missing argument falls back to Car_Check_NoCheck.
        carListType = getArguments().getInt("carListType",UsedCarCheckListActivity.Car_Check_NoCheck);
        initAdapter(UsedCarCheckListAdapter.class,true,true);

        ((UsedCarCheckListAdapter)mAdapter).setOnSelectListener(new UsedCarCheckListAdapter.OnSelectListener() {
            @Override
            public void onSelect(CheckCarListResBean resBean, int pos) {

                // 按列表类型进入对应的详情页
                switch (carListType){
                    // Types 0, 1 and 4 open the info screen with the whole row bean, types 2 and 3
                    // open the web detail page by id, and any other type ignores the tap.
                    case 0:
                    case 1:
                    case 4:
                        UsedCarCheckInfoActivity.goActivity(mActivity,resBean);
                        break;
                    case 2:
                    case 3:
                        CarDetailWebViewActivity.goCarDetailWebViewActivity(mActivity,resBean.id);
                        break;
                }

            }
        });

    }


    /**
     * clear is true for a first-page load: the adapter is emptied before rows are added, and an
     * empty or failed result shows the empty or error view instead of only stopping load-more.
     */
    private  void  searchCarList(int pageIndex , final boolean clear) {
        HttpApi.usedCarCheckInitList(pageIndex, limit, searchKeyWord, String.valueOf(carListType) , new JsonCallback<BaseDataResponse<List<CheckCarListResBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void handleSuccess(BaseDataResponse<List<CheckCarListResBean>> response) {
                try {
                    stopLoadingAndPauseMore();
                    if (response.getSuccess() == 1) {
                        List<CheckCarListResBean> dataList = response.getData();

                        if (dataList != null && dataList.size() > 0) {
                            // start moves on only when a page has rows, so it names the next page
                            // to fetch; after a refresh loads page 1 with rows, start becomes 2.
                            start++;
                            if (clear)
                                mAdapter.clear();
                            mAdapter.addAll(dataList);

                            // A short page means there are no more rows, e.g. 7 rows with a limit
                            // of 10 ends load-more.
                            if (dataList.size() < limit) {
                                mAdapter.stopMore();
                            }
                        } else {
                            if (clear) {
                                mRecyclerView.showEmpty();
                            } else {
                                mAdapter.stopMore();
                            }
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (clear) {
                            mRecyclerView.showError();
                        } else {
                            mAdapter.stopMore();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the result is shown as a generic server error;
                    // the finally block dismisses the dialog on every path.
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                    if (clear) {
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
                // Network or parse failures arrive here; a failed later page only calls
                // stopLoadingAndPauseMore and does not call stopMore.
                stopLoadingAndPauseMore();
                if (clear) {
                    mRecyclerView.showError();
                }
            }
        });

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        searchCarList(start , false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh restarts from page 1 and replaces the list.
        start = 1;
        searchCarList(start, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dealer_detail_car_list;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class inflates the layout, so tvType is found in that view;
        // onDestroyView resets it.
        ButterKnife.inject(this, convertView);
        return convertView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Removes every sticky event on the default bus, not only search events, before
        // unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice, because onStop does not unregister and onStart runs
        // again after each stop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //接受消息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(UsedCarSearchCheckListtMessageEvent event) {
        // Sticky delivery hands over the last search event as soon as the fragment registers;
        // events for other list types are ignored, so each list only reacts to its own search.
        if (event.type == carListType) {
            //根据关键字搜索
            searchKeyWord = event.searchKey;
            start = 1;
            searchCarList(start,true);
        }
    }

}
