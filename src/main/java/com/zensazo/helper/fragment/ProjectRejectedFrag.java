/*
 * Shows a paged list of projects fetched with the fixed status code "4", lets the user pull to
 * reload or scroll for more, and offers actions on each row. onResume and pull-to-refresh both
 * clear the shared list and request page 1; load-more requests the page after the counter kept
 * from the last response. getProjectList sends a GET, parses each JSON item into a CustBean inside
 * the network callback, and hands the finished batch to a Handler that appends it to the list the
 * adapter also reads. The inner ProjectAdapter binds rows and, from their buttons, opens other
 * screens, fetches document configuration before opening DatumActivity, or posts a workflow branch
 * choice and then reloads page 1.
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
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.bean.RejectBean;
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
 *项目列表---驳回的项目
 */

public class ProjectRejectedFrag extends BaseFragment {
    //view组件变量
    /**
     * 项目列表的ListView控件
     */
    private ListView project_list_xlv;
    /**
     * 保存后台返回的项目的List集合
     */
    private List<CustBean> list = new ArrayList<>();
    /**
     * 项目列表的适配器
     */
    private ProjectAdapter adapter;
    /**
     * 当前页码
     */
    private int currentPage;
    /**
     * 是否有下一页
     */
    private boolean hasNextPage;
    /**
     * SmartRefresh控件
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 员工对象
     */
    private EmployeeBean bean;

    /**
     * initView runs here, before onResume, because getProjectList reads the employee bean and the
     * adapter that initView creates; calling it any later would leave both null when the first
     * request is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false makes inflate return the inflated layout itself instead of attaching it to
        // container; the fragment system attaches the returned view.
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * The adapter receives the same List object the fragment fills, so later clear and addAll
     * calls on list appear after notifyDataSetChanged without creating a new adapter.
     */
    private void initView(View view) {
        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        //获取员工对象
        bean = Utils.getEmployee(getActivity());
        //构建适配器
        adapter = new ProjectAdapter(getActivity(), list, "4", bean);
        //为ListView设置适配器
        project_list_xlv.setAdapter(adapter);

    }

