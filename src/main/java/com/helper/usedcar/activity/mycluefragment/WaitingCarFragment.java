/*
 * Shows a paged, pull-to-refresh list of clues fetched from ConfigNew.INITLIST with clueStateCd
 * "4", appending each page to mlist, which the adapter renders directly. A load starts from
 * onResume, a swipe refresh, a phone search through get, a sticky OldCarClueEvent, or scrolling to
 * the last row. The response handler always appends, so every path that restarts at page 1 clears
 * mlist before calling initData. Each successful response records hasNextPage for the scroll
 * listener and reapplies the pushed red-dot flag through actionPushData. The fragment registers
 * with EventBus in onCreateView and unregisters in onDestroy.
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
import com.helper.usedcar.adapter.WaitCarFragmentAdapter;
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

public class WaitingCarFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView waitCarListview;
    SwipeRefreshLayout waitCarSwiperefreshlayout;
    private WaitCarFragmentAdapter carFragmentAdapter;
    private NetAllClueFragmentEntry allClueFragmentEntry;
    /**
     * The adapter is built over this same list object, so rows are mutated here and then announced
     * with notifyDataSetChanged.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist = new ArrayList<>();
    private EmployeeBean employeeBean;
    /**
     * Boxed so that null means no page has loaded yet; it is set from each successful response.
     */
    private Boolean hasNextPage;
    private LinearLayoutManager linearLayoutManager;
    /**
     * A 1-based page number sent as the page parameter; reloads reset it to 1, and only the
     * end-of-list scroll increments it.
     */
    private int page = 1;
    View view;
    boolean isonece = false;
    /**
     * Phone filter sent with every request once get has stored it.
     */
    String customerPhone;
    /**
     * Refreshed on every scroll event so onScrollStateChanged can tell whether the final row is on
     * screen.
     */
    int lastVisibleItemPosition;

    private String clueId;//线索ID（红点用）
    private boolean isHavePushRedCircle = false;//是否有红点推送

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view, so the root's own layout parameters are not applied from
        // a container.
        view = View.inflate(getActivity(), R.layout.activity_waiting_car_fragment, null);
        waitCarListview = (RecyclerView) f(R.id.waitCar_listview, view);
        waitCarSwiperefreshlayout = (SwipeRefreshLayout) f(R.id.waitCar_swiperefreshlayout, view);
        waitCarSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color
                .holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // initData dereferences employeeBean, so it is read here before any load can be triggered.
        employeeBean = Utils.getEmployee(getActivity());
        assignView();
        initAdapter();
        // The guard prevents a second registration if onCreateView runs again. Because the
        // subscriber is sticky, registering can deliver a stored OldCarClueEvent immediately.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are cleared before the load because onResponse never clears them itself. Without
        // this, every resume would duplicate the list.
        waitCarSwiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                waitCarSwiperefreshlayout.setRefreshing(true);
                page = 1;
                mlist.clear();
                carFragmentAdapter.notifyDataSetChanged();
                initData();
            }
        });

    }

    private void assignView() {
        if (waitCarSwiperefreshlayout != null) {
            waitCarSwiperefreshlayout.setOnRefreshListener(this);
        }
        // Paging fires only when scrolling stops with the last adapter row visible. With 20 rows,
        // lastVisibleItemPosition must be 19.
        waitCarListview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState ==0 表示递归到停止转动
                if (carFragmentAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition +
                        1 == carFragmentAdapter.getItemCount()) {
                    //延时加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //判断是否有数据
                            if (allClueFragmentEntry == null || hasNextPage == null) {
                                return;
                            }
                            // The incremented page is requested, and its rows are appended after
                            // the existing ones.
                            if (hasNextPage) {
                                //表示加载更多
                                page++;
                                initData();
                            } else if (hasNextPage == false) {
                                // On the last page, the spinner is stopped and the user is told
                                // that everything is loaded.
                                waitCarSwiperefreshlayout.setRefreshing(false);
                                Toast("全部加载完毕");
                                return;
                            } else {
                                //表示加载更多
                                page++;
                                initData();
                            }
                        }
                    }, 1000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //findLastVisibleItemPosition 返回当前屏幕可见的Item的position。
                lastVisibleItemPosition = ((LinearLayoutManager) linearLayoutManager).findLastVisibleItemPosition();
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        waitCarListview.setLayoutManager(linearLayoutManager);
        carFragmentAdapter = new WaitCarFragmentAdapter(getActivity(), mlist);

        waitCarListview.setAdapter(carFragmentAdapter);

    }

    private void initData() {

        String orgId = "";
        String roleId = "";
        String rolename = "";
        // The role comes from the last funauth entry whose isdisusr is "1", because later matches
        // overwrite earlier ones. If none match, empty strings are sent.
        List<EmployeeBean.FunauthEntity> list = employeeBean.getFunauthList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                EmployeeBean.FunauthEntity funauthEntity = list.get(i);
                if (funauthEntity.getIsdisusr() != null) {
                    if ("1".equals(funauthEntity.getIsdisusr())) {
                        orgId = funauthEntity.getOrgid();
                        roleId = funauthEntity.getRoleid();
                        rolename = funauthEntity.getRolename();
                    }
                }
            }
        }
        // Same parameters as a plain clue list, plus clueStateCd "4", which restricts the results
        // to this tab's state.
        OkHttpUtils.get().url(ConfigNew.INITLIST).tag(this).addParams("roleName", rolename).addParams("orgId",
                orgId).addParams("userId", employeeBean.getEMPLOYEE_ID()).addParams("roleId", roleId).addParams("page",
                page + "").addParams("customerPhone", customerPhone).addParams("clueStateCd", "4")//待看车
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                Log.e("待看车", "====onError=====" + e.toString());
                // The spinner is only touched when the layout reference exists.
                if (waitCarSwiperefreshlayout != null) {
                    waitCarSwiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                // Rows are added only when success is 1 and the result list is non-null. Each
                // accepted page is appended, so page 2 of 10 after a page of 10 gives 20 rows.
                allClueFragmentEntry = new Gson().fromJson(response, NetAllClueFragmentEntry.class);
                //请求成功
                if (allClueFragmentEntry.getSuccess() == 1) {

                    if (allClueFragmentEntry.getData().getResultList() != null) {
                        mlist.addAll(allClueFragmentEntry.getData().getResultList());
                        carFragmentAdapter.notifyDataSetChanged();
                        // The scroll listener reads this value next. actionPushData then marks the
                        // matching clue among the rows just added.
                        hasNextPage = allClueFragmentEntry.getData().isHasNextPage();

                        //远程推送
                        actionPushData();

                    }

                }

                // Runs after any parsed response, whether or not rows were added.
                if (waitCarSwiperefreshlayout != null) {
                    waitCarSwiperefreshlayout.setRefreshing(false);
                }
            }

        });
    }

    /**
     * The phone is stored even when StringUtil.isValid rejects it, so it still goes out with later
     * reloads. A valid value clears the rows and reloads page 1.
     */
    public void get(String customerPhone) {
        this.customerPhone = customerPhone;
        if (StringUtil.isValid(this.customerPhone)) {
            page = 1;
            mlist.clear();
            carFragmentAdapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    public void onRefresh() {
        // After one second, the rows are cleared and the adapter is notified before page 1 is
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mlist.clear();
                carFragmentAdapter.notifyDataSetChanged();
                initData();
            }
        }, 1000);
    }

    /**
     * Delivered on the main thread, including a sticky event left from before registration. The
     * clue id and flag are stored so the next response can apply them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(OldCarClueEvent oldCarClueEvent) {

        if (oldCarClueEvent != null) {
            this.clueId = oldCarClueEvent.getClueId();
            this.isHavePushRedCircle = oldCarClueEvent.isHavePushRedCircle();

            // With no rows, actionPushData has nothing to mark yet. Otherwise the list is cleared
            // and reloaded from page 1.
            if(mlist.size() == 0){

                actionPushData();
            }else{

                //重新加载网络数据
                page = 1;
                mlist.clear();
                carFragmentAdapter.notifyDataSetChanged();
                initData();
            }


        }
    }

    /**
     * Sets the stored flag on every row whose id equals clueId, then refreshes the adapter. It
     * returns early only when clueId is empty, and on an empty list the loop simply runs zero
     * times.
     */
    private void actionPushData(){

        if(StringUtils.isEmpty(clueId)){

            return;
        }

        for (int i = 0; i < mlist.size(); i++) {

            if(clueId.equals(mlist.get(i).getId())){
                mlist.get(i).setHavePush(isHavePushRedCircle);
            }
        }
        carFragmentAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
