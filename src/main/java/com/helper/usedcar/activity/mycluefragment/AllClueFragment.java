/*
 * Shows a paged, pull-to-refresh list of clue records fetched from ConfigNew.INITLIST into mlist,
 * the same list the adapter renders. A load starts from onResume, a swipe refresh, a phone search
 * through get, a sticky OldCarClueEvent, or scrolling to the last row. All of these restart at
 * page 1 except the scroll, which advances page only when the last response reported hasNextPage.
 * initData builds the request from the employee's role entries. Its callback replaces or appends
 * rows, records hasNextPage, and reapplies the pushed red-dot flag through actionPushData. The
 * fragment registers with EventBus in onCreateView and unregisters in onDestroy.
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
import com.helper.usedcar.adapter.AllClueFragmentAdapter;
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

public class AllClueFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView listview;
    private AllClueFragmentAdapter allClueFragmentAdapter;
    /**
     * The adapter is built over this same list object, so rows are changed in place here and then
     * announced with notifyDataSetChanged.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist = new ArrayList<>();
    private EmployeeBean employeeBean;
    /**
     * Holds the last parsed response and stays null until one arrives, which keeps the scroll
     * listener from paging before the first load.
     */
    private NetAllClueFragmentEntry allClueFragmentEntry;
    /**
     * Boxed so that null means no page has loaded yet; it is set from each successful response.
     */
    private Boolean hasNextPage;
    private LinearLayoutManager linearLayoutManager;
    /**
     * A 1-based page number sent as the page query parameter; every reload resets it to 1, and
     * only the end-of-list scroll increments it.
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
        view = inflater.inflate(R.layout.activity_all_clue_fragment, container, false);

        refreshLayout = (SwipeRefreshLayout) f(R.id.allClue_swiperefreshlayout, view);
        listview = (RecyclerView) f(R.id.allClue_listview, view);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Both calls dereference refreshLayout and listview, so they must follow the lookups
        // above.
        assignView();
        initAdapter();
        // initData reads employeeBean, so it must be set before the posted load in onResume runs.
        employeeBean = Utils.getEmployee(getActivity());
        // The guard prevents a second registration if onCreateView runs again on the same
        // instance. Because the subscriber is sticky, registering can deliver a stored
        // OldCarClueEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting waits until the layout is attached so the spinner can show. Rows are not cleared
        // here, because the callback clears mlist whenever page is 1.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                page = 1;
                initData();
            }
        });
    }

    private void assignView() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // Paging fires only when scrolling comes to rest with the last adapter row visible. With
        // 20 rows, lastVisibleItemPosition must be 19.
        listview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState ==0 表示递归到停止转动
                if (allClueFragmentAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition + 1 == allClueFragmentAdapter
                        .getItemCount()) {
                    //延时加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //判断是否有数据
                            if (allClueFragmentEntry == null || hasNextPage == null) {
                                return;
                            }
                            // The incremented page is no longer 1, so the callback appends the new
                            // rows instead of replacing them.
                            if (hasNextPage) {
                                //表示加载更多
                                page++;
                                initData();
                            } else if (hasNextPage == false) {
                                // On the last page, the spinner is stopped and the user is told
                                // that everything is loaded.
                                refreshLayout.setRefreshing(false);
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
        listview.setLayoutManager(linearLayoutManager);
        allClueFragmentAdapter = new AllClueFragmentAdapter(getActivity(), mlist);

        listview.setAdapter(allClueFragmentAdapter);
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

        // The request carries the role name, org and role ids found above, the employee id, the
        // page number and the optional phone filter, and is tagged with this fragment.
        OkHttpUtils.get().url(ConfigNew.INITLIST).tag(this).addParams("roleName", rolename)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("page", page + "")
                .addParams("customerPhone", customerPhone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                Log.e("全部线索", "====onError=====" + e.toString());
                // Only the spinner is reset on failure, and rows already shown stay.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    Logger.json(response.toString());
                    // A body that fails to parse throws into the catch, which shows the exception
                    // message, and finally stops the spinner in every case.
                    allClueFragmentEntry = new Gson().fromJson(response, NetAllClueFragmentEntry.class);
                    if (allClueFragmentEntry != null) {
                        // 请求成功
                        if (allClueFragmentEntry.getSuccess() == 1) {
                            if (allClueFragmentEntry.getData() != null) {

                                // Page 1 replaces the rows and later pages append. For example, a
                                // first page of 10 followed by page 2 with 10 more gives 20 rows.
                                if (page == 1) {
                                    mlist.clear();
                                }
                                mlist.addAll(allClueFragmentEntry.getData().getResultList());
                                allClueFragmentAdapter.notifyDataSetChanged();
                                // The next scroll decision uses this value. actionPushData then
                                // runs so the stored red-dot flag is set on the freshly parsed
                                // rows.
                                hasNextPage = allClueFragmentEntry.getData().isHasNextPage();

                                //远程推送
                                actionPushData();

                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    refreshLayout.setRefreshing(false);
                }
            }

        });
    }

    @Override
    public void onRefresh() {
        // After one second, the rows are cleared and the adapter is notified before page 1 is
        // requested, so old rows vanish while the request runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mlist.clear();
                allClueFragmentAdapter.notifyDataSetChanged();
                initData();
            }
        }, 1000);
    }

    /**
     * The phone is stored even when StringUtil.isValid rejects it, so it still goes out with later
     * reloads. Only a valid value triggers an immediate reload from page 1.
     */
    public void get(String customerPhone) {
        this.customerPhone = customerPhone;
        if (StringUtil.isValid(this.customerPhone)) {
            page = 1;
            mlist.clear();
            allClueFragmentAdapter.notifyDataSetChanged();
            initData();
            isonece = true;
        }
    }

    /**
     * Delivered on the main thread, including a sticky event left from before registration. The
     * clue id and flag are stored first so that any later response can apply them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(OldCarClueEvent oldCarClueEvent) {

        if (oldCarClueEvent != null) {
            this.clueId = oldCarClueEvent.getClueId();
            this.isHavePushRedCircle = oldCarClueEvent.isHavePushRedCircle();

            // With no rows yet, actionPushData returns at once, and the stored values are applied
            // when the next response arrives. Otherwise the list reloads from page 1.
            if (mlist.size() == 0) {

                actionPushData();
            } else {

                //重新加载网络数据
                page = 1;
                mlist.clear();
                allClueFragmentAdapter.notifyDataSetChanged();
                initData();
            }
        }
    }

    /**
     * Marks every row whose id equals clueId with the stored flag, then refreshes the adapter. It
     * does nothing while clueId is empty or the list is empty. clueId persists, so every later
     * page load reapplies the mark.
     */
    private void actionPushData(){

        if(StringUtils.isEmpty(clueId)){

            return;
        }
        if(mlist.size() == 0){

            return;
        }

        for (int i = 0; i < mlist.size(); i++) {

            if(clueId.equals(mlist.get(i).getId())){
                mlist.get(i).setHavePush(isHavePushRedCircle);
            }
        }
        allClueFragmentAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
