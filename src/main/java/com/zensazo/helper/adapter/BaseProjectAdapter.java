/*
 * Shows a list of customer projects: each row displays the project's fields, action buttons chosen
 * by its status code, and an optional row of tags built from the project's branch list. getView
 * binds one CustBean to a recycled row through a Viewholder. Button taps either open another
 * activity with project identifiers as extras, or send a form post (delete, recommit) through
 * OkHttpUtils. Both network paths share the progressDialog field: it is shown before the request
 * and dismissed in onError or in the finally of onResponse, and on success the
 * onRefreshDataListener is told so the owner can reload the data.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.AddGuaranteeActivity;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.RejectBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.flowlayout.FlowLayout;
import com.zensazo.helper.view.flowlayout.TagAdapter;
import com.zensazo.helper.view.flowlayout.TagFlowLayout;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Holds the caller's list by reference, so if the owner changes that list it must call
 * notifyDataSetChanged before the ListView asks for rows again.
 */
public class BaseProjectAdapter extends BaseAdapter {

    private Context context;
    private List<CustBean> custBeanList;
    /**
     * May stay null; both success paths check it before calling onRefresh.
     */
    private onRefreshDataListener mListener;
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers for the delete request only; the recommit
     * request reads its employee from Utils.getEmployee instead.
     */
    private EmployeeBean bean;
    /**
     * Null whenever no request is loading; showLoadingProgressDialog creates it only when null and
     * dismissProgressDialog resets it to null, so delete and recommit share a single dialog.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Only changes whether the add-guarantee button appears for status "2"; it stays false with
     * the three-argument constructor.
     */
    private boolean isLoanedMgt;


    /**
     * Leaves isLoanedMgt false, so rows built by this constructor never show the add-guarantee
     * button.
     */
    public BaseProjectAdapter(Context context, List<CustBean> custBeanList, EmployeeBean bean) {
        this.context = context;
        this.custBeanList = custBeanList;
        this.bean = bean;
    }

    public BaseProjectAdapter(Context context, List<CustBean> custBeanList, EmployeeBean bean, boolean isLoanedMgt) {
        this.context = context;
        this.custBeanList = custBeanList;
        this.bean = bean;
        this.isLoanedMgt = isLoanedMgt;
    }


    /**
     * The listener is called after a successful delete or recommit.
     */
    public void setOnRefreshDataListener(onRefreshDataListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return custBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return custBeanList.get(position);
    }

    /**
     * The row position is used as the id, so ids are not stable when items are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the child views of one inflated row; it is stored as the row's tag so later binds
     * skip the findViewById lookups.
     */
    class Viewholder {
        TextView name, statue, type, platform, contrno, credate, manager;
        LinearLayout baseButtonLl;
        Button update, delete;
        Button submitinfo;
        Button prjLvBtnAddGurentee;
        TagFlowLayout rightLl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Viewholder holder;
        // A new row is inflated only when the ListView has no recycled view. Because rows are
        // reused, every text, color, visibility and listener below must be set on each call, or
        // values from a previous project would stay on screen.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.project_listview_item_rename, null);
            holder = new Viewholder();
            holder.name = (TextView) view.findViewById(R.id.project_listview_tv_name);
            holder.statue = (TextView) view.findViewById(R.id.project_listview_tv_statue);
            holder.type = (TextView) view.findViewById(R.id.project_listview_tv_type);
            holder.platform = (TextView) view.findViewById(R.id.project_listview_tv_platform);
            holder.contrno = (TextView) view.findViewById(R.id.project_listview_tv_contrno);
            holder.credate = (TextView) view.findViewById(R.id.project_listview_tv_credate);
            holder.manager = (TextView) view.findViewById(R.id.project_listview_tv_manager);
            holder.baseButtonLl = (LinearLayout) view.findViewById(R.id.project_listview_base_button_ll);
            holder.update = (Button) view.findViewById(R.id.project_listview_btn_update);
            holder.delete = (Button) view.findViewById(R.id.project_listview_btn_delete);
            holder.prjLvBtnAddGurentee = (Button) view.findViewById(R.id.prjLvBtnAddGurentee);
            holder.submitinfo = (Button) view.findViewById(R.id.project_listview_btn_submitinfo);
            holder.rightLl = (TagFlowLayout) view.findViewById(R.id.project_listview_item_right_ll);
            view.setTag(holder);
        } else {
            // 进行view的复用
            view = convertView;
            holder = (Viewholder) convertView.getTag();
        }