    /**
     * Runs every time the fragment comes back into view, including when the user returns from the
     * screens the rows open, so the list is rebuilt from page 1 each time rather than kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (list != null) {
            // Clearing before the request stops the new page 1 from being appended after the old
            // rows, and the immediate notifyDataSetChanged empties the ListView instead of showing
            // stale rows while the request is in flight.
            list.clear();
            adapter.notifyDataSetChanged();
        }
        //获取项目列表
        getProjectList(1, 10, "4");
    }

    /**
     * The listeners are installed here, after onCreateView has assigned smartRefreshLayout and
     * project_list_xlv, because both setup methods dereference those views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * A single listener handles both gestures. Each path closes its indicator right after queuing
     * the request, so the pull spinner stops before any data arrives; the progress dialog that
     * getProjectList shows covers the wait instead.
     */
    private void initSmartRefreshLayout() {
        //刷新控件
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // hasNextPage starts false and changes only when a response carries that key, so
                // scrolling to the end before any response has arrived shows the end-of-list
                // toast. Example: after a response with currentPage 2 and hasNextPage true, this
                // asks for page 3.
                if (hasNextPage) {
                    // Asks for the page after the counter. When the response arrives, the
                    // server's "currentPage" replaces the counter.
                    getProjectList(currentPage + 1, 10, "4");
                } else {
                    Toasty.normal(getActivity(), "已经到底了").show();
                }
                refreshlayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Same reset as onResume: clear, redraw empty, then reload page 1 with size 10, so
                // a refresh replaces the rows instead of appending to them.
                if (list != null)
                    list.clear();
                adapter.notifyDataSetChanged();
                getProjectList(1, 10, "4");
                refreshlayout.finishRefresh();

            }
        });
    }

    private void setOnItemClick() {
        //条目监听
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the fragment's list directly, which works because the adapter shows
            // that same list in the same order, so row n is element n.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProjectViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                // The pInstId value of the project is sent under the extra key "prInsId".
                intent.putExtra("prInsId", list.get(position).getpInstId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * Each call makes its own Message and Handler. A Handler built with no arguments binds to the
     * Looper of the calling thread; the callers here are lifecycle methods, refresh and click
     * listeners, and another handler, all on the UI thread, so handleMessage runs there and can
     * touch list and adapter. The callback fills the single Message and sends it once along
     * whichever path it takes.
     */
    private void getProjectList(int page, int pageSize, String prjStsCd) {
        // The dialog is dismissed after the handler's switch, in onError, and in the "9" and "10"
        // branches of onResponse.
        showLoadingProgressDialog(getActivity());

        //创建消息对象
        Message message = Message.obtain();
        //创建Handler对象
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // what 1 carries the parsed batch, 0 the text of a JSONException and -1 the
                // server's info for a success value other than "1", "9" or "10";
                // dismissProgressDialog runs after the switch whatever the value.
                switch (msg.what) {
                    case 0:
                        String s = (String) msg.obj;
                        Toasty.normal(getActivity(), s).show();
                        break;
                    case 1:
                        List<CustBean> mlist = (List<CustBean>) msg.obj;
                        // Appends rather than replaces, so pages accumulate across load-more
                        // calls; callers that want a fresh list clear it before asking for page 1.
                        // Example: page 1 gives 10 rows, then load-more adds page 2's rows after
                        // them for 20.
                        list.addAll(mlist);
                        adapter.notifyDataSetChanged();//刷新数据
                        break;
                    case -1:
                        String info = (String) msg.obj;
                        Toasty.normal(getActivity(), info).show();
                        break;
                }
                dismissProgressDialog();
            }
        };
        //创建请求的回调类
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // getActivity() returns null once the fragment is detached; the check keeps the
                // toast from getting a null Context when a request fails after the user has left.
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }

                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // A response that arrives after detachment is dropped here, since the dialogs,
                // toasts and Utils calls below all need the activity.
                if (getActivity() == null) {
                    return;
                }
                try {
                    // The whole raw response body is logged at error level under a fixed tag.
                    Log.e("PROJECTrej_response", response);
                    //解析json,获取后台返回的数据
                    JSONObject object = new JSONObject(response);
                    //获取json对象中success
                    String success = object.getString("success");
                    //获取json对象中info
                    String info = object.getString("info");
                    // "9" and "10" are handled before paging and item parsing: "9" shows info
                    // through Utils.showDialogHint and "10" passes the entire raw response to
                    // Utils.forceUpdate. Neither touches the list or the page counters.
                    if (success.equals("9")){
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(),info);
                        return;
                    }
                    //强制更新
                    if (success.equals("10")){
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(),response);
                        return;
                    }
                    // The paging fields are read before success is checked, so a response whose
                    // success is not "1" still updates hasNextPage and currentPage when it carries
                    // them, and a missing key leaves the earlier value. getBoolean and getInt
                    // throw JSONException on values they cannot coerce, which ends in the catch
                    // below.
                    if(object.has("hasNextPage")){
                        hasNextPage = object.getBoolean("hasNextPage");
                    }
                    if(object.has("currentPage")){
                        currentPage = object.getInt("currentPage");
                    }
                    if (success.equals("1")) {
                        if (object.has("data")) {

                            // Items are collected into a separate list and passed over whole, so
                            // the shared list changes only in handleMessage and not from this
                            // callback.
                            List<CustBean> mlist = new ArrayList<>();
                            //获取后台返回数据
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CustBean cb = new CustBean();
                                JSONObject o = jsonArray.getJSONObject(i);
                                // The dbTaskInfo fields feed the POST in reCommitFlow. Each
                                // missing key becomes "", but when dbTaskInfo itself is absent
                                // none of the task fields and no branch list are set on the bean.
                                if (o.has("dbTaskInfo")) {
                                    JSONObject dbTaskInfo = o.getJSONObject("dbTaskInfo");
                                    if (dbTaskInfo.has("taskId")) {
                                        cb.setTaskId(dbTaskInfo.getString("taskId"));

                                    } else {
                                        cb.setTaskId("");
                                    }
                                    if (dbTaskInfo.has("businessBean")) {
                                        cb.setBusinessBean(dbTaskInfo.getString("businessBean"));

                                    } else {
                                        cb.setBusinessBean("");
                                    }
                                    if (dbTaskInfo.has("procDefKey")) {
                                        cb.setProcDefKey(dbTaskInfo.getString("procDefKey"));

                                    } else {
                                        cb.setProcDefKey("");
                                    }
                                    if (dbTaskInfo.has("taskDefKey")) {
                                        cb.setTaskDefKey(dbTaskInfo.getString("taskDefKey"));

                                    } else {
                                        cb.setTaskDefKey("");
                                    }
                                    if (dbTaskInfo.has("businessKey")) {
                                        cb.setBusinessKey(dbTaskInfo.getString("businessKey"));

                                    } else {
                                        cb.setBusinessKey("");
                                    }
                                    if (dbTaskInfo.has("procInstId")) {
                                        cb.setProcInstId(dbTaskInfo.getString("procInstId"));

                                    } else {
                                        cb.setProcInstId("");
                                    }
                                    if (dbTaskInfo.has("businessType")) {
                                        cb.setBusinessType(dbTaskInfo.getString("businessType"));

                                    } else {
                                        cb.setBusinessType("");
                                    }
                                    if (dbTaskInfo.has("procDefId")) {
                                        cb.setProcDefId(dbTaskInfo.getString("procDefId"));

                                    } else {
                                        cb.setProcDefId("");
                                    }
                                    //分支
                                    if (dbTaskInfo.has("flowBranch")) {
                                        List<RejectBean> rejectBeanlist = new ArrayList<>();
                                        //获取后台返回数据
                                        JSONArray jsonArray1 = dbTaskInfo.getJSONArray("flowBranch");
                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            RejectBean rjb = new RejectBean();
                                            JSONObject o1 = jsonArray1.getJSONObject(j);
                                            if (o1.has("branchName")) {
                                                rjb.setBranchName(o1.getString("branchName"));

                                            } else {
                                                rjb.setBranchName("");
                                            }
                                            if (o1.has("branchKey")) {
                                                rjb.setBranchKey(o1.getString("branchKey"));

                                            } else {
                                                rjb.setBranchKey("");
                                            }
                                            rejectBeanlist.add(rjb);
                                        }
                                        cb.setList(rejectBeanlist);
                                    }
                                }
                                // Top-level fields follow the same rule: a present key gives its
                                // string value and an absent key gives "". getString also converts
                                // non-string values to text, so an id of 123 becomes "123".
                                if (o.has("id")) {
                                    cb.setId(o.getString("id"));

                                } else {
                                    cb.setId("");
                                }
                                // Only the first listDtl element's id is kept, as prjPrdDtlId,
                                // which later goes to ProjectApprovalActivity. An empty array
                                // leaves the field unset; a first element without "id" makes
                                // getString throw, and the whole batch then ends in the catch and
                                // is shown as a JSON error toast instead of rows.
                                if (o.has("listDtl")){
                                    JSONArray listdtl = o.getJSONArray("listDtl");
                                    if (listdtl.length()>=1){
                                        cb.setPrjPrdDtlId(listdtl.getJSONObject(0).getString("id"));
                                    }
                                }
                                if (o.has("cstNm")) {
                                    cb.setCstNm(o.getString("cstNm"));

                                } else {
                                    cb.setCstNm("");
                                }
                                if (o.has("prjStsCd")) {
                                    cb.setPrjStsCd(o.getString("prjStsCd"));

                                } else {
                                    cb.setPrjStsCd("");
                                }
                                if (o.has("prjStsCdNm")) {
                                    cb.setPrjStsCdNm(o.getString("prjStsCdNm"));

                                } else {
                                    cb.setPrjStsCdNm("");
                                }
                                if (o.has("cstTypCdNm")) {
                                    cb.setCstTypCdNm(o.getString("cstTypCdNm"));

                                } else {
                                    cb.setCstTypCdNm("");
                                }
                                if (o.has("bizTypCdNm")) {
                                    cb.setBizTypCdNm(o.getString("bizTypCdNm"));

                                } else {
                                    cb.setBizTypCdNm("");
                                }
                                if (o.has("lsCntNo")) {
                                    cb.setLsCntNo(o.getString("lsCntNo"));

                                } else {
                                    cb.setLsCntNo("");
                                }
                                if (o.has("cstMgrNm")) {
                                    cb.setCstMgrNm(o.getString("cstMgrNm"));

                                } else {
                                    cb.setCstMgrNm("");
                                }
                                if (o.has("crtTm")) {
                                    cb.setCrtTm(o.getString("crtTm"));

                                } else {
                                    cb.setCrtTm("");
                                }
                                if (o.has("cstId")) {
                                    cb.setCstId(o.getString("cstId"));

                                } else {
                                    cb.setCstId("");
                                }
                                if (o.has("certNo")) {
                                    cb.setCertNo(o.getString("certNo"));

                                } else {
                                    cb.setCertNo("");
                                }
                                // pInstId and prInsNo are the values the item click passes on to
                                // ProjectViewActivity.
                                if (o.has("pInstId")) {
                                    cb.setpInstId(o.getString("pInstId"));

                                } else {
                                    cb.setpInstId("");
                                }
                                if (o.has("prInsNo")) {
                                    cb.setPrInsNo(o.getString("prInsNo"));

                                } else {
                                    cb.setPrInsNo("");
                                }
                                mlist.add(cb);
                            }
                            // Sending through mHandler moves the append and notifyDataSetChanged
                            // onto the Handler's thread; the Message obtained for this request is
                            // sent only once on this path.
                            message.what = 1;
                            message.obj = mlist;
                            mHandler.sendMessage(message);
                        } else {
                            // This branch is reached only when data is absent, so
                            // getString("data") throws JSONException and control passes to the
                            // catch below, which toasts the exception text.
                            String success0 = object.getString("data");
                            message.what = 2;
                            message.obj = success0;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        // Any success value other than "1", "9" or "10" ends here, and the
                        // server's info text is shown as a toast.
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };


        // Paging and status travel as query parameters, and the caller is identified by the TOKEN,
        // EMPLOYEE_CODE and buOrgCd headers from the employee bean plus the app version in VER_ID.
        // execute returns at once and the results come back through callback.
        String path = ConfigNew.PROJECTLIST;
        OkHttpUtils.get()
                .url(path)
                .addParams("pagesize",String.valueOf(pageSize))
                .addParams("page", String.valueOf(page))
                .addParams("prjStsCd", prjStsCd)
                .addHeader("TOKEN",bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE",bean.getEMPLOYEE_CODE())
                .addHeader("buOrgCd",bean.getBuOrgCd())
                .build()
                .execute(callback);
    }
    /**
     * 项目列表的适配器
     */
    private class ProjectAdapter extends BaseAdapter {
        /**
         * The hosting activity, as passed in from initView; it inflates rows, builds dialogs,
         * shows toasts and starts activities.
         */
        Context mcontext;
        /**
         * The same List instance the fragment fills, since the constructor stores the reference,
         * so row count and contents follow the fragment's list after each notifyDataSetChanged.
         */
        private List<CustBean> custBeanList;
        /**
         * Only the value "4" changes the row buttons in getView, and initView passes "4".
         */
        private String type;
        /**
         * The employee whose TOKEN and EMPLOYEE_CODE go into the headers of initCfgList and
         * reCommitFlow; those methods use this.bean because their own bean parameter is the
         * project.
         */
        EmployeeBean bean;

        /**
         * @param mcontext    上下文
         * @param custBeanlis 项目集合
         * @param tp          列表类型
         * @param bean        员工对象
         */
        public ProjectAdapter(Context mcontext, List<CustBean> custBeanlis, String tp, EmployeeBean bean) {
            this.mcontext = mcontext;
            this.custBeanList = custBeanlis;
            this.bean = bean;
            this.type = tp;
        }

        @Override
        public int getCount() {
            return custBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return custBeanList.get(i);
        }

        /**
         * The position doubles as the id, so ids shift after every reload; the item click uses
         * position, not this id.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows are recycled through the Viewholder kept in the view's tag, so each visibility,
         * text and listener must be set on every call; otherwise a recycled row would keep the
         * buttons of the row it showed before. The branch buttons are set on each path for that
         * reason.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            Viewholder vh;
            if (view == null) {
                vh = new Viewholder();
                // With a null parent, the layout_* attributes on the item layout's root are not
                // applied, and the ListView gives the row its default layout params.
                view = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                vh.name = (TextView) view.findViewById(R.id.project_listview_tv_name);
                vh.statue = (TextView) view.findViewById(R.id.project_listview_tv_statue);
                vh.type = (TextView) view.findViewById(R.id.project_listview_tv_type);
                vh.platform = (TextView) view.findViewById(R.id.project_listview_tv_platform);
                vh.contrno = (TextView) view.findViewById(R.id.project_listview_tv_contrno);
                vh.credate = (TextView) view.findViewById(R.id.project_listview_tv_credate);
                vh.manager = (TextView) view.findViewById(R.id.project_listview_tv_manager);
                vh.submit = (Button) view.findViewById(R.id.project_listview_btn_submit);
                vh.update = (Button) view.findViewById(R.id.project_listview_btn_update);
                vh.delete = (Button) view.findViewById(R.id.project_listview_btn_delete);
                vh.submitinfo = (Button) view.findViewById(R.id.project_listview_btn_submitinfo);
                vh.nopass = (Button) view.findViewById(R.id.project_listview_btn_nopass);
                vh.recommit = (Button) view.findViewById(R.id.project_listview_btn_recommit);
                view.setTag(vh);
            } else {
                vh = (Viewholder) view.getTag();
            }
            // beans is final so the listeners below capture this row's project; the listeners are
            // rebuilt on each bind, so a recycled row's buttons act on the project it now shows.
            final CustBean beans = custBeanList.get(i);
            vh.name.setText(beans.getCstNm());
            vh.statue.setText(beans.getPrjStsCdNm());
            vh.type.setText(beans.getCstTypCdNm());
            vh.platform.setText(beans.getBizTypCdNm());
            vh.contrno.setText(beans.getLsCntNo());
            vh.credate.setText("创建时间：" + beans.getCrtTm());
            vh.manager.setText("客户经理：" + beans.getCstMgrNm());
            // For "4" the submit and delete buttons are hidden, update and submitinfo are shown,
            // and the status text gets the opaque ARGB color 0xFFF5A51C. There is no else branch,
            // so any other type keeps what the layout or an earlier bind set.
            if (type.equals("4")) {
                //待修改
                vh.submit.setVisibility(View.GONE);
                vh.delete.setVisibility(View.GONE);
                vh.update.setVisibility(View.VISIBLE);
                vh.submitinfo.setVisibility(View.VISIBLE);
                vh.statue.setTextColor(0xFFF5A51C);
            }
            // One branch shows only nopass. Two branches show nopass and recommit. Any other count
            // hides both. When the branch list is null or empty, both buttons are hidden as well.
            if (beans.getList() != null && beans.getList().size() > 0) {
                // Example: branches [A] show nopass labelled A; branches [A, B] show nopass
                // labelled A and recommit labelled B; three branches leave both hidden even though
                // the list is not empty.
                if (beans.getList().size() == 1) {
                    vh.nopass.setText(beans.getList().get(0).getBranchName());
                    vh.nopass.setVisibility(View.VISIBLE);
                } else {
                    vh.nopass.setVisibility(View.GONE);
                }
                if (beans.getList().size() == 2) {
                    vh.nopass.setText(beans.getList().get(0).getBranchName());
                    vh.nopass.setVisibility(View.VISIBLE);
                    vh.recommit.setText(beans.getList().get(1).getBranchName());
                    vh.recommit.setVisibility(View.VISIBLE);
                } else {
                    vh.recommit.setVisibility(View.GONE);
                }
                // Both listeners are attached whenever the branch list is non-empty, even while
                // their button is hidden. nopass acts on branch 0 and recommit on branch 1, each
                // read from beans when clicked.
                vh.nopass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The prompt embeds the branch name; only the positive button calls
                        // reCommitFlow, and the negative listener does nothing itself.
                        AlertDialog dialog = new AlertDialog(mcontext).builder();
                        dialog.setTitle("提示")
                                .setMsg("确认" + beans.getList().get(0).getBranchName() + "该项目？")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reCommitFlow(beans.getList().get(0).getBranchKey(), beans.getList().get(0).getBranchName(), beans);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                });
                // Mirrors nopass but for the second branch, and its button is visible only when
                // exactly two branches exist.
                vh.recommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog(mcontext).builder();
                        dialog.setTitle("提示")
                                .setMsg("确认" + beans.getList().get(1).getBranchName() + "该项目？")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reCommitFlow(beans.getList().get(1).getBranchKey(), beans.getList().get(1).getBranchName(), beans);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                });
            } else {
                vh.nopass.setVisibility(View.GONE);
                vh.recommit.setVisibility(View.GONE);
            }
            //补充客户资料
            vh.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without a request when FaskClickUtil.isFastClick() reports true, so
                    // repeated taps are filtered by that utility before any network call.
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }
                    // This local list hides the fragment's list inside the listener.
                    // ArrayList.toString joins the ids as "[a, b]", so project "P1" and customer
                    // "C9" give "[P1, C9]", sent as dataIdList in the same order as the two
                    // configuration codes passed with them.
                    List<String> list = new ArrayList<>();
                    list.add(beans.getId());//项目id
                    list.add(beans.getCstId());//客户id
                    initCfgList("['PRJ016','CST004']", list.toString(), beans);
                }
            });
            //重新提交
            vh.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's project, customer and product-detail ids, name, certificate number
                    // and status go to ProjectApprovalActivity, with the fixed string "list" as
                    // the type extra.
                    Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                    intent.putExtra("prjId", beans.getId());
                    intent.putExtra("cstId", beans.getCstId());
                    intent.putExtra("cstNm", beans.getCstNm());
                    intent.putExtra("certNo", beans.getCertNo());
                    // Unlike the other extras, this reads the fragment's list by position i at
                    // click time instead of the captured beans, and sends the status name under
                    // the key oldPrjStsCd; both point at the same row as long as the list has not
                    // changed since binding.
                    intent.putExtra("oldPrjStsCd", list.get(i).getPrjStsCdNm());
                    intent.putExtra("prjStsCd", beans.getPrjStsCd());
                    intent.putExtra("prjPrdDtlId", beans.getPrjPrdDtlId());
                    intent.putExtra("type", "list");
                    mcontext.startActivity(intent);

                }
            });
            return view;
        }

        /**
         * Holds the row's child views so findViewById runs only when a row is first inflated, not
         * on every rebind.
         */
        class Viewholder {
            TextView name;//客户名称
            TextView statue;//项目流程状态
            TextView type;//客户类型
            TextView platform;//业务平台
            TextView contrno;//合同编号
            TextView credate;//创建时间
            TextView manager;//客户经理
            Button submit;//提交
            Button update;//修改
            Button delete;//删除
            Button submitinfo;//补充客户资料
            Button nopass;//审批不通过
            Button recommit;//重新提交到某一审批节点
        }

        /**
         * 获取资料配置列表后跳转到资料页面
         * @param cfgCdList  配置编码列表
         * @param dataidList 数据id列表
         * @param bean       项目对象
         */
        private void initCfgList(String cfgCdList, String dataidList, final CustBean bean) {
            //创建消息对象
            Message message = Message.obtain();
            //创建Handler对象
            Handler mHandler = new Handler() {
                // Runs on the UI thread, where initCfgList is called from the click listener.
                // Unlike getProjectList, no progress dialog is shown, so nothing is dismissed
                // here.
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            String s = (String) msg.obj;
                            Toasty.normal(mcontext, s).show();
                            break;
                        case 1:
                            List<ImageBean> mlist = (List<ImageBean>) msg.obj;
                            //intent是从ProjectRejectedFrag到DatumActivity
                            Intent intent = new Intent(mcontext, DatumActivity.class);
                            intent.putExtra("PROJECT_ID", bean.getId());
                            //imageBeanList是从ProjectRejectedFrag到DatumActivity
                            intent.putExtra("imagelist", (Serializable) mlist);
                            intent.putExtra("cstId", bean.getCstId());
                            intent.putExtra("prjStsCd", bean.getPrjStsCd());
                            mcontext.startActivity(intent);

                            break;
                        case -1:
                            String info = (String) msg.obj;
                            Toasty.normal(mcontext, info).show();
                            break;
                    }
                }
            };
            //创建请求的回调类
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    // The network state is checked only after a failure, to choose between the
                    // not-connected toast and the timeout toast.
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
                        //解析json,获取后台返回的数据
                        JSONObject object = new JSONObject(response);
                        //获取json对象中success
                        String success = object.getString("success");
                        //获取json对象中info
                        String info = object.getString("info");
                        // Same handling of "9" and "10" as in the list request, but with no dialog
                        // to dismiss, and it goes through getActivity() while the rest of this
                        // method uses mcontext.
                        if (success.equals("9")){
                            Utils.showDialogHint(getActivity(),info);
                            return;
                        }
                        //强制更新
                        if (success.equals("10")){
                            Utils.forceUpdate(getActivity(),response);
                            return;
                        }
                        if (success.equals("1")) {
                            if (object.has("data")) {
                                List<ImageBean> mlist = new ArrayList<>();
                                //获取后台返回数据
                                JSONArray jsonArray = object.getJSONArray("data");
                                // Flattens every configuration group into a single list: each
                                // entry of a group's cfgDtlList becomes an ImageBean tagged with
                                // that group's cfgNm. A group without cfgDtlList adds nothing.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String cfgNm = "";
                                    if (jsonObject.has("cfgNm")) {
                                        cfgNm = jsonObject.getString("cfgNm");
                                    }
                                    String cfgCd = "";
                                    if (jsonObject.has("cfgCd")) {
                                        cfgCd = jsonObject.getString("cfgCd");
                                    }
                                    if (jsonObject.has("cfgDtlList")) {
                                        JSONArray array = jsonObject.getJSONArray("cfgDtlList");
                                        for (int j = 0; j < array.length(); j++) {
                                            ImageBean ib = new ImageBean();
                                            JSONObject jsonObject1 = array.getJSONObject(j);
                                            ib.setCfgNm(cfgNm);
                                            ib.setCfgCd(cfgCd);
                                            if (jsonObject1.has("id")) {
                                                ib.setId(jsonObject1.getString("id"));
                                            } else {
                                                ib.setId("");
                                            }
                                            if (jsonObject1.has("orgCd")) {
                                                ib.setOrgCd(jsonObject1.getString("orgCd"));

                                            } else {
                                                ib.setOrgCd("");
                                            }
                                            // This overwrites the group cfgCd set just above with
                                            // the detail's own value, or with "" when the detail
                                            // has none. Example: a group with cfgCd "G" whose
                                            // detail lacks cfgCd yields an ImageBean with cfgCd
                                            // "".
                                            if (jsonObject1.has("cfgCd")) {
                                                ib.setCfgCd(jsonObject1.getString("cfgCd"));

                                            } else {
                                                ib.setCfgCd("");
                                            }
                                            if (jsonObject1.has("cfgDtlCd")) {
                                                ib.setCfgDtlCd(jsonObject1.getString("cfgDtlCd"));

                                            } else {
                                                ib.setCfgDtlCd("");
                                            }
                                            if (jsonObject1.has("sortNo")) {
                                                ib.setSortNo(jsonObject1.getString("sortNo"));

                                            } else {
                                                ib.setSortNo("");
                                            }
                                            if (jsonObject1.has("datNm")) {
                                                ib.setDatNm(jsonObject1.getString("datNm"));

                                            } else {
                                                ib.setDatNm("");
                                            }
                                            if (jsonObject1.has("isMust")) {
                                                ib.setIsMust(jsonObject1.getString("isMust"));

                                            } else {
                                                ib.setIsMust("");
                                            }
                                            if (jsonObject1.has("isAuth")) {
                                                ib.setIsAuth(jsonObject1.getString("isAuth"));

                                            } else {
                                                ib.setIsAuth("");
                                            }
                                            if (jsonObject1.has("datDesc")) {
                                                ib.setDatDesc(jsonObject1.getString("datDesc"));

                                            } else {
                                                ib.setDatDesc("");
                                            }
                                            if (jsonObject1.has("sampleUrl")) {
                                                ib.setSampleUrl(jsonObject1.getString("sampleUrl"));

                                            } else {
                                                ib.setSampleUrl("");
                                            }
                                            if (jsonObject1.has("recId")) {
                                                ib.setRecId(jsonObject1.getString("recId"));

                                            } else {
                                                ib.setRecId("");
                                            }
                                            if (jsonObject1.has("recAudStsCd")) {
                                                ib.setRecAudStsCd(jsonObject1.getString("recAudStsCd"));

                                            } else {
                                                ib.setRecAudStsCd("");
                                            }
                                            if (jsonObject1.has("filePath")) {
                                                ib.setFilePath(jsonObject1.getString("filePath"));

                                            } else {
                                                ib.setFilePath("");
                                            }
                                            mlist.add(ib);
                                        }
                                    }
                                }
                                message.what = 1;
                                message.obj = mlist;
                                mHandler.sendMessage(message);
                            } else {
                                // Reached only when data is absent, so getString throws
                                // JSONException and the catch below shows the exception text.
                                String status = object.getString("data");
                                message.what = 2;
                                message.obj = status;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            // Any success value other than "1", "9" or "10" shows the server's
                            // info as a toast and opens nothing.
                            message.what = -1;
                            message.obj = info;
                            mHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // GET with cfgCdList and dataIdList as query parameters. The TOKEN and EMPLOYEE_CODE
            // headers come from this.bean, the employee, not from the project parameter, and
            // unlike getProjectList no buOrgCd header is sent.
            String path = ConfigNew.INITCFGLISTBYID;
            OkHttpUtils.get()
                    .url(path)
                    .addParams("cfgCdList", cfgCdList)
                    .addParams("dataIdList", dataidList)
                    .addHeader("TOKEN", this.bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", this.bean.getEMPLOYEE_CODE())
                    .build()
                    .execute(callback);
        }

        /**
         * 重新提交流程环节
         * @param branchKey  分支key
         * @param branchName 分支名称
         * @param bean       项目对象
         */

        private void reCommitFlow(final String branchKey, final String branchName, CustBean bean) {
            //创建消息对象
            Message message = Message.obtain();
            //创建Handler对象
            Handler mHandler = new Handler() {
                // Built on the UI thread from the confirmation click, so handleMessage can clear
                // the shared list and start a new list request.
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            String s = (String) msg.obj;
                            Toasty.normal(mcontext, s).show();
                            break;
                        case 1:
                            // After a successful branch submission the rows are cleared and page 1
                            // of status "4" is requested again, so the list shows the server state
                            // after the action. Here list is the fragment's field and
                            // notifyDataSetChanged is the adapter's own.
                            if (list != null) {
                                list.clear();
                                notifyDataSetChanged();
                            }
                            // getProjectList shows its own progress dialog, which its own handler
                            // dismisses when the reload finishes.
                            getProjectList(1, 10, "4");
                            Toasty.normal(mcontext, branchName + "成功").show();
                            break;
                        case -1:
                            String info = (String) msg.obj;
                            Toasty.normal(mcontext, info).show();
                            break;
                    }
                }
            };
            //创建请求的回调类
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    // As in initCfgList, the network state is checked only after the request
                    // fails, to pick which toast to show.
                    if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                        Toasty.normal(mcontext, "网络未连接").show();
                    } else {
                        Toasty.normal(mcontext, "请求超时").show();
                    }

                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("RECOMMITFLOWresponse", response);
                        //解析json,获取后台返回的数据
                        JSONObject object = new JSONObject(response);
                        //获取json对象中success
                        String success = object.getString("success");
                        //获取json对象中info
                        String info = object.getString("info");
                        // Only "9" is caught before the success check; any other value that is not
                        // "1", "10" included, goes to the else branch below and shows info as a
                        // toast.
                        if (success.equals("9")){
                            Utils.showDialogHint(getActivity(),info);
                            return;
                        }
                        if (success.equals("1")) {
                            // Success needs success "1" plus either a data key or an info text
                            // that contains "成功". A "1" response with neither falls to the
                            // getString below, which throws, so the catch shows the exception
                            // text.
                            if (object.has("data") || info.contains("成功")) {
                                message.what = 1;
                                message.obj = list;
                                mHandler.sendMessage(message);
                            } else {
                                String status = object.getString("data");
                                message.what = 2;
                                message.obj = status;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            message.what = -1;
                            message.obj = info;
                            mHandler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // The POST sends the row's dbTaskInfo fields and the chosen branch key and name as
            // form parameters. Fields missing from dbTaskInfo were set to "", while for a project
            // without dbTaskInfo they were never set. VER_ID uses getActivity(), and the other two
            // headers use this.bean.
            String path = ConfigNew.RECOMMITFLOW;
            OkHttpUtils.post()
                    .url(path)
                    .addParams("businessKey", bean.getBusinessKey())
                    .addParams("procDefId", bean.getProcDefId())
                    .addParams("procDefKey", bean.getProcDefKey())
                    .addParams("procInstId", bean.getProcInstId())
                    .addParams("taskDefKey", bean.getTaskDefKey())
                    .addParams("taskId", bean.getTaskId())
                    .addParams("branchKey", branchKey)
                    .addParams("branchName", branchName)
                    .addParams("businessType", bean.getBusinessType())
                    .addParams("businessBean", bean.getBusinessBean())
                    .addHeader("TOKEN", this.bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                    .addHeader("EMPLOYEE_CODE", this.bean.getEMPLOYEE_CODE())
                    .build()
                    .execute(callback);
        }
    }



}
