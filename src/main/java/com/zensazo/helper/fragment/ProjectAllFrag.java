/*
 * Shows a paged list of projects, fetched with the employee record from Utils.getEmployee, and
 * lets each row act on its project. getProjectList fetches one page of ten, parses each entry into
 * a CustBean and appends it to list, the same object ProjectAdapter reads. Because of that, each
 * full reload (resume, pull-to-refresh, delete, branch submit) clears list first and asks for page
 * 1. Every request uses one pattern: a Handler made on the calling thread, a worker thread that
 * starts an OkHttp call, and a callback that parses the JSON and sends at most one Message, which
 * the Handler turns into list changes, toasts or a new screen. The host activity must implement
 * InterSendMessage, and onAttach enforces this.
 */
package com.zensazo.helper.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import android.widget.Toast;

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
 * 项目列表
 */

public class ProjectAllFrag extends BaseFragment {

    /**
     * The adapter gets this same list object as its custBeanList. Adding to or clearing it here
     * changes what the ListView shows once notifyDataSetChanged runs. Rows from successive pages
     * are appended in the order the responses are handled.
     */
    private List<CustBean> list = new ArrayList<>();

    private ListView projectListXlv;
    /**
     * Hosts both pull-to-refresh and load-more. Its listener is attached in onViewCreated, after
     * initView has looked it up in onCreateView.
     */
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the page number from the last response that carried "currentPage", and 0 before any
     * such response. Load-more asks for currentPage + 1; for example, after a response with
     * currentPage 2, the next load-more requests page 3.
     */
    private int currentPage;
    /**
     * Stays false until a response carries "hasNextPage". While it is false, load-more sends no
     * request and only shows the end-of-list toast.
     */
    private boolean hasNextPage;
    private ProjectAdapter adapter;

    /**
     * Its TOKEN and EMPLOYEE_CODE go into the headers of every request in this file, and buOrgCd
     * goes into the list request. It is assigned in initView, which runs before onResume triggers
     * the first request.
     */
    private EmployeeBean bean;

    /**
     * Set from the host activity in onAttach. The project-list response handler calls it once per
     * response that reaches the parsing step.
     */
    private InterSendMessage interSendMessage;

    /**
     * Only inflates the layout and wires the list; no request is made here. The first page is
     * loaded by onResume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * The adapter receives the fragment's own list, the fixed type "all" and the employee bean, so
     * it can reload page 1 and send authenticated requests itself.
     */
    private void initView(View view) {
        projectListXlv = view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Read once per view creation. The same object is handed to the adapter on the next lines,
        // so both share one set of credentials.
        bean = Utils.getEmployee(getActivity());
        adapter = new ProjectAdapter(getActivity(), list, "all", bean);
        projectListXlv.setAdapter(adapter);
    }


