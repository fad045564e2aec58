/*
 * Shows a paged list of company accounts for the splId passed in the intent and lets the user add,
 * edit and delete them. onCreate binds the views, then initView builds the shared list, its
 * adapter and the refresh listener and reads the extras. After that, initData(1) loads the first
 * page. Each reply either replaces the list (page 1) or appends to it, stores the server's page
 * number and next-page flag, and switches between the list and the empty view. A pull refresh, a
 * successful delete and a RESULT_REFRESH result from the add/edit screen all reload from page 1.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.helper.credit_management.adapter.CompanyAccountAdapter;
import com.helper.credit_management.bean.CompanyAccountListBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/** 公司收款账户列表 */
public class CompanyAccountListActivity extends BaseActivity {

    /**
     * This value is both handed to this screen's caller when the user leaves and checked against
     * the add/edit screen's result in onActivityResult.
     */
    public static final int RESULT_REFRESH = 100;
    private Context context;
    /**
     * Read from the "splId" extra in initView. It is sent with every list request and to the add
     * screen, and stays null when the intent has no extras.
     */
    private String splId;
    private boolean isModify = false;
    private String cstAndOrgId;
    private CompanyAccountAdapter adapter;
    /**
     * One list instance is shared with the adapter. It is created once in initView, then cleared
     * or appended in place and passed back through refreshData after each reply.
     */
    private List<CompanyAccountListBean.ResultListBean> accountList;
    @InjectView(R.id.account_list_rlv)
    RecyclerView accountListRlv;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.ivEmptyView)
    ImageView ivEmptyView;
    @InjectView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @InjectView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;

    /**
     * Starts at 0 and is written only by a successful reply. A failed request leaves it unchanged.
     */
    private int currentPage;
    /**
     * Stays false until the first successful reply, so a pull-up before then only shows the
     * end-of-list toast.
     */
    private boolean hasNextPage;
    /**
     * Page size, sent as the string "10" with every request.
     */
    private static final int PAGE_COUNT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        // Must come before initView, because initView uses the injected views.
        ButterKnife.inject(this);
        initView();
        // Runs after initView because the request uses splId and the callback uses accountList and
        // adapter, all of which initView sets up.
        initData(1);
    }

    /**
     * Requests page currentPageNow for splId. A value of 1 replaces the list and any other value
     * appends to it. For example, pages 1 and 2 with 10 rows each leave 20 entries.
     */
    private void initData(final int currentPageNow) {
        HttpApi.getCompanyAccountList(splId, currentPageNow + "", PAGE_COUNT + "", new JsonCallback<BaseDataResponse<CompanyAccountListBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CompanyAccountListBean> response) {
                try {
                    // Codes 9 and 10, and any unknown code, leave the list and page state
                    // unchanged. The finally block still updates the views for them.
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1 && response.data != null) {
                        // The server's page number is stored, not the requested one. onLoadMore
                        // requests this value plus one, so a reply for page 2 makes the next load
                        // request page 3.
                        hasNextPage = response.data.isHasNextPage();
                        currentPage = response.data.getCurrentPage();
                        // Clearing happens only once a page-1 reply has arrived, so the old rows
                        // stay visible while a refresh is loading.
                        if (currentPageNow == 1) {
                            accountList.clear();
                        }
                        if (response.data.getResultList() == null || response.data.getResultList().size() == 0) {
                        } else {
                            accountList.addAll(response.data.getResultList());
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    // Both are finished because the same callback serves a pull refresh and a
                    // load-more, and finishing a state that is not active is harmless here.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Runs after every reply, including error codes and thrown exceptions. For
                    // example, a page-1 reply with an empty resultList clears the list, so the
                    // empty view is shown.
                    if (accountList.size() == 0) {
                        rlEmptyView.setVisibility(View.VISIBLE);
                        accountListRlv.setVisibility(View.GONE);
                    } else {
                        rlEmptyView.setVisibility(View.GONE);
                        accountListRlv.setVisibility(View.VISIBLE);
                    }
                    adapter.refreshData(accountList);
                    dismissDialog();
                }
            }

            // A network failure leaves accountList, the page state and the view visibility
            // untouched, so the rows already loaded stay on screen.
            @Override
            public void handleError(Throwable e) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void initView() {
        // Set first because the margin helper, the adapter and the layout manager below all use
        // it.
        context = CompanyAccountListActivity.this;
        tvTitlebarTitle.setText(getString(R.string.account_title));

        ivTitlebarLeft.setVisibility(View.VISIBLE);
        //标题栏的图片和文字保持间隔
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        ivTitlebarRight.setBackgroundResource(R.drawable.add_white);
        tvTitlebarRight.setText(getString(R.string.account_add));
        // Created before the adapter so that both refer to the same list that initData later
        // fills.
        accountList = new ArrayList<>();
        adapter = new CompanyAccountAdapter(context, accountList);
        accountListRlv.setLayoutManager(new LinearLayoutManager(context));
        accountListRlv.setAdapter(adapter);
        // Tapping a row opens the add/edit screen with the adapter's from value. Delete goes
        // through a confirmation dialog first.
        adapter.setmListener(new CompanyAccountAdapter.onClickAccountButtonListener() {
            @Override
            public void onClick(int position, int from, CompanyAccountListBean.ResultListBean accountInfo) {
                //调用后面的
                goToAddActivity(from, accountInfo);
            }

            @Override
            public void onClickDelete(int from, int position, CompanyAccountListBean.ResultListBean accountInfo) {
                //跳转删除接口
                goToDeleteAccount(accountInfo.getId());
            }
        });
        // Read after the adapter setup but before the first initData call in onCreate, so the
        // first request already carries splId. Without extras, splId stays null and isModify stays
        // false.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            splId = bundle.getString("splId");
            isModify = bundle.getBoolean("modify");
            cstAndOrgId = bundle.getString("cstAndOrgId");
        }
        initSmartRefreshLayout();
    }

    /**
     * Only the positive button sends the delete request. The negative button's listener does
     * nothing of its own.
     */
    private void goToDeleteAccount(final String id) {
        final AlertDialog dialog = new AlertDialog(context).builder();
        dialog.setTitle("提示");
        dialog.setMsg("确认删除该收款账户？");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionDeleteAccount(id);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();

    }

    /**
     * Deletes the account with the given id. On code 1 the list is not edited locally; initData(1)
     * reloads page 1, which clears it and refills it from the server.
     */
    private void actionDeleteAccount(String id) {
        HttpApi.doCompanyAccountDelete( id, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                    } else if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                    } else if (response.success == 1) {
                        ToastUtils.showLongToast("删除成功");
                        initData(1);
                    } else {
                        ToastUtils.showToast(R.string.common_error_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Opens the add/edit screen for an existing row, passing the adapter's from value and the
     * row's own splId and Id. It shares request code 0 with the add button, which is fine because
     * onActivityResult ignores the code.
     */
    private void goToAddActivity(int from, CompanyAccountListBean.ResultListBean accountInfo) {
        Intent intent = new Intent(context, CompanyAccountAddActivity.class);
        intent.putExtra("params_from", from);
        intent.putExtra("splId", accountInfo.getSplId());
        intent.putExtra("Id", accountInfo.getId());
        startActivityForResult(intent, 0);
    }

    /**
     * 下拉刷新，上拉加载更多
     */
    private void initSmartRefreshLayout() {
        // One listener handles both gestures. Both paths end up in initData, except when there is
        // no next page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    // The next page is requested without changing currentPage, which is only
                    // updated from a successful reply.
                    initData(currentPage + 1);
                } else {
                    // With no next page nothing is requested, so the loading indicator has to be
                    // ended here or it would keep spinning.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    Toast toast = Toasty.normal(mActivity, "已经到底了");
                    toast.show();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the reply clear the list. currentPage and hasNextPage are then
                // reset from that reply.
                initData(1);
            }
        });
    }

    /**
     * Back always reports RESULT_REFRESH, whether or not anything on this screen changed.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_REFRESH);
        super.onBackPressed();
    }

    /**
     * Clicks arrive through the injector's debouncing listeners, and the switch tells the two
     * views apart by id.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                // Same result as the system back button, so both ways out look the same to the
                // caller.
                setResult(RESULT_REFRESH);
                finish();
                break;
            case R.id.tv_titlebar_right:
                // Add mode sends from 0 and the list's splId but no "Id" extra, unlike
                // goToAddActivity.
                Intent intent = new Intent(context, CompanyAccountAddActivity.class);
                intent.putExtra("params_from", 0);
                intent.putExtra("splId", splId);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, and only RESULT_REFRESH triggers a reload from page 1.
        // Other results keep the current rows.
        if (resultCode == RESULT_REFRESH) {
            initData(1);
        }
    }
}
