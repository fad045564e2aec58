/*
 * Shows one of three lists, chosen by the "entry" intent extra: notifications read from the local
 * database, a paged and searchable customer list for credit, or a paged and searchable manager
 * list for handing a customer over. Each mode's adapter wraps a list field that the database read
 * or the network callbacks change in place before calling notifyDataSetChanged. Typing schedules
 * delayRun, which reloads page 1 with the text. Pull to refresh and load more call the same
 * loaders, using hasNextPage and currentPage from the last reply. Picking a manager posts the
 * handover and closes the screen with result 23.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.MessageTellBean;
import com.zensazo.helper.bean.MgrBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.utils.LBUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The title bar views, initTitleBar and the progress dialog helpers used below come from
 * BaseActivity.
 */
public class SearchAndListActivity extends BaseActivity {

    /**
     * These fields are package-private because the injector in this package assigns them directly,
     * which would not compile if they were private.
     */
    @InjectView(R.id.search_and_list_et)
    EditText searchAndListEt;
    @InjectView(R.id.search_and_list_lv)
    ListView searchAndListLv;

    /**
     * Mode key read in initView. Every switch below dispatches on it, and a value that matches
     * none of the cases sets no adapter and loads nothing.
     */
    private String entry = "";
    /**
     * Logged-in employee. Its id, token and codes go into every request and into the database
     * read, so it must be set before any loader runs.
     */
    private EmployeeBean employeeBean;
    /**
     * Last search text. It starts empty, so the first load sends an empty filter, and paging
     * reuses it so that further pages stay within the current search.
     */
    private String editstring = "";
    /**
     * Created with the activity on the main thread, so delayRun runs on that thread and may touch
     * views.
     */
    private Handler handler = new Handler();
    /**
     * Only the adapter for the active mode is created; the other two stay null.
     */
    private NotificationAdapter adapter;
    private CustAdapter custAdapter;
    private CustomerHandlerAdapter customerHandlerAdapter;
    /**
     * Each adapter holds this same list object, so the loaders must change it in place and never
     * reassign it.
     */
    private ArrayList<MgrBean> listMgr = new ArrayList<>();
    private ArrayList<CustBean> listCust = new ArrayList<>();
    private List<MessageTellBean> beanList = new ArrayList<>();
    /**
     * Paging state from the last server reply. The credit and handover modes share it, since an
     * instance runs in only one mode.
     */
    private boolean hasNextPage;
    private int currentPage;
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Forwarded to CreditResultActivity; it defaults to true when the extra is absent.
     */
    private boolean isModi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_and_list);
        // Must come after setContentView so that the ids exist, and before initView, which uses
        // the views.
        ButterKnife.inject(this);
        initView();
        // Runs after initView, so entry is already set when the first gesture arrives.
        initRefresh();
    }

    private void initView() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        entry = getIntent().getStringExtra("entry");
        employeeBean = Utils.getEmployee(this);
        // Switching on a String calls its hashCode, so the "entry" extra must be present or this
        // line throws NullPointerException.
        switch (entry) {
            case "notification"://消息通知
                tv_titlebar_title.setText("消息通知");
                searchAndListEt.setVisibility(View.GONE);
                // Notifications come only from the local database, so the search box is hidden and
                // no paging applies.
                adapter = new NotificationAdapter(this, beanList);
                searchAndListLv.setAdapter(adapter);
                getNotificationList();
                break;
            case "custHandler"://交接管理
                tv_titlebar_title.setText("交接列表");
                searchAndListEt.setHint("搜索金融顾问名称");
                String cstId = getIntent().getStringExtra("cstId");
                // The id of the customer being handed over is kept in the adapter, so each row's
                // button can send it with that row's manager.
                customerHandlerAdapter = new CustomerHandlerAdapter(this, listMgr, cstId);
                searchAndListLv.setAdapter(customerHandlerAdapter);
                getMgrList(1, editstring);
                break;
            case "credit"://授信
                isModi = getIntent().getBooleanExtra("isModi", true);
                ArrayList<CustBean> rcCstBscInfoList = (ArrayList<CustBean>) getIntent().getSerializableExtra("rcCstBscInfoList");
                ArrayList<CustBean> rlRcCstBscInfoList = (ArrayList<CustBean>) getIntent().getSerializableExtra("rlRcCstBscInfoList");
                custAdapter = new CustAdapter(this, listCust);
                searchAndListLv.setAdapter(custAdapter);

                // A non-empty list passed in the intent is shown as it is, with no search and no
                // request. The customer list is checked before the spouse list, so when both are
                // given only the customer list appears.
                if (rcCstBscInfoList != null && rcCstBscInfoList.size() > 0) {
                    tv_titlebar_title.setText("客户征信列表");
                    searchAndListEt.setVisibility(View.GONE);
                    listCust.addAll(rcCstBscInfoList);
                    custAdapter.notifyDataSetChanged();
                } else if (rlRcCstBscInfoList != null && rlRcCstBscInfoList.size() > 0) {
                    tv_titlebar_title.setText("配偶征信列表");
                    searchAndListEt.setVisibility(View.GONE);
                    listCust.addAll(rlRcCstBscInfoList);
                    custAdapter.notifyDataSetChanged();
                } else {
                    tv_titlebar_title.setText("客户列表");
                    searchAndListEt.setHint("搜索用户名称");
                    getCustList(1, editstring);
                }
                break;
        }
        //消息通知跳转征信结果界面,授信
        searchAndListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Rows in handover mode have no click action here; their button performs the
                // handover.
                switch (entry) {
                    case "notification":
                        // Opens the credit result only for a message that carries a customer id
                        // and whose after-open value is "creditresult". A tap on any other
                        // notification does nothing.
                        if (beanList.get(position).getMsgCustom().getCstId() != null && "creditresult".equals(beanList.get(position).getMsgAfterOpen())) {
                            Intent intent = new Intent(SearchAndListActivity.this, CreditResultActivity.class);
                            intent.putExtra("cstId", beanList.get(position).getMsgCustom().getCstId());
                            startActivity(intent);
                        }
                        break;
                    case "credit":
                        // Request code 22 is sent, but onActivityResult checks only the result
                        // code.
                        Intent intent = new Intent(SearchAndListActivity.this, CreditResultActivity.class);
                        // position indexes listCust directly, which works because the adapter
                        // wraps that same list.
                        intent.putExtra("cstId", listCust.get(position).getId());
                        intent.putExtra("isModi", isModi);
                        startActivityForResult(intent, 22);
                        break;
                }
            }
        });
        //edittext搜索输入监听
        searchAndListEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // delayRun is set when the activity is constructed, well before any text event.
                // Removing the pending run restarts the 800 ms wait on every edit. For example,
                // typing "ab" with 300 ms between keys cancels the run posted for "a", so a single
                // request for "ab" goes out 800 ms after the second key.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                // The text is saved before posting, so the run and any later paging read the
                // newest value.
                editstring = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 23 triggers a reload. That is the same code custHandle sets before
        // finishing, and it reloads the customer list only when that list came from the server.
        if (resultCode == 23 && searchAndListEt.getVisibility() == View.VISIBLE) {
            getCustList(1, editstring);
        }

    }

    /**
     * Connects pull to refresh and load more to the loader for the active mode. A branch that
     * starts a request leaves closing the indicators to that request's callbacks. A branch with
     * nothing to request closes them itself, or they would keep spinning.
     */
    private void initRefresh() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                switch (entry) {
                    case "credit":
                        // Example: after a reply with currentPage 2 and hasNextPage true, this
                        // asks for page 3. Once the server reports no next page, no request is
                        // made, so the indicators are closed here.
                        if (hasNextPage) {
                            getCustList(currentPage + 1, editstring);
                        } else {
                            ToastUtils.showSingleToast("已经到底了");
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        break;
                    case "custHandler":
                        // The same paging rule applies to the manager list, which pages by 10
                        // rather than 20.
                        if (hasNextPage) {
                            getMgrList(currentPage + 1, editstring);
                        } else {
                            ToastUtils.showSingleToast("已经到底了");
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                        break;
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                switch (entry) {
                    case "notification":
                        //先清空数据
                        if (beanList != null) {
                            beanList.clear();
                        }
                        getNotificationList();
                        smartRefreshLayout.finishRefresh();
                        break;
                    case "credit":
                        // Reloads page 1 with the current search text; the callback then replaces
                        // the rows and closes the indicator.
                        getCustList(1, editstring);
                        break;
                    case "custHandler":
                        getMgrList(1, editstring);
                        break;

                }
            }
        });
    }

    /**
     * 获取离线消息通知
     */
    private void getNotificationList() {
        // The read returns its rows directly, so it runs on the calling thread and has finished by
        // the time notifyDataSetChanged is called.
        DBDao dbDao = new DBDao(this);
        List<MessageTellBean> list = dbDao.selectTell(employeeBean.getEMPLOYEE_ID());
        // Appends without clearing; the caller clears when a full reload is needed, and a pull to
        // refresh finishes its indicator after this.
        beanList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of 20 customers, filtered by refRlNm and sent with the current employee's
     * id as mgrId. Page 1 replaces listCust and later pages append to it. The progress dialog
     * stays up until onError runs or the finally block in onResponse runs.
     */
    private void getCustList(int page, String refRlNm) {
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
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
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    // JSONObject.getString throws when success or info is missing; the catch below
                    // then shows the exception message.
                    String success = json.getString("success");
                    String info = json.getString("info");

                    // Codes 9 and 10 hand the reply to Utils and return early. The finally block
                    // still runs, so the dialog and the indicators are closed either way.
                    if (success.equals("9")) {
                        Utils.showDialogHint(SearchAndListActivity.this, info);
                        return;
                    }
                    if (success.equals("10")) {
                        Utils.forceUpdate(SearchAndListActivity.this, response);
                        return;
                    }
                    // Paging state is taken from any reply that carries it, even before the
                    // success check. A key that is absent leaves the old value in place.
                    if (json.has("hasNextPage")) {
                        hasNextPage = json.getBoolean("hasNextPage");
                    }
                    if (json.has("currentPage")) {
                        currentPage = json.getInt("currentPage");
                    }
                    if (success.equals("1") && json.has("data")) {
                        Gson gson = new Gson();
                        ArrayList<CustBean> list = gson.fromJson(json.getString("data"), new TypeToken<ArrayList<CustBean>>() {
                        }.getType());
                        // Search, refresh, returning from a credit result and the first load all
                        // ask for page 1, so they replace the list. Higher pages come only from
                        // load more, and they append.
                        if (page == 1) {
                            listCust.clear();
                        }
                        listCust.addAll(list);
                        custAdapter.notifyDataSetChanged();
                        // The toast checks the merged list, so it appears only when the whole list
                        // is empty, not when a later page adds nothing.
                        if (listCust != null && listCust.size() <= 0) {
                            ToastUtils.showSingleToast("暂无客户数据");
                        }
                    } else {
                        // Reached both for a success code other than 1 and for a reply that has no
                        // data key.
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
        // The headers carry the employee's token, the app version code and the employee code.
        OkHttpUtils.get().url(ConfigNew.GET_CUST_LIST)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("page", String.valueOf(page))
                .addParams("pagesize", "20")
                .addParams("mgrId", employeeBean.getEMPLOYEE_ID())
                .addParams("refRlNm", refRlNm)
                .build()
                .execute(stringCallback);
    }


    /**
     * Follows the same flow as getCustList against the manager list, with pages of 10 and no mgrId
     * parameter; the results fill listMgr for the handover adapter.
     */
    private void getMgrList(int page, String refRlNm) {
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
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
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    String success = json.getString("success");
                    String info = json.getString("info");

                    if (success.equals("9")) {
                        Utils.showDialogHint(SearchAndListActivity.this, info);
                        return;
                    }
                    if (success.equals("10")) {
                        Utils.forceUpdate(SearchAndListActivity.this, response);
                        return;
                    }
                    if (json.has("hasNextPage")) {
                        hasNextPage = json.getBoolean("hasNextPage");
                    }
                    if (json.has("currentPage")) {
                        currentPage = json.getInt("currentPage");
                    }
                    if (success.equals("1") && json.has("data")) {
                        Gson gson = new Gson();
                        ArrayList<MgrBean> list = gson.fromJson(json.getString("data"), new TypeToken<ArrayList<MgrBean>>() {
                        }.getType());
                        // As with customers, page 1 replaces the managers and later pages append.
                        if (page == 1) {
                            listMgr.clear();
                        }
                        listMgr.addAll(list);
                        customerHandlerAdapter.notifyDataSetChanged();
                        if (listMgr != null && listMgr.size() <= 0) {
                            ToastUtils.showSingleToast("暂无客户经理数据");
                        }
                    } else {
                        ToastUtils.showToast(StringUtils.getString(info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dismissProgressDialog();
                }

            }
        };
        OkHttpUtils.get().url(ConfigNew.GET_MGR_LIST)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("refRlNm", refRlNm)
                .addParams("page", String.valueOf(page))
                .addParams("pagesize", "10")
                .build()
                .execute(stringCallback);
    }


    /**
     * Posts the handover of cstId to the manager mgrId, named mgrNm. On success code 1 it shows
     * the server's message, returns result 23 to the caller and closes this screen. It touches no
     * list or refresh indicator, so its callbacks only close the progress dialog.
     */
    private void custHandle(String cstId, String mgrId, String mgrNm) {
        showLoadingProgressDialog(this);
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    String success = json.getString("success");
                    String info = json.getString("info");
                    if (success.equals("9")) {
                        Utils.showDialogHint(SearchAndListActivity.this, info);
                        return;
                    }
                    if (success.equals("10")) {
                        Utils.forceUpdate(SearchAndListActivity.this, response);
                        return;
                    }
                    if (success.equals("1")) {
                        ToastUtils.showToast(StringUtils.getString(info));
                        // The result is set before finish so that the caller receives 23.
                        setResult(23);
                        finish();
                    } else {
                        ToastUtils.showToast(StringUtils.getString(info));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        OkHttpUtils.post().url(ConfigNew.CUST_HANDLE)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("cstId", cstId)
                .addParams("mgrId", mgrId)
                .addParams("mgrNm", mgrNm)
                .build()
                .execute(stringCallback);
    }

    //消息通知
    class NotificationAdapter extends BaseAdapter {
        /**
         * Holds beanList itself, so the rows follow whatever the activity adds or clears once it
         * calls notifyDataSetChanged.
         */
        private Context mcontext;
        private List<MessageTellBean> list;

        NotificationAdapter(Context context, List<MessageTellBean> list) {
            mcontext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are only positions, so they shift when rows are cleared or added.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when the ListView has none to recycle. The holder is stored
            // in the tag, so later binds skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.notification_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MessageTellBean bean = list.get(position);
            if (bean != null) {
                if (bean.getMsgTitle() != null) {
                    holder.notificationItemTvTitle.setText(bean.getMsgTitle());
                }
                if (bean.getMsgContent() != null) {
                    holder.notificationItemTvName.setText(bean.getMsgContent());
                }
                if (bean.getMsgDate() != null) {
                    holder.notificationItemTvDate.setText(bean.getMsgDate());
                }
            }
            return convertView;
        }


        /**
         * Built once per inflated row; inject fills its three fields from that row.
         */
        class ViewHolder {
            @InjectView(R.id.notification_item_tv_title)
            TextView notificationItemTvTitle;
            @InjectView(R.id.notification_item_tv_name)
            TextView notificationItemTvName;
            @InjectView(R.id.notification_item_tv_date)
            TextView notificationItemTvDate;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    //授信客户搜索
    class CustAdapter extends BaseAdapter {
        private Context mcontext;
        private ArrayList<CustBean> list;

        /**
         * Wraps listCust, which the activity fills from the intent or from the server.
         */
        CustAdapter(Context context, ArrayList<CustBean> list) {
            mcontext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.credit_cust_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CustBean bean = list.get(position);
            if (bean.getCstNm() != null) {
                holder.creditCustItemTvName.setText(bean.getCstNm());
            }

            // The info text is the type name and the certificate number joined by a slash. For
            // example, type "A" with number "123" gives "A/123", and a missing type gives "/123".
            // A non-empty getSplNm value then replaces the whole line.
            StringBuilder stringBuilder = new StringBuilder();
            if (bean.getCstTypCdNm() != null) {
                stringBuilder.append(bean.getCstTypCdNm());
            }
            if (bean.getCertNo() != null) {
                stringBuilder.append("/").append(bean.getCertNo());
            }
            holder.creditCustItemTvInfo.setText(stringBuilder.toString());
            if (!TextUtils.isEmpty(bean.getSplNm())) {
                holder.creditCustItemTvInfo.setText(bean.getSplNm());
            }

            // When both values exist, the getCrtTmStr value wins because it is set last.
            if (bean.getCrtTm() != null) {
                holder.creditCustItemTvCredate.setText("创建时间:" + bean.getCrtTm());
            }
            if (bean.getCrtTmStr() != null) {
                holder.creditCustItemTvCredate.setText("创建时间:" + bean.getCrtTmStr());
            }

            // Codes 1, 2 and 3 each pick a fixed text color. Any other code leaves the view's
            // current color in place.
            if (bean.getRskLvlCd() != null) {
                switch (bean.getRskLvlCd()) {
                    case "1":
                        holder.creditCustItemTvLevel.setTextColor(0xFF60C018);
                        break;
                    case "2":
                        holder.creditCustItemTvLevel.setTextColor(0xFFF0A818);
                        break;
                    case "3":
                        holder.creditCustItemTvLevel.setTextColor(0xFFF00018);
                        break;

                }
            }
            // The text is cleared when there is no level name, so a recycled row does not show the
            // previous customer's level.
            if (bean.getRskLvlCdNm() != null) {
                holder.creditCustItemTvLevel.setText(bean.getRskLvlCdNm());
            } else {
                holder.creditCustItemTvLevel.setText("");
            }

            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.credit_cust_item_tv_name)
            TextView creditCustItemTvName;
            @InjectView(R.id.credit_cust_item_iv_new)
            ImageView creditCustItemIvNew;
            @InjectView(R.id.credit_cust_item_tv_level)
            TextView creditCustItemTvLevel;
            @InjectView(R.id.credit_cust_item_tv_info)
            TextView creditCustItemTvInfo;
            @InjectView(R.id.credit_cust_item_tv_credate)
            TextView creditCustItemTvCredate;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    //客户经理交接
    class CustomerHandlerAdapter extends BaseAdapter {
        private Context mcontext;
        private ArrayList<MgrBean> list;
        /**
         * The customer being handed over. It is the same for every row; only the manager differs
         * from row to row.
         */
        private String cstId;

        CustomerHandlerAdapter(Context context, ArrayList<MgrBean> list, String cstId) {
            mcontext = context;
            this.list = list;
            this.cstId = cstId;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.cust_handle_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MgrBean mgrBean = list.get(position);
            if (mgrBean.getRefRlNm() != null) {
                holder.custHandleTvName.setText(mgrBean.getRefRlNm());
            }
            if (mgrBean.getUsrNm() != null) {
                holder.custHandleTvNo.setText(mgrBean.getUsrNm());
            }

            // The value LBUtils.userType returns for the logged-in employee picks a division
            // label. Values 0 to 4 each have a label, with 3 and 4 sharing one; any other value
            // leaves the label empty, which gives info text such as "-orgName".
            String bussType = "";
            switch (LBUtils.userType(employeeBean)) {
                case 0:
                    bussType = "汽车金融事业部";
                    break;
                case 1:
                    bussType = "重卡事业部";
                    break;
                case 2:
                    bussType = "专车事业部";
                    break;
                case 3:
                case 4:
                    bussType = "新能源事业部";
                    break;
            }

            if (mgrBean.getOrgCdNm() != null) {
                holder.custHandleTvInfo.setText(bussType + "-" + mgrBean.getOrgCdNm());
            }
            // The listener is replaced on every bind, so a recycled button sends this row's
            // manager, captured through the final mgrBean.
            holder.custHandleBtnHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    custHandle(cstId, mgrBean.getId(), mgrBean.getRefRlNm());
                }
            });
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.cust_handle_tv_name)
            TextView custHandleTvName;
            @InjectView(R.id.cust_handle_tv_no)
            TextView custHandleTvNo;
            @InjectView(R.id.cust_handle_tv_info)
            TextView custHandleTvInfo;
            @InjectView(R.id.cust_handle_btn_handle)
            Button custHandleBtnHandle;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Posted by the text watcher once 800 ms pass with no edits. It always reloads page 1 with the
     * newest text, so a new search replaces the list instead of appending to it. As a field
     * initializer, it exists before onCreate, even though it is declared below the code that uses
     * it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            switch (entry) {
                case "credit"://授信
                    getCustList(1, editstring);
                    break;
                case "custHandler"://客户管理交接
                    getMgrList(1, editstring);
                    break;
                // The search box is hidden in notification mode, so there is nothing to reload
                // here.
                case "notification"://消息通知
                    break;
            }

        }
    };
}
