/*
 * Shows one of three read-only lists for a customer: overdue payment rows, credit records or
 * uploaded files. The intent's "type" extra chooses which list, and "cstId" chooses the customer.
 * Each list comes from a GET request that carries the employee's TOKEN, VER_ID and EMPLOYEE_CODE
 * headers. The reply is parsed with Gson and handled by the same success-code switch in each case.
 * A success fills overdueCommonRvNofresh. onCreate must set the layout and inject the views before
 * initView runs, because initView writes to the title views and starts the request.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CheckFilesAdapter;
import com.zensazo.helper.adapter.CreditRatingRecycleAdapter;
import com.zensazo.helper.adapter.OverduePaytableAdapter;
import com.zensazo.helper.bean.OvdueCreditListBean;
import com.zensazo.helper.bean.OvdueFileListBean;
import com.zensazo.helper.bean.PayDtlListBean;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OverdueCommonActivity extends BaseActivity {
    /**
     * The injector sets these fields during onCreate; they are null before ButterKnife.inject
     * runs.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.overdue_common_rv)
    RecyclerView overdueCommonRv;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.overdue_common_rvNofresh)
    RecyclerView overdueCommonRvNofresh;

    /**
     * The logged-in employee, read in initView before any request starts; its getters supply the
     * TOKEN and EMPLOYEE_CODE headers.
     */
    private EmployeeBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: inject searches the inflated content, and initView uses the injected
        // views.
        setContentView(R.layout.activity_overdue_common);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        bean = Utils.getEmployee(OverdueCommonActivity.this);
        Bundle bundle = getIntent().getExtras();
        // If the intent has no extras, there is no title and no request; only the refresh listener
        // is installed.
        if (bundle!=null){
            String type = bundle.getString("type");
            String cstId = bundle.getString("cstId");
            // A switch on a null String throws NullPointerException. Mapping null to "" means no
            // case matches, so the title stays empty and nothing is fetched.
            if (type == null)
                type = "";
            String title = "";
            // For example, type "seeCredit" sets the title to the credit text and calls
            // getCreditInfo(cstId). An unknown type falls through with an empty title. cstId is
            // passed on as read, even if it is null.
            switch (type) {
                case "paytableNum":
                    title = "逾期支付表列表";
                    getPayDtlList(cstId);
                    break;
                case "seeCredit":
                    title = "征信信息";
                    getCreditInfo(cstId);
                    break;
                case "seeFile":
                    title = "查看上传资料";
                    getOverdueFilePathList(cstId);
                    break;
            }

            // The request above is asynchronous, so the title is set before any reply arrives.
            tvTitlebarTitle.setText(title);
            ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        }
        setSmartRefreshLayout();
    }

    /**
     * Both callbacks end the gesture at once without fetching again, so pulling to refresh or load
     * more never changes the list.
     */
    private void setSmartRefreshLayout(){
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * 获取逾期支付表列表
     */
    private void getPayDtlList(String cstId) {
        // Shows the dialog before the request. Every branch of both callbacks dismisses it,
        // including the early return for an unreadable body.
        showLoadingProgressDialog(OverdueCommonActivity.this);
        OkHttpUtils.get().url(ConfigNew.SEARCH_PAYDTL_LIST).addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cstId",cstId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toasty.normal(OverdueCommonActivity.this, "请求超时").show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // Writes the raw body to standard output with no newline.
                System.out.print(response);
                // A null, empty or non-JSON body only dismisses the dialog.
                PayDtlListBean data = parsed(response, PayDtlListBean.class);
                if (data == null) {
                    dismissProgressDialog();
                    return;
                }

                // These codes are handled the same way in all three requests: 1 shows the data, 9
                // shows the server's info in a hint dialog, 10 passes the whole raw body to
                // forceUpdate, and any other code shows info as a toast.
                switch (data.getSuccess()) {
                    case 1:
                        // A null list leaves the view untouched. An empty but non-null list still
                        // installs an adapter here, whereas the other two requests require at
                        // least one item.
                        if (data.getData() != null && data.getData().getOvdListDtl() != null){
                            overdueCommonRvNofresh.setLayoutManager(new LinearLayoutManager(OverdueCommonActivity.this));
                            overdueCommonRvNofresh.setHasFixedSize(true);
                            overdueCommonRvNofresh.addItemDecoration(new DividerItemDecoration(OverdueCommonActivity.this, 1));
                            OverduePaytableAdapter adapter = new OverduePaytableAdapter(OverdueCommonActivity.this,data.getData().getOvdListDtl());
                            overdueCommonRvNofresh.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 9:
                        Utils.showDialogHint(OverdueCommonActivity.this,data.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(OverdueCommonActivity.this,response);
                        break;
                    default:
                        Toasty.normal(OverdueCommonActivity.this,data.getInfo()).show();
                        break;
                }
                // The dismissal sits after the switch so the dialog closes whichever code arrives.
                dismissProgressDialog();
            }
        });
    }

    //查看上传资料
    private void getOverdueFilePathList(final String cstId) {
        showLoadingProgressDialog(OverdueCommonActivity.this);
        OkHttpUtils.get().url(ConfigNew.GET_OVERDUE_FILEPATH).addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).addParams("cstId",cstId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toasty.normal(OverdueCommonActivity.this, "请求超时").show();
                dismissProgressDialog();
            }
            @Override
            public void onResponse(String response) {
                System.out.print(response);
                // Declared final because the item click listener below reads it later, when a cell
                // is tapped.
                final OvdueFileListBean data = parsed(response, OvdueFileListBean.class);
                if (data == null) {
                    dismissProgressDialog();
                    return;
                }
                switch (data.getSuccess()) {
                    case 1:
                        // An empty or missing list leaves the view without an adapter or layout
                        // manager, so nothing is drawn.
                        if (data.getData()!= null && data.getData().size()>0){
                            CheckFilesAdapter adapter = new CheckFilesAdapter(OverdueCommonActivity.this,data.getData());
                            overdueCommonRvNofresh.setHasFixedSize(true);
                            overdueCommonRvNofresh.setAdapter(adapter);
                            // Two columns scrolling vertically. The layout manager is set after
                            // the adapter; the RecyclerView lays out items only once both are
                            // present.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(OverdueCommonActivity.this, 2, GridLayoutManager.VERTICAL, false);
                            overdueCommonRvNofresh.setLayoutManager(gridLayoutManager);
                            adapter.setOnItemClickLitener(new CheckFilesAdapter.MyItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // position indexes the same list the adapter was built from. A
                                    // null or empty path shows a toast; any other path opens
                                    // DialogPicShowActivity in "showFull" mode with that path.
                                    if (TextUtils.isEmpty(data.getData().get(position).getFilePath())){
                                        Toasty.normal(OverdueCommonActivity.this,"暂无照片").show();
                                    }else{
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "showFull");
                                        bundle.putString("path",data.getData().get(position).getFilePath());
                                        startActivity(DialogPicShowActivity.class,bundle);
                                    }
                                }
                            });
                        }
                        break;
                    case 9:
                        Utils.showDialogHint(OverdueCommonActivity.this,data.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(OverdueCommonActivity.this,response);
                        break;
                    default:
                        Toasty.normal(OverdueCommonActivity.this,data.getInfo()).show();
                        break;
                }
                dismissProgressDialog();
            }
        });
    }

    //征信信息
    private void getCreditInfo(String cstID){
        showLoadingProgressDialog(OverdueCommonActivity.this);
        // Of the three requests, only this one sets its own 15000 ms connect and read timeouts;
        // the other two use the client's defaults.
        OkHttpUtils.get().url(ConfigNew.GET_CST_CREDIT_LIST).addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cstId",cstID)
                .build().connTimeOut(15000L).readTimeOut(15000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toasty.normal(OverdueCommonActivity.this, "请求超时").show();
                dismissProgressDialog();
            }
            @Override
            public void onResponse(String response) {
                // Unlike the other two requests, this one does not print the raw body.
                OvdueCreditListBean data = parsed(response, OvdueCreditListBean.class);
                if (data == null) {
                    dismissProgressDialog();
                    return;
                }
                switch (data.getSuccess()) {
                    case 1:
                        // Needs at least one record. The divider is added after the adapter, and
                        // this request runs at most once per activity, so only one divider is
                        // added.
                        if (data.getData() != null && data.getData().size()> 0){
                            CreditRatingRecycleAdapter mAdapter = new CreditRatingRecycleAdapter(OverdueCommonActivity.this,data.getData());
                            overdueCommonRvNofresh.setLayoutManager(new LinearLayoutManager(OverdueCommonActivity.this));
                            overdueCommonRvNofresh.setHasFixedSize(true);
                            overdueCommonRvNofresh.setAdapter(mAdapter);
                            overdueCommonRvNofresh.addItemDecoration(new DividerItemDecoration(OverdueCommonActivity.this, 1));
                        }
                        break;
                    case 9:
                        Utils.showDialogHint(OverdueCommonActivity.this,data.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(OverdueCommonActivity.this,response);
                        break;
                    default:
                        Toasty.normal(OverdueCommonActivity.this,data.getInfo()).show();
                        break;
                }
                dismissProgressDialog();
            }
        });
    }

    /** The reply read as that bean; null for a null, empty or non-JSON body. */
    private static <T> T parsed(String response, Class<T> type) {
        try {
            return new Gson().fromJson(response, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
