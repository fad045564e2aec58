/*
 * Shows a paged list of the employee's projects, where tapping a row opens a project detail screen
 * and a row button opens a screen of configuration entries. getProjectList starts a new thread
 * that issues a GET with status code "1" and page size 10. Its callback parses the JSON into
 * CustBean objects and passes them in a Message to a Handler created on the calling UI thread,
 * which appends them to the shared list and refreshes the adapter. Each resume and each
 * pull-to-refresh clears the list and reloads page 1, while load-more asks for the next page only
 * while hasNextPage is true. ProjectAdapter.initCfgList uses the same thread, callback and Handler
 * pattern to fetch entries and start DatumActivity.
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
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.utils.ToastUtils;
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

public class ProjectCheckFrag extends BaseFragment {
    private ListView project_list_xlv;
    /**
     * Built in initView around the list field below. The code only clears and appends to that
     * list, never replaces it, because a new list object would leave the adapter showing the old
     * one.
     */
    private ProjectAdapter adapter;
    // 存放项目基本信息的list集合
    private List<CustBean> list = new ArrayList<>();
    /**
     * The logged-in employee, read once in initView. Its token, employee code and organisation
     * code go into every request, so it must be set before getProjectList runs.
     */
    private EmployeeBean bean;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging state copied from the latest list response; until a response carries these fields
     * they stay at 0 and false. Example: a reply with currentPage 1 and hasNextPage true makes the
     * next load-more request page 2. A reply lacking currentPage leaves 0, so load-more then asks
     * for page 1.
     */
    private int currentPage;
    private boolean hasNextPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs here so the adapter and both views exist before onViewCreated attaches
        // listeners and onResume triggers the first load.
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        project_list_xlv = v.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        // Read before the adapter is built because the adapter keeps this same EmployeeBean for
        // the headers of its own request.
        bean = Utils.getEmployee(mActivity);
        // The adapter receives the fragment's own list object, so later list.clear and list.addAll
        // calls here are what it displays after notifyDataSetChanged.
        adapter = new ProjectAdapter(mActivity, list, "1", bean);
        project_list_xlv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again each time the fragment returns to the foreground, for example after
        // ProjectViewActivity or DatumActivity closes. Clearing first makes the reload show a
        // fresh first page instead of appending a second copy of the rows.
        if(list!=null){
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Always requests page 1 of size 10 with status code "1"; currentPage and hasNextPage are
        // then rewritten from the response.
        getProjectList(1, 10, "1");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers dereference project_list_xlv and smartRefreshLayout, so they must run after
        // onCreateView has looked those views up.
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * 设置点击事件
     */
    private void setOnItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * position 第几行
             * */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes straight into list, which lines up with the adapter rows
                // because both use the same object.
                Intent intent = new Intent(mActivity,
                        ProjectViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                // pInstId is sent under the key "prInsId", and the display name prjStsCdNm is sent
                // under "prjStsCd". The receiving activity must read these exact keys.
                intent.putExtra("prInsId", list.get(position).getpInstId());
                intent.putExtra("prjStsCd", list.get(position).getPrjStsCdNm());
                intent.putExtra("prInsNo",list.get(position).getPrInsNo());
                startActivity(intent);

            }

        });
    }

    /**
     * 设置刷新控件
     */
    private void initSmartRefreshLayout() {
        // One listener serves both gestures. Every branch stops the animations, either directly or
        // through the response callback's finally block or onError.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // 如果有下一页，则进行请求下一页的数据
                if (hasNextPage) {
                    // The page after currentPage is requested; the response then overwrites
                    // currentPage with the server's value when that field is present.
                    getProjectList(currentPage + 1, 10, "1");
                } else {
                    // 没有下一页则提示已经到底
                    ToastUtils.showToast("已经到底了");
                    // No request is made on this branch, so nothing else would end the animations;
                    // both are stopped here.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing before the request empties the rows during the reload; new rows return
                // only through case 1 of the Handler.
                if(list!=null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                // 刷新进行请求第一页
                getProjectList(1, 10, "1");
            }
        });
    }

    /**
     * 获取项目数据的方法
     */
    private void getProjectList(int page, int pagesize, String prjStsCd) {
        // Each path below ends this dialog: handleMessage dismisses it for every sent message, and
        // the code 9, code 10 and onError branches dismiss it directly.
        showLoadingProgressDialog(mActivity);
        // One Message serves each call, and every branch sends it at most once. Android refuses to
        // send a Message that is still queued.
        final Message message = Message.obtain();
        // A Handler built without a Looper binds to the creating thread's looper. getProjectList
        // is called from onResume and the refresh listeners on the UI thread, so handleMessage
        // updates list and the adapter on that thread.
        final Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 项目基本信息的数据
                    case 1:
                        // Only case 1 carries a List<CustBean>. Appending instead of replacing is
                        // what lets load-more pages stack below earlier ones.
                        List<CustBean> beanList = (List<CustBean>) msg.obj;
                        list.addAll(beanList);
                        adapter.notifyDataSetChanged();
                        break;
                    // Case -1 carries the server's info text when the success code is not "1", and
                    // case 0 carries the exception text from a parse failure. Any other what value
                    // falls to default.
                    case -1:
                        String errorinfo = (String) msg.obj;
                        Toasty.normal(mActivity,errorinfo).show();
                        break;
                    case 0:
                        String err = (String) msg.obj;
                        Toasty.normal(mActivity,err).show();
                        break;
                    default:
                        break;
                }
                // Runs after every case, including default, so any message that is sent closes the
                // progress dialog.
                dismissProgressDialog();
            }
        };
        // The request is set up on a new thread. Parsed rows reach list only through mHandler; the
        // callback below never touches list or the adapter itself.
        new Thread() {

            @Override
            public void run() {
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // 报错时的错误信息展示
                        e.printStackTrace();
                        // Every failure, whatever its cause, shows the same timeout text.
                        ToastUtils.showToast("请求超时");
                        dismissProgressDialog();
                        // 停止刷新动画
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Logs the raw body at error level under this tag before parsing.
                            Log.e("PROJECTche_response", response);
                            // 解析整个json对象
                            JSONObject jsonobj = new JSONObject(response);
                            // getString throws JSONException when "success" or "info" is absent.
                            // That ends in the catch block, which shows the exception text through
                            // case 0.
                            String success = jsonobj.getString("success");
                            String info = jsonobj.getString("info");
                            // Codes 9 and 10 are handled before paging fields are read, so on
                            // those replies hasNextPage and currentPage keep their previous values
                            // and no Message is sent, so the progress dialog is dismissed here.
                            if (success.equals("9")) {
                                dismissProgressDialog();
                                Utils.showDialogHint(mActivity, info);
                            } else if (success.equals("10")) {
                                dismissProgressDialog();
                                // The whole raw response is handed to forceUpdate, not just info.
                                Utils.forceUpdate(mActivity, response);
                            } else {
                                // 判断是否还有下一页
                                if (jsonobj.has("hasNextPage")) {
                                    // The paging fields are read for every reply except codes 9
                                    // and 10, including replies whose success code is not "1".
                                    // Such a reply can still move currentPage and hasNextPage.
                                    hasNextPage = jsonobj.getBoolean("hasNextPage");
                                }
                                // 判断当前是第几页
                                if (jsonobj.has("currentPage")) {
                                    currentPage = jsonobj.getInt("currentPage");
                                }

                                if (success.equals("1")) {
                                    // 判断成功取出json中的data数组里的内容
                                    if (jsonobj.has("data")) {
                                        // Each element of data becomes one CustBean. Every absent
                                        // field that the adapter later shows is set to "", so
                                        // setText and the contains check in getView get a string
                                        // instead of null.
                                        List<CustBean> datalist = new ArrayList<>();
                                        // 解析整个json对象中的data项
                                        JSONArray jsonarray = jsonobj.getJSONArray("data");
                                        // 循环解析data中的数据
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            // 解析data数组中的每条数据到CustBean对象中
                                            CustBean bean = new CustBean();
                                            // getJSONObject throws if an element is not an object.
                                            // That sends the whole page to case 0, and no row from
                                            // it is added.
                                            JSONObject obj = jsonarray.getJSONObject(i);
                                            if (obj.has("id")) {
                                                bean.setId(obj.getString("id"));
                                            } else {
                                                bean.setId("");
                                            }
                                            // 判断json中的listDtl数组内容存在的情况
                                            if(obj.has("listDtl")){
                                                // 解析listDtl数组
                                                JSONArray jsonArray1 = obj.getJSONArray("listDtl");
                                                // 判断listDtl数组中的个数大于等于1时
                                                if (jsonArray1.length() >= 1) {
                                                    // Only the first listDtl entry's id is kept, and
                                                    // getString throws if that entry has no id. A
                                                    // missing or empty listDtl leaves prjPrdDtlId unset,
                                                    // unlike the other fields.
                                                    JSONObject obj1 = jsonArray1.getJSONObject(0);
                                                    bean.setPrjPrdDtlId(obj1.getString("id"));
                                                }
                                            }
                                            if (obj.has("cstNm")) {
                                                bean.setCstNm(obj.getString("cstNm"));
                                            } else {
                                                bean.setCstNm("");
                                            }
                                            if (obj.has("prjStsCd")) {
                                                bean.setPrjStsCd(obj.getString("prjStsCd"));
                                            } else {
                                                bean.setPrjStsCd("");
                                            }
                                            if (obj.has("prjStsCdNm")) {
                                                bean.setPrjStsCdNm(obj.getString("prjStsCdNm"));
                                            } else {
                                                bean.setPrjStsCdNm("");
                                            }
                                            if (obj.has("cstTypCdNm")) {
                                                bean.setCstTypCdNm(obj.getString("cstTypCdNm"));
                                            } else {
                                                bean.setCstTypCdNm("");
                                            }
                                            if (obj.has("bizTypCdNm")) {
                                                bean.setBizTypCdNm(obj.getString("bizTypCdNm"));
                                            } else {
                                                bean.setBizTypCdNm("");
                                            }
                                            if (obj.has("lsCntNo")) {
                                                bean.setLsCntNo(obj.getString("lsCntNo"));
                                            } else {
                                                bean.setLsCntNo("");
                                            }
                                            if (obj.has("cstMgrNm")) {
                                                bean.setCstMgrNm(obj.getString("cstMgrNm"));
                                            } else {
                                                bean.setCstMgrNm("");
                                            }
                                            if (obj.has("crtTm")) {
                                                bean.setCrtTm(obj.getString("crtTm"));
                                            } else {
                                                bean.setCrtTm("");
                                            }
                                            if (obj.has("cstId")) {
                                                bean.setCstId(obj.getString("cstId"));
                                            } else {
                                                bean.setCstId("");
                                            }
                                            if (obj.has("certNo")) {
                                                bean.setCertNo(obj.getString("certNo"));
                                            } else {
                                                bean.setCertNo("");
                                            }
                                            if (obj.has("pInstId")) {
                                                bean.setpInstId(obj.getString("pInstId"));
                                            } else {
                                                bean.setpInstId("");
                                            }
                                            if (obj.has("prInsNo")) {
                                                bean.setPrInsNo(obj.getString("prInsNo"));
                                            } else {
                                                bean.setPrInsNo("");
                                            }
                                            // 添加list存放项目基本信息的数据
                                            datalist.add(bean);
                                        }

                                        // Sent even when data is an empty array; the Handler then
                                        // appends nothing but still dismisses the dialog.
                                        message.what = 1;
                                        message.obj = datalist;
                                        mHandler.sendMessage(message);

                                    } else {
                                        // 返回数据为空
                                        String data = jsonobj.getString("data");
                                        message.what = 2;
                                        message.obj = data;
                                        mHandler.sendMessage(message);
                                    }

                                } else {
                                    // Any success value other than 1, 9 or 10 is shown to the user
                                    // as its info text.
                                    message.what = -1;
                                    message.obj = info;
                                    mHandler.sendMessage(message);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any parse failure ends here. Rows already collected in datalist are
                            // dropped because datalist is never sent.
                            message.what = 0;
                            message.obj = e.toString();
                            mHandler.sendMessage(message);
                        } finally {
                            // 停止刷新动画
                            smartRefreshLayout.finishRefresh();
                            // Runs for every parsed or failed body, so the pull or load-more
                            // animation stops once a response arrives; onError does the same when
                            // the call fails.
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                };
                // Sends pagesize, page and prjStsCd as query parameters. TOKEN goes both as a
                // parameter and as a header; VER_ID, EMPLOYEE_CODE and buOrgCd go as headers only.
                OkHttpUtils.get().url(ConfigNew.PROJECTLIST)
                        .addParams("pagesize", String.valueOf(pagesize))
                        .addParams("page", String.valueOf(page))
                        .addParams("prjStsCd", prjStsCd)
                        .addParams("TOKEN", bean.getTOKEN())
                        .addHeader("TOKEN", bean.getTOKEN())
                        .addHeader("VER_ID", Util.getVersioncode(mActivity))
                        .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                        .addHeader("buOrgCd", bean.getBuOrgCd()).build()
                        .execute(callback);
            }
        }.start();
    }

    /**
     * Renders each CustBean as a row. For rows whose status name contains 审核中, it swaps the edit
     * buttons for a button that loads configuration entries and opens DatumActivity.
     */
    private class ProjectAdapter extends BaseAdapter {
        Context mcontext;
        private List<CustBean> custBeanList;
        /**
         * The employee passed in from the fragment; initCfgList reads its token and employee code
         * for headers. Inside getView, a local CustBean also named bean hides this field.
         */
        EmployeeBean bean;
        private String type;

        ProjectAdapter(Context mcontext, List<CustBean> custBeanList, String type, EmployeeBean bean) {
            this.mcontext = mcontext;
            this.custBeanList = custBeanList;
            this.bean = bean;
            this.type = type;
        }

        @Override
        public int getCount() {
            // Reads the shared list live, so the count follows every clear and addAll once
            // notifyDataSetChanged is called.
            return custBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return custBeanList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id. The fragment's click listener reads list by
            // position and does not use this id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled view already carries its Viewholder in its tag, so findViewById runs only
            // when a row is first inflated.
            Viewholder holder = null;
            if (view == null) {
                holder = new Viewholder();
                view = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                holder.name = view.findViewById(R.id.project_listview_tv_name);
                holder.statue = view.findViewById(R.id.project_listview_tv_statue);
                // Captured once per inflated row, before any colour change. A recycled row that
                // was painted orange can then be reset to the layout's own colour in the else
                // branch below.
                holder.statueColor = holder.statue.getCurrentTextColor();
                holder.type = view.findViewById(R.id.project_listview_tv_type);
                holder.platform = view.findViewById(R.id.project_listview_tv_platform);
                holder.contrno = view.findViewById(R.id.project_listview_tv_contrno);
                holder.credate = view.findViewById(R.id.project_listview_tv_credate);
                holder.manager = view.findViewById(R.id.project_listview_tv_manager);
                holder.submit = view.findViewById(R.id.project_listview_btn_submit);
                holder.update = view.findViewById(R.id.project_listview_btn_update);
                holder.delete = view.findViewById(R.id.project_listview_btn_delete);

                holder.submitinfo = view.findViewById(R.id.project_listview_btn_submitinfo);
                view.setTag(holder);
            } else {
                holder = (Viewholder) view.getTag();
            }
            // final so the click listener below can capture this row's data. The listener is set
            // again on every bind, so a recycled view acts on its current row.
            final CustBean bean = custBeanList.get(i);
            holder.name.setText(bean.getCstNm());
            holder.statue.setText(bean.getPrjStsCdNm());
            holder.type.setText(bean.getCstTypCdNm());
            holder.platform.setText(bean.getBizTypCdNm());
            holder.contrno.setText(bean.getLsCntNo());
            holder.credate.setText(String.format("创建时间：%s", bean.getCrtTm()));
            holder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));
            // 按钮控制
            if (bean.getPrjStsCdNm().contains("审核中")) {
                holder.submit.setVisibility(View.GONE);
                holder.update.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.submitinfo.setVisibility(View.VISIBLE);
                // ARGB value with full alpha, applied to the status text of rows matching the
                // check.
                holder.statue.setTextColor(0xFFFF6632);
            } else {
                holder.submit.setVisibility(View.VISIBLE);
                holder.update.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
                holder.statue.setTextColor(holder.statueColor);
            }
            // Replaced on each bind so the tap uses the bean bound in this call.
            holder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when FaskClickUtil.isFastClick() is true, so repeated taps do
                    // not each start a request.
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }
                    // list.toString() joins the items with ", " inside brackets. For example, id
                    // "12" and cstId "34" give "[12, 34]", which is sent as dataIdList. This local
                    // list hides the fragment's list field.
                    List<String> list = new ArrayList<>();
                    list.add(bean.getId());
                    list.add(bean.getCstId());
                    // cfgCdList is a fixed literal in bracketed form and is passed through
                    // unchanged as a query parameter.
                    initCfgList("['PRJ016','CST004']", list.toString(), bean);
                }
            });

            return view;
        }

        /**
         * Holds one row's views plus statueColor, the status text's colour at inflation; stored in
         * the row view's tag.
         */
        class Viewholder {
            TextView name;
            TextView statue;
            int statueColor;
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

        /**
         * Fetches configuration entries for the given codes and ids, flattens them into ImageBean
         * objects and, on success, starts DatumActivity for custBean. Unlike getProjectList, it
         * shows no progress dialog and leaves the row list untouched.
         */
        private void initCfgList(String cfgCdList, String dataId, final CustBean custBean) {
            final Message message = Message.obtain();
            // Created inside the click listener on the UI thread, so startActivity and the toasts
            // in handleMessage run on that thread.
            final Handler mHandler = new Handler() {
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            List<ImageBean> beanList = (List<ImageBean>) msg.obj;
                            // 同时把数据跳转跳转到下一个界面进行处理
                            Intent intent = new Intent(mcontext, DatumActivity.class);
                            // Uses custBean captured from the tapped row, so the activity opens
                            // for that row even if the list changes before the reply arrives.
                            intent.putExtra("PROJECT_ID", custBean.getId());
                            // The cast works because ArrayList implements Serializable. The
                            // ImageBean elements must be serializable too for the list to be
                            // written into the Intent.
                            intent.putExtra("imagelist", (Serializable) beanList);
                            intent.putExtra("cstId", custBean.getCstId());
                            intent.putExtra("prjStsCd", custBean.getPrjStsCd());
                            mcontext.startActivity(intent);
                            break;
                        case -1:
                            String errorinfo = (String) msg.obj;
                            Toasty.normal(mcontext,errorinfo).show();
                            break;
                        case 0:
                            String err = (String) msg.obj;
                            Toasty.normal(mcontext,err).show();
                            break;
                        default:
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
                            // Connectivity is checked only after a failure, to choose between the
                            // not-connected toast and the timeout toast.
                            if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                                Toasty.normal(mcontext,"网络未连接").show();
                            } else {
                                Toasty.normal(mcontext,"请求超时").show();
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.e("INITCFGLISTresponse", response);
                                // 解析整个json
                                JSONObject jsonobj = new JSONObject(response);
                                String success = jsonobj.getString("success");
                                String info = jsonobj.getString("info");
                                // Codes 9 and 10 use the fragment's mActivity instead of mcontext
                                // and send no Message, so no activity is started.
                                if (success.equals("9")) {
                                    Utils.showDialogHint(mActivity, info);
                                } else if (success.equals("10")) {
                                    Utils.forceUpdate(mActivity, response);
                                } else if (success.equals("1")) {
                                    // 判断是否有data更外一层的结构了
                                    if (jsonobj.has("data")) {
                                        // 解析整个json中的data中的数组地址
                                        List<ImageBean> beanList = new ArrayList<>();

                                        JSONArray jsonarray = jsonobj.getJSONArray("data");
                                        // 循环解析data中的数据
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            // The group's name and code default to "" when absent,
                                            // and each detail entry of the group gets a copy of
                                            // them.
                                            JSONObject itemObj = jsonarray.getJSONObject(i);
                                            // 获取cfgNm
                                            String cfgNm = (itemObj.has("cfgNm")) ? itemObj.getString("cfgNm") : "";
                                            // 获取cfgCd
                                            String cfgCd = (itemObj.has("cfgCd")) ? itemObj.getString("cfgCd") : "";

                                            // 获取json中的cfgDtlList起始的数组
                                            if (itemObj.has("cfgDtlList")) {
                                                // Entries from all groups are flattened into one
                                                // beanList in reading order; a group without
                                                // cfgDtlList adds nothing.
                                                JSONArray cfgDtlListArry = itemObj.getJSONArray("cfgDtlList");
                                                for (int j = 0; j < cfgDtlListArry.length(); j++) {
                                                    // 创建一个javabean来保存数组中的一级object数据
                                                    ImageBean cfgDtlListArry_bean = new ImageBean();
                                                    JSONObject cfgDtlListArry_jsonobj = cfgDtlListArry.getJSONObject(j);
                                                    cfgDtlListArry_bean.setCfgNm(cfgNm);
                                                    cfgDtlListArry_bean.setCfgCd(cfgCd);

                                                    if (cfgDtlListArry_jsonobj.has("id")) {
                                                        cfgDtlListArry_bean.setId(cfgDtlListArry_jsonobj.getString("id"));
                                                    } else {
                                                        cfgDtlListArry_bean.setId("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("orgCd")) {
                                                        cfgDtlListArry_bean.setOrgCd(cfgDtlListArry_jsonobj.getString("orgCd"));
                                                    } else {
                                                        cfgDtlListArry_bean.setOrgCd("");
                                                    }
                                                    // The entry's own cfgCd, or "" when it has none,
                                                    // replaces the group code copied in just above.
                                                    if (cfgDtlListArry_jsonobj.has("cfgCd")) {
                                                        cfgDtlListArry_bean.setCfgCd(cfgDtlListArry_jsonobj.getString("cfgCd"));
                                                    } else {
                                                        cfgDtlListArry_bean.setCfgCd("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("cfgDtlCd")) {
                                                        cfgDtlListArry_bean.setCfgDtlCd(cfgDtlListArry_jsonobj.getString("cfgDtlCd"));
                                                    } else {
                                                        cfgDtlListArry_bean.setCfgDtlCd("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("sortNo")) {
                                                        cfgDtlListArry_bean.setSortNo(cfgDtlListArry_jsonobj.getString("sortNo"));
                                                    } else {
                                                        cfgDtlListArry_bean.setSortNo("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("datNm")) {
                                                        cfgDtlListArry_bean.setDatNm(cfgDtlListArry_jsonobj.getString("datNm"));
                                                    } else {
                                                        cfgDtlListArry_bean.setDatNm("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("isMust")) {
                                                        cfgDtlListArry_bean.setIsMust(cfgDtlListArry_jsonobj.getString("isMust"));
                                                    } else {
                                                        cfgDtlListArry_bean.setIsMust("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("isAuth")) {
                                                        cfgDtlListArry_bean.setIsAuth(cfgDtlListArry_jsonobj.getString("isAuth"));
                                                    } else {
                                                        cfgDtlListArry_bean.setIsAuth("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("datDesc")) {
                                                        cfgDtlListArry_bean.setDatDesc(cfgDtlListArry_jsonobj.getString("datDesc"));
                                                    } else {
                                                        cfgDtlListArry_bean.setDatDesc("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("sampleUrl")) {
                                                        cfgDtlListArry_bean.setSampleUrl(cfgDtlListArry_jsonobj.getString("sampleUrl"));
                                                    } else {
                                                        cfgDtlListArry_bean.setSampleUrl("");
                                                    }
                                                    if (cfgDtlListArry_jsonobj.has("recId")) {
                                                        cfgDtlListArry_bean.setRecId(cfgDtlListArry_jsonobj.getString("recId"));
                                                    } else {
                                                        cfgDtlListArry_bean.setRecId("");
                                                    }

                                                    if (cfgDtlListArry_jsonobj.has("recAudStsCd")) {
                                                        cfgDtlListArry_bean.setRecAudStsCd(cfgDtlListArry_jsonobj.getString("recAudStsCd"));
                                                    } else {
                                                        cfgDtlListArry_bean.setRecAudStsCd("");
                                                    }

                                                    if (cfgDtlListArry_jsonobj.has("filePath")) {
                                                        cfgDtlListArry_bean.setFilePath(cfgDtlListArry_jsonobj.getString("filePath"));
                                                    } else {
                                                        cfgDtlListArry_bean.setFilePath("");
                                                    }
                                                    beanList.add(cfgDtlListArry_bean);
                                                }
                                            }
                                        }
                                        // Sent even for an empty beanList, which still opens
                                        // DatumActivity with an empty list.
                                        message.what = 1;
                                        message.obj = beanList;
                                        mHandler.sendMessage(message);
                                    } else {
                                        // 返回数据为空
                                        String data = jsonobj.getString("data");
                                        message.what = 2;
                                        message.obj = data;
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    message.what = -1;
                                    message.obj = info;
                                    mHandler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                // Parse failures, including a missing success or info key, show
                                // the exception text through case 0, and no activity opens.
                                e.printStackTrace();

                                message.what = 0;
                                message.obj = e.toString();
                                mHandler.sendMessage(message);
                            }
                        }
                    };
                    // Unlike the project list request, TOKEN is sent only as a header, and no
                    // buOrgCd header is added.
                    OkHttpUtils.get().url(ConfigNew.INITCFGLISTBYID)
                            .addParams("cfgCdList", cfgCdList)
                            .addParams("dataIdList", dataId)
                            .addHeader("TOKEN", bean.getTOKEN())
                            .addHeader("VER_ID", Util.getVersioncode(mcontext))
                            .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                            .build()
                            .execute(callback);
                }
            }.start();
        }
    }
}
