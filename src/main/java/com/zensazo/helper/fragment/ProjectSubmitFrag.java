/*
 * Shows a paged list of the employee's projects and lets the user open, edit, delete or gather
 * materials for each one. getProjectList sends a GET request, turns each JSON item into a
 * CustBean, and posts the batch through a Handler, which appends it to the shared list field. The
 * inner ProjectAdapter draws rows from that same list instance, so every refill, append and clear
 * reaches the list view through notifyDataSetChanged. The fragment's paging fields are set from
 * each response and read by the load-more listener. The adapter's delete and material calls start
 * their own requests: delete reloads the first page, and the material call opens DatumActivity.
 */
package com.zensazo.helper.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment state flows one way: network responses fill list, hasNextPage and currentPage, and the
 * UI listeners only read them to choose the next request.
 */
public class ProjectSubmitFrag extends BaseFragment {
    private ListView project_list_xlv;
    /**
     * The one list instance shared with ProjectAdapter. It is cleared and refilled in place and
     * never replaced, because the adapter keeps this reference.
     */
    private List<CustBean> list = new ArrayList<CustBean>();
    /**
     * The logged-in employee. Its token, employee code and org code go into the headers of every
     * request, so it must be set before the first request.
     */
    private EmployeeBean bean;
    /**
     * Starts false, so a load-more gesture before any response only shows the end-of-list toast.
     * Each response that carries the key overwrites it.
     */
    private boolean hasNextPage;
    /**
     * The server's current page from the last response. onLoadMore asks for the page after it.
     */
    private int currentPage;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with attachToRoot false lets the fragment manager attach the view to
        // container.
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Called from onCreateView, so the views and bean are ready before onViewCreated adds
     * listeners and before onResume sends the first request.
     */
    private void initView(View view) {
        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        // Read once per view creation. Requests made later use this cached bean, not a fresh
        // lookup.
        bean = Utils.getEmployee(getActivity());
    }

    /**
     * Before the first successful page there is no adapter, so the null check turns the refresh
     * into a no-op. After that the cast works because only ProjectAdapter is ever set.
     */
    private void notifyListChanged() {
        if (project_list_xlv.getAdapter() != null) {
            ((BaseAdapter) project_list_xlv.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops the rows already loaded and starts again from page 1.
        // Without the clear, rows from page 1 would show twice after the refill.
        if (list != null) {
            list.clear();
            notifyListChanged();
        }
        // Page 1 with 10 rows and status "0", the same arguments used by pull-to-refresh and by
        // the reload after a delete.
        getProjectList(1, 10, "0");
    }

    /**
     * Set in onViewCreated. Taps resolve position against the shared list, so the row shown and
     * the bean read are the same object.
     */
    private void setOnItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProjectViewActivity.class);
                // Three identifiers of the tapped project go to ProjectViewActivity as extras
                // under the keys shown.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getpInstId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });

    }