    /**
     * Each return to the fragment drops the loaded rows and reloads from page 1. As a result,
     * changes made in screens started from this list show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Clearing before the request keeps page 1 from being appended after rows already shown.
        // Notifying at once removes the stale rows while the request is still running.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Page size 10 and status filter "all" are fixed for this fragment. Load-more uses the
        // same values.
        getProjectList(1, 10, "all");
    }

    /**
     * The cast runs when the fragment is attached. A host that does not implement InterSendMessage
     * fails here with a ClassCastException naming the activity, not later when the first response
     * arrives.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            interSendMessage = (InterSendMessage) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement InterSendMessage");
        }
    }

    /**
     * Runs after onCreateView, so initView has already filled projectListXlv and
     * smartRefreshLayout. The listener setup below dereferences both fields.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * A single listener serves both gestures. Load-more depends on hasNextPage and currentPage,
     * which only getProjectList's response updates.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page after currentPage is requested; only the response changes currentPage.
                // finishLoadMore is called at once and does not wait for the response.
                if (hasNextPage) {
                    getProjectList(currentPage + 1, 10, "all");
                } else {
                    // Shown when the last response reported no further page, or when no response
                    // has set hasNextPage yet.
                    Toast toast = Toasty.normal(getActivity(), "已经到底了");
                    toast.show();
                }
                refreshlayout.finishLoadMore();
            }

            // Repeats the reset done in onResume: the list is emptied, the view is notified, and
            // page 1 is requested again.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getProjectList(1, 10, "all");
                // The pull indicator is released right away. The loading dialog shown by
                // getProjectList stays until the response or error is handled.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * item 点击
     */
    private void setOnItemClick() {
        // The position indexes straight into list because the adapter's rows are list's entries in
        // the same order. Adding header views to the ListView would shift this mapping.
        projectListXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen receives the project id, pInstId and prInsNo from the row's
                // bean. Each is an empty string when the server entry lacked that key.
                Intent intent = new Intent(getActivity(), ProjectViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getpInstId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads one page into list. It shows the loading dialog, creates one Message and one Handler
     * for this call, then starts a thread that sends a GET with page, pagesize and prjStsCd as
     * query parameters. The response callback parses the body and sends the Message. The Handler
     * appends the parsed rows or shows a toast, then dismisses the dialog.
     */
    private void getProjectList(int page, int pagesize, String prjStsCd) {
        showLoadingProgressDialog(getActivity());
        // One Message serves the whole request. Whichever branch of onResponse runs fills its what
        // and obj and sends it.
        final Message message = Message.obtain();
        // The no-argument Handler binds to the Looper of the thread that calls getProjectList.
        // Every caller here is a lifecycle, listener or handler callback on the main thread, so
        // handleMessage may touch list and the adapter.
        @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // what 1 carries a parsed page, 0 carries JSON exception text, and -1 carries the
                // server's info text. dismissProgressDialog after the switch runs whatever what
                // is.
                switch (msg.what) {
                    case 1:
                        List<CustBean> list1 = (List<CustBean>) msg.obj;
                        // Appends rather than replaces, which is what lets load-more grow the
                        // list. Every caller that wants a fresh list clears list before calling
                        // getProjectList.
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                        break;
                    case 0:
                        String content = (String) msg.obj;
                        Toast toast = Toasty.normal(getActivity(), content);
                        toast.show();
                        break;
                    case -1:
                        String content1 = (String) msg.obj;
                        Toast toast1 = Toasty.normal(getActivity(), content1);
                        toast1.show();
                        break;
                }

                dismissProgressDialog();
            }
        };

        // The worker thread only builds and starts the request. Parsing happens in the callback,
        // and list and UI changes happen in the Handler.
        new Thread() {
            @Override
            public void run() {
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                            Toast toast = Toasty.normal(getActivity(), "请求超时");
                            toast.show();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Once the fragment has left its activity, the response is dropped:
                        // nothing is parsed, sent to the host or added to list.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // The host's sendMsg gets this bundle on every attached response,
                            // before the body is parsed, so it fires even when parsing later
                            // fails.
                            Bundle bundle = new Bundle();
                            bundle.putString("11", "111111");
                            interSendMessage.sendMsg(bundle);
                            Log.e("PROJECTall_response", response);
                            JSONObject object = new JSONObject(response);
                            // getString throws JSONException when "success" or "info" is missing.
                            // The catch below turns that into a what 0 toast with the exception
                            // text.
                            String success = object.getString("success");
                            String info = object.getString("info");
                            // Paging state comes from the server only when the keys are present.
                            // Otherwise the values from the previous response are kept.
                            if (object.has("hasNextPage")) {
                                hasNextPage = object.getBoolean("hasNextPage");
                            }
                            if (object.has("currentPage")) {
                                currentPage = object.getInt("currentPage");
                            }
                            // Codes "9" and "10" return before any message is sent, so the
                            // dialog is dismissed here; the list is left unchanged.
                            if (success.equals("9")) {// 后台弹框
                                dismissProgressDialog();
                                Utils.showDialogHint(getActivity(), info);
                                return;
                            } else if (success.equals("10")) {// 强制更新
                                dismissProgressDialog();
                                Utils.forceUpdate(getActivity(), response);
                                return;
                            } else if (success.equals("1")) {
                                // Each entry becomes one CustBean. Every string key read below
                                // falls back to "" when absent, so getView's setText calls and its
                                // contains checks on the status name get a non-null value for
                                // these fields.
                                if (object.has("data")) {
                                    // This local list shadows the field. It is a fresh list handed
                                    // to the Handler, so the shared list is changed only inside
                                    // handleMessage.
                                    List<CustBean> list = new ArrayList<>();
                                    JSONArray array = object.getJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        CustBean custBean = new CustBean();
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        if (jsonObject.has("id"))
                                            custBean.setId(jsonObject.getString("id"));
                                        else custBean.setId("");
                                        // Only the first listDtl entry's id is kept, as
                                        // prjPrdDtlId. An empty array or a missing key leaves that
                                        // field as CustBean sets it by default. The submit and
                                        // update buttons pass prjPrdDtlId on to
                                        // ProjectApprovalActivity.
                                        if (jsonObject.has("listDtl")) {
                                            JSONArray array1 = jsonObject.getJSONArray("listDtl");
                                            if (array1.length() >= 1) {
                                                custBean.setPrjPrdDtlId(array1.getJSONObject(0).getString("id"));
                                            }
                                        }
                                        if (jsonObject.has("cstNm"))
                                            custBean.setCstNm(jsonObject.getString("cstNm"));
                                        else custBean.setCstNm("");
                                        if (jsonObject.has("prjStsCd"))
                                            custBean.setPrjStsCd(jsonObject.getString("prjStsCd"));
                                        else custBean.setPrjStsCd("");
                                        if (jsonObject.has("prjStsCdNm"))
                                            custBean.setPrjStsCdNm(jsonObject.getString("prjStsCdNm"));
                                        else custBean.setPrjStsCdNm("");
                                        if (jsonObject.has("cstTypCdNm"))
                                            custBean.setCstTypCdNm(jsonObject.getString("cstTypCdNm"));
                                        else custBean.setCstTypCdNm("");
                                        if (jsonObject.has("bizTypCdNm"))
                                            custBean.setBizTypCdNm(jsonObject.getString("bizTypCdNm"));
                                        else custBean.setBizTypCdNm("");
                                        if (jsonObject.has("lsCntNo"))
                                            custBean.setLsCntNo(jsonObject.getString("lsCntNo"));
                                        else custBean.setLsCntNo("");
                                        if (jsonObject.has("cstMgrNm"))
                                            custBean.setCstMgrNm(jsonObject.getString("cstMgrNm"));
                                        else custBean.setCstMgrNm("");
                                        if (jsonObject.has("crtTm"))
                                            custBean.setCrtTm(jsonObject.getString("crtTm"));
                                        else custBean.setCrtTm("");
                                        if (jsonObject.has("cstId"))
                                            custBean.setCstId(jsonObject.getString("cstId"));
                                        else custBean.setCstId("");
                                        if (jsonObject.has("certNo"))
                                            custBean.setCertNo(jsonObject.getString("certNo"));
                                        else custBean.setCertNo("");

                                        // pInstId and prInsNo are read here only to feed the
                                        // extras sent when a row is clicked.
                                        if (jsonObject.has("pInstId"))
                                            custBean.setpInstId(jsonObject.getString("pInstId"));
                                        else custBean.setpInstId("");

                                        if (jsonObject.has("prInsNo"))
                                            custBean.setPrInsNo(jsonObject.getString("prInsNo"));
                                        else custBean.setPrInsNo("");

                                        list.add(custBean);
                                    }
                                    // Sent even for an empty "data" array, in which case nothing
                                    // is appended. hasNextPage and currentPage were updated
                                    // earlier either way.
                                    message.what = 1;
                                    message.obj = list;
                                    mHandler.sendMessage(message);
                                } else {
                                    // This branch runs only when the object has no "data" key, so
                                    // getString throws JSONException. Control then moves to the
                                    // catch, which sends what 0 with the exception text.
                                    String content = object.getString("data");
                                    message.what = 2;
                                    message.obj = content;
                                    mHandler.sendMessage(message);
                                }
                            } else {
                                // Any success code other than 1, 9 or 10 shows the server's info
                                // text through case -1. The paging fields read above keep whatever
                                // values the response carried.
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
                // GET to PROJECTLIST with page, pagesize and prjStsCd as parameters. TOKEN,
                // EMPLOYEE_CODE and buOrgCd come from bean. VER_ID is computed with getActivity(),
                // so the fragment must be attached when this thread runs.
                OkHttpUtils.get()
                        .url(ConfigNew.PROJECTLIST)
                        .addParams("pagesize", String.valueOf(pagesize))
                        .addParams("page", String.valueOf(page))
                        .addParams("prjStsCd", prjStsCd)
                        .addHeader("TOKEN", bean.getTOKEN())
                        .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                        .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                        .addHeader("buOrgCd", bean.getBuOrgCd())
                        .build().execute(callback);
            }
        }.start();
    }

