/*
 * Shows one searchable, paged list whose kind comes from the "flag" intent extra: contract
 * projects ("4" with status "2", and "1" or any unknown value with "all"), repayments ("2"), and
 * suppliers from an older ("3") or newer ("5") endpoint. getDataList attaches the matching adapter
 * to the single ListView and loads page 1. The keyboard search action, pull-to-refresh and
 * load-more call the same loaders again, and these share the currentPage, hasNextPage and search
 * fields. Project and payment responses are parsed by hand from JSON into lists the adapters hold.
 * Supplier pages go through HttpApi callbacks into the adapter's refreshData, and then wire up row
 * buttons and a popup menu that edit a supplier, view its flow, or start or restart its flow.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.credit_management.activity.CompanyBaseInfoActivity;
import com.helper.credit_management.activity.SupplierDetailActivity;
import com.helper.credit_management.activity.SupplierFlowViewActivity;
import com.helper.credit_management.adapter.SupplierListAdapterForSearch;
import com.helper.credit_management.adapter.SupplierListAdapterForSearch2;
import com.helper.credit_management.adapter.SupplierPopAdapter;
import com.helper.credit_management.bean.SupplierListBean;
import com.helper.credit_management.bean.SupplierListBeanNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.BasePayRequestAdapter;
import com.zensazo.helper.adapter.BaseProjectAdapter;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.RejectBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.DensityUtils;
import com.utils.KeyBoardUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:搜索界面
 * <p>
 */

