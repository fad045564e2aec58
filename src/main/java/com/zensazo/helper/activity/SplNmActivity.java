/*
 * A picker screen that lists dealers, manufacturers or CRM suppliers and hands the chosen entry
 * back to the calling activity as a result. The Type extra passed through goActivity picks the
 * mode, which decides the adapter, the loader method and the result sent on item tap. When there
 * is no Type, tapping a dealer loads its bank accounts into a popup, and a valid account is
 * returned together with the dealer. Pull-to-refresh, load-more and the search button all go
 * through the SmartRefreshLayout listener, and every loader ends the refresh and load-more
 * animations whether it succeeds or fails. The paging fields currentPage and hasNextPage are
 * shared by the dealer and manufacturer loaders and updated from each server response.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.crm.adapter.CrmSelectSplAdapter;
import com.helper.crm.bean.response.SplBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.ListManufacturerAdapter;
import com.zensazo.helper.adapter.ListSplNmAdapter;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.SplNmBean;
import com.zensazo.helper.bean.SplNmZhBean;
import com.zensazo.helper.popupwindow.SplNmZhPopup;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择经销商
 */

public class SplNmActivity extends BaseActivity {

    /**
     * Starts the picker for a result under request code 4361. Passing a null type puts the screen
     * into dealer mode.
     */
    public static void goActivity(final Activity activity,String prjId,SplNmActivity.Type type){
        Intent intent=new Intent(activity,SplNmActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("prjId",prjId);
        // The key "typr" is the one initView reads the Type back with, so both places must keep
        // the same spelling.
        bundle.putSerializable("typr",type);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,4361);
    }

    /**
     * Picks the list the screen shows and the result it returns; with no Type, the screen is in
     * dealer mode.
     */
    public enum Type {
        MANUFACTURER,
        CRM_SPL
    }


    @InjectView(R.id.iv_titlebar_left)
    ImageView mIvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView mTvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @InjectView(R.id.edt_titlebar)
    EditText mEdtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button mBtnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout mRlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView mIvTitlebarRight;
    @InjectView(R.id.tv_titlebar_right)
    TextView mTvTitlebarRight;
    @InjectView(R.id.cp_lv_pull_list)
    ListView mCpLvPullList;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Logged-in employee whose TOKEN and EMPLOYEE_CODE go in the request headers of both OkHttp
     * calls.
     */
    private EmployeeBean bean;

    private SplNmBean splNmBean;

    private SplNmZhBean splNmZhBean;

    /**
     * Backs the dealer adapter until the first response arrives, and afterwards holds only the
     * most recently loaded page.
     */
    private List<SplNmBean.DataBean> mSplNmBean = new ArrayList<>();
    /**
     * Manufacturer rows; page 1 replaces the list and later pages are appended.
     */
    private List<DictionaryBean> mnuFuncList = new ArrayList<>();
    /**
     * CRM supplier rows; every successful response replaces the whole list.
     */
    private List<SplBean.Data> crmSplList = new ArrayList<>();
    private ListSplNmAdapter mListSplNmAdapter;
    private CrmSelectSplAdapter crmSelectSplAdapter;
    private SplNmZhPopup mSplNmZhPopup;
    /**
     * Receiving accounts of the last tapped dealer, kept only if their purpose code contains "1";
     * the popup's click listener indexes into it.
     */
    private List<SplNmZhBean.DataBean> accountList;
    private ListManufacturerAdapter manufacturerAdapter;

    /**
     * The search text of the dealer and manufacturer lists. It only changes when the search
     * button is pressed, so refresh and load-more reuse the last submitted text.
     */
    private String mSearch = "";
    //记录点击的位置
    private int ispost = -1;
    /**
     * Position of the last tapped dealer row, set even when the dealer has no splId; the account
     * popup's listener uses it to find which dealer the chosen account belongs to.
     */
    private int isx = -1;
    /**
     * Last page number the server reported. Refresh resets it to 1, and load-more asks for the
     * page after it.
     */
    private int currentPage = 1;
    /**
     * Set only by the dealer and manufacturer loaders, and it decides whether load-more sends a
     * request at all.
     */
    private boolean hasNextPage;
    private Type opType;