        // Final so the click listeners created below capture this row's project.
        final CustBean beans = custBeanList.get(position);
        // 填入数据
        if (!TextUtils.isEmpty(beans.getCstNm())) {
            holder.name.setText(beans.getCstNm());
        } else {
            holder.name.setText("- - -");
        }
        if (!TextUtils.isEmpty(beans.getPrjStsCdNm())) {
            holder.statue.setText(beans.getPrjStsCdNm());
        } else {
            holder.statue.setText("- - -");
        }
        if (!TextUtils.isEmpty(beans.getCstTypCdNm())) {
            holder.type.setText(beans.getCstTypCdNm());
        } else {
            holder.type.setText("- - -");
        }
        if (!TextUtils.isEmpty(beans.getBizTypCdNm())) {
            holder.platform.setText(beans.getBizTypCdNm());
        } else {
            holder.platform.setText("- - -");
        }
        if (!TextUtils.isEmpty(beans.getLsCntNo())) {
            holder.contrno.setText(beans.getLsCntNo());
        } else {
            holder.contrno.setText("- - -");
        }
        if (!TextUtils.isEmpty(beans.getCrtTm())) {
            holder.credate.setText(String.format("创建时间：%s", beans.getCrtTm()));
        } else {
            holder.credate.setText("创建时间：- - -");
        }

        if (!TextUtils.isEmpty(beans.getCstMgrNm())) {
            holder.manager.setText(String.format("客户经理：%s", beans.getCstMgrNm()));
        } else {
            holder.manager.setText("客户经理：- - -");
        }

