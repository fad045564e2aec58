/*
 * Shows a paged list of projects loaded from the server with the status filter "over", and lets
 * the user open a project, delete it, or load its document configuration before going to the
 * document screen. getProjectList sends a GET request and parses the JSON reply into CustBean
 * objects. A Handler then appends them to the fragment's list, which ProjectAdapter wraps as the
 * same instance, and refreshes the view. onResume and pull-to-refresh clear that list and reload
 * page 1, while load-more asks for currentPage + 1 using the paging fields set by the last reply.
 * Every request sends TOKEN, VER_ID and EMPLOYEE_CODE headers taken from the EmployeeBean that
 * initView loads, so initView has to run before any request.
 */
package com.zensazo.helper.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

public class ProjectTerminateFrag extends BaseFragment {

    private ListView project_list_xlv;
    /**
     * Rows shown by the list view, shared by reference with ProjectAdapter. The fragment only
     * clears and appends to this list and never reassigns it, so the adapter always reads the same
     * instance.
     */
    private List<CustBean> list = new ArrayList<>();
    private ProjectAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Taken from the latest list reply when it has a hasNextPage key. It is false until such a
     * reply arrives, so load-more before then only shows the end-of-list toast.
     */
    private boolean hasNextPage;
    /**
     * Page number echoed by the last list reply, and load-more asks for this value plus one. It
     * starts at 0 and stays unchanged when a reply has no currentPage key.
     */
    private int currentPage;
    /**
     * Logged-in employee loaded in initView. Its token and codes go into the headers of every
     * request, both here and in the adapter.
     */
    private EmployeeBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.project_fragment, container, false);

        // Runs before the view is returned, so the adapter and employee bean exist by the time
        // onResume issues the first request.
        initView(view);

        return view;
    }

    private void initView(View view) {

        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);

        // Loaded before the adapter is built so the adapter gets the same employee for its own
        // delete and config requests.
        bean = Utils.getEmployee(getActivity());

        // The adapter gets the fragment's own list reference, so a later addAll or clear shows up
        // once notifyDataSetChanged is called. "over" is kept as the adapter's type and reused
        // when it reloads after a delete.
        adapter = new ProjectAdapter(getActivity(), list, "over", bean);
        project_list_xlv.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Clearing before the page-1 request on every resume means that returning from
        // ProjectViewActivity or DatumActivity shows a fresh first page instead of appending it
        // onto the rows already listed.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Always restarts at page 1 with 10 rows per page, and the reply then resets currentPage
        // and hasNextPage.
        getProjectList(1, 10, "over");
    }

    /**
     * 小条目（listView）的点击事件
     */
    private void setOnItemClick() {
        // position indexes the fragment's list directly. This lines up with the rows shown because
        // the adapter reads the same list and the shown code adds no header views.
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ProjectViewActivity.class);
                // Four fields of the tapped row are passed under these extra keys. Note that
                // prjStsCd carries the status display name, not the status code.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getpInstId());
                intent.putExtra("prjStsCd", list.get(position).getPrjStsCdNm());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }

    private void initSmartRefreshLayout() {

        // One listener handles both gestures: load-more fetches the next page onto the end of the
        // list, and refresh clears the list and starts again from page 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Uses the paging fields from the latest reply. For example, after page 2 came
                // back with hasNextPage true, this asks for page 3 and its rows are appended after
                // the 20 already shown.
                if (hasNextPage) {
                    getProjectList(currentPage + 1, 10, "over");

                } else {
                    // The toast text tells the user that the bottom of the list has been reached.
                    Toasty.normal(getActivity(), "已经到底了").show();
                }

                // The footer is closed as soon as the request is sent, not when data arrives. The
                // loading dialog that getProjectList shows covers the wait instead.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Same clear-then-reload order as onResume, so a refresh never leaves old rows in
                // front of the new page 1.
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }

                getProjectList(1, 10, "over");
                refreshlayout.finishRefresh();

            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here, after onCreateView has run initView, so the list view and
        // refresh layout fields are already set.
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * Adapter over the fragment's list that binds each CustBean into a row, switches the row's
     * action buttons by status text, and runs the delete and document-config requests for a row.
     */
    private class ProjectAdapter extends BaseAdapter {

        Context mcontext;
        private List<CustBean> custBeanList;
        private String type;
        EmployeeBean bean;

       /**
        * custBeanList is the fragment's list instance, not a copy. type is the status filter used
        * when the adapter reloads the list after a successful delete.
        */
       ProjectAdapter(Context context, List<CustBean> custBeanList, String type, EmployeeBean bean) {
            mcontext = context;
            this.custBeanList = custBeanList;
            this.bean = bean;
            this.type = type;
        }

        @Override
        public int getCount() {
            return custBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return custBeanList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, so the id given to the item click listener is
            // just the index.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Viewholder viewholder = null;
            if (view == null) {
                viewholder = new Viewholder();
                // Inflating with a null parent means layout params from the item root are not
                // applied against the list view.
                view = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
                viewholder.name = (TextView) view.findViewById(R.id.project_listview_tv_name);
                viewholder.statue = (TextView) view.findViewById(R.id.project_listview_tv_statue);
                viewholder.type = (TextView) view.findViewById(R.id.project_listview_tv_type);
                viewholder.platform = (TextView) view.findViewById(R.id.project_listview_tv_platform);
                viewholder.contrno = (TextView) view.findViewById(R.id.project_listview_tv_contrno);
                viewholder.credate = (TextView) view.findViewById(R.id.project_listview_tv_credate);
                viewholder.manager = (TextView) view.findViewById(R.id.project_listview_tv_manager);
                viewholder.submit = (Button) view.findViewById(R.id.project_listview_btn_submit);
                viewholder.update = (Button) view.findViewById(R.id.project_listview_btn_update);
                viewholder.delete = (Button) view.findViewById(R.id.project_listview_btn_delete);
                viewholder.submitinfo = (Button) view.findViewById(R.id.project_listview_btn_submitinfo);
                // Text colours and button visibilities are captured from the freshly inflated row
                // before any binding changes them. They are the layout's defaults, used later to
                // reset recycled rows.
                viewholder.statueColors = viewholder.statue.getTextColors();
                viewholder.defaultVisibility = new int[]{viewholder.submit.getVisibility(), viewholder.update.getVisibility(),
                        viewholder.delete.getVisibility(), viewholder.submitinfo.getVisibility()};
                view.setTag(viewholder);
            } else {
                viewholder = (Viewholder) view.getTag();
            }

            // Declared final so the click listeners created below can capture the row's bean.
            final CustBean beans = custBeanList.get(i);
            viewholder.name.setText(beans.getCstNm());
            viewholder.statue.setText(beans.getPrjStsCdNm());
            viewholder.type.setText(beans.getCstTypCdNm());
            viewholder.platform.setText(beans.getBizTypCdNm());
            viewholder.contrno.setText(beans.getLsCntNo());
            // The format prefixes the creation time with a "created time" label, and the next line
            // prefixes the account manager's name the same way.
            viewholder.credate.setText(String.format("创建时间：%s", beans.getCrtTm()));
            viewholder.manager.setText(String.format("客户经理：%s", beans.getCstMgrNm()));


            // Button layout depends only on the status display text. Text containing 通过 hides
            // submit and update and shows submitinfo. If it also contains 不, delete is shown too.
            // For example, 不通过 matches both checks and shows delete plus submitinfo, while 通过
            // alone shows only submitinfo.
            if (beans.getPrjStsCdNm().contains("通过")) {
                if (beans.getPrjStsCdNm().contains("不")) {
                    viewholder.statue.setTextColor(0xfffe6e74);
                    viewholder.submit.setVisibility(View.GONE);
                    viewholder.update.setVisibility(View.GONE);
                    viewholder.delete.setVisibility(View.VISIBLE);
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                } else {
                    viewholder.statue.setTextColor(0xff275cea);
                    viewholder.submit.setVisibility(View.GONE);
                    viewholder.update.setVisibility(View.GONE);
                    viewholder.delete.setVisibility(View.GONE);
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other status restores the defaults captured at inflation. Without this, a
                // recycled row that last showed a 通过 status would keep that colour and those
                // button visibilities.
                viewholder.statue.setTextColor(viewholder.statueColors);
                viewholder.submit.setVisibility(viewholder.defaultVisibility[0]);
                viewholder.update.setVisibility(viewholder.defaultVisibility[1]);
                viewholder.delete.setVisibility(viewholder.defaultVisibility[2]);
                viewholder.submitinfo.setVisibility(viewholder.defaultVisibility[3]);
            }


            //提交资料
            viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Ignores taps that FaskClickUtil counts as too quick, so a double tap does
                    // not send two config requests or open DatumActivity twice.
                    if (FaskClickUtil.isFastClick()) {
                        return;
                    }

                    List<String> list = new ArrayList<>();
                    list.add(beans.getId());
                    list.add(beans.getCstId());
                    // The data ids are sent as List.toString output. For example, id 12 and cstId
                    // 34 become "[12, 34]", next to the two config codes written as a bracketed,
                    // quoted list.
                    initCfgList("['PRJ016','CST004']", list.toString(), beans);

                }
            });


            viewholder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion needs confirmation. Only the positive button calls removeProject,
                    // and the negative button's listener adds no action of its own.
                    AlertDialog dialog = new AlertDialog(mcontext)
                            .builder();
                    dialog.setTitle("提示");
                    dialog.setMsg("确认删除该项目？");
                    dialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            removeProject(beans.getId(), bean, i);

                        }

                    });
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    dialog.show();
                }
            });


            return view;
        }


        //删除项目
        private void removeProject(String ids, EmployeeBean bean, final int index) {

            // The fragment's loading dialog is shown here, and the Handler below dismisses it on
            // every message kind it receives.
            ProjectTerminateFrag.this.showLoadingProgressDialog(mcontext);
            // One Message is obtained per call and filled in by whichever branch of the reply
            // handling runs, then sent once.
            final Message message = Message.obtain();

            // A no-argument Handler binds to the looper of the thread that creates it. Here that
            // is the thread running the click, so the toast and list refresh below run there.
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {

                        case -1:
                            String message = (String) msg.obj;
                            Toasty.normal(mcontext, message).show();
                            break;

                        case 0:
                            String error = (String) msg.obj;
                            Toasty.normal(mcontext, error).show();
                            break;

                        // On success the whole list is cleared and page 1 is reloaded with the
                        // adapter's type, rather than only the deleted row being removed.
                        case 1:
                            String msgs = (String) msg.obj;
                            Toasty.normal(mcontext, msgs).show();
                            //刷新
                            if (list != null) {
                                list.clear();
                                notifyDataSetChanged();
                            }

                            getProjectList(1, 10, ProjectAdapter.this.type);
                            break;
                    }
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
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Reply codes: "9" shows info in a hint dialog, "10" hands the whole reply
                        // to forceUpdate, and "1" counts as success only if info also contains 成功.
                        // Any other combination is toasted as an error.
                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                        } else if (success.equals("10")) {
                            Utils.forceUpdate(getActivity(), response);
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
                        // A reply that is not valid JSON, or lacks success or info, ends here and
                        // its exception text is shown as a toast.
                        message.what = 0;
                        message.obj = e.toString();
                        mHandler.sendMessage(message);
                    }

                }
            };

            // The single id is sent as a Gson JSON array. For example, the id abc becomes the
            // parameter value ["abc"].
            List<String> list = new ArrayList<String>();
            list.add(ids);
            Gson gson = new Gson();
            String json = gson.toJson(list);

            // A POST with form parameter ids and the employee headers. The callback above handles
            // both the outcome and the dismissal of the dialog.
            OkHttpUtils.post()
                    .url(ConfigNew.REMOVEPROJECT)
                    .addParams("ids",json)
                    .addHeader("TOKEN", bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                    .build()
                    .execute(stringCallback);
        }


        private void initCfgList(String cfgCdList, String dataIdList, final CustBean beans) {

            final Message message = Message.obtain();
            // Same Handler pattern as removeProject, but no loading dialog is shown or dismissed
            // for this request.
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case -1:
                            String message = (String) msg.obj;
                            Toasty.normal(mcontext, message).show();
                            break;

                        case 0:
                            String error = (String) msg.obj;
                            Toasty.normal(mcontext, error).show();
                            break;

                        // Success opens DatumActivity with the project id, status code, customer
                        // id and the flat ImageBean list passed as a Serializable extra.
                        case 1:
                            List<ImageBean> imagelist = (List<ImageBean>) msg.obj;
                            Intent intent = new Intent(mcontext, DatumActivity.class);
                            intent.putExtra("PROJECT_ID", beans.getId());
                            intent.putExtra("imagelist", (Serializable) imagelist);
                            intent.putExtra("prjStsCd", beans.getPrjStsCd());
                            intent.putExtra("cstId", beans.getCstId());
                            mcontext.startActivity(intent);
                            break;
                    }

                }
            };

            StringCallback stringCallback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    // Failures are split into two toasts: no network connection when NetAvaliale
                    // reports none, and a request timeout otherwise.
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

                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                        } else if (success.equals("10")) {
                            Utils.forceUpdate(getActivity(), response);
                        } else {

                            if (success.equals("1")) {
                                // Each data entry is one config group. Every item in its
                                // cfgDtlList becomes one ImageBean, and all of them go into a
                                // single flat list in reply order. For example, groups with 3 and
                                // 2 details give 5 beans, and a group without cfgDtlList adds
                                // none.
                                if (jsonObject.has("data")) {
                                    List<ImageBean> imagelist = new ArrayList<>();
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsons = jsonArray.getJSONObject(i);
                                        String cfgNm = "";
                                        String cfgCd = "";
                                        if (jsons.has("cfgNm")) {
                                            cfgNm = jsons.getString("cfgNm");
                                        }

                                        if (jsons.has("cfgCd")) {
                                            cfgCd = jsons.getString("cfgCd");
                                        }

                                        if (jsons.has("cfgDtlList")) {
                                            JSONArray jsonArraystwo = jsons.getJSONArray("cfgDtlList");
                                            for (int ii = 0; ii < jsonArraystwo.length(); ii++) {
                                                ImageBean imageBean = new ImageBean();
                                                JSONObject jsonstwo = jsonArraystwo.getJSONObject(ii);

                                                // The group's name and code are copied onto each
                                                // detail bean first, so every bean keeps its group's
                                                // cfgNm.
                                                imageBean.setCfgNm(cfgNm);
                                                imageBean.setCfgCd(cfgCd);

                                                if (jsonstwo.has("id")) {
                                                    imageBean.setId(jsonstwo.getString("id"));
                                                } else {
                                                    imageBean.setId("");
                                                }

                                                if (jsonstwo.has("orgCd")) {
                                                    imageBean.setOrgCd(jsonstwo.getString("orgCd"));
                                                } else {
                                                    imageBean.setOrgCd("");
                                                }

                                                // The detail's own cfgCd overwrites the group code
                                                // set above. A detail without cfgCd ends up with an
                                                // empty code rather than its group's code.
                                                if (jsonstwo.has("cfgCd")) {
                                                    imageBean.setCfgCd(jsonstwo.getString("cfgCd"));
                                                } else {
                                                    imageBean.setCfgCd("");
                                                }

                                                if (jsonstwo.has("cfgDtlCd")) {
                                                    imageBean.setCfgDtlCd(jsonstwo.getString("cfgDtlCd"));
                                                } else {
                                                    imageBean.setCfgDtlCd("");
                                                }

                                                if (jsonstwo.has("sortNo")) {
                                                    imageBean.setSortNo(jsonstwo.getString("sortNo"));
                                                } else {
                                                    imageBean.setSortNo("");
                                                }

                                                if (jsonstwo.has("datNm")) {
                                                    imageBean.setDatNm(jsonstwo.getString("datNm"));
                                                } else {
                                                    imageBean.setDatNm("");
                                                }

                                                if (jsonstwo.has("isMust")) {
                                                    imageBean.setIsMust(jsonstwo.getString("isMust"));
                                                } else {
                                                    imageBean.setIsMust("");
                                                }

                                                if (jsonstwo.has("isAuth")) {
                                                    imageBean.setIsAuth(jsonstwo.getString("isAuth"));
                                                } else {
                                                    imageBean.setIsAuth("");
                                                }

                                                if (jsonstwo.has("datDesc")) {
                                                    imageBean.setDatDesc(jsonstwo.getString("datDesc"));
                                                } else {
                                                    imageBean.setDatDesc("");
                                                }

                                                if (jsonstwo.has("sampleUrl")) {
                                                    imageBean.setSampleUrl(jsonstwo.getString("sampleUrl"));
                                                } else {
                                                    imageBean.setSampleUrl("");
                                                }


                                                if (jsonstwo.has("recId")) {
                                                    imageBean.setRecId(jsonstwo.getString("recId"));
                                                } else {
                                                    imageBean.setRecId("");
                                                }

                                                if (jsonstwo.has("recAudStsCd")) {
                                                    imageBean.setRecAudStsCd(jsonstwo.getString("recAudStsCd"));
                                                } else {
                                                    imageBean.setRecAudStsCd("");
                                                }

                                                if (jsonstwo.has("filePath")) {
                                                    imageBean.setFilePath(jsonstwo.getString("filePath"));
                                                } else {
                                                    imageBean.setFilePath("");
                                                }
                                                imagelist.add(imageBean);
                                            }
                                        }
                                    }
                                    message.what = 1;
                                    message.obj = imagelist;
                                    mHandler.sendMessage(message);
                                } else {
                                    // This runs only when data is absent, so getString throws
                                    // JSONException and the path ends in the catch below with what
                                    // 0.
                                    String msg = jsonObject.getString("data");
                                    message.what = 2;
                                    message.obj = msg;
                                    mHandler.sendMessage(message);
                                }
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

            // A GET request that sends the config code list and data id list as query parameters,
            // with the employee headers.
            OkHttpUtils.get()
                    .url(ConfigNew.INITCFGLISTBYID)
                    .addParams("cfgCdList", cfgCdList)
                    .addParams("dataIdList", dataIdList)
                    .addHeader("TOKEN", bean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mcontext))
                    .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                    .build()
                    .execute(stringCallback);
        }


        /**
         * Cached child views of one row, plus the status colours and the four button visibilities
         * recorded at inflation. These are used to undo status-specific styling when the row is
         * reused.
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
            ColorStateList statueColors;
            int[] defaultVisibility;
        }

    }


    /**
     * 项目列表
     */
    private void getProjectList(int currentPage, int pagesize, String type) {
        // The dialog is dismissed by the Handler after any message, by onError, or directly on the
        // 9 and 10 reply codes.
        showLoadingProgressDialog(getActivity());

        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        String msgs = (String) msg.obj;
                        Toasty.normal(getActivity(), msgs).show();
                        break;

                    case -1:
                        String info = (String) msg.obj;
                        Toasty.normal(getActivity(), info).show();
                        break;

                    case 1:
                        List<CustBean> custBeen = (List<CustBean>) msg.obj;
                        // Each page is appended, not replaced. Callers that want a fresh list
                        // clear it before requesting page 1.
                        list.addAll(custBeen);

                        adapter.notifyDataSetChanged();
                        break;
                }

                dismissProgressDialog();
            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The fragment may be detached by the time the reply arrives, so the toast is
                // skipped when there is no activity.
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                // A reply arriving after the fragment has lost its activity is dropped before any
                // parsing or state change.
                if (getActivity() == null) {
                    return;
                }
                try {
                    Log.e("PROJECTter_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // The paging fields are updated before the success code is checked, so any
                    // reply that has these keys moves currentPage and hasNextPage, error replies
                    // included.
                    if (jsonObject.has("hasNextPage")) {
                        hasNextPage = jsonObject.getBoolean("hasNextPage");
                    }

                    if (jsonObject.has("currentPage")) {
                        ProjectTerminateFrag.this.currentPage = jsonObject.getInt("currentPage");
                    }

                    if (success.equals("9")) {
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(), info);
                    } else if (success.equals("10")) {
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(), response);
                    } else {

                        if (success.equals("1")) {
                            if (jsonObject.has("data")) {
                                // This local list shadows the field. The parsed page is kept apart
                                // and merged into the shown list only by the Handler.
                                List<CustBean> list = new ArrayList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    CustBean custBean = new CustBean();
                                    JSONObject jsons = jsonArray.getJSONObject(i);
                                    if (jsons.has("id")) {
                                        custBean.setId(jsons.getString("id"));
                                    } else {
                                        custBean.setId("");
                                    }



                                    // Only the first listDtl entry's id is kept. An empty array
                                    // leaves it unset, and a first entry without id throws, so the
                                    // whole page is then dropped through the catch below.
                                    if (jsons.has("listDtl")) {
                                        JSONArray jsonArray1 = jsons.getJSONArray("listDtl");
                                        if (jsonArray1.length() >= 1) {
                                            JSONObject jsonObjects = jsonArray1.getJSONObject(0);
                                            custBean.setPrjPrdDtlId(jsonObjects.getString("id"));
                                        }
                                    }

                                    // Each missing key is stored as an empty string, so later
                                    // binding and intent extras get a non-null value for rows
                                    // parsed here.
                                    if (jsons.has("cstNm")) {
                                        custBean.setCstNm(jsons.getString("cstNm"));
                                    } else {
                                        custBean.setCstNm("");
                                    }

                                    if (jsons.has("prjStsCdNm")) {
                                        custBean.setPrjStsCdNm(jsons.getString("prjStsCdNm"));
                                    } else {
                                        custBean.setPrjStsCdNm("");
                                    }

                                    if (jsons.has("cstTypCdNm")) {
                                        custBean.setCstTypCdNm(jsons.getString("cstTypCdNm"));
                                    } else {
                                        custBean.setCstTypCdNm("");
                                    }

                                    if (jsons.has("prjStsCd")) {
                                        custBean.setPrjStsCd(jsons.getString("prjStsCd"));
                                    } else {
                                        custBean.setPrjStsCd("");
                                    }

                                    if (jsons.has("bizTypCdNm")) {
                                        custBean.setBizTypCdNm(jsons.getString("bizTypCdNm"));
                                    } else {
                                        custBean.setBizTypCdNm("");
                                    }

                                    if (jsons.has("lsCntNo")) {
                                        custBean.setLsCntNo(jsons.getString("lsCntNo"));
                                    } else {
                                        custBean.setLsCntNo("");
                                    }

                                    if (jsons.has("cstMgrNm")) {
                                        custBean.setCstMgrNm(jsons.getString("cstMgrNm"));
                                    } else {
                                        custBean.setCstMgrNm("");
                                    }

                                    if (jsons.has("crtTm")) {
                                        custBean.setCrtTm(jsons.getString("crtTm"));
                                    } else {
                                        custBean.setCrtTm("");
                                    }

                                    if (jsons.has("cstId")) {
                                        custBean.setCstId(jsons.getString("cstId"));
                                    } else {
                                        custBean.setCstId("");
                                    }

                                    if (jsons.has("certNo")) {
                                        custBean.setCertNo(jsons.getString("certNo"));
                                    } else {
                                        custBean.setCertNo("");
                                    }

                                    if (jsons.has("pInstId")) {
                                        custBean.setpInstId(jsons.getString("pInstId"));
                                    } else {
                                        custBean.setpInstId("");
                                    }

                                    if (jsons.has("prInsNo")) {
                                        custBean.setPrInsNo(jsons.getString("prInsNo"));
                                    } else {
                                        custBean.setPrInsNo("");
                                    }
                                    list.add(custBean);
                                }
                                message.what = 1;
                                message.obj = list;
                                mHandler.sendMessage(message);
                            } else {
                                // Reached only when data is absent, so getString throws and this
                                // ends in the catch with what 0 and a toast of the exception text.
                                String msg = jsonObject.getString("data");
                                message.what = 2;
                                message.obj = msg;
                                mHandler.sendMessage(message);

                            }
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

        // Requests one page filtered by status code type, using the employee headers plus buOrgCd
        // to scope the list.
        OkHttpUtils.get()
                .url(ConfigNew.PROJECTLIST)
                .addParams("pagesize", String.valueOf(pagesize))
                .addParams("page", String.valueOf(currentPage))
                .addParams("prjStsCd", type)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addHeader("buOrgCd", bean.getBuOrgCd())
                .build()
                .execute(stringCallback);
    }

}