    /**
     * Implemented by the host activity. The only call in this file passes a Bundle after each
     * project-list response.
     */
    public interface InterSendMessage {
        void sendMsg(Bundle bundle);
    }

    /**
     * 适配器
     */

    private class ProjectAdapter extends BaseAdapter {
        /**
         * This is the fragment's activity, taken in initView. It is used to inflate rows, show
         * toasts and dialogs, and start activities from row buttons.
         */
        Context mcontext;
        /**
         * This is the fragment's list field itself, not a copy. The row count and contents follow
         * the fragment's clears and appends once notifyDataSetChanged runs.
         */
        private List<CustBean> custBeanList;

        /**
         * The same employee bean the fragment holds. initCfgList and reCommitFlow read their
         * request headers from this field; removeProject uses the bean passed in as its parameter.
         */
        EmployeeBean bean;
        /**
         * Holds "all" from initView. It is read only when removeProject reloads page 1 after a
         * delete.
         */
        private String type;

        /**
         * Only stores the references. No copy of the list is made, so the adapter and fragment
         * stay in step.
         */
        ProjectAdapter(Context context, List<CustBean> custBeen, String type, EmployeeBean bean) {
            this.mcontext = context;
            this.custBeanList = custBeen;
            this.bean = bean;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Returns the size of the shared list. The ListView sees a change only after
            // notifyDataSetChanged is called following a change to list.
            return custBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return custBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids shift whenever the list is cleared and
            // reloaded.
            return position;
        }

