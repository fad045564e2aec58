/*
 * Shows the list of clues to be assigned and loads it from the server under a pull-to-refresh
 * spinner. onCreate binds the views, reads the employee, builds the RecyclerView adapter over
 * mlist and hands it the clueId from the intent. Every load runs through initData. onResume and
 * onRefresh first empty mlist; initData then posts the employee's role and organisation and, on
 * reply, refills mlist and stops the spinner. mlist is the list handed to the adapter, and each
 * change to it is followed by notifyDataSetChanged.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.helper.usedcar.adapter.ClueAllueAdapter;
import com.helper.usedcar.bean.NetClueAllotEntry;
import com.helper.usedcar.viewss.clueallueclass.ClearEditText;
import com.helper.usedcar.viewss.clueallueclass.SideBar;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ClueAllotActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.clueAllue_swiperefreshlayout)
    SwipeRefreshLayout clueAllueSwiperefreshlayout; //下拉刷新
    @InjectView(R.id.clueAllue_listview)
    RecyclerView clueAllueListview;// 显示全部
    @InjectView(R.id.edt_myClue_search)
    ClearEditText edtMyClueSearch;   //搜索框
    @InjectView(R.id.clueAllue_inDexBar)
    SideBar clueAllueInDexBar;
    @InjectView(R.id.tv_clueAllue_center)
    TextView tvClueAllueCenter;

    private LinearLayoutManager linearLayoutManager;
    ClueAllueAdapter allueAdapter;
    /**
     * Rows shown by allueAdapter; a non-empty reply replaces its whole contents rather than adding
     * to them.
     */
    List<NetClueAllotEntry.DataBean> mlist = new ArrayList<>();
    NetClueAllotEntry clueAllotEntry;  //分配接口数据源
    /**
     * Read from the intent extra "clueId"; it is null when the extra is absent, and it is passed
     * on to the adapter as it is.
     */
    String clueId;
    private EmployeeBean employeeBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_allot);
        // Must come before initView and initAdapter, which both use the injected views.
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
        initAdapter();

        clueId = getIntent().getStringExtra("clueId");
        // initAdapter has to run first, since allueAdapter is created there.
        allueAdapter.getId(clueId);

    }

    private void initView() {
        initTitleBar();
        tv_titlebar_title.setText("线索分配");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);


        clueAllueSwiperefreshlayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        if (clueAllueSwiperefreshlayout != null) {
            clueAllueSwiperefreshlayout.setOnRefreshListener(this);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posting to the layout's queue runs the load once the view is attached, so the spinner
        // set here is shown. It also means every return to this screen reloads the list from
        // scratch.
        clueAllueSwiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                clueAllueSwiperefreshlayout.setRefreshing(true);
                mlist.clear();
                allueAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }


    //初始化线索列表
    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        clueAllueListview.setLayoutManager(linearLayoutManager);
        allueAdapter = new ClueAllueAdapter(ClueAllotActivity.this, mlist);
        clueAllueListview.setAdapter(allueAdapter);
        clueAllueListview.setHasFixedSize(true);
    }


    private void initData() {

        String orgid = "";
        String roleid = "";
        String rolename = "";
        // Picks the role whose getIsdisusr() value is "1". If several match, the last one wins:
        // flags "0","1","1" send the third entry's orgId, roleId and roleName. With no match or no
        // list, all three are sent as empty strings.
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity entity : funauthList) {
                if (entity.getIsdisusr() != null && "1".equals(entity.getIsdisusr())) {
                    orgid = entity.getOrgid();
                    roleid = entity.getRoleid();
                    rolename = entity.getRolename();
                }
            }
        }
        // The request is tagged with this activity. Both callbacks stop the spinner, so it does
        // not stay on after either a reply or an error.
        OkHttpUtils.post()
                .url(ConfigNew.DISTRIBUTECLUEINFO)//线索分配
                .tag(this)
                .addParams("roleName", rolename)        //请求参数
                .addParams("orgId", orgid)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());

                        // A body that is not valid JSON is treated as no entry, so the spinner
                        // below is still stopped.
                        try {
                            clueAllotEntry = new Gson().fromJson(response, NetClueAllotEntry.class);
                        } catch (JsonParseException e) {
                            clueAllotEntry = null;
                        }
                        if (clueAllotEntry != null && clueAllotEntry.getData() != null) {
                            // A missing data list is skipped like a missing entry. On an empty list
                            // the old items remain, though onResume and onRefresh have already
                            // cleared them before calling.
                            if (clueAllotEntry.getData().size() == 0) {
                                Toast("暂无数据");
                            } else {
                                mlist.clear();
                                mlist.addAll(clueAllotEntry.getData());
                                allueAdapter.notifyDataSetChanged();

                            }
                        }
                        if (clueAllueSwiperefreshlayout != null) {
                            clueAllueSwiperefreshlayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network or server failure leaves mlist as the caller left it, which
                        // after onResume or onRefresh is empty.
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError","========="+e.getMessage());
                        if (clueAllueSwiperefreshlayout != null) {
                            clueAllueSwiperefreshlayout.setRefreshing(false);
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {

        // The Handler is created on the thread that calls onRefresh, so the reload runs there
        // after a 1000 ms pause. The spinner the user pulled stays on until initData's callback
        // turns it off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mlist.clear();
                allueAdapter.notifyDataSetChanged();
                initData();
            }
        }, 1000);

    }
}