    /**
     * Pull-down restarts paging at page 1, and pull-up appends the page after the last one the
     * server reported.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page after currentPage is requested. Only the response changes currentPage,
                // to the server's value.
                if (hasNextPage){
                    getProjectList(currentPage + 1, 10, "0");
                } else{
                    Toasty.normal(getActivity(), "已经到底了").show();
                }
                // The load-more animation ends right away, before the response arrives, and the
                // progress dialog is what signals the running request.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing before the request keeps rows from doubling when page 1 is appended
                // again.
                if (list != null) {
                    list.clear();
                    notifyListChanged();
                }
                getProjectList(1, 10, "0");
                // As with load-more, the refresh indicator stops at once and does not wait for the
                // response.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired here, after onCreateView has run initView, because both setup
        // methods use the views found there.
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * Requests one page and appends its items to list on the main thread. page is sent as given,
     * so appending page 2 after page 1 relies on the caller having kept page 1 in the list. A
     * result code of "1" with data yields message 1, other codes yield message -1 with the
     * server's info, and a parse failure yields message 0.
     */
    private void getProjectList(final int page, final int pagesize, final String prjStsCd) {
        // Most paths dismiss this dialog: in handleMessage after any posted message, in onError,
        // and on codes "9" and "10".
        showLoadingProgressDialog(getActivity());
        // One Message per request. Each path through onResponse sends it at most once.
        final Message message = Message.obtain();
        // A Handler built without a Looper binds to the calling thread, which here is the main
        // thread from onResume or the refresh listener. Its handleMessage therefore runs on the UI
        // thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Codes -1 and 0 show msg.obj as a toast. Code 2, sent when success is "1" but the
                // "data" key is absent, matches no case and only dismisses the dialog below.
                switch (msg.what) {
                    case -1:
                        String obj1 = (String) msg.obj;
                        Toasty.normal(getActivity(), obj1).show();
                        break;
                    case 0:
                        String obj = (String) msg.obj;
                        Toasty.normal(getActivity(), obj).show();
                        break;
                    case 1:
                        // The batch is appended after the rows already present, so with 10 rows
                        // shown and a page of 10 arriving, the list holds 20.
                        List<CustBean> list2 = (List<CustBean>) msg.obj;
                        list.addAll(list2);
                        // An adapter is built over the same shared list only when the list view
                        // has none yet. The adapter keeps a reference to that list, so later
                        // clears and appends show up in it.
                        if (project_list_xlv.getAdapter() == null) {
                            ProjectAdapter project_adapter = new ProjectAdapter(getActivity(), list, "0", bean);
                            project_list_xlv.setAdapter(project_adapter);
                        }
                        notifyListChanged();
                        break;
                }
                // This runs after every case, so the dialog closes on each message this Handler
                // receives.
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The toast is shown only while the fragment is attached, because getActivity()
                // returns null after detachment.
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // A response that arrives after the fragment is detached is dropped here before
                // parsing. Nothing is posted in that case.
                if (getActivity() == null) {
                    return;
                }
                try {
                    Log.e("PROJECTsub_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException if "success" or "info" is missing, and that
                    // sends the request down the code-0 path with the exception text as the toast.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // The paging fields are updated before the result code is checked, so even a
                    // non-"1" response that carries them moves the paging state. If currentPage
                    // comes back as 2, the next load-more asks for page 3.
                    if (jsonObject.has("hasNextPage")){
                        hasNextPage = jsonObject.getBoolean("hasNextPage");
                    }
                    if (jsonObject.has("currentPage")){
                        currentPage = jsonObject.getInt("currentPage");
                    }
                    // Codes "9" and "10" return without posting a message. handleMessage does not
                    // run on these paths, so the dialog is dismissed here.
                    if (success.equals("9")) {
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(), info);
                        return;
                    } else if (success.equals("10")) {
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(), response);
                        return;
                    } else {
                        // Only "1" counts as success. Any other code besides "9" and "10" shows
                        // the server's info text.
                        if (success.equals("1")) {
                            if (jsonObject.has("data")) {
                                // A fresh list for this page only. It is merged into the shared
                                // list on the main thread, so the shared list is not touched from
                                // this callback.
                                List<CustBean> list1 = new ArrayList<CustBean>();
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    // This local bean shadows the employee field inside the loop,
                                    // so the headers are unaffected.
                                    CustBean bean = new CustBean();
                                    JSONObject object = data.getJSONObject(i);
                                    // Each missing text field becomes an empty string instead of
                                    // null, and the adapter later calls contains() on the status
                                    // name and setText on the others without null checks.
                                    if (object.has("id")) {
                                        bean.setId(object.getString("id"));
                                    } else {
                                        bean.setId("");
                                    }
                                    if (object.has("listDtl")) {
                                        JSONArray listDtl = object.getJSONArray("listDtl");
                                        // Only the first listDtl entry's id is kept. An empty
                                        // array leaves PrjPrdDtlId unset, and it has no "" default
                                        // like the other fields.
                                        if (listDtl.length()>=1) {
                                            JSONObject listObject = listDtl.getJSONObject(0);
                                            bean.setPrjPrdDtlId(listObject.getString("id"));
                                        }
                                    }
                                    if (object.has("cstNm")) {
                                        bean.setCstNm(object.getString("cstNm"));
                                    } else {
                                        bean.setCstNm("");
                                    }
                                    if (object.has("prjStsCdNm")) {
                                        bean.setPrjStsCdNm(object.getString("prjStsCdNm"));
                                    } else {
                                        bean.setPrjStsCdNm("");
                                    }
                                    if (object.has("cstTypCdNm")) {
                                        bean.setCstTypCdNm(object.getString("cstTypCdNm"));
                                    } else {
                                        bean.setCstTypCdNm("");
                                    }
                                    if (object.has("prjStsCd")) {
                                        bean.setPrjStsCd(object.getString("prjStsCd"));
                                    } else {
                                        bean.setPrjStsCd("");
                                    }
                                    if (object.has("bizTypCdNm")) {
                                        bean.setBizTypCdNm(object.getString("bizTypCdNm"));
                                    } else {
                                        bean.setBizTypCdNm("");
                                    }
                                    if (object.has("lsCntNo")) {
                                        bean.setLsCntNo(object.getString("lsCntNo"));
                                    } else {
                                        bean.setLsCntNo("");
                                    }
                                    if (object.has("cstMgrNm")) {
                                        bean.setCstMgrNm(object.getString("cstMgrNm"));
                                    } else {
                                        bean.setCstMgrNm("");
                                    }
                                    if (object.has("crtTm")) {
                                        bean.setCrtTm(object.getString("crtTm"));
                                    } else {
                                        bean.setCrtTm("");
                                    }
                                    if (object.has("cstId")) {
                                        bean.setCstId(object.getString("cstId"));
                                    } else {
                                        bean.setCstId("");
                                    }
                                    if (object.has("certNo")) {
                                        bean.setCertNo(object.getString("certNo"));
                                    } else {
                                        bean.setCertNo("");
                                    }
                                    if (object.has("pInstId")) {
                                        bean.setpInstId(object.getString("pInstId"));
                                    } else {
                                        bean.setpInstId("");
                                    }
                                    if (object.has("prInsNo")) {
                                        bean.setPrInsNo(object.getString("prInsNo"));
                                    } else {
                                        bean.setPrInsNo("");
                                    }
                                    // Items keep the server's order, and the list view shows them
                                    // in that order.
                                    list1.add(bean);
                                }
                                // The parsed page is handed to the main-thread Handler, which
                                // appends it to the shared list.
                                message.what = 1;
                                message.obj = list1;
                                mHandler.sendMessage(message);
                            } else {
                                // Reached when success is "1" but the key is absent.
                                // getString("data") then throws, so in practice this branch ends
                                // on the code-0 path.
                                String data = jsonObject.getString("data");
                                message.what = 2;
                                message.obj = data;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            // Any code other than "1", "9" or "10" posts the server's info text as
                            // a toast.
                            message.what = -1;
                            message.obj = info;
                            mHandler.sendMessage(message);
                        }

                    }
                } catch (JSONException e) {
                    // The exception's toString becomes the toast text, so the user sees the parser
                    // message as-is.
                    e.printStackTrace();
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };
        // The page, page size and status code go as query parameters, and the employee's token,
        // code and org code plus the app version code go as headers. bean must therefore be
        // non-null by now.
        OkHttpUtils
                .get()
                .url(ConfigNew.PROJECTLIST)
                .addParams("pagesize", String.valueOf(pagesize))
                .addParams("page", String.valueOf(page))
                .addParams("prjStsCd", prjStsCd)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addHeader("buOrgCd", bean.getBuOrgCd())
                .build().execute(stringCallback);
    }

    /**
     * Inner class, so it can call the fragment's dialog helpers and getActivity() and read the
     * fragment's list field.
     */
    private class ProjectAdapter extends BaseAdapter {
        Context mcontext;
        private List<CustBean> custBeanList;
        private String type;
        EmployeeBean bean;

        ProjectAdapter(Context context, List<CustBean> list, String type, EmployeeBean bean) {
            mcontext = context;
            // Stores the caller's list by reference, with no copy. getCount and getView always
            // reflect the fragment's current contents.
            custBeanList = list;
            this.bean = bean;
            this.type = type;
        }

        @Override
        public int getCount() {
            return custBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return custBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the id, and ids shift when rows are cleared or reloaded.
            return position;
        }

        /**
         * Caches the row's child views in the row's tag, so findViewById runs only when a row is
         * first inflated.
         */
        class Viewholder {
            TextView name;
            TextView statue;
            TextView type;
            TextView platform;
            TextView contrno;
            TextView credate;
            TextView manager;
            Button submit;
            Button update;
            Button delete;
            Button submitinfo;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Viewholder viewholder;
            // A new row is inflated only when the ListView has no recycled view to offer.
            // Otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                viewholder = new Viewholder();
                // Inflating with a null parent means the item root's layout params from XML are
                // not applied against the ListView.
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                viewholder.name = (TextView) convertView.findViewById(R.id.project_listview_tv_name);
                viewholder.statue = (TextView) convertView.findViewById(R.id.project_listview_tv_statue);
                viewholder.type = (TextView) convertView.findViewById(R.id.project_listview_tv_type);
                viewholder.platform = (TextView) convertView.findViewById(R.id.project_listview_tv_platform);
                viewholder.contrno = (TextView) convertView.findViewById(R.id.project_listview_tv_contrno);
                viewholder.credate = (TextView) convertView.findViewById(R.id.project_listview_tv_credate);
                viewholder.manager = (TextView) convertView.findViewById(R.id.project_listview_tv_manager);
                viewholder.submit = (Button) convertView.findViewById(R.id.project_listview_btn_submit);
                viewholder.update = (Button) convertView.findViewById(R.id.project_listview_btn_update);
                viewholder.delete = (Button) convertView.findViewById(R.id.project_listview_btn_delete);
                viewholder.submitinfo = (Button) convertView.findViewById(R.id.project_listview_btn_submitinfo);
                convertView.setTag(viewholder);
            } else {
                // Recycled rows carry the holder set in the branch above, so the cast matches.
                viewholder = (Viewholder) convertView.getTag();
            }
            // Captured as final so the click listeners below act on this row's bean even if the
            // view is reused later.
            final CustBean item = custBeanList.get(position);
            viewholder.name.setText(item.getCstNm());
            viewholder.statue.setText(item.getPrjStsCdNm());
            viewholder.type.setText(item.getCstTypCdNm());
            viewholder.platform.setText(item.getBizTypCdNm());
            viewholder.contrno.setText(item.getLsCntNo());
            // The creation time and manager name are put into fixed Chinese labels with
            // String.format.
            viewholder.credate.setText(String.format("创建时间：%s", item.getCrtTm()));
            viewholder.manager.setText(String.format("客户经理：%s", item.getCstMgrNm()));
            // The edit, delete and material buttons are shown for items whose status name contains
            // "待提交". For any other status, the edit and delete buttons are hidden.
            if (item.getPrjStsCdNm().contains("待提交")) {
                viewholder.submit.setVisibility(View.GONE);
                viewholder.update.setVisibility(View.VISIBLE);
                viewholder.delete.setVisibility(View.VISIBLE);
                viewholder.submitinfo.setVisibility(View.VISIBLE);
            } else {
                viewholder.update.setVisibility(View.GONE);
                viewholder.delete.setVisibility(View.GONE);
            }
            // The listeners are replaced on each getView call, so a recycled row never keeps the
            // previous item's handlers.
            viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps inside the short interval FaskClickUtil checks are ignored,
                    // which keeps duplicate config requests from starting.
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }
                    // List.toString joins the two ids in brackets with ", ", so ids "12" and "34"
                    // are sent as "[12, 34]".
                    List<String> list = new ArrayList<String>();
                    list.add(item.getId());
                    list.add(item.getCstId());
                    // The config code list is a fixed string, and the data id list pairs the
                    // project id with the customer id.
                    initCfgList("['PRJ016','CST004']", list.toString(), item);
                }
            });
            viewholder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the edit screen with "list" as the type extra and both the status code
                    // and the status name, so it has what it needs without another request.
                    Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                    intent.putExtra("prjId", item.getId());
                    intent.putExtra("cstId", item.getCstId());
                    intent.putExtra("cstNm", item.getCstNm());
                    intent.putExtra("certNo", item.getCertNo());
                    intent.putExtra("type", "list");
                    intent.putExtra("prjStsCd", item.getPrjStsCd());
                    // Reads the fragment's shared list by position. That is the same object as
                    // item while the list is unchanged.
                    intent.putExtra("oldPrjStsCd", list.get(position).getPrjStsCdNm());
                    intent.putExtra("prjPrdDtlId", item.getPrjPrdDtlId());
                    mcontext.startActivity(intent);
                }
            });
            viewholder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only after the positive button of this confirm dialog. The
                    // negative button does nothing beyond closing.
                    AlertDialog alertDialog = new AlertDialog(mcontext).builder();
                    alertDialog.setTitle("提示");
                    alertDialog.setMsg("确认删除该项目？");
                    alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The project id and the employee bean go to removeProject, which
                            // reloads the whole first page on success.
                            removeProject(item.getId(), bean, position);
                        }
                    });
                    alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog.show();
                }
            });
            return convertView;
        }

        /**
         * Deletes one project, and on a success reply clears the shared list and requests page 1
         * again with the adapter's type as the status code.
         */
        private void removeProject(String pkId, EmployeeBean bean, final int position) {
            // Uses the adapter's context instead of getActivity(), which is the same activity this
            // adapter was built with.
            showLoadingProgressDialog(mcontext);
            // Like getProjectList, one Message per request is sent once by whichever response path
            // runs.
            final Message message = Message.obtain();
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case -1:
                            String obj1 = (String) msg.obj;
                            Toasty.normal(mcontext, obj1).show();
                            break;
                        case 0:
                            String obj = (String) msg.obj;
                            Toasty.normal(mcontext, obj).show();
                            break;
                        case 1:
                            String str = (String) msg.obj;
                            Toasty.normal(mcontext, str).show();
                            // list here is the fragment's shared field. The local list declared
                            // further down is not in scope inside this anonymous class.
                            if (list!=null){
                                list.clear();
                                notifyDataSetChanged();
                            }
                            // The page-1 reload replaces all rows, so the deleted project
                            // disappears even if rows from later pages had been loaded.
                            getProjectList(1, 10, type);
                            break;
                    }
                    // The delete request's dialog closes here, and getProjectList above has
                    // already shown its own dialog for the reload.
                    dismissProgressDialog();
                }
            };
            StringCallback stringCallback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    Toasty.normal(mcontext, "请求超时").show();
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("REMOVEPROJECT_response", response);
                        JSONObject jsonObject = new JSONObject(response);
                        // As in getProjectList, a missing "success" or "info" key throws and leads
                        // to the code-0 toast.
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Code "9" shows the server's hint dialog and returns without posting a
                        // message.
                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                            return;
                        } else {
                            // Success needs both code "1" and an info text containing "成功". Any
                            // other reply shows info as an error toast.
                            if (success.equals("1") && info.contains("成功")) {
                                message.what = 1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            } else {
                                message.what = -1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // The single id is wrapped in a list so Gson writes a JSON array. Id "42" is sent as
            // ["42"].
            List<String> list = new ArrayList<String>();
            list.add(pkId);
            String json = new Gson().toJson(list);
            // POST with the ids form parameter and the employee's token and code headers. Unlike
            // the list request, no org code header is sent.
            OkHttpUtils
                    .post()
                    .url(ConfigNew.REMOVEPROJECT)
                    .addParams("ids", json)
                    .addHeader("TOKEN", bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                    .build().execute(stringCallback);
        }

        //根据项目ID查找到配置项
        private void initCfgList(String cfgCdList, String dataIdList, final CustBean custBean) {
            // Fetches the material configuration for one project and customer, flattens it into
            // ImageBeans, and opens DatumActivity with that list. No progress dialog is shown
            // here.
            final Message message = Message.obtain();
            // Created on the main thread from the click listener, so starting the activity in
            // handleMessage happens on the UI thread.
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case -1:
                            String obj1 = (String) msg.obj;
                            Toasty.normal(mcontext, obj1).show();
                            break;
                        case 0:
                            String obj = (String) msg.obj;
                            Toasty.normal(mcontext, obj).show();
                            break;
                        // The flattened list goes as a Serializable extra, together with the
                        // project id, customer id and status code of the row that was tapped.
                        case 1:
                            List<ImageBean> list1 = (List<ImageBean>) msg.obj;
                            Intent intent = new Intent(mcontext, DatumActivity.class);
                            intent.putExtra("PROJECT_ID", custBean.getId());
                            intent.putExtra("imagelist", (Serializable) list1);
                            intent.putExtra("cstId", custBean.getCstId());
                            intent.putExtra("prjStsCd", custBean.getPrjStsCd());
                            mcontext.startActivity(intent);
                            break;
                    }
                }
            };
            StringCallback stringCallback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    // When the call fails, a no-network toast is shown if the device is offline,
                    // and a timeout toast otherwise.
                    if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                        Toasty.normal(mcontext, "网络未连接").show();
                    } else {
                        Toasty.normal(mcontext, "请求超时").show();
                    }
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("INITCFGLISTresponse", response);
                        JSONObject jsonObject = new JSONObject(response);
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Codes "9" and "10" go to the shared hint dialog and the forced-update
                        // flow, and neither posts a message.
                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                            return;
                        } else if (success.equals("10")) {
                            Utils.forceUpdate(getActivity(), response);
                            return;
                        } else {
                            if (success.equals("1")) {
                                // Each config group in data can hold several detail entries. Every
                                // entry becomes its own ImageBean, so groups of 3 and 2 entries
                                // give 5 beans in one flat list.
                                if (jsonObject.has("data")) {
                                    List<ImageBean> list1 = new ArrayList<ImageBean>();
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject object1 = data.getJSONObject(i);
                                        // Group name and code default to "" when absent and are
                                        // copied onto every detail bean of the group.
                                        String cfgNm = "";
                                        if (object1.has("cfgNm")) {
                                            cfgNm = object1.getString("cfgNm");
                                        }
                                        String cfgCd = "";
                                        if (object1.has("cfgCd")) {
                                            cfgCd = object1.getString("cfgCd");
                                        }
                                        // A group without cfgDtlList adds nothing to the result.
                                        if (object1.has("cfgDtlList")) {
                                            JSONArray cfgDataArray = object1
                                                    .getJSONArray("cfgDtlList");
                                            for (int j = 0; j < cfgDataArray
                                                    .length(); j++) {
                                                ImageBean bean = new ImageBean();
                                                bean.setCfgNm(cfgNm);
                                                bean.setCfgCd(cfgCd);
                                                JSONObject object = cfgDataArray
                                                        .getJSONObject(j);
                                                if (object.has("id")) {
                                                    bean.setId(object
                                                            .getString("id"));
                                                } else {
                                                    bean.setId("");
                                                }
                                                if (object.has("orgCd")) {
                                                    bean.setOrgCd(object
                                                            .getString("orgCd"));
                                                } else {
                                                    bean.setOrgCd("");
                                                }
                                                // A detail's own cfgCd overwrites the group code
                                                // copied above. A detail without one gets "", not
                                                // the group value.
                                                if (object.has("cfgCd")) {
                                                    bean.setCfgCd(object
                                                            .getString("cfgCd"));
                                                } else {
                                                    bean.setCfgCd("");
                                                }
                                                if (object.has("cfgDtlCd")) {
                                                    bean.setCfgDtlCd(object
                                                            .getString("cfgDtlCd"));
                                                } else {
                                                    bean.setCfgDtlCd("");
                                                }
                                                if (object.has("sortNo")) {
                                                    bean.setSortNo(object
                                                            .getString("sortNo"));
                                                } else {
                                                    bean.setSortNo("");
                                                }
                                                if (object.has("datNm")) {
                                                    bean.setDatNm(object
                                                            .getString("datNm"));
                                                } else {
                                                    bean.setDatNm("");
                                                }
                                                if (object.has("isMust")) {
                                                    bean.setIsMust(object
                                                            .getString("isMust"));
                                                } else {
                                                    bean.setIsMust("");
                                                }
                                                if (object.has("isAuth")) {
                                                    bean.setIsAuth(object
                                                            .getString("isAuth"));
                                                } else {
                                                    bean.setIsAuth("");
                                                }
                                                if (object.has("datDesc")) {
                                                    bean.setDatDesc(object
                                                            .getString("datDesc"));
                                                } else {
                                                    bean.setDatDesc("");
                                                }
                                                if (object.has("sampleUrl")) {
                                                    bean.setSampleUrl(object
                                                            .getString("sampleUrl"));
                                                } else {
                                                    bean.setSampleUrl("");
                                                }
                                                if (object.has("recId")) {
                                                    bean.setRecId(object
                                                            .getString("recId"));
                                                } else {
                                                    bean.setRecId("");
                                                }
                                                if (object.has("recAudStsCd")) {
                                                    bean.setRecAudStsCd(object
                                                            .getString("recAudStsCd"));
                                                } else {
                                                    bean.setRecAudStsCd("");
                                                }
                                                if (object.has("filePath")) {
                                                    bean.setFilePath(object
                                                            .getString("filePath"));
                                                } else {
                                                    bean.setFilePath("");
                                                }
                                                // Beans keep group order, then detail order within
                                                // each group.
                                                list1.add(bean);
                                            }
                                        }
                                    }
                                    // An empty data array still posts code 1, so DatumActivity
                                    // opens with an empty list.
                                    message.what = 1;
                                    message.obj = list1;
                                    mHandler.sendMessage(message);
                                } else {
                                    // Reached when success is "1" but "data" is absent. getString
                                    // then throws, and the code-0 path runs instead.
                                    String data = jsonObject.getString("data");
                                    message.what = 2;
                                    message.obj = data;
                                    mHandler.sendMessage(message);
                                }

                            } else {
                                // Any other code posts the server's info text as a toast.
                                message.what = -1;
                                message.obj = info;
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // GET with the two id lists as query parameters and the employee's token and code
            // headers, using the employee bean the adapter was built with.
            OkHttpUtils
                    .get()
                    .url(ConfigNew.INITCFGLISTBYID)
                    .addParams("cfgCdList", cfgCdList)
                    .addParams("dataIdList", dataIdList)
                    .addHeader("TOKEN", bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                    .build().execute(stringCallback);
        }
    }
}