        /**
         * Rows are recycled through the Viewholder tag, so every bean-dependent text, colour,
         * visibility and listener is set again on each call. Otherwise a reused row would keep a
         * previous project's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder vh;
            if (convertView == null) {
                vh = new Viewholder();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                vh.name = (TextView) convertView.findViewById(R.id.project_listview_tv_name);
                vh.statue = (TextView) convertView.findViewById(R.id.project_listview_tv_statue);
                vh.type = (TextView) convertView.findViewById(R.id.project_listview_tv_type);
                vh.platform = (TextView) convertView.findViewById(R.id.project_listview_tv_platform);
                vh.contrno = (TextView) convertView.findViewById(R.id.project_listview_tv_contrno);
                vh.credate = (TextView) convertView.findViewById(R.id.project_listview_tv_credate);
                vh.manager = (TextView) convertView.findViewById(R.id.project_listview_tv_manager);
                vh.submit = (Button) convertView.findViewById(R.id.project_listview_btn_submit);
                vh.update = (Button) convertView.findViewById(R.id.project_listview_btn_update);
                vh.delete = (Button) convertView.findViewById(R.id.project_listview_btn_delete);
                vh.submitinfo = (Button) convertView.findViewById(R.id.project_listview_btn_submitinfo);
                vh.nopass = (Button) convertView.findViewById(R.id.project_listview_btn_nopass);
                vh.recommit = (Button) convertView.findViewById(R.id.project_listview_btn_recommit);

                // Captured before any bean is bound, so these hold the layout's own status colour
                // and the visibilities of the four action buttons. The fallback branch of the
                // status match restores them on recycled rows.
                vh.statueColors = vh.statue.getTextColors();
                // Index order is submit, update, delete, submitinfo. The restore in the fallback
                // branch reads the same indexes.
                vh.defaultVisibility = new int[]{vh.submit.getVisibility(), vh.update.getVisibility(),
                        vh.delete.getVisibility(), vh.submitinfo.getVisibility()};

                // Storing the holder lets later calls with this convertView skip the findViewById
                // lookups.
                convertView.setTag(vh);
            } else {
                vh = (Viewholder) convertView.getTag();
            }


            if (custBeanList.size() < 0) return convertView;
            // Final so the click listeners created below capture this row's bean. Because
            // listeners are set again on every bind, a recycled row acts on the project it
            // currently shows.
            final CustBean beans = custBeanList.get(position);
            vh.name.setText(beans.getCstNm());
            vh.statue.setText(beans.getPrjStsCdNm());
            vh.type.setText(beans.getCstTypCdNm());
            vh.platform.setText(beans.getBizTypCdNm());
            vh.contrno.setText(beans.getLsCntNo());
            // Creation time and manager name are shown with fixed prefixes. An empty field still
            // shows its prefix.
            vh.credate.setText(String.format("创建时间：%s", beans.getCrtTm()));
            vh.manager.setText(String.format("客户经理：%s", beans.getCstMgrNm()));
            // Workflow branch buttons come from the bean's branch list. With one entry only the
            // first button is filled; with two, both are. The first button always acts on entry 0
            // and the second on entry 1. Without entries both are hidden.
            if (beans.getList() != null && beans.getList().size() > 0) {
                if (beans.getList().size() == 1) {//只有一个选择
                    vh.nopass.setText(beans.getList().get(0).getBranchName());
                    vh.nopass.setVisibility(View.VISIBLE);
                }
                if (beans.getList().size() == 2) {
                    vh.nopass.setText(beans.getList().get(0).getBranchName());
                    vh.nopass.setVisibility(View.VISIBLE);
                    vh.recommit.setText(beans.getList().get(1).getBranchName());
                    vh.recommit.setVisibility(View.VISIBLE);
                }
                // Set whenever the bean has at least one branch entry. After the user confirms,
                // reCommitFlow runs with entry 0's branch key and name and this row's bean.
                vh.nopass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog dialog = new AlertDialog(mcontext).builder();
                        dialog.setTitle("提示");
                        // The confirm text is built from entry 0's branch name, the same name
                        // shown on the button.
                        dialog.setMsg("确认" + beans.getList().get(0).getBranchName() + "该项目？");
                        dialog.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reCommitFlow(beans.getList().get(0).getBranchKey(), beans.getList().get(0).getBranchName(), beans);
                            }
                        });
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        dialog.show();
                    }
                });

                // Acts on branch entry 1. This button's text is taken from the same entry when the
                // branch list has two entries.
                vh.recommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final AlertDialog dialog = new AlertDialog(mcontext).builder();
                        dialog.setTitle("提示");
                        dialog.setMsg("确认" + beans.getList().get(1).getBranchName() + "该项目？");
                        dialog.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends entry 1's key and name. On success, reCommitFlow reloads
                                // page 1 and toasts that name followed by "成功".
                                reCommitFlow(beans.getList().get(1).getBranchKey(), beans.getList().get(1).getBranchName(), beans);
                            }
                        });
                        dialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        dialog.show();
                    }
                });
            } else {
                // Hiding both buttons keeps a recycled row from showing branch actions that
                // belonged to an earlier bean.
                vh.nopass.setVisibility(View.GONE);
                vh.recommit.setVisibility(View.GONE);
            }
            // Button visibility is chosen by matching text in the status name. "不通过" also contains
            // "通过", so it is told apart from a pass by the extra "不" check inside that branch. A
            // status matching none of the texts gets the colour and buttons of a new row.
            if (beans.getPrjStsCdNm().contains("待提交")) {//待提交
                // "待提交" rows show the status in black and offer edit, delete and document upload,
                // with submit hidden.
                vh.statue.setTextColor(Color.BLACK);
                vh.submitinfo.setVisibility(View.VISIBLE);
                vh.submit.setVisibility(View.GONE);
                vh.update.setVisibility(View.VISIBLE);
                vh.delete.setVisibility(View.VISIBLE);
            } else if (beans.getPrjStsCdNm().contains("审核中")) {//审核中
                // "审核中" rows keep only the document button. The colour int is ARGB with an FF
                // alpha byte, so it is fully opaque, like the other colours below.
                vh.statue.setTextColor(0xFFFF6632);
                vh.submitinfo.setVisibility(View.VISIBLE);
                vh.submit.setVisibility(View.GONE);
                vh.update.setVisibility(View.GONE);
                vh.delete.setVisibility(View.GONE);

            } else if (beans.getPrjStsCdNm().contains("驳回")) {//驳回
                // "驳回" rows allow editing and document upload but not deletion.
                vh.statue.setTextColor(0xFFF5A51C);
                vh.submit.setVisibility(View.GONE);
                vh.update.setVisibility(View.VISIBLE);
                vh.delete.setVisibility(View.GONE);
                vh.submitinfo.setVisibility(View.VISIBLE);
            } else if (beans.getPrjStsCdNm().contains("通过")) {
                if (beans.getPrjStsCdNm().contains("不")) {//不通过
                    // Rows whose status contains both "通过" and "不" allow deletion and document
                    // upload only.
                    vh.statue.setTextColor(0xFFFE6E74);
                    vh.submit.setVisibility(View.GONE);
                    vh.update.setVisibility(View.GONE);
                    vh.delete.setVisibility(View.VISIBLE);
                    vh.submitinfo.setVisibility(View.VISIBLE);
                } else {
                    // Any other status containing "通过" keeps only the document button.
                    vh.statue.setTextColor(0xFF275CEA);
                    vh.submit.setVisibility(View.GONE);
                    vh.update.setVisibility(View.GONE);
                    vh.delete.setVisibility(View.GONE);
                    vh.submitinfo.setVisibility(View.VISIBLE);
                }

            } else {
                // A status matching none of the texts gets the layout defaults captured at
                // inflation. In every matched branch above, submit is GONE, so submit can appear
                // only through these restored defaults.
                vh.statue.setTextColor(vh.statueColors);
                vh.submit.setVisibility(vh.defaultVisibility[0]);
                vh.update.setVisibility(vh.defaultVisibility[1]);
                vh.delete.setVisibility(vh.defaultVisibility[2]);
                vh.submitinfo.setVisibility(vh.defaultVisibility[3]);
            }

            // Opens the document screen. The project id and customer id are joined by
            // List.toString; for example, ids P1 and C9 give "[P1, C9]". That string goes to
            // initCfgList along with the fixed config code list.
            vh.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When isFastClick returns true, the tap is ignored and no second config
                    // request starts.
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }
                    List<String> dataIdList = new ArrayList<>();
                    dataIdList.add(beans.getId());
                    dataIdList.add(beans.getCstId());
                    initCfgList("['PRJ016','CST004','PRJ001']"
                            , dataIdList.toString(), beans);
                }
            });

            // Opens ProjectApprovalActivity for the row's project with type "list", passing the
            // status code and prjPrdDtlId parsed from the list response.
            vh.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                    intent.putExtra("prjId", beans.getId());
                    intent.putExtra("cstId", beans.getCstId());
                    intent.putExtra("cstNm", beans.getCstNm());
                    intent.putExtra("certNo", beans.getCertNo());
                    intent.putExtra("prjStsCd", beans.getPrjStsCd());
                    intent.putExtra("prjPrdDtlId", beans.getPrjPrdDtlId());
                    intent.putExtra("type", "list");
                    mcontext.startActivity(intent);

                }
            });

            // Same target as submit, but it adds oldPrjStsCd, which carries the status name from
            // getPrjStsCdNm, not the status code.
            vh.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                    intent.putExtra("prjId", beans.getId());
                    intent.putExtra("cstId", beans.getCstId());
                    intent.putExtra("cstNm", beans.getCstNm());
                    intent.putExtra("certNo", beans.getCertNo());
                    intent.putExtra("type", "list");
                    intent.putExtra("oldPrjStsCd", beans.getPrjStsCdNm());
                    intent.putExtra("prjStsCd", beans.getPrjStsCd());
                    intent.putExtra("prjPrdDtlId", beans.getPrjPrdDtlId());
                    mcontext.startActivity(intent);
                }
            });

            // Asks for confirmation before deleting. Only the positive button calls removeProject,
            // with the project id, the adapter's bean and this row's position.
            vh.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog dialog = new AlertDialog(mcontext).builder();
                    dialog.setTitle("提示");
                    dialog.setMsg("确认删除该项目？");
                    dialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeProject(beans.getId(), bean, position);
                        }
                    });
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    dialog.show();
                }
            });

            return convertView;
        }

        //删除接口remove
        private void removeProject(String ids, final EmployeeBean bean, final int position) {
            // Deletes one project. It shows the loading dialog, then posts the id as a one-element
            // JSON array to REMOVEPROJECT on a worker thread. On success, it toasts the server's
            // info, clears the shared list and reloads page 1 with type.
            showLoadingProgressDialog(mcontext);
            final Message message = Message.obtain();
            @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // what 1 means the delete succeeded, 0 carries JSON exception text, and -1
                    // carries the server's info text.
                    switch (msg.what) {
                        case 1:
                            String content = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, content);
                            toast.show();
                            // list here is the fragment's field, the same object as custBeanList,
                            // and notifyDataSetChanged is the adapter's own method. The rows are
                            // emptied before getProjectList fetches them again.
                            if (list != null) {
                                list.clear();
                                notifyDataSetChanged();
                            }
                            getProjectList(1, 10, type);
                            break;
                        case 0:
                            String content2 = (String) msg.obj;
                            Toast toast2 = Toasty.normal(mcontext, content2);
                            toast2.show();
                            break;
                        case -1:
                            String content1 = (String) msg.obj;
                            Toast toast1 = Toasty.normal(mcontext, content1);
                            toast1.show();
                            break;
                    }
                    dismissProgressDialog();
                }
            };

            new Thread() {
                @Override
                public void run() {
                    StringCallback callback = new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Toasts with the adapter's context and dismisses the dialog, because
                            // no Message is sent on error.
                            e.printStackTrace();
                            Toast toast = Toasty.normal(mcontext, "请求超时");
                            toast.show();
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.e("REMOVEPROJECT_response", response);
                                JSONObject object = new JSONObject(response);
                                String success = object.getString("success");
                                String info = object.getString("info");
                                // Code 9 shows the server's info in a dialog and code 10 hands the
                                // whole body to forceUpdate. Neither sends a Message, so the list
                                // stays as it is.
                                if (success.equals("9")) {// 后台弹框
                                    Utils.showDialogHint(getActivity(), info);
                                    return;
                                } else if (success.equals("10")) {// 强制更新
                                    Utils.forceUpdate(getActivity(), response);
                                    return;
                                } else if (success.equals("1") && info.contains("成功")) {
                                    message.what = 1;
                                    message.obj = info;
                                    mHandler.sendMessage(message);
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
                    // The single id is serialised by Gson as a JSON array; for example, id P1
                    // becomes ["P1"], which is sent as the ids form field.
                    List<String> list1 = new ArrayList<>();
                    list1.add(ids);
                    String id = new Gson().toJson(list1);
                    // POST form request with TOKEN, VER_ID and EMPLOYEE_CODE headers from the bean
                    // parameter. Unlike the list request, it sends no buOrgCd header.
                    OkHttpUtils.post()
                            .url(ConfigNew.REMOVEPROJECT)
                            .addParams("ids", id)
                            .addHeader("TOKEN", bean.getTOKEN())
                            .addHeader("VER_ID", Util.getVersioncode(mcontext))
                            .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                            .build().execute(callback);
                }
            }.start();
        }

        /**
         * One holder exists per inflated row and is kept as the row's tag. statueColors and
         * defaultVisibility hold layout defaults that getView restores for unmatched statuses.
         */
        class Viewholder {
            TextView name;//客户名称
            TextView statue;//申请状态
            TextView type;//客户类型
            TextView platform;//业务板块
            TextView contrno;//合同号
            TextView credate;//创建时间
            TextView manager;//客户经理
            Button submit;//项目提交
            Button update;//项目更新
            Button delete;//项目删除
            Button submitinfo;//资料提交
            Button nopass;//第一个流程分支
            Button recommit;//第二个流程分支
            ColorStateList statueColors;
            int[] defaultVisibility;
        }


