/*
 * Shows a paged list of projects for one status filter, fetched by HTTP GET and parsed by hand
 * from JSON into CustBean rows. onCreateView reads the fragment arguments and builds the adapter
 * over the shared `list`. onResume, pull-to-refresh and the adapter's refresh callback all reload
 * page 1, while load-more asks for currentPage + 1 as long as hasNextPage is true.
 * getProjectList's callback updates hasNextPage and currentPage from each reply, clears `list` on
 * page 1, appends the new rows and switches between the ListView and the empty view. Tapping a row
 * opens ProjectViewActivity with that row's ids.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.adapter.BaseProjectAdapter;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.RejectBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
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

public class BaseProjectFragment extends BaseFragment {
    /**
     * The same list object is handed to the adapter in initView, and later code only clears and
     * appends to it before calling notifyDataSetChanged, so the adapter and the click handler see
     * the same rows.
     */
    private List<CustBean> list = new ArrayList<>();
    private ListView projectListXlv;
    private RelativeLayout rlEmptyView;
    private BaseProjectAdapter adapter;
    /**
     * Logged-in employee, read in initView; its token, employee code and org code become request
     * headers, so getProjectList relies on initView having run first.
     */
    private EmployeeBean bean;
    /**
     * Starts false and changes only when a reply contains the key, so load-more shows the end
     * toast until a reply says otherwise.
     */
    private boolean hasNextPage;//是否有下一页
    /**
     * Overwritten by the server's "currentPage" after each reply; onLoadMore requests the page
     * after it.
     */
    private int currentPage;
    /**
     * Status filter taken from the arguments and sent as the prjStsCd query parameter; it also
     * decides in item clicks whether the status name is passed on. It stays null when the fragment
     * has no arguments.
     */
    private String status;
    /**
     * Read from the arguments and only passed on to the adapter.
     */
    private boolean isLoanedMgt = false;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-entry resource array; onError shows entry 0 as its toast.
     */
    private int[] modeTexts = {R.string.text_serverErr};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        // Arguments must be read before initView, because the adapter is constructed there with
        // isLoanedMgt.
        Bundle mArgs = getArguments();
        if (getArguments() != null) {
            status = mArgs.getString("status");
            isLoanedMgt = mArgs.getBoolean("isLoanedMgt");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        projectListXlv = (ListView) view.findViewById(R.id.project_list_xlv);
        rlEmptyView = view.findViewById(R.id.rl_empty_view);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        // The employee is loaded once per view creation and reused for every request's headers.
        bean = Utils.getEmployee(mActivity);
        adapter = new BaseProjectAdapter(getContext(), list, bean, isLoanedMgt);
        // The adapter's refresh callback reloads the first page with the current filter, the same
        // request as pull-to-refresh.
        adapter.setOnRefreshDataListener(new BaseProjectAdapter.onRefreshDataListener() {
            @Override
            public void onRefresh() {
                getProjectList(1, 10, status);
            }
        });
        projectListXlv.setAdapter(adapter);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here rather than in onCreateView, after initView has found the
        // ListView and refresh layout they use.
        initSmartRefreshLayout();
        initListViewItemClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, including the first show, so coming back
        // from ProjectViewActivity refreshes the list and scrolls it to the top.
        getProjectList(1, 10, status);
    }


    private void initListViewItemClick() {
        projectListXlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the click to the GrowingIO agent before the click is handled.
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent i = new Intent(mActivity, ProjectViewActivity.class);
                // position is used directly as an index into list, the same object the adapter
                // renders.
                i.putExtra("id", list.get(position).getId());
                i.putExtra("prInsId", list.get(position).getpInstId());
                i.putExtra("prInsNo", list.get(position).getPrInsNo());
                // The status display name is added only when the filter is "1" or "over";
                // TextUtils.isEmpty checks first so a null status never reaches equals.
                if (!TextUtils.isEmpty(status) && (status.equals("1") || status.equals("over"))) {
                    i.putExtra("prjStsCd", list.get(position).getPrjStsCdNm());
                }
                startActivity(i);

            }
        });
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no next page, no request is made and both finish calls stop any running
                // animation so the layout does not stay in its loading state.
                if (hasNextPage) {
                    // Example: after page 2 loaded, currentPage is 2 here and page 3 is requested;
                    // the reply then sets it to whatever the server reports.
                    getProjectList(currentPage + 1, 10, status);
                } else {
                    ToastUtils.showToast("已经到底了");
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1, which clears the list once the reply
                // is parsed.
                getProjectList(1, 10, status);
            }
        });
    }

    /**
     * Requests one page and renders the reply: page 1 replaces the list's contents and scrolls to
     * the top, and later pages append. pagesize is sent as given, and every caller here passes 10.
     * The callback ends the refresh and load-more animations and the loading dialog on every
     * outcome, in onError or in onResponse's finally block.
     */
    public void getProjectList(final int page, int pagesize, String prjStsCd) {
        // Opened before the request; closed in onError or in the finally block of onResponse.
        showLoadingProgressDialog(mActivity);//开启圈圈
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network or HTTP failure the server-error text is shown and the empty view
                // replaces the ListView, however many rows list already holds.
                e.printStackTrace();
                ToastUtils.showToast(mActivity.getResources().getString(modeTexts[0]));
                dismissProgressDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                rlEmptyView.setVisibility(View.VISIBLE);
                projectListXlv.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PROJECT_response", response);
                    JSONObject json = new JSONObject(response);
                    // getString throws when success or info is missing, which sends control to the
                    // catch block; a numeric success of 1 is returned as the string "1" and still
                    // matches case "1".
                    String success = json.getString("success");
                    String info = json.getString("info");

                    //从json解析出是否有下一页   paging
                    if (json.has("hasNextPage")) {
                        hasNextPage = json.getBoolean("hasNextPage");
                    }
                    if (json.has("currentPage")) {
                        // Example: a reply with currentPage 3 and hasNextPage false makes the next
                        // load-more show the end toast and send nothing.
                        currentPage = json.getInt("currentPage");
                    }
                    // Only "1" touches the rows; "9" and "10" hand off to dialog and update
                    // helpers, and every other code shows info and the empty view.
                    switch (success) {
                        case "1":
                            if (json.has("data")) {
                                // Rows are parsed into a fresh list and merged into list only
                                // after the whole array has parsed, so an exception midway leaves
                                // list unchanged.
                                List<CustBean> beanList = new ArrayList<>();
                                JSONArray arr = json.getJSONArray("data");
                                for (int i = 0; i < arr.length(); i++) {
                                    CustBean custBean = new CustBean();
                                    JSONObject json2 = arr.getJSONObject(i);
                                    // Each optional field falls back to "" when its key is absent,
                                    // so these setters always receive a string for a missing key.
                                    if (json2.has("id")) {
                                        custBean.setId(json2.getString("id"));
                                    } else {
                                        custBean.setId("");
                                    }
                                    // Only the first listDtl entry is used; an empty array leaves
                                    // prjPrdDtlId unset, and that first entry must have an id or
                                    // getString throws.
                                    if (json2.has("listDtl")) {
                                        JSONArray listDtlArray = json2.getJSONArray("listDtl");
                                        if (listDtlArray.length() >= 1) {
                                            JSONObject listObject = listDtlArray.getJSONObject(0);
                                            String prjPrdDtlId = listObject.getString("id");
                                            custBean.setPrjPrdDtlId(prjPrdDtlId);
                                        }
                                    }

                                    if (json2.has("icbcFlag")) {
                                        custBean.setIcbcFlag(json2.getString("icbcFlag"));
                                    } else {
                                        custBean.setIcbcFlag("");
                                    }
                                    if (json2.has("cstNm")) {
                                        custBean.setCstNm(json2.getString("cstNm"));
                                    } else {
                                        custBean.setCstNm("");
                                    }
                                    if (json2.has("prjStsCdNm")) {
                                        custBean.setPrjStsCdNm(json2.getString("prjStsCdNm"));
                                    } else {
                                        custBean.setPrjStsCdNm("");
                                    }
                                    if (json2.has("cstTypCdNm")) {
                                        custBean.setCstTypCdNm(json2.getString("cstTypCdNm"));
                                    } else {
                                        custBean.setCstTypCdNm("");
                                    }
                                    if (json2.has("prjStsCd")) {
                                        custBean.setPrjStsCd(json2.getString("prjStsCd"));
                                    } else {
                                        custBean.setPrjStsCd("");
                                    }
                                    if (json2.has("bizTypCdNm")) {
                                        custBean.setBizTypCdNm(json2.getString("bizTypCdNm"));
                                    } else {
                                        custBean.setBizTypCdNm("");
                                    }
                                    if (json2.has("lsCntNo")) {
                                        custBean.setLsCntNo(json2.getString("lsCntNo"));
                                    } else {
                                        custBean.setLsCntNo("");
                                    }
                                    if (json2.has("cstMgrNm")) {
                                        custBean.setCstMgrNm(json2.getString("cstMgrNm"));
                                    } else {
                                        custBean.setCstMgrNm("");
                                    }
                                    if (json2.has("crtTm")) {
                                        custBean.setCrtTm(json2.getString("crtTm"));
                                    } else {
                                        custBean.setCrtTm("");
                                    }
                                    if (json2.has("cstId")) {
                                        custBean.setCstId(json2.getString("cstId"));
                                    } else {
                                        custBean.setCstId("");
                                    }
                                    if (json2.has("certNo")) {
                                        custBean.setCertNo(json2.getString("certNo"));
                                    } else {
                                        custBean.setCertNo("");
                                    }
                                    if (json2.has("pInstId")) {
                                        custBean.setpInstId(json2.getString("pInstId"));
                                    } else {
                                        custBean.setpInstId("");
                                    }
                                    if (json2.has("prInsNo")) {
                                        custBean.setPrInsNo(json2.getString("prInsNo"));
                                    } else {
                                        custBean.setPrInsNo("");
                                    }
                                    if (json2.has("isFlow")) {
                                        custBean.setIsFlow(json2.getString("isFlow"));
                                    } else {
                                        custBean.setIsFlow("");
                                    }


                                    // The task fields are filled only when dbTaskInfo is present;
                                    // otherwise none of their setters are called for this row.
                                    if(json2.has("dbTaskInfo")){
                                        JSONObject jsonObject = json2.getJSONObject("dbTaskInfo");

                                        if (jsonObject.has("taskId")) {
                                            custBean.setTaskId(jsonObject.getString("taskId"));
                                        } else {
                                            custBean.setTaskId("");
                                        }

                                        if (jsonObject.has("businessBean")) {
                                            custBean.setBusinessBean(jsonObject.getString("businessBean"));
                                        } else {
                                            custBean.setBusinessBean("");
                                        }
                                        if (jsonObject.has("procDefKey")) {
                                            custBean.setProcDefKey(jsonObject.getString("procDefKey"));
                                        } else {
                                            custBean.setProcDefKey("");
                                        }
                                        if (jsonObject.has("taskDefKey")) {
                                            custBean.setTaskDefKey(jsonObject.getString("taskDefKey"));
                                        } else {
                                            custBean.setTaskDefKey("");
                                        }
                                        if (jsonObject.has("businessKey")) {
                                            custBean.setBusinessKey(jsonObject.getString("businessKey"));
                                        } else {
                                            custBean.setBusinessKey("");
                                        }
                                        if (jsonObject.has("procInstId")) {
                                            custBean.setProcInstId(jsonObject.getString("procInstId"));
                                        } else {
                                            custBean.setProcInstId("");
                                        }
                                        if (jsonObject.has("businessType")) {
                                            custBean.setBusinessType(jsonObject.getString("businessType"));
                                        } else {
                                            custBean.setBusinessType("");
                                        }
                                        if (jsonObject.has("procDefId")) {
                                            custBean.setProcDefId(jsonObject.getString("procDefId"));
                                        } else {
                                            custBean.setProcDefId("");
                                        }

                                        // Each flowBranch entry becomes a RejectBean with a name
                                        // and key defaulting to ""; without flowBranch, setList is
                                        // never called.
                                        if (jsonObject.has("flowBranch")) {
                                            List<RejectBean> rejectList = new ArrayList<>();
                                            JSONArray jsonArray = jsonObject.getJSONArray("flowBranch");
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                RejectBean rejectBean = new RejectBean();
                                                JSONObject rejectObject = jsonArray.getJSONObject(j);
                                                if (rejectObject.has("branchName")) {
                                                    rejectBean.setBranchName(rejectObject.getString("branchName"));
                                                } else {
                                                    rejectBean.setBranchName("");
                                                }
                                                if (rejectObject.has("branchKey")) {
                                                    rejectBean.setBranchKey(rejectObject.getString("branchKey"));
                                                } else {
                                                    rejectBean.setBranchKey("");
                                                }
                                                rejectList.add(rejectBean);
                                            }
                                            custBean.setList(rejectList);
                                        }

                                    }
                                    beanList.add(custBean);
                                }

                                // Page 1 clears the old rows only after its reply parsed, so the
                                // previous rows stay until a complete first page arrives.
                                if (page == 1) {
                                    list.clear();
                                }
                                // An empty page hides the ListView only when no earlier pages are
                                // already in the list.
                                if ((beanList == null || 0 == beanList.size()) && list.isEmpty()) {
                                    rlEmptyView.setVisibility(View.VISIBLE);
                                    projectListXlv.setVisibility(View.GONE);
                                } else {
                                    // Example: after a first page of 10 rows, a second page of 10
                                    // leaves 20 rows in list.
                                    list.addAll(beanList);
                                    rlEmptyView.setVisibility(View.GONE);
                                    projectListXlv.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                                if (page == 1) {
                                    // Only first-page loads scroll back to the top; appended pages
                                    // keep the current scroll position.
                                    projectListXlv.setSelection(0);
                                }
                            } else {
                                // A success of "1" with no data key is treated as a failed load
                                // and shows the empty view.
                                ToastUtils.showToast("获取数据失败，请重试");
                                rlEmptyView.setVisibility(View.VISIBLE);
                                projectListXlv.setVisibility(View.GONE);
                            }
                            break;
                        case "9":
                            // Code "9" only shows info in a dialog; rows and view visibility stay
                            // unchanged.
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case "10":
                            //强制升级
                            Utils.forceUpdate(mActivity, response);
                            break;
                        default:
                            //其他异常信息
                            ToastUtils.showToast("" + info);
                            rlEmptyView.setVisibility(View.VISIBLE);
                            projectListXlv.setVisibility(View.GONE);
                            break;
                    }
                } catch (Exception e) {
                    // Any missing key or malformed JSON ends here, with the exception text shown
                    // as the toast.
                    e.printStackTrace();
                    ToastUtils.showToast(e.toString());
                    rlEmptyView.setVisibility(View.VISIBLE);
                    projectListXlv.setVisibility(View.GONE);
                } finally {
                    // The finally block runs for every branch, "9" and "10" included, so the
                    // animations and the dialog always end.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dismissProgressDialog();

                }


            }
        };
        // Query parameters carry the page size, page number and status filter, and the headers
        // come from the employee bean and the app version code; execute sends the request
        // asynchronously and the callback above handles the reply.
        OkHttpUtils.get()
                .url(ConfigNew.PROJECTLIST)
                .addParams("pagesize", String.valueOf(pagesize))
                .addParams("page", String.valueOf(page))
                .addParams("prjStsCd", prjStsCd)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mActivity))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addHeader("buOrgCd", bean.getBuOrgCd())
                .build()
                .execute(stringCallback);
    }
}
