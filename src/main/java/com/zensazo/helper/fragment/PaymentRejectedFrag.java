/*
 * Shows payment requests with status code "5" in a pull-to-refresh list, fetched ten at a time
 * from ConfigNew.PAYMENTLIST. The fragment and its inner adapter share one list: onResume and
 * pull-to-refresh clear it and load page 1, and load-more asks for currentPage + 1 while the
 * server says another page exists. Each response is parsed in its HTTP callback into
 * PayRequestBean objects and passed through a Handler, which appends them, refreshes the adapter
 * and dismisses the loading dialog. Row buttons either open PayRequestCarActivity, post a flow
 * branch to ConfigNew.RECOMMITFLOW after a confirmation dialog, or call ConfigNew.PAYAPPLY; the
 * last two reload page 1 when the server returns "1".
 */
package com.zensazo.helper.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.telbelix.zensazo.utils.LBUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRejectedFrag extends BaseFragment {
    /**
     * ListView found in initView; onViewCreated gives it the item click listener after the view
     * exists.
     */
    private ListView project_list_xlv;
    /**
     * Built in initView over the same list object as the field below, so clearing or appending to
     * that field and calling notifyDataSetChanged is how the rows change.
     */
    private RepaymnetAdapter adapter;
    /**
     * Shared row data: cleared before each page-1 load, appended to only inside the Handler in
     * getProjectList, and read by position in the item click listener and the adapter.
     */
    private List<PayRequestBean> list = new ArrayList<>();
    /**
     * Page number from the last response that had a "currentPage" key; starts at 0 and keeps its
     * old value when a response lacks the key.
     */
    private int currentPage;
    /**
     * Starts false, so a load-more before any response with "hasNextPage" only shows the
     * end-of-list toast instead of requesting.
     */
    private boolean hasNextPage;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Logged-in employee read in initView; supplies buOrgCd, TOKEN and EMPLOYEE_CODE for the list
     * and apply requests, so it must be set before onResume's first fetch.
     */
    private EmployeeBean employeeBean;

    /**
     * Inflates the shared project_fragment layout and wires views; the list itself is loaded later
     * in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * Runs from onCreateView, before onViewCreated and onResume, so every view, the employee and
     * the adapter exist before listeners are set or a request is sent.
     */
    private void initView(View view) {
        project_list_xlv = (ListView) view.findViewById(R.id.project_list_xlv);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        employeeBean = Utils.getEmployee(getActivity());
        // Passes the fragment's own list reference and type "5", which getView uses to choose
        // which row buttons to show.
        adapter = new RepaymnetAdapter(getActivity(), list, "5");
        project_list_xlv.setAdapter(adapter);
    }

    /**
     * Reloads on every resume, so coming back from a detail or edit screen shows current server
     * data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears before the request so page 1 is not appended after rows already shown; list is
        // never reassigned, so the null check always passes.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        getProjectList(1, 10, "5");
    }


    /**
     * Opens RepaymentViewActivity for the tapped row, passing its id, prInsId and prInsNo read
     * from the shared list at that position.
     */
    private void setOnItemClick() {
        project_list_xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RepaymentViewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("prInsId", list.get(position).getPrInsId());
                intent.putExtra("prInsNo", list.get(position).getPrInsNo());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSmartRefreshLayout();
        setOnItemClick();
    }

    /**
     * Both callbacks go to the same paging state: refresh starts again at page 1, load-more
     * continues from the last page the server reported.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasNextPage) {
                    getProjectList(currentPage + 1, 10, "5");
                } else {
                    Toasty.normal(PaymentRejectedFrag.this.getActivity(), "已经到底了").show();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                getProjectList(1, 10, "5");
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取付款列表
     */
    private void getProjectList(int page, int pagesize, String raiUm) {
        // Each call shows a loading dialog; every branch of the callback below ends by dismissing
        // it, either directly or through the Handler.
        showLoadingProgressDialog(getContext());
        // One Message per request; each callback path sets what and obj on it and sends it once.
        final Message msg = Message.obtain();
        // Created with the no-argument constructor, so it is bound to the Looper of the thread
        // calling getProjectList, and handleMessage runs there.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Stops if the fragment is no longer attached, so no toast or list update runs on
                // a detached fragment; the dialog is then left as it is.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case 1:
                        // Code 1 carries the parsed page, which is added after the rows already
                        // present; paging works by appending, so a page-1 load relies on the
                        // caller clearing first.
                        java.util.List<PayRequestBean> list1 = (List<PayRequestBean>) msg.obj;
                        list.addAll(list1);

                        adapter.notifyDataSetChanged();
                        break;
                    case -1:
                        String inf1 = (String) msg.obj;
                        Toasty.normal(getActivity(), inf1).show();
                        break;
                    case 0:
                        String inf2 = (String) msg.obj;
                        Toasty.normal(getActivity(), inf2).show();
                        break;

                    default:
                        break;
                }
                // Reached for every code except the early return; code 2 (success with no "data")
                // only dismisses the dialog.
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("PAYMENTLIST1_response", response);
                    JSONObject json = new JSONObject(response);
                    // "success" and "info" are read with getString, so a response missing either
                    // throws JSONException and ends as code 0.
                    String success = json.getString("success");
                    String info = json.getString("info");
                    // Paging fields are stored before the success code is checked, so even a
                    // non-"1" response can change where load-more resumes.
                    if (json.has("hasNextPage")) {
                        hasNextPage = json.getBoolean("hasNextPage");
                    }
                    if (json.has("currentPage")) {
                        currentPage = json.getInt("currentPage");
                    }
                    // Codes "9" and "10" return early and do not reach the Handler, so the dialog
                    // is dismissed here before the hint dialog or Utils.forceUpdate gets the
                    // response.
                    if (success.equals("9")) {
                        dismissProgressDialog();
                        Utils.showDialogHint(getActivity(), info);
                        return;
                    }
                    if (success.equals("10")) {
                        dismissProgressDialog();
                        Utils.forceUpdate(getActivity(), response);
                        return;
                    }
                    if (success.equals("1")) {
                        if (json.has("data")) {
                            // This local list hides the field of the same name; the field is
                            // changed only when the Handler receives the message.
                            List<PayRequestBean> list = new ArrayList<>();
                            JSONArray dataArray = json.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                PayRequestBean payRequest = new PayRequestBean();
                                JSONObject object = dataArray.getJSONObject(i);
                                // Each string field missing from the item is set to "", and each
                                // int flag below is set to -1, so the adapter never formats a null
                                // text.
                                if (object.has("id")) {
                                    payRequest.setId(object.getString("id"));
                                } else {
                                    payRequest.setId("");
                                }
                                if (object.has("cstNm")) {
                                    payRequest.setCstNm(object.getString("cstNm"));
                                } else {
                                    payRequest.setCstNm("");
                                }
                                if (object.has("payStsCdNm")) {
                                    payRequest.setPayStsCdNm(object.getString("payStsCdNm"));
                                } else {
                                    payRequest.setPayStsCdNm("");
                                }
                                if (object.has("payAmt")) {
                                    payRequest.setPayAmt(object.getString("payAmt"));
                                } else {
                                    payRequest.setPayAmt("");
                                }
                                if (object.has("contNo")) {
                                    payRequest.setContNo(object.getString("contNo"));
                                } else {
                                    payRequest.setContNo("");
                                }
                                if (object.has("paySchNo")) {
                                    payRequest.setPaySchNo(object.getString("paySchNo"));
                                } else {
                                    payRequest.setPaySchNo("");
                                }
                                if (object.has("actPayTm")) {
                                    payRequest.setActPayTm(object.getString("actPayTm"));
                                } else {
                                    payRequest.setActPayTm("");
                                }
                                if (object.has("cstMgrNm")) {
                                    payRequest.setCstMgrNm(object.getString("cstMgrNm"));
                                } else {
                                    payRequest.setCstMgrNm("");
                                }
                                if (object.has("prInsId")) {
                                    payRequest.setPrInsId(object.getString("prInsId"));
                                } else {
                                    payRequest.setPrInsId("");
                                }
                                if (object.has("prInsNo")) {
                                    payRequest.setPrInsNo(object.getString("prInsNo"));
                                } else {
                                    payRequest.setPrInsNo("");
                                }
                                // getInt throws JSONException for a value that is not numeric,
                                // which drops the whole page into the code 0 path instead of
                                // skipping one item.
                                if (object.has("isNew")) {
                                    payRequest.setIsNew(object.getInt("isNew"));
                                } else {
                                    payRequest.setIsNew(-1);
                                }
                                if (object.has("isInsured")) {
                                    payRequest.setIsInsured(object.getInt("isInsured"));
                                } else {
                                    payRequest.setIsInsured(-1);
                                }
                                if (object.has("isExistsCert")) {
                                    payRequest.setIsExistsCert(object.getInt("isExistsCert"));
                                } else {
                                    payRequest.setIsExistsCert(-1);
                                }
                                if (object.has("dbTaskInfo")) {
                                    // The nested object is read back as JSON text and parsed with
                                    // Gson; when the key is absent the bean's DbTaskInfoBean stays
                                    // unset, which getView treats as having no flow branches.
                                    String dbTaskInfo = object.getString("dbTaskInfo");
                                    Gson gson = new Gson();
                                    payRequest.setDbTaskInfoBean(gson.fromJson(dbTaskInfo, DbTaskInfoBean.class));
                                }
                                if (object.has("hasOrNotRebate")) {
                                    payRequest.setHasOrNotRebate(object.getString("hasOrNotRebate"));
                                } else {
                                    payRequest.setHasOrNotRebate("");
                                }
                                if (object.has("rebateAmt")) {
                                    payRequest.setRebateAmt(object.getString("rebateAmt"));
                                } else {
                                    payRequest.setRebateAmt("");
                                }
                                if (object.has("supportFlowList")) {
                                    // A TypeToken keeps the generic element type so Gson builds a
                                    // List of SupportFlowList instead of untyped maps.
                                    String supportFlowList = object.getString("supportFlowList");
                                    Gson gson = new Gson();
                                    payRequest.setSupportFlowList(gson.fromJson(supportFlowList, new TypeToken<List<SupportFlowList>>() {
                                    }.getType()));
                                }

                                // Wrapped on its own so a non-numeric insAudStsCd only logs and
                                // leaves that field unset, and the item is still added.
                                try {
                                    if (object.has("insAudStsCd")) {
                                        payRequest.setInsAudStsCd(Integer.parseInt(object.getString("insAudStsCd")));
                                    } else {
                                        payRequest.setInsAudStsCd(-1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                list.add(payRequest);
                            }
                            // Code 1 with the parsed items; an empty "data" array sends an empty
                            // list, which leaves the rows unchanged.
                            msg.what = 1;
                            msg.obj = list;
                            mHandler.sendMessage(msg);
                        } else {
                            // Success without "data" sends code 2, for which the Handler has no
                            // case.
                            String data = json.optString("data");
                            msg.what = 2;
                            msg.obj = data;
                            mHandler.sendMessage(msg);
                        }

                    } else {
                        // Any success value other than "1", "9" or "10" sends the server's info
                        // text to be shown as a toast.
                        msg.what = -1;
                        msg.obj = info;
                        mHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors go through the Handler as code 0 with the exception text, which
                    // is shown as a toast.
                    msg.what = 0;
                    msg.obj = e.toString();
                    mHandler.sendMessage(msg);
                }
            }
        };
        // GET with page, pagesize and status code as query parameters and the employee's TOKEN,
        // app version code and employee code as headers.
        OkHttpUtils.get().url(ConfigNew.PAYMENTLIST)
                .addParams("pagesize", String.valueOf(pagesize))
                .addParams("page", String.valueOf(page))
                .addParams("payStsCd", raiUm)
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .build()
                .execute(stringCallback);
    }

    /**
     * Adapter over the fragment's shared list; type selects the button layout per row, and its
     * click handlers call the fragment's request methods and reload the list.
     */
    private class RepaymnetAdapter extends BaseAdapter {
        Context context;
        private List<PayRequestBean> custBeanList;
        private String type;

        /**
         * Stores the given list reference rather than a copy, which is how the fragment's clear
         * and addAll calls reach the ListView.
         */
        RepaymnetAdapter(Context context, List<PayRequestBean> list, String type) {
            this.context = context;
            this.custBeanList = list;
            this.type = type;
        }

        //得到item的总数
        public int getCount() {
            //返回ListView Item条目的总数
            return custBeanList.size();
        }

        //得到Item代表的对象
        public Object getItem(int position) {
            //返回ListView Item条目代表的对象
            return custBeanList.get(position);
        }

        //得到Item的id
        public long getItemId(int position) {
            //返回ListView Item的id
            return position;
        }


        //得到Item的View视图
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View holder pattern: a new row view has its children looked up once and cached in a
            // tag, and a recycled view reuses the cached holder.
            final Viewholder viewHolder;
            if (convertView == null) {
                viewHolder = new Viewholder();
                convertView = LayoutInflater.from(context).inflate(R.layout.project_listview_item, null);
                viewHolder.name = ((TextView) convertView.findViewById(R.id.project_listview_tv_name));
                viewHolder.statue = ((TextView) convertView.findViewById(R.id.project_listview_tv_statue));
                viewHolder.type = ((TextView) convertView.findViewById(R.id.project_listview_tv_type));
                viewHolder.platform = ((TextView) convertView.findViewById(R.id.project_listview_tv_platform));
                viewHolder.payscheno = ((TextView) convertView.findViewById(R.id.project_listview_tv_payscheno));
                viewHolder.contrno = ((TextView) convertView.findViewById(R.id.project_listview_tv_contrno));
                viewHolder.credate = ((TextView) convertView.findViewById(R.id.project_listview_tv_credate));
                viewHolder.manager = ((TextView) convertView.findViewById(R.id.project_listview_tv_manager));
                viewHolder.submit = ((Button) convertView.findViewById(R.id.project_listview_btn_submit));
                viewHolder.update = ((Button) convertView.findViewById(R.id.project_listview_btn_update));
                viewHolder.delete = ((Button) convertView.findViewById(R.id.project_listview_btn_delete));
                viewHolder.submitinfo = ((Button) convertView.findViewById(R.id.project_listview_btn_submitinfo));
                convertView.setTag(viewHolder);
            } else {
                //复用时通过getTag()取出缓存的viewHolder
                viewHolder = (Viewholder) convertView.getTag();
            }
            final PayRequestBean bean = custBeanList.get(position);
            viewHolder.name.setText(bean.getCstNm());
            viewHolder.statue.setText(bean.getPayStsCdNm());
            viewHolder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));
            viewHolder.contrno.setText(String.format("合同号：%s", bean.getContNo()));
            // Recycled rows keep earlier state, so visibility, text and color are set again on
            // every bind instead of relying on inflated defaults.
            viewHolder.payscheno.setVisibility(View.VISIBLE);
            viewHolder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));
            viewHolder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));
            viewHolder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));
            viewHolder.statue.setTextColor(0xfffe7074);

            // Type "4" shows three fixed payment buttons; any other type hides all four, and type
            // "5" may then show some again from the row's flow branches.
            if (this.type.equals("4")) {
                viewHolder.delete.setVisibility(View.GONE);
                viewHolder.submitinfo.setVisibility(View.VISIBLE);
                viewHolder.submit.setVisibility(View.VISIBLE);
                viewHolder.update.setVisibility(View.VISIBLE);
                viewHolder.submitinfo.setText("正常放款");
                viewHolder.submit.setText("提前放款");
                viewHolder.update.setText("特殊放款");
            } else {
                viewHolder.delete.setVisibility(View.GONE);
                viewHolder.submitinfo.setVisibility(View.GONE);
                viewHolder.submit.setVisibility(View.GONE);
                viewHolder.update.setVisibility(View.GONE);
            }

            // Type "5" labels buttons from the server's flow branches and stores each branch index
            // as the button tag. Example: branches [A, B] give submit "A" with tag 0 and update
            // "B" with tag 1; a single branch A shows only update "A" with tag 0; no branches or a
            // null bean leaves both hidden.
            if (this.type.equals("5")) {
                ArrayList<DbTaskInfoBean.FlowBranchBean> flowBranch = bean.getDbTaskInfoBean() == null ? null : bean.getDbTaskInfoBean().getFlowBranch();
                if (flowBranch != null && flowBranch.size() >= 2) {
                    viewHolder.update.setVisibility(View.VISIBLE);
                    viewHolder.update.setText(flowBranch.get(1).getBranchName());
                    viewHolder.update.setTag(1);  //通过tag区分是哪一个
                    viewHolder.submit.setVisibility(View.VISIBLE);
                    viewHolder.submit.setText(flowBranch.get(0).getBranchName());
                    viewHolder.submit.setTag(0);
                } else if (flowBranch != null && flowBranch.size() == 1) {
                    viewHolder.update.setVisibility(View.VISIBLE);
                    viewHolder.update.setTag(0);
                    viewHolder.update.setText(flowBranch.get(0).getBranchName());
                }
            }

            //正常放款
            viewHolder.submitinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Binds a new listener on every getView so it uses this position's bean and
                    // not the one from a recycled row.
                    requestLoan(bean.getId(), "1", "");
                }
            });
            //提前放款
            viewHolder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type "5", only employees whose LBUtils.userType is 2 go through the
                    // branch logic; others, and other types, send a payment apply with payTypCd
                    // "2".
                    if (type.equals("5")) {
                        if (LBUtils.userType(Utils.getEmployee(getActivity())) == 2) {
                            logic(v, viewHolder.submit.getText().toString(), bean);
                        } else {
                            requestLoan(bean.getId(), "2", "");
                        }
                    } else {
                        requestLoan(bean.getId(), "2", "");
                    }
                }
            });

            //特殊放款
            viewHolder.update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type "5" this button always goes through the branch logic; otherwise it
                    // sends payTypCd "3".
                    if (type.equals("5")) {
                        logic(v, viewHolder.update.getText().toString(), bean);
                    } else {
                        requestLoan(bean.getId(), "3", "");
                    }
                }
            });
            return convertView;
        }

        /**
         * The button's label decides the action: the terminate-flow label opens a confirmation
         * before reCommitFlow, and any other label opens the edit screen with the button's branch
         * tag.
         */
        private void logic(View v, String lab, final PayRequestBean bean) {
            if (lab.equals("终止流程")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("确定终止付款流程？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        reCommitFlow(bean, v);
                    }
                });
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);
                AlertDialog dia = builder.create();
                dia.show();
            } else {
                pushToPayRequestCarActivity(v, bean);
            }
        }

        /**
         * Opens the payment edit screen in change mode, handing over the row's task info as Gson
         * JSON text and the branch index stored on the tapped button.
         */
        private void pushToPayRequestCarActivity(View v, final PayRequestBean bean) {
            Intent intent = new Intent(getActivity(), PayRequestCarActivity.class);
            intent.putExtra("paymentId", bean.getId());
            intent.putExtra("isChange", true);
            intent.putExtra("dbTaskInfoBean", new Gson().toJson(bean.getDbTaskInfoBean()));
            // Unboxes the Integer tag set in getView; the tag is set only in the type "5" branch
            // code, so the tapped button needs one of those tags.
            intent.putExtra("viewTag", (int) v.getTag());  //根据tag判断是哪一个
            startActivity(intent);
        }


        /**
         * 按按钮tag对应的流程分支提交流程
         */
        private void reCommitFlow(final PayRequestBean bean, final View v) {
            // Posts the chosen flow branch for this row's task; the branch is the flowBranch entry
            // at the index stored on the tapped button.
            showLoadingProgressDialog(context);
            final DbTaskInfoBean dbTaskInfoBean = bean.getDbTaskInfoBean();
            final EmployeeBean employee = Utils.getEmployee(getActivity());
            // Parses the button tag as the index into flowBranch, so tag 1 sends the second
            // branch's key and name and tag 0 the first.
            final int viewTag = Integer.parseInt(v.getTag().toString());
            OkHttpUtils.post().url(ConfigNew.RECOMMITFLOW)
                    .addParams("businessKey", dbTaskInfoBean.getBusinessKey())
                    .addParams("procDefId", dbTaskInfoBean.getProcDefId())
                    .addParams("procDefKey", dbTaskInfoBean.getProcDefKey())
                    .addParams("procInstId", dbTaskInfoBean.getProcInstId())
                    .addParams("taskDefKey", dbTaskInfoBean.getTaskDefKey())
                    .addParams("taskId", dbTaskInfoBean.getTaskId())
                    .addParams("branchKey", dbTaskInfoBean.getFlowBranch().get(viewTag).getBranchKey())
                    .addParams("branchName", dbTaskInfoBean.getFlowBranch().get(viewTag).getBranchName())
                    .addParams("businessType", dbTaskInfoBean.getBusinessType())
                    .addParams("businessBean", dbTaskInfoBean.getBusinessBean())
                    .addHeader("TOKEN", employee.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(context))
                    .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            if (getActivity() != null) {
                                Toasty.normal(getActivity(), "请求失败").show();
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject json = new JSONObject(response);
                                String success = json.getString("success");
                                String info = json.getString("info");
                                // On "1" the list is cleared and page 1 reloaded so the row
                                // reflects its new flow state; any other code shows the server's
                                // info.
                                if (success.equals("1")) {
                                    Toasty.normal(context, "终止流程成功").show();
                                    if (list != null) {
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    getProjectList(1, 10, "5"); //刷新列表
                                } else {
                                    Toasty.normal(context, info).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toasty.normal(context, "终止流程失败").show();
                            }
                            // Runs after both success and failure handling; parse errors are
                            // caught by the broad catch above, so this line is still reached.
                            dismissProgressDialog();
                        }
                    });
        }


        /**
         * 付款申请
         */
        private void requestLoan(String id, String payTypCd, String isFstCol) {
            // Sends a payment apply for one row with the given pay type, reports the result
            // through a Handler, and reloads page 1 on success.
            showLoadingProgressDialog(context);
            // One Message per request, filled by whichever response branch runs and sent once.
            final Message msg = Message.obtain();
            final Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Code 1 shows the server's info and reloads the list from page 1 with status
                    // code "5"; codes -1 and 0 only show their text; code 2 falls to default.
                    switch (msg.what) {
                        case 1:
                            String inf = (String) msg.obj;
                            Toasty.normal(context, inf).show();
                            if (list != null) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            getProjectList(1, 10, "5");
                            break;
                        case -1:
                            String inf2 = (String) msg.obj;
                            Toasty.normal(context, inf2).show();
                            break;
                        case 0:
                            String inf3 = (String) msg.obj;
                            Toasty.normal(context, inf3).show();
                            break;

                        default:
                            break;
                    }
                    dismissProgressDialog();
                }
            };
            StringCallback stringCallback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    Toasty.normal(context, "请求超时").show();
                    dismissProgressDialog();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("PAYAPPLY_response", response);
                        JSONObject json = new JSONObject(response);
                        String success = json.getString("success");
                        String info = json.getString("info");
                        // Codes "9" and "10" return before the Handler, as in getProjectList.
                        if (success.equals("9")) {
                            Utils.showDialogHint(getActivity(), info);
                            return;
                        }
                        if (success.equals("10")) {
                            Utils.forceUpdate(getActivity(), response);
                            return;
                        }
                        // With "data" present it must be a JSON object, or getJSONObject throws
                        // and the code 0 path runs; its contents are not used, only info is shown.
                        if (success.equals("1")) {
                            if (json.has("data")) {
                                json.getJSONObject("data");
                                msg.what = 1;
                                msg.obj = info;
                                mHandler.sendMessage(msg);
                            } else {
                                String data = json.getString("data");
                                msg.what = 2;
                                msg.obj = data;
                                mHandler.sendMessage(msg);
                            }

                        } else {
                            msg.what = -1;
                            msg.obj = info;
                            mHandler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        msg.what = 0;
                        msg.obj = e.toString();
                        mHandler.sendMessage(msg);
                    }
                }
            };
            // The TOKEN header comes from the DBDao record, while buOrgCd and EMPLOYEE_CODE come
            // from the employee read in initView.
            DBDao dao = new DBDao(context);
            OkHttpUtils.get().url(ConfigNew.PAYAPPLY)
                    .addParams("id", id)
                    .addParams("payTypCd", payTypCd)
                    .addParams("isFstCol", isFstCol)
                    .addParams("buOrgCd", employeeBean.getBuOrgCd())
                    .addHeader("TOKEN", dao.select().getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build()
                    .execute(stringCallback);
        }

        /**
         * Cached child views of one row, stored in the row view's tag by getView.
         */
        class Viewholder {
            TextView name, statue, type, platform, payscheno, contrno, credate, manager;
            Button submit, submitinfo, update, delete;
        }

    }
}