public class SeacherAcitity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;

    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;

    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;

    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;

    @InjectView(R.id.edt_seacher1)
    EditText editText;

    /**
     * Bound to tv_out. Tapping it closes the screen and hides the keyboard.
     */
    @InjectView(R.id.tv_out)
    TextView imageView;

    /**
     * The one ListView used by all five modes. getDataList decides which adapter it shows, and
     * item clicks are routed by flag.
     */
    @InjectView(R.id.project_list_xlv)
    ListView projectListXlv;

    /**
     * Hosts pull-to-refresh and load-more. Every loader ends both animations when its request
     * finishes or fails, so a spinner never stays stuck.
     */
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Mode key read from the intent. Every switch on it places unknown values in the same branch
     * as "1", so an unknown flag runs the "all" project query.
     */
    private String flag;
    /**
     * The logged-in employee. Its token, employee code and org code go into the project and
     * payment requests, and the object is also passed to the project and payment adapters.
     */
    private EmployeeBean bean;
    /**
     * The page number the last response reported, or 1 at the start of a new load. Load-more asks
     * for currentPage + 1. Project and payment responses without a currentPage key set it to 0, so
     * the next load-more would request page 1.
     */
    private int currentPage;
    /**
     * The trimmed query from the last search action, reused by refresh and load-more. It stays
     * empty until the user searches, so the first load sends an empty name filter.
     */
    private String search = "";

    /**
     * 合同号查询的控件数据
     */
    private List<CustBean> listForProject = new ArrayList<>();//项目申请data
    /**
     * Created only in modes "1", "4" and unknown flags. The search handler and getProjectList call
     * notifyDataSetChanged on it.
     */
    private BaseProjectAdapter adapterForProject;//项目申请adapter

    /**
     * 还款管理（拆分）查询的控件数据
     */
    private List<PayRequestBean> listForPayment = new ArrayList<>();
    /**
     * Created only in mode "2". It wraps listForPayment, which getPaymentList clears and refills
     * in place.
     */
    private BasePayRequestAdapter adapterForPayment;

    /**
     * 供应商列表查询的控件数据
     */
    private List<SupplierListBean.ResultListBean> listForSupplier = new ArrayList<>();
    /**
     * Older-endpoint supplier adapter (mode "3"). Row actions and item clicks read this adapter's
     * own list by position rather than listForSupplier.
     */
    private SupplierListAdapterForSearch adapterForSupplier;
    /**
     * Set to the latest page returned by the newer supplier endpoint. Rows are read through
     * adapterForSupplier2.getList().
     */
    private List<SupplierListBeanNew> listForSupplierNew = new ArrayList<>();
    private SupplierListAdapterForSearch2 adapterForSupplier2;
    /**
     * Updated by every response. While it is false, load-more only shows a toast and stops the
     * animations without sending a request.
     */
    private boolean hasNextPage;
    /**
     * Row index of the last tapped supplier button. The popup, the confirmation dialogs and the
     * edit and flow screens read it later to pick that row from the adapter list.
     */
    private int currentItemPosition;

    /**
     * Replaced by initPop after each successful non-empty supplier page, and null until the first
     * one. isShowing and the touch blocking read it.
     */
    private PopupWindow window;//弹窗
    private SupplierPopAdapter popAdapter;
    /**
     * The same list object is handed to popAdapter. buttonMagicMore clears and refills it in
     * place, so the adapter and the item-click handler both see the buttons currently on screen.
     */
    private List<SupplierListBean.ResultListBean.SupplierListButton> popList = new ArrayList<>();

    /**
     * Flow-history object from the latest supplier response that carried one. showFlowActivity
     * forwards it as JSON.
     */
    private SupplierListBean.FlowHisObj flowHisObj;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Both context and activity are set to this in initView before getDataList runs. The supplier
     * callbacks and adapters use them, so they must be set before any request.
     */
    private Context context;
    private Activity activity;

    /**
     * All setup, including the first load, happens in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    /**
     * Order matters here. The layout must be set and the views injected before any bound field
     * such as rlAll is touched, and flag and bean must be read before getDataList, whose switch
     * and requests depend on both.
     */
    private void initView() {

        setContentView(R.layout.activity_seacher);

        ButterKnife.inject(this);

        rlAll.setBackgroundColor(Color.WHITE);

        rlTitlebarSearch1.setVisibility(View.VISIBLE);

        context = this;

        activity = this;

        // The refresh and item-click listeners read flag only when an event fires, so registering
        // them before flag is read is fine.
        initSmartRefreshLayout();
        setOnItemClick();

        setSearch(search);

        // Closes the screen and hides the soft keyboard.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                KeyBoardUtils.hideSoftInput(mActivity);

            }
        });

        // 接收外部传入数据
        flag = getIntent().getStringExtra("flag");

        // Must be available before getDataList, because the adapters receive it and the request
        // builders call its getters.
        bean = Utils.getEmployee(this);

        /**
         * 搜索事件.
         */
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    KeyBoardUtils.hideSoftInput(mActivity);

                    // Kept in the field so that refresh and load-more repeat the same query,
                    // including when it is empty.
                    search = editText.getText().toString().trim();

                    // 新的搜索从第一页开始
                    currentPage = 1;

                    // Each case empties the visible list before the request. The project and
                    // payment adapters are notified at once. The supplier adapters are only
                    // replaced when page 1 comes back through refreshData. For example, with flag
                    // "3" and the query "abc", listForSupplier is cleared and getSupplierList(1,
                    // "", "abc") is sent.
                    switch (flag) {
                        case "4":
                            // 合同申请列表
                            if (listForProject != null) {
                                listForProject.clear();
                                adapterForProject.notifyDataSetChanged();
                            }
                            getProjectList(currentPage, "2", search);
                            break;
                        // "1" and any unrecognised flag share this branch and send status "all".
                        case "1":
                        default:
                            // 合同查询
                            if (listForProject != null) {
                                listForProject.clear();
                                adapterForProject.notifyDataSetChanged();
                            }
                            getProjectList(currentPage, "all", search);
                            break;
                        case "2":
                            // 还款查询
                            if (listForPayment != null) {
                                listForPayment.clear();
                                adapterForPayment.notifyDataSetChanged();
                            }
                            getPaymentList(currentPage, "", search);
                            break;
                        case "3":
                            // 供应商查询
                            if (listForSupplier != null) {
                                listForSupplier.clear();
                            }
                            getSupplierList(currentPage, "", search);
                            break;
                        case "5":
                            if (listForSupplierNew != null) {
                                listForSupplierNew.clear();
                            }
                            getSupplierList2(currentPage, "", search);
                            break;
                    }

                    return true;
                }
                return false;
            }
        });

        getDataList();
    }

    /**
     * Picks the adapter for the mode, attaches it to the shared ListView and loads page 1 with the
     * current search. The adapter must exist before any search or refresh, because those paths
     * call notifyDataSetChanged or refreshData on it. For example, flag "4" builds a
     * BaseProjectAdapter with the extra true argument and calls getProjectList(1, "2", search).
     */
    private void getDataList() {
        switch (flag) {
            case "4":
                // 合同申请列表
                adapterForProject = new BaseProjectAdapter(context, listForProject, bean, true);
                projectListXlv.setAdapter(adapterForProject);
                currentPage = 1;
                getProjectList(currentPage, "2", search);
                break;
            case "5":
                // The newer supplier adapter is backed by listForSupplierNew. The older one below
                // is backed by listForSupplier.
                adapterForSupplier2 = new SupplierListAdapterForSearch2(this, listForSupplierNew);
                projectListXlv.setAdapter(adapterForSupplier2);
                currentPage = 1;
                getSupplierList2(currentPage, "", search);
                break;
            case "1":
            default:
                // 合同查询
                adapterForProject = new BaseProjectAdapter(context, listForProject, bean);
                projectListXlv.setAdapter(adapterForProject);
                currentPage = 1;
                getProjectList(currentPage, "all", search);
                break;
            case "2":
                // 还款查询
                adapterForPayment = new BasePayRequestAdapter(this, listForPayment, bean);
                projectListXlv.setAdapter(adapterForPayment);
                currentPage = 1;
                getPaymentList(currentPage, "", search);
                break;
            case "3":
                // 供应商查询
                adapterForSupplier = new SupplierListAdapterForSearch(this, listForSupplier);
                projectListXlv.setAdapter(adapterForSupplier);
                currentPage = 1;
                getSupplierList(currentPage, "", search);
                break;
        }
    }

    // type = 0, 老版接口
    // type = 1, 新版接口
    private void actionPopMagic(final int type) {
        initPop(type);
        if (type == 0) {
            //供应商操作点击监听
            adapterForSupplier.setMoreListener(new SupplierListAdapterForSearch.OnClickMoreListener() {
                @Override
                public void onClick(Button buttonText, int position, SupplierListBean.ResultListBean.SupplierListButton supplierApplyInfoBean) {
                    // 记录当前点击的子item的position
                    currentItemPosition = position;
                    buttonMagicNormal(type, supplierApplyInfoBean);
                }

                @Override
                public void onClickMore(Button buttonText, int position, SupplierListBean.ResultListBean.SupplierListButton supplierApplyInfoBean, boolean isStillMore, List<SupplierListBean.ResultListBean.SupplierListButton> list) {
                    // 记录当前点击的子item的position
                    currentItemPosition = position;
                    // A "more" tap opens the popup with the remaining buttons, but only when it is
                    // not already open and there are more to show. Otherwise the tapped button's
                    // text is matched back to its entry and that action runs directly.
                    if (!isShowing() && isStillMore) {
                        buttonMagicMore(buttonText, list);
                    } else {
                        // 按按钮文字找到对应的操作
                        int index = getOneIndex(list, buttonText.getText().toString());
                        buttonMagicNormal(type, list.get(index));
                    }
                }
            });
        } else if (type == 1) {
            adapterForSupplier2.setMoreListener(new SupplierListAdapterForSearch2.OnClickMoreListener() {
                @Override
                public void onClickMore(Button buttonText, int position, SupplierListBean.ResultListBean.SupplierListButton supplierApplyInfoBean, boolean isStillMore, List<SupplierListBean.ResultListBean.SupplierListButton> list) {// 记录当前点击的子item的position
                    // Same behaviour as the type 0 listener, except that actions run with type 1
                    // and so read the newer adapter's list.
                    currentItemPosition = position;
                    if (!isShowing() && isStillMore) {
                        buttonMagicMore(buttonText, list);
                    } else {
                        // 按按钮文字找到对应的操作
                        int index = getOneIndex(list, buttonText.getText().toString());
                        buttonMagicNormal(type, list.get(index));
                    }
                }

                @Override
                public void onClick(Button buttonText, int position, SupplierListBean.ResultListBean.SupplierListButton supplierApplyInfoBean) {
                    // 记录当前点击的子item的position
                    currentItemPosition = position;
                    buttonMagicNormal(type, supplierApplyInfoBean);
                }
            });
        }

    }

    // 根据操作按钮名字, 返回对应操作按钮在list中的index值
    private int getOneIndex(List<SupplierListBean.ResultListBean.SupplierListButton> buttonList, String buttonName) {
        int index = 0;
        for (int i = 0; i < buttonList.size(); i++) {
            if (buttonList.get(i).getValue().equals(buttonName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    // 初始化PopupWindow
    private void initPop(final int type) {
        //PopupWindow准备
        window = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(context);
        window.setContentView(inflater.inflate(R.layout.view_pop_window, null));
        ListView listView = (ListView) window.getContentView().findViewById(R.id.pop_lv);
        // Width 100 and height 80 in dip2px units. buttonMagicMore uses the same 80 to place the
        // window above the button.
        window.setWidth(DensityUtils.dip2px(context, 100));
        window.setHeight(DensityUtils.dip2px(context, 80));
        window.setOutsideTouchable(false);

        //Pop填充内容
        popAdapter = new SupplierPopAdapter(context, popList);
        listView.setAdapter(popAdapter);

        //Pop点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, final View v, int position, long id) {

                // The action runs before the dismiss and uses the currentItemPosition recorded
                // when the "more" button was tapped.
                buttonMagicNormal(type, popList.get(position));
                window.dismiss();
            }
        });
    }

    /**
     * Places the popup's top-left corner at the button's x position in the window and one popup
     * height above the button's top, so it sits just over the button. For example, if dip2px gives
     * 240 for 80 and the button is at (40, 600), the popup opens at (40, 360).
     */
    private void buttonMagicMore(Button buttonText, List<SupplierListBean.ResultListBean.SupplierListButton> buttonList) {
        int[] a = new int[2];
        buttonText.getLocationInWindow(a);
        int x = a[0];
        int y = a[1] - DensityUtils.dip2px(context, 80);
        // The list is refilled in place rather than replaced, because popAdapter and the
        // item-click handler both hold this list object.
        popList.clear();
        popList.addAll(buttonList);
        popAdapter.setBeanList(popList);
        window.showAtLocation(buttonText, Gravity.TOP | Gravity.START, x, y);
    }

    /**
     * Dispatches on the button's key, and a null button is ignored. "edit" and "showFlow" open
     * screens for the row at currentItemPosition. "addFlow" and "againAddFlow" ask for
     * confirmation first. "delete" and any other key only show a toast.
     */
    private void buttonMagicNormal(final int type, SupplierListBean.ResultListBean.SupplierListButton bean) {
        if (bean != null) {
            String key = bean.getKey();
            switch (key) {
                case "edit":// 编辑
                    // 跳转编辑界面
                    editSupplierActivity(type, currentItemPosition);
                    break;
                case "delete":// 删除

                    ToastUtils.showToast("暂无操作");
                    break;
                case "showFlow":// 查看流程
                    showFlowActivity(type, currentItemPosition);
                    break;
                case "addFlow":// 启动流程
                    // 添加流程
                    final AlertDialog alertDialog = new AlertDialog(mActivity).builder();
                    alertDialog.setTitle("提示");
                    alertDialog.setMsg("确认提交审核？");
                    alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // type picks which adapter's row supplies the id. The older list sends
                            // cstAndOrgId to addFlowRequest, and the newer list sends splId to
                            // addFlowRequestForKR.
                            if (type == 0) {
                                addFlowRequest(adapterForSupplier.getList().get(currentItemPosition).getCstAndOrgId());
                            } else if (type == 1) {
                                addFlowRequestForKR(adapterForSupplier2.getList().get(currentItemPosition).getSplId());
                            }
                        }
                    });
                    // Cancel runs nothing, so no request is made.
                    alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog.show();
                    break;
                case "againAddFlow":// 再次发起流程
                    final AlertDialog alertDialog0 = new AlertDialog(mActivity).builder();
                    alertDialog0.setTitle("提示");
                    alertDialog0.setMsg("确认再次发起流程？");
                    alertDialog0.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // againAddFlow reads the newer adapter's list, so only type 1 rows
                            // run it; the older list has no such action.
                            if (type == 1) {
                                againAddFlow();
                            } else {
                                ToastUtils.showToast("暂无操作");
                            }
                        }
                    });
                    alertDialog0.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog0.show();

                    break;
                default:
                    ToastUtils.showToast("暂无操作");
                    break;
            }
        }
    }

    // 再次发起流程
    private void againAddFlow() {

        HttpApi.againAddFlowRequestForKR(adapterForSupplier2.getList().get(currentItemPosition).getFlowMyTask(),
                new JsonCallback<BaseDataResponse>(mActivity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse response) {
                        try {
                            // Codes 9 and 10 are checked first and lead to a hint dialog or a
                            // forced update. Every response handler here treats these codes the
                            // same way. Because the returns are inside try, finally still
                            // dismisses the dialog on each path.
                            if (response.success == 9) {
                                Utils.showDialogHint(mActivity, response.info);
                                return;
                            }
                            if (response.success == 10) {
                                Utils.forceUpdate(mActivity, new Gson().toJson(response));
                                return;
                            }
                            if (response.success == 1) {
                                ToastUtils.showLongToast(response.info);
                                getSupplierList2(1, "", "");
                                return;
                            }
                            // Any other code shows the server's info, or a generic server error
                            // when info is empty.
                            if (!TextUtils.isEmpty(response.info)) {
                                ToastUtils.showLongToast(response.info);
                                return;
                            }
                            ToastUtils.showToast(R.string.common_server_error);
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
     * Opens the company info screen in modify mode. The request code is the type, so
     * onActivityResult knows which list to reload. For the newer list, both extras carry splId.
     */
    private void editSupplierActivity(int type, int currentItemPosition) {
        Intent intent = new Intent();
        intent.setClass(context, CompanyBaseInfoActivity.class);
        if (type == 0) {
            intent.putExtra("splId", adapterForSupplier.getList().get(currentItemPosition).getCstId());
            intent.putExtra("cstAndOrgId", adapterForSupplier.getList().get(currentItemPosition).getCstAndOrgId());
        } else if (type == 1) {
            intent.putExtra("splId", adapterForSupplier2.getList().get(currentItemPosition).getSplId());
            intent.putExtra("cstAndOrgId", adapterForSupplier2.getList().get(currentItemPosition).getSplId());
        }
        intent.putExtra("modify", true);
        startActivityForResult(intent, type);
    }

    /**
     * Opens the flow view for the row at currentItemPosition, with the same id choice as
     * editSupplierActivity. flowHisObj is added as JSON only when a supplier response has set it.
     */
    private void showFlowActivity(int type, int currentItemPosition) {
        Intent intent = new Intent(context, SupplierFlowViewActivity.class);
        if (type == 0) {
            intent.putExtra("cstOrgRId", adapterForSupplier.getList().get(currentItemPosition).getCstAndOrgId());
            intent.putExtra("splId", adapterForSupplier.getList().get(currentItemPosition).getCstId());
        } else if (type == 1) {
            intent.putExtra("cstOrgRId", adapterForSupplier2.getList().get(currentItemPosition).getSplId());
            intent.putExtra("splId", adapterForSupplier2.getList().get(currentItemPosition).getSplId());
        }
        if (flowHisObj != null) {
            intent.putExtra("flowHisObj", new Gson().toJson(flowHisObj));
        }
        startActivity(intent);
    }

    /**
     * Starts a flow for an older-list row identified by cstAndOrgId. On success 1 it reloads page
     * 1 of the older list with the stored search.
     */
    private void addFlowRequest(String cstAndOrgId) {

        HttpApi.addFlowRequest(cstAndOrgId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.success == 1) {
                        ToastUtils.showLongToast(response.info);
                        getSupplierList(1, "", search);
                        return;
                    }
                    if (!TextUtils.isEmpty(response.info)) {
                        ToastUtils.showLongToast(response.info);
                        return;
                    }
                    ToastUtils.showToast(R.string.common_server_error);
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
     * Newer-list version of addFlowRequest, keyed by splId. On success it reloads page 1 of the
     * newer list with the stored search.
     */
    private void addFlowRequestForKR(String splId) {

        HttpApi.addFlowRequestForKR(splId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.success == 9) {
                        Utils.showDialogHint(mActivity, response.info);
                        return;
                    }
                    if (response.success == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(response));
                        return;
                    }
                    if (response.success == 1) {
                        ToastUtils.showLongToast(response.info);
                        getSupplierList2(1, "", search);
                        return;
                    }
                    if (!TextUtils.isEmpty(response.info)) {
                        ToastUtils.showLongToast(response.info);
                        return;
                    }
                    ToastUtils.showToast(R.string.common_server_error);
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

    // 判断PopupWindow是否显示
    public boolean isShowing() {
        return window.isShowing();
    }

    /**
     * In mode "3", while the popup is open, touches on the activity's own window are swallowed so
     * the list and the buttons underneath cannot be used. Other modes, including "5", pass every
     * touch through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!TextUtils.isEmpty(flag) && flag.equals("3")) {
            if (window != null && window.isShowing()) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 请求供应商列表
     */

    private void getSupplierList(int currentPageNow, String cstAndStatusCd, String cstNm) {

        HttpApi.getSupplierListByStatus(cstAndStatusCd, currentPageNow + "", "10", cstNm,
                new JsonCallback<BaseDataResponse<SupplierListBean>>(activity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<SupplierListBean> response) {
                        try {
                            if (response.success == 9) {
                                Utils.showDialogHint(activity, response.info);
                                return;
                            }
                            if (response.success == 10) {
                                Utils.forceUpdate(context, new Gson().toJson(response));
                                return;
                            }
                            if (response.success != 1) {
                                ToastUtils.showToast(StringUtils.getString(response.getInfo()));
                                return;
                            }
                            if (response.data == null) {
                                ToastUtils.showToast(R.string.common_error_data);
                                return;
                            }
                            // Paging comes from the response, not from currentPageNow. For
                            // example, asking for page 3 and getting back currentPage 3 with
                            // hasNextPage false makes the next load-more show only the "bottom
                            // reached" toast.
                            hasNextPage = response.data.getPager().isHasNextPage();
                            currentPage = response.data.getPager().getCurrentPage();
                            if (response.data.getFlowHisObj() != null) {
                                flowHisObj = response.data.getFlowHisObj();
                            }
                            // An empty first page empties the list, so a new search with no
                            // hits does not keep the previous search's rows.
                            if (response.data.getPager().getResultList() == null ||
                                    response.data.getPager().getResultList().size() == 0) {
                                adapterForSupplier.refreshData((currentPageNow == 1), new ArrayList<>());
                                ToastUtils.showToast("暂无此客户信息");
                                return;
                            }
                            // Rebinds the field to the latest page's list.
                            listForSupplier = response.data.getPager().getResultList();
                            adapterForSupplier.refreshData((currentPageNow == 1), listForSupplier);
                            // Runs only after rows arrive, so the popup and button listeners are
                            // set up once there is something to act on.
                            actionPopMagic(0);
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                        } finally {
                            dismissDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Newer-endpoint counterpart of getSupplierList. Here the paging fields sit on the response
     * itself and data is a plain list of rows.
     */
    private void getSupplierList2(int currentPageNow, String cstAndStatusCd, String cstNm) {

        HttpApi.getSupplierListByStatusNew(cstAndStatusCd, currentPageNow + "", "10", cstNm,
                new JsonCallback<BaseDataResponse<List<SupplierListBeanNew>>>(activity) {
                    @Override
                    public void handleStart() {
                        showDialog();
                    }

                    @Override
                    public void handleSuccess(BaseDataResponse<List<SupplierListBeanNew>> response) {
                        try {
                            if (response.success == 9) {
                                Utils.showDialogHint(activity, response.info);
                                return;
                            }
                            if (response.success == 10) {
                                Utils.forceUpdate(context, new Gson().toJson(response));
                                return;
                            }
                            if (response.success != 1) {
                                ToastUtils.showToast(StringUtils.getString(response.getInfo()));
                                return;
                            }
                            if (response.data == null) {
                                ToastUtils.showToast(R.string.common_error_data);
                                return;
                            }
                            // Paging is updated before the empty check, so an empty page still
                            // stops further load-more when the server reports no next page.
                            hasNextPage = response.hasNextPage;
                            currentPage = response.currentPage;
                            if (response.data == null
                                    || response.data.size() == 0) {
                                // An empty reply to a page-1 request hands the adapter an empty
                                // list marked as page 1, and a no-results toast is shown.
                                adapterForSupplier2.refreshData((currentPageNow == 1), new ArrayList<>());
                                ToastUtils.showToast("暂无此客户信息");
                                return;
                            }
                            // Only the first row's flow-history object is kept, and it replaces
                            // any earlier one, even with null.
                            flowHisObj = response.data.get(0).getFlowHisObj();
                            // listForSupplierNew holds only the latest page; the row actions read
                            // the full adapter list.
                            listForSupplierNew = response.data;
                            adapterForSupplier2.refreshData((currentPageNow == 1), listForSupplierNew);
                            actionPopMagic(1);
                        } catch (Exception e) {
                            ToastUtils.showToast(R.string.common_server_error);
                            LogUtils.e(e.toString());
                        } finally {
                            dismissDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showToast(R.string.common_server_error);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Load-more requests currentPage + 1 for the current mode, and only while hasNextPage is true.
     * Refresh resets to page 1 and repeats the stored search. Both paths use the same loaders,
     * whose callbacks end the animations.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with currentPage 2 and hasNextPage true in mode "2", this calls
                // getPaymentList(3, "", search).
                if (hasNextPage) {
                    //  上拉才会去加载
                    switch (flag) {
                        case "4":
                            // 合同申请列表
                            getProjectList(currentPage + 1, "2", search);
                            break;
                        case "5":
                            getSupplierList2(currentPage + 1, "", search);
                            break;
                        case "1":
                        default:
                            // 合同查询
                            getProjectList(currentPage + 1, "all", search);
                            break;
                        case "2":
                            // 还款查询
                            getPaymentList(currentPage + 1, "", search);
                            break;
                        case "3":
                            // 供应商查询
                            getSupplierList(currentPage + 1, "", search);
                            break;
                    }
                } else {
                    // No request is sent in this branch, so the animations have to be ended here.
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 下拉都会去刷新
                currentPage = 1;
                switch (flag) {
                    case "4":
                        // 合同申请列表
                        getProjectList(currentPage, "2", search);
                        break;
                    case "5":
                        getSupplierList2(currentPage, "", search);
                        break;
                    case "1":
                    default:
                        // 合同查询
                        getProjectList(currentPage, "all", search);
                        break;
                    case "2":
                        // 还款查询
                        getPaymentList(currentPage, "", search);
                        break;
                    case "3":
                        // 供应商查询
                        getSupplierList(currentPage, "", search);
                        break;
                }
            }
        });
    }

    /**
     * Opens a detail screen for the tapped row, using position directly as a list index. Project
     * and payment modes read their backing lists. Supplier modes read the adapter lists and pass
     * the row id as cstAndOrgId (splId in mode "5").
     */
    private void setOnItemClick() {

        projectListXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                switch (flag) {
                    case "4":
                        // 合同申请列表
                        intent = new Intent(SeacherAcitity.this, ProjectViewActivity.class);
                        intent.putExtra("id", listForProject.get(position).getId());// id
                        intent.putExtra("prInsId", listForProject.get(position).getpInstId());// prInsId
                        intent.putExtra("prInsNo", listForProject.get(position).getPrInsNo());// 流程号
                        startActivity(intent);
                        break;
                    case "1":
                    default:
                        // 合同查询
                        intent = new Intent(SeacherAcitity.this, ProjectViewActivity.class);
                        intent.putExtra("id", listForProject.get(position).getId());// id
                        intent.putExtra("prInsId", listForProject.get(position).getpInstId());// prInsId
                        intent.putExtra("prInsNo", listForProject.get(position).getPrInsNo());// 流程号
                        startActivity(intent);
                        break;
                    case "2":
                        // 还款查询
                        intent = new Intent(SeacherAcitity.this, RepaymentViewActivity.class);
                        intent.putExtra("id", listForPayment.get(position).getId());// id
                        intent.putExtra("prInsId", listForPayment.get(position).getPrInsId());// prInsId
                        intent.putExtra("prInsNo", listForPayment.get(position).getPrInsNo());// 流程号
                        startActivity(intent);
                        break;
                    case "3":
                        // 供应商查询
                        intent = new Intent(context, SupplierDetailActivity.class);
                        intent.putExtra("cstAndOrgId", adapterForSupplier.getList().get(position).getCstAndOrgId());
                        startActivity(intent);
                        break;
                    case "5":
                        intent = new Intent(context, SupplierDetailActivity.class);
                        intent.putExtra("cstAndOrgId", adapterForSupplier2.getList().get(position).getSplId());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * 描述:（获取项目申请列表数据）
     */
    private void getProjectList(int page, String status, String cstNm) {

        // Shown before the request goes out. It is dismissed in onError or in the finally block of
        // onResponse.
        showLoadingProgressDialog(this);

        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {

                e.printStackTrace();
                ToastUtils.showToast("请求超时");

                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {

                try {
                    Log.e("PROJECTall_response", response);

                    JSONObject object = new JSONObject(response);

                    // getString throws when success or info is missing. That throw ends in the
                    // catch below, which shows the exception message.
                    String success = object.getString("success");
                    String info = object.getString("info");

                    // A missing or false hasNextPage stops load-more.
                    if (object.has("hasNextPage") && object.getBoolean("hasNextPage")) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }

                    if (object.has("currentPage")) {
                        currentPage = object.getInt("currentPage");
                    } else {
                        currentPage = 0;
                    }

                    // success is compared as a string. Code 10 passes the raw response text to
                    // forceUpdate.
                    switch (success) {
                        case "9":

                            Utils.showDialogHint(SeacherAcitity.this, info);
                            break;
                        case "10":

                            Utils.forceUpdate(SeacherAcitity.this, response);
                            break;
                        case "1":

                            // A success reply without a data key shows info instead of changing
                            // the list.
                            if (object.has("data")) {
                                List<CustBean> beanList = new ArrayList<>();

                                JSONArray data = object.getJSONArray("data");

                                for (int i = 0; i < data.length(); i++) {

                                    // This local bean hides the employee field of the same name
                                    // inside the loop. The request parameters below still read the
                                    // employee field.
                                    CustBean bean = new CustBean();

                                    JSONObject contentData = data.getJSONObject(i);

                                    if (contentData.has("id")) {

                                        bean.setId(contentData.getString("id"));
                                    } else {
                                        bean.setId("");
                                    }

                                    // Only the id of the first listDtl entry is kept. An empty
                                    // array leaves that field unset.
                                    if (contentData.has("listDtl")) {

                                        JSONArray listDtl = contentData.getJSONArray("listDtl");

                                        if (listDtl.length() >= 1) {
                                            bean.setPrjPrdDtlId(listDtl.getJSONObject(0).getString("id"));
                                        }
                                    }

                                    if (contentData.has("icbcFlag")) {
                                        bean.setIcbcFlag(contentData.getString("icbcFlag"));
                                    } else {
                                        bean.setIcbcFlag("");
                                    }

                                    if (contentData.has("cstNm")) {
                                        bean.setCstNm(contentData.getString("cstNm"));
                                    } else {
                                        bean.setCstNm("");
                                    }

                                    if (contentData.has("prjStsCdNm")) {
                                        bean.setPrjStsCdNm(contentData.getString("prjStsCdNm"));
                                    } else {
                                        bean.setPrjStsCdNm("");
                                    }

                                    if (contentData.has("cstTypCdNm")) {
                                        bean.setCstTypCdNm(contentData.getString("cstTypCdNm"));
                                    } else {
                                        bean.setCstTypCdNm("");
                                    }

                                    if (contentData.has("prjStsCd")) {
                                        bean.setPrjStsCd(contentData.getString("prjStsCd"));
                                    } else {
                                        bean.setPrjStsCd("");
                                    }

                                    if (contentData.has("bizTypCdNm")) {
                                        bean.setBizTypCdNm(contentData.getString("bizTypCdNm"));
                                    } else {
                                        bean.setBizTypCdNm("");
                                    }

                                    if (contentData.has("lsCntNo")) {
                                        bean.setLsCntNo(contentData.getString("lsCntNo"));
                                    } else {
                                        bean.setLsCntNo("");
                                    }

                                    if (contentData.has("cstMgrNm")) {
                                        bean.setCstMgrNm(contentData.getString("cstMgrNm"));
                                    } else {
                                        bean.setCstMgrNm("");
                                    }

                                    if (contentData.has("crtTm")) {
                                        bean.setCrtTm(contentData.getString("crtTm"));
                                    } else {
                                        bean.setCrtTm("");
                                    }

                                    if (contentData.has("cstId")) {
                                        bean.setCstId(contentData.getString("cstId"));
                                    } else {
                                        bean.setCstId("");
                                    }

                                    if (contentData.has("certNo")) {
                                        bean.setCertNo(contentData.getString("certNo"));
                                    } else {
                                        bean.setCertNo("");
                                    }

                                    if (contentData.has("pInstId")) {
                                        bean.setpInstId(contentData.getString("pInstId"));
                                    } else {
                                        bean.setpInstId("");
                                    }

                                    if (contentData.has("prInsNo")) {
                                        bean.setPrInsNo(contentData.getString("prInsNo"));
                                    } else {
                                        bean.setPrInsNo("");
                                    }

                                    if (contentData.has("isFlow")) {
                                        bean.setIsFlow(contentData.getString("isFlow"));
                                    } else {
                                        bean.setIsFlow("");
                                    }

                                    // Task fields are copied only when dbTaskInfo exists.
                                    // Otherwise they keep the CustBean defaults rather than empty
                                    // strings.
                                    if (contentData.has("dbTaskInfo")) {

                                        JSONObject dbTaskInfo = contentData.getJSONObject("dbTaskInfo");

                                        if (dbTaskInfo.has("taskId")) {
                                            bean.setTaskId(dbTaskInfo.getString("taskId"));
                                        } else {
                                            bean.setTaskId("");
                                        }

                                        if (dbTaskInfo.has("businessBean")) {
                                            bean.setBusinessBean(dbTaskInfo.getString("businessBean"));
                                        } else {
                                            bean.setBusinessBean("");
                                        }

                                        if (dbTaskInfo.has("procDefKey")) {
                                            bean.setProcDefKey(dbTaskInfo.getString("procDefKey"));
                                        } else {
                                            bean.setProcDefKey("");
                                        }

                                        if (dbTaskInfo.has("taskDefKey")) {
                                            bean.setTaskDefKey(dbTaskInfo.getString("taskDefKey"));
                                        } else {
                                            bean.setTaskDefKey("");
                                        }

                                        if (dbTaskInfo.has("businessKey")) {
                                            bean.setBusinessKey(dbTaskInfo.getString("businessKey"));
                                        } else {
                                            bean.setBusinessKey("");
                                        }

                                        if (dbTaskInfo.has("procInstId")) {
                                            bean.setProcInstId(dbTaskInfo.getString("procInstId"));
                                        } else {
                                            bean.setProcInstId("");
                                        }

                                        if (dbTaskInfo.has("businessType")) {
                                            bean.setBusinessType(dbTaskInfo.getString("businessType"));
                                        } else {
                                            bean.setBusinessType("");
                                        }

                                        if (dbTaskInfo.has("procDefId")) {
                                            bean.setProcDefId(dbTaskInfo.getString("procDefId"));
                                        } else {
                                            bean.setProcDefId("");
                                        }

                                        // Each flowBranch entry becomes a RejectBean with a name
                                        // and a key. If flowBranch is absent, setList is not
                                        // called.
                                        if (dbTaskInfo.has("flowBranch")) {

                                            List<RejectBean> rejectBeanList = new ArrayList<>();

                                            JSONArray flowBranch = dbTaskInfo.getJSONArray("flowBranch");

                                            for (int j = 0; j < flowBranch.length(); j++) {

                                                RejectBean rejectBean = new RejectBean();

                                                JSONObject flow = flowBranch.getJSONObject(j);

                                                if (flow.has("branchName")) {
                                                    rejectBean.setBranchName(flow.getString("branchName"));
                                                } else {
                                                    rejectBean.setBranchName("");
                                                }

                                                if (flow.has("branchKey")) {
                                                    rejectBean.setBranchKey(flow.getString("branchKey"));
                                                } else {
                                                    rejectBean.setBranchKey("");
                                                }

                                                rejectBeanList.add(rejectBean);
                                            }

                                            bean.setList(rejectBeanList);
                                        }
                                    }

                                    beanList.add(bean);
                                }

                                // A page of 1 or less replaces the rows, and a later page appends.
                                // For example, page 2 adds its 10 rows after the first 10. An
                                // empty first page still clears the old rows before the toast.
                                if (page <= 1) {

                                    listForProject.clear();
                                }

                                if (beanList.size() > 0) {
                                    listForProject.addAll(beanList);
                                } else {
                                    ToastUtils.showToast("暂无此客户信息");
                                }

                                adapterForProject.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(StringUtils.getString(info));
                            }

                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {

                    dismissProgressDialog();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        };

        // The parameters are sent on the query string of a GET request. The page size of 10
        // matches the supplier requests.
        OkHttpUtils.get()
                .url(ConfigNew.PROJECTLIST)
                .addParams("pagesize", String.valueOf(10))
                .addParams("page", String.valueOf(page))
                .addParams("prjStsCd", status)
                .addParams("buOrgCd", bean.getBuOrgCd())
                .addParams("cstNm", cstNm)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);
    }

    /**
     * 描述:（获取还款拆分列表数据）
     */
    private void getPaymentList(int page, String status, String cstNm) {

        showLoadingProgressDialog(this);

        StringCallback callback = new StringCallback() {

            /**
             * 失败回调.
             *
             * @param call  Call对象.
             * @param e     Exception对象.
             */
            @Override
            public void onError(Call call, Exception e) {

                e.printStackTrace();
                ToastUtils.showToast("请求超时");

                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            /**
             * 成功回调.
             *
             * @param response  String对象.
             */
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject object = new JSONObject(response);

                    String success = object.getString("success");
                    String info = object.getString("info");

                    if (object.has("hasNextPage") && object.getBoolean("hasNextPage")) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }

                    if (object.has("currentPage")) {
                        currentPage = object.getInt("currentPage");
                    } else {
                        currentPage = 0;
                    }

                    if (success.equals("9")) {

                        Utils.showDialogHint(SeacherAcitity.this, info);
                    } else if (success.equals("10")) {

                        Utils.forceUpdate(SeacherAcitity.this, response);
                    } else if (success.equals("1")) {

                        if (object.has("data")) {
                            List<PayRequestBean> beanList = new ArrayList<>();
                            JSONArray data = object.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                PayRequestBean bean = new PayRequestBean();
                                JSONObject contentData = data.getJSONObject(i);

                                if (contentData.has("id")) {
                                    bean.setId(contentData.getString("id"));
                                } else {
                                    bean.setId("");
                                }

                                if (contentData.has("cstNm")) {
                                    bean.setCstNm(contentData.getString("cstNm"));
                                } else {
                                    bean.setCstNm("");
                                }

                                if (contentData.has("payStsCdNm")) {
                                    bean.setPayStsCdNm(contentData.getString("payStsCdNm"));
                                } else {
                                    bean.setPayStsCdNm("");
                                }

                                if (contentData.has("payStsCd")) {
                                    bean.setPayStsCd(contentData.getString("payStsCd"));
                                } else {
                                    bean.setPayStsCd("");
                                }

                                if (contentData.has("payAmt")) {
                                    bean.setPayAmt(contentData.getString("payAmt"));
                                } else {
                                    bean.setPayAmt("");
                                }

                                if (contentData.has("payTypCd")) {
                                    bean.setPayTypCd(contentData.getString("payTypCd"));
                                } else {
                                    bean.setPayTypCd("");
                                }

                                if (contentData.has("prjTypCd")) {
                                    bean.setPrjTypCd(contentData.getString("prjTypCd"));
                                } else {
                                    bean.setPrjTypCd("");
                                }

                                if (contentData.has("prjTypCdNm")) {
                                    bean.setPrjTypCdNm(contentData.getString("prjTypCdNm"));
                                } else {
                                    bean.setPrjTypCdNm("");
                                }

                                if (contentData.has("contNo")) {
                                    bean.setContNo(contentData.getString("contNo"));
                                } else {
                                    bean.setContNo("");
                                }

                                if (contentData.has("paySchNo")) {
                                    bean.setPaySchNo(contentData.getString("paySchNo"));
                                } else {
                                    bean.setPaySchNo("");
                                }

                                if (contentData.has("actPayTm")) {
                                    bean.setActPayTm(contentData.getString("actPayTm"));
                                } else {
                                    bean.setActPayTm("");
                                }

                                if (contentData.has("cstMgrNm")) {
                                    bean.setCstMgrNm(contentData.getString("cstMgrNm"));
                                } else {
                                    bean.setCstMgrNm("");
                                }

                                if (contentData.has("prInsId")) {
                                    bean.setPrInsId(contentData.getString("prInsId"));
                                } else {
                                    bean.setPrInsId("");
                                }

                                if (contentData.has("prInsNo")) {
                                    bean.setPrInsNo(contentData.getString("prInsNo"));
                                } else {
                                    bean.setPrInsNo("");
                                }

                                // Integer flags default to -1 when absent, so a missing flag can
                                // be told apart from 0.
                                if (contentData.has("isNew")) {
                                    bean.setIsNew(contentData.getInt("isNew"));
                                } else {
                                    bean.setIsNew(-1);
                                }

                                if (contentData.has("isInsured")) {
                                    bean.setIsInsured(contentData.getInt("isInsured"));
                                } else {
                                    bean.setIsInsured(-1);
                                }

                                if (contentData.has("isExistsCert")) {
                                    bean.setIsExistsCert(contentData.getInt("isExistsCert"));
                                } else {
                                    bean.setIsExistsCert(-1);
                                }

                                //供应商id
                                if (contentData.has("splId")) {
                                    bean.setSplId(contentData.getString("splId"));
                                } else {
                                    bean.setSplId("");
                                }
                                //返利开户行id
                                if (contentData.has("splRebateBankAccId")) {
                                    bean.setSplRebateBankAccId(contentData.getString("splRebateBankAccId"));
                                } else {
                                    bean.setSplRebateBankAccId("");
                                }

                                if (contentData.has("rebateAmt")) {
                                    bean.setRebateAmt(contentData.getString("rebateAmt"));
                                } else {
                                    bean.setRebateAmt("");
                                }

                                if (contentData.has("hasOrNotRebate")) {
                                    bean.setHasOrNotRebate(contentData.getString("hasOrNotRebate"));
                                } else {
                                    bean.setHasOrNotRebate("");
                                }

                                // The nested object's text is parsed with Gson into a
                                // DbTaskInfoBean. A missing key leaves that field unset.
                                if (contentData.has("dbTaskInfo")) {
                                    String dbTaskInfo = contentData.getString("dbTaskInfo");
                                    Gson gson = new Gson();
                                    DbTaskInfoBean dbTaskInfoBean = gson.fromJson(dbTaskInfo, DbTaskInfoBean.class);
                                    bean.setDbTaskInfoBean(dbTaskInfoBean);
                                }

                                if (contentData.has("supportFlowList")) {
                                    String supportFlowList = contentData.getString("supportFlowList");

                                    Gson gson = new Gson();
                                    // The TypeToken keeps the element type, so Gson builds a List
                                    // of SupportFlowList rather than untyped maps.
                                    List<SupportFlowList> beanList1 = gson.fromJson(supportFlowList, new TypeToken<List<SupportFlowList>>() {
                                    }.getType());
                                    bean.setSupportFlowList(beanList1);
                                }

                                // A non-numeric insAudStsCd only skips that one field. The row is
                                // still added to beanList.
                                try {
                                    if (contentData.has("insAudStsCd")) {
                                        bean.setInsAudStsCd(Integer.parseInt(contentData.getString("insAudStsCd")));
                                    } else {
                                        bean.setInsAudStsCd(-1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                beanList.add(bean);
                            }

                            if (page <= 1) {

                                listForPayment.clear();
                            }

                            if (beanList.size() > 0) {
                                listForPayment.addAll(beanList);
                            } else {
                                ToastUtils.showToast("暂无此客户信息");
                            }

                            adapterForPayment.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(StringUtils.getString(info));
                        }
                    } else {
                        ToastUtils.showToast(StringUtils.getString(info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {

                    dismissProgressDialog();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

        };

        OkHttpUtils.get()
                .url(ConfigNew.PAYMENTLIST)
                .addParams("pagesize", String.valueOf(10))
                .addParams("page", String.valueOf(page))
                .addParams("payStsCd", status)
                .addParams("cstNm", cstNm)
                .addParams("TOKEN", bean.getTOKEN())
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addHeader("buOrgCd", bean.getBuOrgCd())
                .build()
                .execute(callback);
    }

    /**
     * Result code 100 from the edit screen reloads page 1 of the list matching the request code (0
     * for the older list, 1 for the newer) with the stored search. Any other result code leaves
     * the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {// 结果码相同
            if (requestCode == 0) {// 老版接口
                getSupplierList(1, "", search);// 请求接口, 刷新数据
            } else if (requestCode == 1) {// 新接口
                getSupplierList2(1, "", search);// 请求接口, 刷新数据
            }
        }
    }

    /**
     * Returning false means the activity never consumes touch events that no view handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }


}