    private String prjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl_nm);
        // Binds the annotated fields through the generated injector. It has to follow
        // setContentView, because the ids are looked up in the layout just inflated.
        ButterKnife.inject(this);
        initTitle();
    }

    /**
     * The back icon and the search bar set here are fields from the base title bar, so
     * initTitleBar must run first.
     */
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        rl_titlebar_search.setVisibility(View.VISIBLE);
        initView();
    }

    @Override
    @OnClick({R.id.btn_titlebar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_titlebar:
                // mSearch must be set before autoRefresh, because the refresh callback reads it to
                // build the request.
                mSearch = Util.toStringUtil(edt_titlebar);
                smartRefreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Reads the launch extras, sets up refresh handling, and then loads the first page for the
     * selected mode.
     */
    @SuppressLint("HandlerLeak")
    private void initView() {

        //获取用户信息类
        bean = Utils.getEmployee(this);
        // prjId is sent with the dealer list request, so it only matters in dealer mode.
        prjId=getIntent().getStringExtra("prjId");
        Bundle bundle=getIntent().getExtras();
        // opType stays null when there are no extras, and the screen then falls back to dealer
        // mode.
        if(bundle!=null){
           opType= (Type) bundle.getSerializable("typr");
        }

        // The listener has to be registered before the first load, because every loader's
        // completion path calls finishRefresh and finishLoadMore on this layout.
        initSmartRefreshLayout();

        if (opType!=null){
            switch (opType){
                case MANUFACTURER:
                    manufacturerAdapter=new ListManufacturerAdapter(mActivity,mnuFuncList);
                    mCpLvPullList.setAdapter(manufacturerAdapter);
                    // The first load uses the text currently in the search box, while later
                    // refreshes use mSearch, which changes only when the search button is pressed.
                    getManufacturerList(currentPage,Util.toStringUtil(mEdtTitlebar));
                    break;
                case CRM_SPL:
                    crmSelectSplAdapter = new CrmSelectSplAdapter(mActivity, crmSplList);
                    mCpLvPullList.setAdapter(crmSelectSplAdapter);
                    crmgetspllist(Util.toStringUtil(mEdtTitlebar));
                    break;
            }
        }else {
            mListSplNmAdapter = new ListSplNmAdapter(this, mSplNmBean);
            mCpLvPullList.setAdapter(mListSplNmAdapter);
            initData("1");
        }

        // Tapping a row finishes with a result in manufacturer and CRM modes. In dealer mode it
        // only opens the account lookup, and the result is sent later from the popup.
        mCpLvPullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (opType!=null){
                    switch (opType){
                        case MANUFACTURER:
                            // The size check stops the tap when the list is empty, for example
                            // after a refresh has cleared it and no new rows have arrived yet.
                            if (mnuFuncList!=null&&mnuFuncList.size()>0){
                                Intent intent = new Intent();
                                intent.putExtra("manufacturer", (Serializable) mnuFuncList.get(position));
                                setResult(38193, intent);
                                finish();
                            }
                            break;
                        case CRM_SPL:
                            if (crmSplList!=null&&crmSplList.size()>0){
                                // Suppliers whose isFlow equals "1" cannot be picked, and tapping
                                // them does nothing. Any other row, including a null one, is
                                // returned under the same "manufacturer" key and code 38193 used
                                // by manufacturer mode.
                                if (crmSplList.get(position)==null||!TextUtils.equals("1",crmSplList.get(position).getIsFlow())){
                                    Intent intent=new Intent();
                                    intent.putExtra("manufacturer", (Serializable) crmSplList.get(position));
                                    setResult(38193, intent);
                                    finish();
                                }
                            }
                            break;
                    }
                }else {
                    // The row is read from the adapter's own list rather than mSplNmBean, because
                    // mSplNmBean holds only the latest page.
                    String splId = mListSplNmAdapter.getBeanList().get(position).getSplId();

                    isx = position;
                    if (splId != null) {
                        ispost = position;
                        initDataSpl(splId);
                    }
                }

            }
        });
    }


    /**
     * Click handler for the account popup. It pairs the chosen account with the dealer at isx and
     * returns both to the caller.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            SplNmBean.DataBean mBean = mListSplNmAdapter.getBeanList().get(isx);
            SplNmZhBean.DataBean accountBean = accountList.get(position);

            // All six account fields have to be present before the account is returned; if any is
            // missing, a toast is shown and the popup stays open.
            if (accountBean.getBizTypCdNm() == null || accountBean.getAccNo() == null || accountBean.getBkNm() == null || accountBean.getBkNo() == null || accountBean.getRcptUnt() == null || accountBean.getSplBankId() == null) {
                Toast toast = Toast.makeText(SplNmActivity.this, "请选择正确供应商账号", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("splData", mBean);
                intent.putExtra("splZhData", accountBean);
                // Result code 4358 carries "splData" for the dealer and "splZhData" for the
                // account, which are different extras from the other two modes.
                setResult(4358, intent);
                mSplNmZhPopup.dismiss();
                finish();
            }

        }
    };


    // 选择供应商
    private void initDataSpl(String splId) {
        // Requests the first page of up to 12 bank accounts for one dealer. The popup is built
        // only from that page.
        showLoadingProgressDialog(this);
        OkHttpUtils.get()
                .url(ConfigNew.JXSBANKLIST)
                .addParams("page", "1")
                .addParams("pagesize", "12")
                .addParams("splId", splId)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // A body that Gson parses to null, such as an empty response, shows
                            // the no-data toast. Malformed JSON throws and is reported by the
                            // catch block.
                            splNmZhBean = new Gson().fromJson(response, SplNmZhBean.class);
                            if (splNmZhBean == null) {
                                ToastUtils.showToast(R.string.common_no_data);
                            } else {
                                if (splNmZhBean.getSuccess() == 1) {
                                    if (splNmZhBean.getData() != null && splNmZhBean.getData().size() > 0) {
                                        // A new list is built on every lookup, so the popup never
                                        // shows accounts of a dealer tapped earlier.
                                        accountList = new ArrayList<>();

                                        for (int i = 0; i < splNmZhBean.getData().size(); i++) {

                                            // Keeps accounts whose purpose code is non-blank and
                                            // contains "1". For example, "1,2" is kept and "2" is
                                            // dropped.
                                            if (!com.telbelix.zensazo.utils.StringUtils.isBlank(splNmZhBean.getData().get(i).getPurpCd()) && splNmZhBean.getData().get(i).getPurpCd().contains("1")) {
                                                accountList.add(splNmZhBean.getData().get(i));
                                            }
                                        }


                                        // The popup receives onItemClickListener, so a selection
                                        // inside it reaches the handler above. It is anchored at
                                        // the bottom centre of the cp_ll_splnm container.
                                        mSplNmZhPopup = new SplNmZhPopup(SplNmActivity.this, accountList, onItemClickListener);
                                        mSplNmZhPopup.showAtLocation((View) findViewById(R.id.cp_ll_splnm), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);

                                    } else {
                                        ToastUtils.showSingleToast("暂无经销商收款账户");
                                    }
                                } else {
                                    // Any success value other than 1 shows the server's info
                                    // message.
                                    ToastUtils.showToast(StringUtils.getString(splNmZhBean.getInfo()));
                                }

                            }

                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            dismissProgressDialog();
                        }
                    }
                });
    }


    /**
     * Loads one page of 15 dealers filtered by prjId and the submitted search text. Page "1"
     * replaces the list and any other page is appended.
     */
    private void initData(String page) {
        showLoadingProgressDialog(this);
        OkHttpUtils.get()
                .url(ConfigNew.JXSLIST)
                .addParams("page", page)
                .addParams("pagesize", "15")
                .addParams("prjId", prjId)
                .addParams("splNm", mSearch)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.common_server_error);
                        dismissProgressDialog();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            splNmBean = new Gson().fromJson(response, SplNmBean.class);
                            if (splNmBean != null) {
                                if (splNmBean.getSuccess() == 1) {

                                    // The server's page number is stored, so load-more asks for
                                    // the page after the one actually returned. For example, a
                                    // response with currentPage 2 makes the next load-more request
                                    // page "3".
                                    hasNextPage = splNmBean.isHasNextPage();
                                    currentPage = splNmBean.getCurrentPage();

                                    // Clearing happens only for the literal string "1", which is
                                    // what refresh and the initial load send.
                                    if ("1".equals(page))
                                        mListSplNmAdapter.clear();
                                    mSplNmBean = splNmBean.getData();
                                    if (mSplNmBean != null) {
                                        if (mSplNmBean.size() <= 0) {
                                            ToastUtils.showToast("暂无匹配数据");
                                        }
                                    }
                                    // The adapter keeps its own accumulated list; mSplNmBean only
                                    // ever holds the latest page.
                                    mListSplNmAdapter.addNewsItem(mSplNmBean);
                                    mListSplNmAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(splNmBean.getInfo()));
                                }

                            }

                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            ToastUtils.showToast(e.getMessage());
                        } finally {
                            // Running in finally ends the loading dialog and both refresh
                            // animations even when parsing throws.
                            dismissProgressDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void initSmartRefreshLayout() {
        // A single listener serves all three modes. Refresh always goes back to the first page,
        // while load-more depends on hasNextPage.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the dealer and manufacturer loaders clear their lists
                // before adding the new rows.
                currentPage = 1;
                if (opType!=null){
                    switch (opType){
                        case MANUFACTURER:
                            getManufacturerList(currentPage,mSearch);
                            break;
                        case CRM_SPL:
                            // The CRM supplier request has no page parameter, so refresh reloads
                            // the whole list with the current search box text.
                            crmgetspllist(Util.toStringUtil(mEdtTitlebar));
                            break;
                    }
                }else {
                    initData(currentPage + "");
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage comes from the last dealer or manufacturer response. When it is
                // false, no request is sent and the animations are ended here.
                if (hasNextPage) {
                    if (opType!=null){
                        switch (opType){
                            case MANUFACTURER:
                                getManufacturerList(currentPage + 1,mSearch);
                                break;
                            case CRM_SPL:
                                // Load-more in CRM mode repeats the full unpaged request, and the
                                // response replaces the list.
                                crmgetspllist(Util.toStringUtil(mEdtTitlebar));
                                break;
                        }
                    }else {
                        initData(String.valueOf(currentPage + 1));
                    }
                } else {
                    ToastUtils.showSingleToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Loads one page of manufacturers matching originName. The parameter currentPage hides the
     * field of the same name, so the field has to be written through SplNmActivity.this.
     */
    private void getManufacturerList(final int currentPage,final String originName){
        HttpApi.getManufacturerList(currentPage, originName, new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {

            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try{
                    switch (response.success) {
                        case 1:
                            hasNextPage = response.hasNextPage;
                            // The page number the server reports decides whether the list is
                            // cleared. A response for page 1 replaces the rows, and any later page
                            // is appended.
                            SplNmActivity.this.currentPage = response.currentPage;
                            if (SplNmActivity.this.currentPage==1)
                                mnuFuncList.clear();
                            mnuFuncList.addAll(response.data);
                            manufacturerAdapter.notifyDataSetChanged();
                            break;
                        // Code 9 shows the server's info in a dialog, and code 10 shows the whole
                        // response's toString. Any other non-1 code shows the info as a toast.
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.getInfo());
                            break;
                    }
                }catch (Exception e){
                    ToastUtils.showToast(R.string.common_server_error);
                }finally {
                    // The finally block ends the dialog and animations on every success code, and
                    // also when the switch throws.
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
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    // CRM 获取供应商列表
    private void crmgetspllist(String spl_name) {
        // Fetches the CRM suppliers that match spl_name. Unlike the other loaders, it shows a
        // progress dialog from handleStart.
        HttpApi.CRMGetSplList(spl_name, new JsonCallback<BaseDataResponse<SplBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SplBean> response) {
                try{
                    switch (response.success) {
                        case 1:
                            // The previous list is cleared before the new rows are added, so every
                            // successful call replaces the whole list.
                            if (crmSplList != null) {
                                crmSplList.clear();
                            }
                            // A response without data or a supplier list throws here, and the
                            // catch block shows the common server error toast.
                            crmSplList.addAll(response.getData().getSplList());
                            crmSelectSplAdapter.notifyDataSetChanged();
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.getInfo());
                            break;
                        case 10:
                            Utils.showDialogHint(mActivity, response.toString());
                            break;
                        default:
                            ToastUtils.showToast(response.getInfo());
                            break;
                    }
                }catch (Exception e){
                    ToastUtils.showToast(R.string.common_server_error);
                }finally {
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
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