        //项目资料设置接口initCfgList
        private void initCfgList(String cfgCdList, final String dataId, final CustBean custBean) {
            // Loads the document configuration for a project and opens DatumActivity with it. It
            // sends a GET to INITCFGLISTBYID with cfgCdList and dataIdList and flattens every
            // group's cfgDtlList into one ImageBean list. No loading dialog is shown for this
            // request.
            final Message message = Message.obtain();
            @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // what 1 opens DatumActivity with the project id, customer id, status code and
                    // the flattened list. 0 and -1 only show their text as a toast.
                    switch (msg.what) {
                        case 1:
                            List<ImageBean> list = (List<ImageBean>) msg.obj;
                            Intent intent = new Intent(mcontext, DatumActivity.class);
                            intent.putExtra("PROJECT_ID", custBean.getId());
                            // The list was built as an ArrayList in onResponse, and ArrayList
                            // implements Serializable, so the cast succeeds.
                            intent.putExtra("imagelist", (Serializable) list);
                            intent.putExtra("cstId", custBean.getCstId());
                            intent.putExtra("prjStsCd", custBean.getPrjStsCd());
                            mcontext.startActivity(intent);
                            break;
                        case 0:
                            String content = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, content);
                            toast.show();
                            break;
                        case -1:
                            String content1 = (String) msg.obj;
                            Toast toast1 = Toasty.normal(mcontext, content1);
                            toast1.show();
                            break;
                    }
                }
            };

            new Thread() {
                @Override
                public void run() {
                    StringCallback callback = new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            // Tells a missing network apart from other failures:
                            // NetAvaliale.isNetworkAvailable chooses between the two toasts. No
                            // Message is sent on error.
                            if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                                Toast toast = Toasty.normal(mcontext, "网络未连接");
                                toast.show();
                            } else {
                                Toast toast = Toasty.normal(mcontext, "请求超时");
                                toast.show();
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.e("INITCFGLISTresponse", response);
                                JSONObject object = new JSONObject(response);
                                String success = object.getString("success");
                                String info = object.getString("info");
                                // Codes 9 and 10 are handled as in the other requests and send no
                                // Message, so DatumActivity is not opened.
                                if (success.equals("9")) {// 后台弹框
                                    Utils.showDialogHint(getActivity(), info);
                                    return;
                                } else if (success.equals("10")) {// 强制更新
                                    Utils.forceUpdate(getActivity(), response);
                                    return;
                                } else if (success.equals("1")) {
                                    // Each group can yield several beans. For example, one group
                                    // with two details and another with three produce five
                                    // ImageBeans, in response order. A group without cfgDtlList
                                    // adds nothing.
                                    if (object.has("data")) {
                                        List<ImageBean> list = new ArrayList<>();
                                        JSONArray array = object.getJSONArray("data");
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonObject = array.getJSONObject(i);
                                            // The group's name and code default to "" when missing
                                            // and are copied onto each of its detail beans.
                                            String cfgNm = "";
                                            if (jsonObject.has("cfgNm")) {
                                                cfgNm = jsonObject.getString("cfgNm");
                                            }
                                            String cfgCd = "";
                                            if (jsonObject.has("cfgCd")) {
                                                cfgCd = jsonObject.getString("cfgCd");
                                            }
                                            if (jsonObject.has("cfgDtlList")) {
                                                JSONArray array1 = jsonObject.getJSONArray("cfgDtlList");
                                                for (int j = 0; j < array1.length(); j++) {
                                                    ImageBean imageBean = new ImageBean();
                                                    JSONObject jsonObject1 = array1.getJSONObject(j);
                                                    imageBean.setCfgNm(cfgNm);
                                                    imageBean.setCfgCd(cfgCd);
                                                    if (jsonObject1.has("id")) {
                                                        imageBean.setId(jsonObject1.getString("id"));
                                                    } else {
                                                        imageBean.setId("");
                                                    }

                                                    if (jsonObject1.has("orgCd")) {
                                                        imageBean.setOrgCd(jsonObject1.getString("orgCd"));
                                                    } else {
                                                        imageBean.setOrgCd("");
                                                    }

                                                    // The detail's own cfgCd replaces the group value
                                                    // set above. A detail without this key ends up with
                                                    // an empty cfgCd.
                                                    if (jsonObject1.has("cfgCd")) {
                                                        imageBean.setCfgCd(jsonObject1.getString("cfgCd"));
                                                    } else {
                                                        imageBean.setCfgCd("");
                                                    }

                                                    if (jsonObject1.has("cfgDtlCd")) {
                                                        imageBean.setCfgDtlCd(jsonObject1.getString("cfgDtlCd"));
                                                    } else {
                                                        imageBean.setCfgDtlCd("");
                                                    }

                                                    if (jsonObject1.has("sortNo")) {
                                                        imageBean.setSortNo(jsonObject1.getString("sortNo"));
                                                    } else {
                                                        imageBean.setSortNo("");
                                                    }

                                                    if (jsonObject1.has("datNm")) {
                                                        imageBean.setDatNm(jsonObject1.getString("datNm"));
                                                    } else {
                                                        imageBean.setDatNm("");
                                                    }

                                                    if (jsonObject1.has("isMust")) {
                                                        imageBean.setIsMust(jsonObject1.getString("isMust"));
                                                    } else {
                                                        imageBean.setIsMust("");
                                                    }

                                                    if (jsonObject1.has("isAuth")) {
                                                        imageBean.setIsAuth(jsonObject1.getString("isAuth"));
                                                    } else {
                                                        imageBean.setIsAuth("");
                                                    }

                                                    if (jsonObject1.has("datDesc")) {
                                                        imageBean.setDatDesc(jsonObject1.getString("datDesc"));
                                                    } else {
                                                        imageBean.setDatDesc("");
                                                    }

                                                    if (jsonObject1.has("sampleUrl")) {
                                                        imageBean.setSampleUrl(jsonObject1.getString("sampleUrl"));
                                                    } else {
                                                        imageBean.setSampleUrl("");
                                                    }

                                                    if (jsonObject1.has("recId")) {
                                                        imageBean.setRecId(jsonObject1.getString("recId"));
                                                    } else {
                                                        imageBean.setRecId("");
                                                    }

                                                    if (jsonObject1.has("recAudStsCd")) {
                                                        imageBean.setRecAudStsCd(jsonObject1.getString("recAudStsCd"));
                                                    } else {
                                                        imageBean.setRecAudStsCd("");
                                                    }

                                                    if (jsonObject1.has("filePath")) {
                                                        imageBean.setFilePath(jsonObject1.getString("filePath"));
                                                    } else {
                                                        imageBean.setFilePath("");
                                                    }
                                                    list.add(imageBean);
                                                }
                                            }
                                        }

                                        // Sent even when the list is empty, so DatumActivity still
                                        // opens, with no entries.
                                        message.what = 1;
                                        message.obj = list;
                                        mHandler.sendMessage(message);
                                    } else {
                                        // Reached only when "data" is absent, so getString throws
                                        // JSONException and the catch sends what 0 with the
                                        // exception text.
                                        String content = object.getString("data");
                                        message.what = 2;
                                        message.obj = content;
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    // Any other success code shows the server's info text as a
                                    // toast.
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
                    // GET request with TOKEN, VER_ID and EMPLOYEE_CODE headers from the adapter's
                    // bean, and VER_ID computed from mcontext.
                    OkHttpUtils.get()
                            .url(ConfigNew.INITCFGLISTBYID)
                            .addParams("cfgCdList", cfgCdList)
                            .addParams("dataIdList", dataId)
                            .addHeader("TOKEN", bean.getTOKEN())
                            .addHeader("VER_ID", Util.getVersioncode(mcontext))
                            .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                            .build().execute(callback);
                }
            }.start();
        }


        //重新提交流程接口reCommitFlow
        private void reCommitFlow(String branchKey, final String branchName, CustBean beans) {
            // Submits the chosen workflow branch for a project. It posts the bean's process fields
            // plus the branch key and name to RECOMMITFLOW. On success, it clears the list,
            // reloads page 1 and toasts the branch name followed by "成功".
            final Message message = Message.obtain();
            @SuppressLint("HandlerLeak") final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // Clears the shared list before the reload, so page 1 replaces the old
                            // rows instead of being appended to them. The filter is the literal
                            // "all", the same value the adapter's type holds.
                            list.clear();
                            notifyDataSetChanged();
                            getProjectList(1, 10, "all");
                            Toast toast1 = Toasty.normal(mcontext, branchName + "成功");
                            toast1.show();
                            break;
                        case 0:
                            String content = (String) msg.obj;
                            Toast toast = Toasty.normal(mcontext, content);
                            toast.show();
                            break;
                        case -1:
                            String content1 = (String) msg.obj;
                            Toast toast2 = Toasty.normal(mcontext, content1);
                            toast2.show();
                            break;
                    }
                }
            };

            new Thread() {
                @Override
                public void run() {
                    StringCallback callback = new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            // Same network check as in initCfgList. No Message is sent, so the
                            // list is left unchanged.
                            if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                                Toast toast = Toasty.normal(mcontext, "网络未连接");
                                toast.show();
                            } else {
                                Toast toast = Toasty.normal(mcontext, "请求超时");
                                toast.show();
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.e("RECOMMITFLOWresponse", response);
                                JSONObject object = new JSONObject(response);
                                String success = object.getString("success");
                                String info = object.getString("info");
                                if (success.equals("9")) {// 后台弹框
                                    Utils.showDialogHint(getActivity(), info);
                                    return;
                                } else if (success.equals("10")) {// 强制更新
                                    Utils.forceUpdate(getActivity(), response);
                                    return;
                                } else if (success.equals("1")) {

                                    // Success with code 1 needs either a "data" key or an info
                                    // text containing "成功". Either one is enough.
                                    if (object.has("data") || info.contains("成功")) {

                                        message.what = 1;
                                        // msg.obj carries the fragment's list, but case 1 in the
                                        // Handler does not read msg.obj.
                                        message.obj = list;
                                        mHandler.sendMessage(message);
                                    } else {
                                        // Reached only when "data" is absent, so getString throws
                                        // JSONException and the catch sends what 0.
                                        String content = object.getString("data");
                                        message.what = 2;
                                        message.obj = content;
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    // Any success code other than 1, 9 or 10 shows the server's
                                    // info through case -1.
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

                    // POST with the bean's business and process fields and the chosen branch key
                    // and name. The headers come from the adapter's bean, and VER_ID is computed
                    // with getActivity().
                    OkHttpUtils.post()
                            .url(ConfigNew.RECOMMITFLOW)
                            .addParams("businessKey", beans.getBusinessKey())
                            .addParams("procDefId", beans.getProcDefId())
                            .addParams("procDefKey", beans.getProcDefKey())
                            .addParams("procInstId", beans.getProcInstId())
                            .addParams("taskDefKey", beans.getTaskDefKey())
                            .addParams("taskId", beans.getTaskId())
                            .addParams("branchKey", branchKey)//提交的branchKey值
                            .addParams("branchName", branchName)//提交的branchName值
                            .addParams("businessType", beans.getBusinessType())
                            .addParams("businessBean", beans.getBusinessBean())
                            .addHeader("TOKEN", bean.getTOKEN())
                            .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                            .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                            .build().execute(callback);
                }
            }.start();
        }
    }
}
