/*
 * Shows a paged, pull-to-refresh list of clues in state "2", fetched over HTTP for the logged-in
 * employee and an optional customer phone filter. Every reload (resume, swipe, phone search,
 * event) resets `page` to 1, empties `mlist`, which the adapter shares, and calls `initData`;
 * scrolling to the last row asks for the next page instead. Each successful response is appended
 * to `mlist`, records `hasNextPage` and reapplies the push marker held in `clueId` and
 * `isHavePushRedCircle`. Those two fields come from a sticky EventBus event, received between
 * registration in `onCreateView` and unregistration in `onDestroy`.
 */
package com.helper.usedcar.activity.mycluefragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.StringUtil;
import com.google.gson.Gson;
import com.helper.usedcar.adapter.WaitReturnFragmentAdapter;
import com.helper.usedcar.bean.NetAllClueFragmentEntry;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待回访
 */
public class WaitingReturnFragment extends BaseFragment implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1-based page number sent with each request; reloads set it back to 1 and the scroll listener
     * increments it.
     */
    private int page = 1;
    /**
     * Phone filter sent on every request; it is set through `get`.
     */
    String customerPhone;
    /**
     * Clue id from the latest event; rows with this id get the push marker on every
     * `actionPushData` call.
     */
    private String clueId;

    /**
     * Last parsed response; the scroll listener loads nothing more while it is still null.
     */
    private NetAllClueFragmentEntry allClueFragmentEntry;
    /**
     * Boxed, so it is null until the first successful response, and the checks with
     * `Boolean.TRUE.equals` treat null as no further page.
     */
    private Boolean hasNextPage;
    private EmployeeBean employeeBean;
    RecyclerView waitReturnListview;
    SwipeRefreshLayout waitReturnSwiperefreshlayout;
    private LinearLayoutManager linearLayoutManager;

    private WaitReturnFragmentAdapter returnFragmentAdapter;
    /**
     * The same list instance is handed to the adapter, so every clear or addAll here must be
     * followed by a notify to keep the view consistent.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist = new ArrayList<>();


    View view;

    boolean isonece = false;
    /**
     * Index of the last visible row, refreshed in `onScrolled` and compared with the item count
     * when scrolling stops.
     */
    int lastVisibleItemPosition;
    private boolean isHavePushRedCircle = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.activity_waiting_return_fragment, null);
        waitReturnSwiperefreshlayout = (SwipeRefreshLayout) f(R.id.waitReturn_swiperefreshlayout, view);
        waitReturnListview = (RecyclerView) f(R.id.waitReturn_listview, view);
        waitReturnSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The employee must be read before any load, because `initData` takes the user id and role
        // fields from it.
        employeeBean = Utils.getEmployee(getActivity());
        assignView();
        initAdapter();

        //注册event事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted so the spinner shows after the layout is attached; each resume clears the list
        // and reloads from page 1.
        waitReturnSwiperefreshlayout.post(() -> {
            waitReturnSwiperefreshlayout.setRefreshing(true);
            page = 1;
            mlist.clear();
            returnFragmentAdapter.notifyDataSetChanged();
            initData();
        });
    }

    private void assignView() {
        if (waitReturnSwiperefreshlayout != null)
            waitReturnSwiperefreshlayout.setOnRefreshListener(this);

        // Loads the next page when the list comes to rest on its last row.
        waitReturnListview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (returnFragmentAdapter == null) {
                    return;
                }

                // Example: with 20 rows loaded and row index 19 visible, 19 + 1 == 20, so a load
                // is scheduled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition + 1 == returnFragmentAdapter.getItemCount()) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (allClueFragmentEntry == null) {
                                return;
                            }

                            // A true flag advances the page and appends its rows; otherwise the
                            // spinner stops and the user is told everything is loaded.
                            if (Boolean.TRUE.equals(hasNextPage)) {
                                page++;
                                initData();
                            } else {
                                if (!Boolean.TRUE.equals(hasNextPage)) {
                                    waitReturnSwiperefreshlayout.setRefreshing(false);
                                    Toast("全部加载完毕");
                                } else {
                                    page++;
                                    initData();
                                }
                            }

                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // `linearLayoutManager` is created in `initAdapter`, which `onCreateView` calls
                // right after `assignView`, before any scroll can happen.
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        waitReturnListview.setLayoutManager(linearLayoutManager);
        // The adapter receives `mlist` itself, so the fragment's edits are what it displays.
        returnFragmentAdapter = new WaitReturnFragmentAdapter(getActivity(), mlist);
        waitReturnListview.setAdapter(returnFragmentAdapter);
    }


    /**
     * 请求更新网络数据
     */
    private void initData() {
        // The role fields stay empty unless an authorization entry has isdisusr "1"; if several
        // match, the last one in the list wins.
        String orgId = "", roleId = "", roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity entity : funauthList) {
                if (entity.getIsdisusr() != null && "1".equals(entity.getIsdisusr())) {
                    orgId = entity.getOrgid();
                    roleId = entity.getRoleid();
                    roleName = entity.getRolename();
                }
            }
        }

        // The request is tagged with this fragment and always asks for clue state "2" and the
        // current page.
        OkHttpUtils.get()
                .url(ConfigNew.INITLIST)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("page", (page + ""))
                .addParams("customerPhone", customerPhone)
                .addParams("clueStateCd", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        // Rows are appended only when success is 1 and the result list is
                        // non-null; `hasNextPage` and the push marker are then updated from this
                        // response.
                        allClueFragmentEntry = new Gson().fromJson(response, NetAllClueFragmentEntry.class);
                        if (allClueFragmentEntry.getSuccess() == 1 && allClueFragmentEntry.getData().getResultList() != null) {
                            mlist.addAll(allClueFragmentEntry.getData().getResultList());
                            returnFragmentAdapter.notifyDataSetChanged();
                            hasNextPage = allClueFragmentEntry.getData().isHasNextPage();//是否有下一页
                            actionPushData();
                        }

                        // The spinner stops after every response, whether or not rows were added.
                        if (waitReturnSwiperefreshlayout != null) {
                            waitReturnSwiperefreshlayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure a server-error toast is shown, the exception is logged and
                        // the spinner stops; the list is left as it is.
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("待回访", "====onError=====" + e.toString());
                        if (waitReturnSwiperefreshlayout != null) {
                            waitReturnSwiperefreshlayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Stores the phone filter, and reloads from page 1 only when it is valid; an invalid value is
     * still stored and goes out with the next reload.
     */
    public void get(String customerPhone) {
        this.customerPhone = customerPhone;
        if (StringUtil.isValid(this.customerPhone)) {
            page = 1;
            mlist.clear();
            returnFragmentAdapter.notifyDataSetChanged();
            initData();
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // The 100 ms delay runs the reload after the swipe gesture has been handled; the reload
        // clears the list and fetches page 1.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mlist.clear();
                returnFragmentAdapter.notifyDataSetChanged();
                initData();
            }
        }, 100);


    }


    /**
     * Because the subscription is sticky, the last posted event is delivered on registration even
     * if it was sent earlier, and it is handled on the main thread.
     */
    @Subscribe(sticky = true,
            threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(OldCarClueEvent event) {
        if (event != null) {
            this.clueId = event.getClueId();
            this.isHavePushRedCircle = event.isHavePushRedCircle();

            // With no rows loaded there is nothing to reload for, so the marker is only stored;
            // the next successful response applies it through `actionPushData`.
            if (mlist.size() == 0) {
                actionPushData();
                return;
            }

            // Reload from the first page so the marked clue is in the list again; the adapter is
            // notified of the emptied list at once.
            page = 1;
            mlist.clear();
            returnFragmentAdapter.notifyDataSetChanged();
            initData();
        }
    }

    private void actionPushData() {
        // Skipped when no clue id is set; otherwise every row whose id equals it, duplicates
        // included, takes the current push flag.
        if (!StringUtils.isEmpty(this.clueId)) {
            for (int i = 0; i < mlist.size(); i++) {
                if (clueId.equals(mlist.get(i).getId())) {
                    mlist.get(i).setHavePush(isHavePushRedCircle);
                }
            }

            returnFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the subscriber that `onCreateView` registered.
        EventBus.getDefault().unregister(this);
    }
}
