/*
 * Shows a paged, searchable list of customers fetched from the server and sends taps to the
 * customer detail, add-customer and project-application screens. initView wires the title bar, the
 * refresh layout and row clicks. onResume, the search button and pull-down each request page 1
 * through initData, while pull-up asks for the page after the one the server last reported.
 * initData's callback turns the JSON reply into CustBean rows, then replaces or extends the list
 * it shares with MyAdapter. The entry extra read at creation decides whether the add icon and row
 * buttons show, and which add or update mode is passed to child screens.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerManageActivity extends BaseActivity {

    @InjectView(R.id.cp_lv_pull_list)
    ListView mCpLvPullList;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private EmployeeBean bean;
    private List<CustBean> list = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Page requested by onResume and the search button. Load-more does not use it; it requests
     * the page after currentPage, which the server sends back.
     */
    private int page = 1;
    /**
     * The page number the server gave in its last reply; load-more asks for currentPage + 1.
     */
    private int currentPage;
    private int totalPage;
    /**
     * Set from the last reply that carried the key; load-more only sends a request while it is
     * true.
     */
    private boolean hasNextPage;
    /** The name of the last page-1 request; load-more sends it, so pages stay with its rows. */
    private String search = "";
    /**
     * Read once from the launching intent; it decides addorupdate, the add icon and whether rows
     * show their action button.
     */
    private String entry = "";
    DBDao dbDao;
    /**
     * Becomes "update" for a homepage entry and "add" for a project entry, and stays empty
     * otherwise; it is forwarded to the add screen and the project approval screen.
     */
    private String addorupdate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl_nm);
        // Injection must come before initView, because initView uses the injected list view and
        // refresh layout.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initSmartRefreshLayout();
        //设置titlebar
        initTitleBar();
        tv_titlebar_title.setText("客户列表");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        iv_titlebar_right.setVisibility(View.VISIBLE);
        rl_titlebar_search.setVisibility(View.VISIBLE);

        dbDao = new DBDao(this);
        // Supplies the TOKEN and EMPLOYEE_CODE sent with every list request.
        bean = Utils.getEmployee(this);

        Intent intent = getIntent();
        entry = intent.getStringExtra("entry");
        // A homepage entry also hides the add icon; any value other than the two cases leaves
        // addorupdate empty and the icon visible.
        switch (entry) {
            case "homepage":
                this.addorupdate = "update";
                this.iv_titlebar_right.setVisibility(View.GONE);
                break;
            case "project":
                this.addorupdate = "add";
                break;
        }
        // The position indexes straight into the shared list, which MyAdapter also renders, so row
        // i shows and opens the same customer.
        mCpLvPullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(CustomerManageActivity.this, ShowResultsActivity.class);
                intent.putExtra("cstNm", list.get(i).getCstNm());
                intent.putExtra("certNo", list.get(i).getCertNo());
                intent.putExtra("cust_id", list.get(i).getCstId());
                intent.putExtra("type", "info");
                intent.putExtra("isChangeNO", true);
                // Only the result code is checked in onActivityResult, so this request code has no
                // handling of its own.
                startActivityForResult(intent, 0x1011);
            }
        });
        // The adapter keeps this same list object, so the clear and addAll calls in initData plus
        // notifyDataSetChanged are what change the rows.
        myAdapter = new MyAdapter(this, list);
        mCpLvPullList.setAdapter(myAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first start and every time the screen comes back from a child screen, so
        // edits made there appear after the reload.
        page = 1;
        initData(page, Util.toStringUtil(edt_titlebar));
    }

    @Override
    @OnClick({R.id.btn_titlebar, R.id.iv_titlebar_right})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_titlebar:
                // Searching resets to page 1 with the current text, so the reply replaces the rows
                // and the text becomes the new load-more term.
                page = 1;
                initData(page, Util.toStringUtil(edt_titlebar));
                break;
            case R.id.iv_titlebar_right:
                intentActivity();
                break;

        }
    }

    /**
     * Requests one page of 10 customers whose name matches cstNm. The callback ends the loading
     * dialog and both refresh animations on the error path and in the response path's finally
     * block.
     */
    private void initData(final int page, String cstNm) {
        if (page == 1) search = cstNm;
        showLoadingProgressDialog(CustomerManageActivity.this); // 加载中提示对话框
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                //关闭刷新，加载
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                e.printStackTrace();
                // Connectivity is checked only after the failure, to pick between a no-network
                // toast and a timeout toast; the list is left untouched.
                if (!NetAvaliale.isNetworkAvailable(CustomerManageActivity.this)) {
                    Toasty.normal(CustomerManageActivity.this, "网络未连接").show();
                } else {
                    Toasty.normal(CustomerManageActivity.this, "请求超时").show();
                }
                dismissProgressDialog();            // 取消对话框
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("CUSTLISTresponse", response);
                    // A malformed body or a missing success or info key jumps to the catch below,
                    // which toasts the exception text.
                    JSONObject json = new JSONObject(response);
                    // Paging is read before the status is checked, so error replies update it too.
                    // A reply without hasNextPage keeps the old flag, while a missing currentPage
                    // becomes 0; if the flag is still true, the next pull-up then asks for page 1
                    // and clears the list.
                    String s = json.getString("success");
                    // 获取Json数据中的info
                    String info = json.getString("info");
                    // 获取下一页标记
                    if (json.has("hasNextPage"))
                        hasNextPage = json.getBoolean("hasNextPage");

                    // 获取当前页
                    if (json.has("currentPage"))
                        currentPage = json.getInt("currentPage");
                    else
                        currentPage = 0;

                    // 获取总页数
                    if (json.has("totalPage"))
                        totalPage = json.getInt("totalPage");
                    else
                        totalPage = 0;

                    // Status "1" carries rows. "9" shows info in a dialog, "10" hands the whole
                    // reply to the forced-update helper, and any other value only toasts info.
                    switch (s) {
                        case "9":
                            Utils.showDialogHint(CustomerManageActivity.this, info); // 显示提示对话框
                            break;
                        case "10": // 更新 app
                            Utils.forceUpdate(CustomerManageActivity.this, response);
                            break;
                        case "1":
                            List<CustBean> custList;
                            if (json.has("data")) {
                                // 获取客户信息数据
                                custList = new ArrayList<>();
                                JSONArray array = json.getJSONArray("data");
                                // Each key missing from a row becomes an empty string rather than
                                // null, which the adapter's isEmpty checks on mp1 and postAddr
                                // rely on.
                                for (int i = 0; i < array.length(); i++) {
                                    CustBean cust = new CustBean();
                                    JSONObject json2 = array.getJSONObject(i);
                                    if (json2.has("cstId"))
                                        cust.setCstId(json2.getString("cstId"));
                                    else
                                        cust.setCstId("");
                                    if (json2.has("cstNm"))
                                        cust.setCstNm(json2.getString("cstNm"));
                                    else
                                        cust.setCstNm("");
                                    if (json2.has("certNo"))
                                        cust.setCertNo(json2.getString("certNo"));
                                    else
                                        cust.setCertNo("");
                                    if (json2.has("cstTypCd"))
                                        cust.setCstTypCd(json2.getString("cstTypCd"));
                                    else
                                        cust.setCstTypCd("");
                                    if (json2.has("cstTypCdNm"))
                                        cust.setCstTypCdNm(json2.getString("cstTypCdNm"));
                                    else
                                        cust.setCstTypCdNm("");
                                    if (json2.has("cstLvlCd"))
                                        cust.setCstLvlCd(json2.getString("cstLvlCd"));
                                    else
                                        cust.setCstLvlCd("");
                                    if (json2.has("cstLvlCdNm"))
                                        cust.setCstLvlCdNm(json2.getString("cstLvlCdNm"));
                                    else
                                        cust.setCstLvlCdNm("");
                                    if (json2.has("crtTm"))
                                        cust.setCrtTm(json2.getString("crtTm"));
                                    else
                                        cust.setCrtTm("");
                                    if (json2.has("mp1"))
                                        cust.setMp1(json2.getString("mp1"));
                                    else
                                        cust.setMp1("");
                                    if (json2.has("mp2"))
                                        cust.setMp2(json2.getString("mp2"));
                                    else
                                        cust.setMp2("");
                                    if (json2.has("postAddr"))
                                        cust.setPostAddr(json2.getString("postAddr"));
                                    else
                                        cust.setPostAddr("");
                                    // 保存项目当前状态名称
                                    if (json2.has("prjStsCdNm"))
                                        cust.setPrjStsCdNm(json2.getString("prjStsCdNm"));
                                    else
                                        cust.setPrjStsCdNm("");
                                    custList.add(cust);
                                }
                                // page here is the request's parameter, not the field, so a page-1
                                // reply replaces the rows and any later page appends; for example,
                                // a page 2 reply of 10 rows grows 10 rows to 20.
                                if (page == 1)
                                    list.clear();
                                list.addAll(custList);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                // A success reply without a data array only shows info and keeps
                                // the current rows.
                                ToastUtils.showToast(info);
                            }
                            break;
                        default:
                            ToastUtils.showToast(info);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.toString());
                } finally {
                    //关闭刷新，加载
                    dismissProgressDialog();// 取消对话框
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        };

        // 请求参数
        OkHttpUtils.get()
                .url(ConfigNew.CUSTLIST)
                .addParams("pagesize", "10")
                .addParams("page", String.valueOf(page))  // 指定获取页数，客户信息分页
                .addParams("cstNm", cstNm)                  // 客户名称
                .addParams("TOKEN", bean.getTOKEN())
                .addParams("VER_ID", Util.getVersioncode(getBaseContext()))
                .addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);

    }

    private void initSmartRefreshLayout() {
        //下拉刷新，上拉加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page no request is sent, so the refresh animation has to be
                // finished here or it would keep spinning.
                if (hasNextPage) {
                    // The saved search term is sent, not the field text: after searching "A" and
                    // typing "B" without searching, pull-up still fetches more "A" rows.
                    initData(currentPage + 1, search);
                } else {
                    Toasty.normal(CustomerManageActivity.this.getApplicationContext(), "已经到底了").show();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reads the search field afresh, so its reply clears the list and makes
                // that text the new load-more term.
                initData(1, Util.toStringUtil(edt_titlebar));
            }
        });
    }

    /**
     * An inner class, so each bind reads the activity's entry and addorupdate and starts child
     * screens from the activity.
     */
    public class MyAdapter extends BaseAdapter {
        private List<CustBean> list;
        private Context mContext;

        MyAdapter(Context mContext, List<CustBean> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // The count comes from the list shared with the activity, so rows added in initData
            // show after notifyDataSetChanged.
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id; nothing here looks rows up by id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag, so the findViewById lookups run
            // only once per inflated row.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.project_listview_item_cust, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // entry never changes after initView, so every row gets the same button visibility.
            switch (entry) {
                case "homepage":
                    viewHolder.projectListviewItemCustBtnOpe.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            final CustBean bean = list.get(i);
            viewHolder.projectListviewItemCustTvName.setText(bean.getCstNm());        // 客户名称
            // Joins type and level with a tab-padded slash only when a level exists. Type "A" with
            // level "B" gives "A\t\t/\t\tB"; a blank level gives just "A".
            final StringBuilder sb = new StringBuilder();
            if (!StringUtils.isBlank(bean.getCstTypCdNm()))
                sb.append(bean.getCstTypCdNm());                                      // 客户类型
            if (!StringUtils.isBlank(bean.getCstLvlCdNm())) {
                sb.append("\t\t/\t\t");
                sb.append(bean.getCstLvlCdNm());                                      // 客户等级
            }
            viewHolder.projectListviewItemCustTvKind.setText(sb.toString());
            if (!StringUtils.isBlank(bean.getCrtTm()))
                viewHolder.projectListviewItemCustTvTime.setText(String.format("创建时间：%s", bean.getCrtTm()));
            // A new listener is set on every bind so it holds this row's bean. Customers with both
            // mp1 and postAddr filled go to project approval; the rest go to the customer edit
            // screen so the missing details can be added first.
            viewHolder.projectListviewItemCustBtnOpe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //添加或者编辑,跳转到项目申请
                    if (!bean.getMp1().isEmpty() && !bean.getPostAddr().isEmpty()) {
                        Intent intent1 = new Intent(MyAdapter.this.mContext, ProjectApprovalActivity.class);
                        intent1.putExtra("prjId", "");
                        intent1.putExtra("cstId", bean.getCstId());
                        intent1.putExtra("cstNm", bean.getCstNm());
                        intent1.putExtra("certNo", bean.getCertNo());
                        intent1.putExtra("oldPrjStsCd", "0");                       // 旧的项目状态码
                        // prjStsCd is not set while parsing the reply, so this check sends "0"
                        // when the bean holds no status code.
                        intent1.putExtra("prjStsCd", bean.getPrjStsCd() == null ? "0" : bean.getPrjStsCd());   // 项目状态码
                        intent1.putExtra("type", "list");
                        intent1.putExtra("addorupdate", addorupdate);
                        // A 0x1005 result from the approval screen closes this list through
                        // onActivityResult.
                        CustomerManageActivity.this.startActivityForResult(intent1, 0x1004);
                    } else {
                        //跳转到更改客户信息界面
                        Intent intent1 = new Intent(MyAdapter.this.mContext, ShowResultsActivity.class);
                        intent1.putExtra("cstNm", bean.getCstNm());
                        intent1.putExtra("certNo", bean.getCertNo());
                        intent1.putExtra("cust_id", bean.getCstId());
                        intent1.putExtra("isChangeNO", true);
                        intent1.putExtra("type", "list");
                        // Started without a request code, so this screen's result never reaches
                        // onActivityResult.
                        CustomerManageActivity.this.startActivity(intent1);
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            @InjectView(R.id.kehu_tag)
            ImageView kehuTag;
            @InjectView(R.id.project_listview_item_cust_tv_name)
            TextView projectListviewItemCustTvName;
            @InjectView(R.id.project_listview_item_cust_tv_kind)
            TextView projectListviewItemCustTvKind;
            @InjectView(R.id.project_listview_item_cust_tv_level)
            TextView projectListviewItemCustTvLevel;
            @InjectView(R.id.project_listview_item_cust_tv_time)
            TextView projectListviewItemCustTvTime;
            @InjectView(R.id.project_listview_item_cust_tv_manager)
            TextView projectListviewItemCustTvManager;
            @InjectView(R.id.project_listview_item_cust_btn_ope)
            Button projectListviewItemCustBtnOpe;

            /**
             * Binding runs through the holder's injector, which needs the row view to contain all
             * seven ids.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Opens the customer screen empty, with type "me" and isChangeNO false, for entering a new
     * customer. The add or update mode goes along with it.
     */
    private void intentActivity() {
        Intent intent1 = new Intent(this, ShowResultsActivity.class);
        intent1.putExtra("cstNm", "");
        intent1.putExtra("certNo", "");
        intent1.putExtra("cust_id", "");
        intent1.putExtra("type", "me");
        intent1.putExtra("isChangeNO", false);
        intent1.putExtra("addorupdate", this.addorupdate);
        startActivityForResult(intent1, 0x1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whichever child sends 0x1005, this screen passes the same code to its own caller and
        // closes. Any other result only leads to the page-1 reload in onResume.
        if (resultCode == 0x1005) {
            setResult(0x1005);
            finish();
        }
    }
}