        if (!StringUtils.isEmpty(beans.getPrjStsCd())) {
            holder.baseButtonLl.setVisibility(View.VISIBLE);
            switch (beans.getPrjStsCd()) {

                case "0":
                    holder.statue.setTextColor(Color.BLACK);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.VISIBLE);
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.statue.setTextColor(0xFFFF6632);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.statue.setTextColor(0xFF275CEA);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.GONE);
                    // The add-guarantee button only appears for code "2" when the adapter was
                    // built with isLoanedMgt true.
                    if (isLoanedMgt) {
                        holder.prjLvBtnAddGurentee.setVisibility(View.VISIBLE);
                    } else {
                        holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    holder.statue.setTextColor(0xFFFE6E74);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.GONE);
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.statue.setTextColor(0xFFF5A51C);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.VISIBLE);
                    holder.delete.setVisibility(View.GONE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
                case "6":
                    holder.statue.setTextColor(0xFFF5A51C);
                    holder.baseButtonLl.setVisibility(View.GONE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
                default:
                    holder.statue.setTextColor(Color.BLACK);
                    holder.submitinfo.setVisibility(View.VISIBLE);
                    holder.update.setVisibility(View.VISIBLE);
                    holder.delete.setVisibility(View.VISIBLE);
                    holder.prjLvBtnAddGurentee.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no status code, the whole button row is hidden and the status text is drawn in
            // black.
            holder.statue.setTextColor(Color.BLACK);
            holder.baseButtonLl.setVisibility(View.GONE);
        }

        // Tags are shown only for a non-empty list. Each tag shows the branch name of one
        // RejectBean, and the tag index passed to onTagClick is the same index into
        // beans.getList() that showRecommitDialog later reads.
        if (beans.getList() != null && beans.getList().size() != 0) {
            TagAdapter tagAdapter = new TagAdapter<RejectBean>(beans.getList()) {
                @Override
                public View getView(FlowLayout parent, int position, RejectBean rejectBean) {
                    // Inflated with attachToRoot false because TagFlowLayout adds the returned
                    // view itself.
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flowlayout, holder.rightLl, false);
                    textView.setText(rejectBean.getBranchName());
                    return textView;
                }
            };
            holder.rightLl.setVisibility(View.VISIBLE);
            holder.rightLl.setAdapter(tagAdapter);
            holder.rightLl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    showRecommitDialog(beans, position);

                    return false;
                }
            });
        } else {
            // Hidden explicitly so a recycled row does not keep the tags of the project it showed
            // before.
            holder.rightLl.setVisibility(View.GONE);
        }


        // 配置按钮点击
        holder.submitinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Repeated taps that FaskClickUtil reports as too fast are dropped, so only one
                // DatumActivity opens.
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                List<String> idList = new ArrayList<String>();
                idList.add(beans.getId());
                idList.add(beans.getCstId());
                initCfgList(idList.toString(), beans);
            }
        });

        // Opens the add-guarantee screen with the project id, customer id and customer name of
        // this row.
        holder.prjLvBtnAddGurentee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddGuaranteeActivity.class);
                intent.putExtra("prjId", beans.getId());
                intent.putExtra("cstId", beans.getCstId());
                intent.putExtra("cstNm", beans.getCstNm());
                context.startActivity(intent);
            }
        });


        // 修改按钮点击
        holder.update.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the edit screen with the project's ids, status code, status display name,
                // product detail id and the isFlow and icbcFlag values that the screen reads.
                Intent intent = new Intent(context, ProjectApprovalActivity.class);
                intent.putExtra("prjId", beans.getId());
                intent.putExtra("cstId", beans.getCstId());
                intent.putExtra("cstNm", beans.getCstNm());
                intent.putExtra("certNo", beans.getCertNo());// 身份证号
                intent.putExtra("type", "list");
                intent.putExtra("prjStsCd", beans.getPrjStsCd());// 项目状态号
                // Reads the item by the position captured when this row was bound, not through
                // beans.
                intent.putExtra("oldPrjStsCd", custBeanList.get(position).getPrjStsCdNm());//传递项目中文状态
                intent.putExtra("prjPrdDtlId", beans.getPrjPrdDtlId());//产品详情Id
                intent.putExtra("isFlow", beans.getIsFlow());// 是否有流程
                intent.putExtra("icbcFlag", beans.getIcbcFlag());// 是否是工银任务
                context.startActivity(intent);
            }
        });

        // 删除按钮点击
        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletion only happens from the positive button, which posts this project's id
                // with the adapter's employee; the negative button's listener does nothing.
                AlertDialog alert = new AlertDialog(context).builder();
                alert.setTitle("提示");
                alert.setMsg("确认删除该项目？");
                alert.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        removeProject(beans.getId(), bean);
                    }
                });
                alert.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alert.show();
            }
        });
        return view;
    }

    /**
     * Asks for confirmation, with the tapped branch name in the message; confirming posts
     * reCommitFlow for the RejectBean at that index in custBean.getList().
     */
    private void showRecommitDialog(final CustBean custBean, final int position) {
        AlertDialog alert = new AlertDialog(context).builder();
        alert.setTitle("提示");
        alert.setMsg("确认" + custBean.getList().get(position).getBranchName() + "该项目？");
        alert.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reCommitFlow(custBean, position, custBean.getList().get(position));
            }
        });
        alert.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        alert.show();
    }
    /**
     * Shows the loading dialog, then posts the id as a one-element JSON array: for prjId "P1",
     * Gson produces ids=["P1"]. Every outcome dismisses the dialog, either in onError or in the
     * finally block of onResponse.
     */
    private void removeProject(String prjId, EmployeeBean bean) {
        showLoadingProgressDialog(context);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("请求超时");
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("REMOVEPROJECT_response", response);
                    // getString throws when "success" or "info" is missing; the catch below shows
                    // the exception message as a toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Code "9" shows info in a hint dialog. Code "1" counts as success only when
                    // info also contains "成功", and only then is the list refreshed. Any other
                    // result just shows info as a toast.
                    if (success.equals("9")) {
                        // Casts context to Activity, so the adapter must be built with an Activity
                        // context for this branch to work.
                        Utils.showDialogHint((Activity) context, info);
                    } else if (success.equals("1") && info.contains("成功")) {
                        ToastUtils.showToast(info);
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        ToastUtils.showToast(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };

        List<String> list = new ArrayList<>();
        list.add(prjId);
        String ids = new Gson().toJson(list);
        // Authentication headers come from the EmployeeBean passed in, which is the one held by
        // the adapter.
        OkHttpUtils.post().url(ConfigNew.REMOVEPROJECT)
                .addParams("ids", ids).addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(context))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).build().execute(callback);
    }


    /**
     * Opens the document screen with the project id, customer id, status code and icbcFlag, all
     * taken from custBean.
     */
    private void initCfgList(String cfgTyp, CustBean custBean) {
        Intent it = new Intent(context, DatumActivity.class);
        it.putExtra("PROJECT_ID", custBean.getId());
        it.putExtra("cstId", custBean.getCstId());
        it.putExtra("prjStsCd", custBean.getPrjStsCd());
        it.putExtra("icbcFlag", custBean.getIcbcFlag());
        context.startActivity(it);
    }


    /**
     * Posts the project's workflow fields (business key, process definition and instance, task
     * ids, business type and bean) together with the key and name of the chosen branch. Success is
     * decided only by success equal to "1", in which case the toast shows the branch name followed
     * by "成功" and the owner refreshes. Any other code shows the server's info instead.
     */
    private void reCommitFlow(CustBean custBean, final int position, final RejectBean bean) {
        showLoadingProgressDialog(context);
        // The headers use the employee loaded through Utils.getEmployee, not the adapter's bean
        // field.
        EmployeeBean employee = Utils.getEmployee(context);

        PostFormBuilder params = OkHttpUtils.post().url(ConfigNew.RECOMMITFLOW)
                .addParams("businessKey", custBean.getBusinessKey())
                .addParams("procDefId", custBean.getProcDefId())
                .addParams("procDefKey", custBean.getProcDefKey())
                .addParams("procInstId", custBean.getProcInstId())
                .addParams("taskDefKey", custBean.getTaskDefKey())
                .addParams("taskId", custBean.getTaskId())
                .addParams("branchKey", bean.getBranchKey())
                .addParams("branchName", bean.getBranchName())
                .addParams("businessType", custBean.getBusinessType())
                .addParams("businessBean", custBean.getBusinessBean())
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(context))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE());
        params.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Uses showSingleToast here, while error text from the server in onResponse goes
                // through showToast.
                ToastUtils.showSingleToast("请求超时");
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    if ("1".equals(success)) {
                        ToastUtils.showSingleToast(bean.getBranchName() + "成功");
                        if (mListener != null) {
                            mListener.onRefresh();
                        }
                    } else {
                        ToastUtils.showToast(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        });
    }


    /**
     * Creates and shows a dialog only when none exists, so a second request started while one is
     * loading reuses the dialog already on screen. The two setCancelable calls run on every call,
     * so back presses and outside touches cannot close it; only dismissProgressDialog does.
     */
    protected void showLoadingProgressDialog(Context mContext) {
        try {
            if (progressDialog == null) {
                progressDialog = new CustomProgressDialog(mContext, "正在加载...", R.drawable.frame);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    // 关闭progress dialog
    protected void dismissProgressDialog() {
        // Clears the field even when the dialog is no longer showing, so the next request creates
        // and shows a new dialog.
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the list's owner to reload projects after a delete or recommit that the
     * server reports as successful.
     */
    public interface onRefreshDataListener {
        void onRefresh();
    }


}
