/*
 * Binds payment-request rows in a list and attaches per-row actions that depend on the row's
 * status code and the logged-in user's type. getView fills the text fields, then hands the row to
 * showLoaningView, showSubmitView or showRejectedView. Those methods set up either the single
 * button bt_xsp or a strip of tags in the TagFlowLayout. Taps either start another Activity, open
 * a confirmation dialog that leads to the POST in reCommitFlow, or send the GET in requestLoan.
 * Both requests share one progress dialog field and report success through the listener set with
 * setOnRefreshDataListener, so the context must be an Activity and the listener must be set before
 * a request succeeds.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.SupplierRebateActivity;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.flowlayout.FlowLayout;
import com.zensazo.helper.view.flowlayout.TagAdapter;
import com.zensazo.helper.view.flowlayout.TagFlowLayout;
import com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity;
import com.telbelix.zensazo.modules.payrequest.PayRequestChooseProcessActivity;
import com.telbelix.zensazo.modules.payrequest.PayRequestInputBDActivity;
import com.telbelix.zensazo.modules.payrequest.bean.DbTaskInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUtils;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class BasePayRequestAdapter extends BaseAdapter{
    /**
     * Must be an Activity: showLoaningView, showSubmitView, beforePayClick and requestLoan cast it
     * to Activity, and any other Context makes those casts throw ClassCastException.
     */
    private Context mcontext;
    /**
     * Stored by reference, so the caller and the adapter share one list; requestLoan's
     * list.clear() also empties the caller's list.
     */
    private List<PayRequestBean> list;
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers in requestLoan, the user type tested in
     * beforePayClick, and the cstId sent to the upload screen.
     */
    private EmployeeBean employeeBean;  //当前登录用户信息
    /**
     * At most one dialog is held; showLoadingProgressDialog creates it only when this is null, and
     * dismissProgressDialog sets it back to null.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Called after a successful request so the host can reload the rows; it stays null until
     * setOnRefreshDataListener is called.
     */
    private OnRefreshDataListener mListener;

    public BasePayRequestAdapter(Context context, List<PayRequestBean> list, EmployeeBean employeeBean) {
        this.mcontext = context;
        this.list = list;
        this.employeeBean = employeeBean;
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
        // The id is just the position, so it is not stable once rows are added, removed or
        // cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Viewholder viewholder;
        // Rows are recycled, so a reused convertView carries the previous bean's visibility, text
        // and listeners. Every branch below therefore sets visibility and listeners again instead
        // of assuming defaults.
        if (convertView == null) {
            viewholder = new Viewholder();
            // Inflating with a null parent means the layout_ attributes on the row's root element
            // are not applied by LayoutInflater.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.payment_listview_view, null);
            viewholder.name = (TextView) convertView.findViewById(R.id.payment_listview_tv_name);
            viewholder.statue = (TextView) convertView.findViewById(R.id.payment_listview_tv_status);
            viewholder.type = (TextView) convertView.findViewById(R.id.payment_listview_tv_type);
            viewholder.platform = (TextView) convertView.findViewById(R.id.payment_listview_tv_platform);
            viewholder.payscheno = (TextView) convertView.findViewById(R.id.project_listview_tv_payscheno);         /* 支付表号 */
            viewholder.contrno = (TextView) convertView.findViewById(R.id.payment_listview_tv_contrno);             /* 合同号 */
            viewholder.credate = (TextView) convertView.findViewById(R.id.payment_listview_tv_credate);             /* 付款时间 */
            viewholder.manager = (TextView) convertView.findViewById(R.id.prayment_listview_tv_manager);              /* 客户经理名字 */
            viewholder.buttonLl=(RelativeLayout) convertView.findViewById(R.id.payment_button_ll);
            viewholder.bt_xsp=(Button) convertView.findViewById(R.id.payment_button_right_bt);
            viewholder.flowLayout=(TagFlowLayout) convertView.findViewById(R.id.payment_button_left_ll);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
          // From here on, each field shows "--" when its value is null or empty, because
          // TextUtils.isEmpty is true in both cases.
          final PayRequestBean bean = list.get(position);
        // 加载数据
        if (!TextUtils.isEmpty(bean.getCstNm())) {
            viewholder.name.setText(bean.getCstNm());
        } else {
            viewholder.name.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getPayStsCdNm())) {
            viewholder.statue.setText(bean.getPayStsCdNm());
        } else {
            viewholder.statue.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getPayAmt())) {
            // Example: a payAmt of "5000" is shown as "放款金额：5000".
            viewholder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));
        } else {
            viewholder.type.setText("放款金额：--");
        }

        if (!TextUtils.isEmpty(bean.getContNo())) {
            viewholder.contrno.setText(String.format("合同号：%s", bean.getContNo()));
        } else {
            viewholder.contrno.setText("合同号：--");
        }

        if (!TextUtils.isEmpty(bean.getPaySchNo())) {
            viewholder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));
        } else {
            viewholder.payscheno.setText("支付表号：--");
        }
        if (!TextUtils.isEmpty(bean.getActPayTm())) {
            viewholder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));
        } else {
            viewholder.credate.setText("付款时间：--");
        }
        if (!TextUtils.isEmpty(bean.getCstMgrNm())) {
            viewholder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));
        } else {
            viewholder.manager.setText("客户经理：--");
        }

        // The colour comes from the first substring that matches, in this order. For example,
        // "申请中" gives #275CEA. A null name, or a name matching none of the substrings, falls back
        // to #333333.
        if (bean.getPayStsCdNm() == null) {
            viewholder.statue.setTextColor(Color.parseColor("#333333"));
        } else if (bean.getPayStsCdNm().contains("未申请")) {
            viewholder.statue.setTextColor(Color.parseColor("#F5A51C"));
        } else if (bean.getPayStsCdNm().contains("已放款")) {
            viewholder.statue.setTextColor(Color.parseColor("#333333"));
        } else if (bean.getPayStsCdNm().contains("申请中")) {
            viewholder.statue.setTextColor(Color.parseColor("#275CEA"));
        } else if (bean.getPayStsCdNm().contains("不通过")) {
            viewholder.statue.setTextColor(Color.parseColor("#FF6632"));
        }else if (bean.getPayStsCdNm().contains("已驳回")) {
            viewholder.statue.setTextColor(Color.parseColor("#FE6E74"));
        }else {
            viewholder.statue.setTextColor(Color.parseColor("#333333"));
        }

        List<SupportFlowList> supportFlowList=bean.getSupportFlowList();
        // flowBranch is null when the bean has no task info, and showRejectedView then hides both
        // the button area and the tags.
        ArrayList<DbTaskInfoBean.FlowBranchBean> flowBranch=bean.getDbTaskInfoBean() == null ? null : bean.getDbTaskInfoBean().getFlowBranch();
        // payStsCd must not be null, because a switch on a null String throws
        // NullPointerException.
        String payStsCd = bean.getPayStsCd();
        // Each status code maps to one button layout. Codes not listed hide the buttons and tags.
        switch (payStsCd) {
            case "2":
            case "3":
                showLoaningView(viewholder,bean);
                break;
            case "1":
            case "4":
                showSubmitView(viewholder,bean,supportFlowList);
                break;
            case "5":
                showRejectedView(viewholder,bean,flowBranch);
                break;
            default:
                // Both containers are hidden explicitly here; otherwise a recycled row could still
                // show the buttons from an earlier bean.
                viewholder.flowLayout.setVisibility(View.GONE);
                viewholder.buttonLl.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    //放款状态为2或3
    private void showLoaningView(Viewholder viewholder,final PayRequestBean bean){
        // This layout uses only the single button, so the tag strip is hidden for every user type.
        viewholder.flowLayout.setVisibility(View.GONE);
        // The user type is read on every bind. Codes 0 and 2 share one branch, 1 and 4 share
        // another, and 3 has its own branch with the same behaviour as 1 and 4.
        switch (LBUtils.userType(Utils.getEmployee((Activity)mcontext))) {
            //admin  和Bd
            case 0:case 2:
                // For these user types only status "3" gets a button, which opens
                // PayRequestCarActivity; status "2" hides the button area.
                if (bean.getPayStsCd().equals("3")) {
                    viewholder.buttonLl.setVisibility(View.VISIBLE);
                    viewholder.bt_xsp.setVisibility(View.VISIBLE);
                    viewholder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToPayRequestCard(bean);
                        }
                    });
                }else{
                    viewholder.buttonLl.setVisibility(View.GONE);
                    viewholder.bt_xsp.setVisibility(View.GONE);
                }
                break;
            // 城配经理和 城配专员
            case 1: case 4:{
                viewholder.buttonLl.setVisibility(View.VISIBLE);
                viewholder.bt_xsp.setVisibility(View.VISIBLE);
                // The label depends on two flags. isInsured 1 with insAudStsCd 1 gives "修改保单".
                // isInsured 1 with any other audit code gives "查看保单". Any other isInsured value
                // gives "录入保单".
                if (bean.getIsInsured() == 1) {
                    if (bean.getInsAudStsCd() == 1){
                        viewholder.bt_xsp.setText("修改保单");
                    }else{
                        viewholder.bt_xsp.setText("查看保单");
                    }
                }else{
                    viewholder.bt_xsp.setText("录入保单");
                }
                viewholder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The policy screen opens only when isExistsCert is 1. Otherwise the user
                        // is told to enter the certificate on the PC side first.
                        if (bean.getIsExistsCert() == 1) {
                            Intent intent = new Intent(mcontext, PayRequestInputBDActivity.class);
                            intent.putExtra("paymentId", bean.getId());
                            intent.putExtra("isInsured",bean.getIsInsured());
                            intent.putExtra("insAudStsCd",bean.getInsAudStsCd());
                            mcontext.startActivity(intent);
                        } else {
                            Toast.makeText(mcontext, "请先在PC端录入合格证", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
                break;
            case 3:
            {
                // Same label rules and click handling as the branch for types 1 and 4.
                viewholder.buttonLl.setVisibility(View.VISIBLE);
                viewholder.bt_xsp.setVisibility(View.VISIBLE);
                if (bean.getIsInsured() == 1) {
                    if (bean.getInsAudStsCd() == 1){
                        viewholder.bt_xsp.setText("修改保单");
                    }else{
                        viewholder.bt_xsp.setText("查看保单");
                    }
                }else{
                    viewholder.bt_xsp.setText("录入保单");
                }
                viewholder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getIsExistsCert() == 1) {
                            Intent intent = new Intent(mcontext, PayRequestInputBDActivity.class);
                            intent.putExtra("paymentId", bean.getId());
                            intent.putExtra("isInsured",bean.getIsInsured());
                            intent.putExtra("insAudStsCd",bean.getInsAudStsCd());
                            mcontext.startActivity(intent);
                        } else {
                            Toast.makeText(mcontext, "请先在PC端录入合格证", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
                break;

        }
    }

    //    审核中  1或4
    private void showSubmitView(Viewholder viewholder,PayRequestBean bean,List<SupportFlowList> supportFlowList) {
        switch (LBUtils.userType(Utils.getEmployee((Activity)mcontext))) {
            case 0:case 2://  admin类型或  bd 发起付款
                // Types 0 and 2 get no server-supplied flows. They see a single locally built tag,
                // so bt_xsp is hidden while the button area stays visible to hold the tags.
                viewholder.buttonLl.setVisibility(View.VISIBLE);
                viewholder.bt_xsp.setVisibility(View.GONE);
                List<SupportFlowList> listBd = new ArrayList<>();
                // The synthetic entry has only flowNm set; its tap handler uses the bean, not
                // fields of this entry.
                SupportFlowList supportFlowListBd=new SupportFlowList();
                supportFlowListBd.setFlowNm("发起付款");
                listBd.add(supportFlowListBd);
                TagAdapter<SupportFlowList> tagAdapterBd = new TagAdapter<SupportFlowList>(listBd) {
                    @Override
                    public View getView(FlowLayout parent, int position, SupportFlowList s) {
                        TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.item_flowlayout, viewholder.flowLayout, false);
                        tv.setText(s.getFlowNm());
                        return tv;
                    }
                };
                viewholder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The list holds exactly one entry, so any tap here leads to
                        // makeUpPayMoneyRequest.
                        SupportFlowList didLocallyRebate=listBd.get(position);
                        if (didLocallyRebate != null){
                            // 发起付款
                            makeUpPayMoneyRequest(bean);
                        }
                        return false;
                    }
                });
                viewholder.flowLayout.setVisibility(View.VISIBLE);
                viewholder.flowLayout.setAdapter(tagAdapterBd);
                break;
            default://非admin 类型
                // Other user types build their tags from the server's flow list; when that list is
                // null or empty, both containers are hidden.
                if (supportFlowList!=null&&supportFlowList.size()!=0) {
                    final List<SupportFlowList> listButton = new ArrayList<>();
                    viewholder.buttonLl.setVisibility(View.VISIBLE);
                    viewholder.bt_xsp.setVisibility(View.GONE);
                    // 按钮按字体长度降序
                    Collections.sort(supportFlowList, new Comparator<SupportFlowList>() {
                        @Override
                        public int compare(SupportFlowList o1, SupportFlowList o2) {
                            // Puts longer names first. With names of length 6 (o1) and 4 (o2), the
                            // result is 4 - 6 = -2, so o1 sorts first. A null flowNm throws
                            // NullPointerException here.
                            return o2.getFlowNm().length() - o1.getFlowNm().length();
                        }
                    });
                    listButton.addAll(supportFlowList);
                    TagAdapter<SupportFlowList> tagAdapter = new TagAdapter<SupportFlowList>(listButton) {
                        @Override
                        public View getView(FlowLayout parent, final int position, SupportFlowList s) {
                            TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.item_flowlayout, viewholder.flowLayout, false);
                            // Only the label is shortened; the entry keeps its full name. For
                            // example, "重卡付款流程" is shown as "付款".
                            String modifyString = s.getFlowNm().replaceAll("重卡", "").replaceAll("流程", "");
                            tv.setText(modifyString);
                            return tv;
                        }
                    };
                    viewholder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            SupportFlowList s=listButton.get(position);
                            // Entries with a null payTypCd do nothing on tap. Code "3" goes to the
                            // special-loan path, "5" opens the upload screen, and any other code
                            // goes through the supplier-rebate check.
                            if (s != null&&s.getPayTypCd()!=null) {
                                switch (s.getPayTypCd()){
                                    case "3":paySpecialClick(bean,position);
                                        break;
                                    case "5":pushToUploadFilesActivity(mcontext, bean,s);
                                        break;
                                    default:beforePayClick(bean,position); //支付前扣除供应商返点
                                        break;
                                }

                            }
                            return false;
                        }
                    });

                    viewholder.flowLayout.setVisibility(View.VISIBLE);
                    viewholder.flowLayout.setAdapter(tagAdapter);
                } else {
                    viewholder.flowLayout.setVisibility(View.GONE);
                    viewholder.buttonLl.setVisibility(View.GONE);
                }
                break;
        }
    }
    //发起付款流程
    private void makeUpPayMoneyRequest(PayRequestBean bean) {
        Intent intent = new Intent(mcontext, PayRequestChooseProcessActivity.class);
        // The same bean id is sent under both "cusromer_id" and "paymentId"; isNew is passed as
        // returned by the bean.
        intent.putExtra("cusromer_cartype", bean.getIsNew());
        intent.putExtra("cusromer_id", bean.getId());
        intent.putExtra("paymentId", bean.getId());
        mcontext.startActivity(intent);
    }
    //拒绝不通过
    private void showRejectedView(Viewholder viewholder,PayRequestBean bean,ArrayList<DbTaskInfoBean.FlowBranchBean> flowBranch){
        // For rejected rows, the first branch whose name contains "再次提交" becomes bt_xsp, and all
        // other branches become tags.
        if (flowBranch!=null&&flowBranch.size()!=0) {
            final List<DbTaskInfoBean.FlowBranchBean> listButton2 = new ArrayList<>();
            viewholder.buttonLl.setVisibility(View.VISIBLE);
            List<DbTaskInfoBean.FlowBranchBean> data = flowBranch;
            final int findData = isContainsData2(data, "再次提交");
            // The tags use a copy, so removing the button's branch from it leaves the bean's
            // flowBranch unchanged.
            listButton2.addAll(data);
            if (findData != -1) {
                viewholder.bt_xsp.setVisibility(View.VISIBLE);
                final DbTaskInfoBean.FlowBranchBean s1 = listButton2.get(findData);
                // Removed from the tag list so the resubmit branch does not appear both as a
                // button and as a tag.
                listButton2.remove(s1);
                viewholder.bt_xsp.setVisibility(View.VISIBLE);
                viewholder.bt_xsp.setText(s1.getBranchName());
                viewholder.bt_xsp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // 再次提交
                        logic(findData, s1.getBranchName(), s1.getBranchKey(), bean);
                    }
                });
            } else {
                // With no resubmit branch the button is hidden, but buttonLl stays visible because
                // the tags live inside it.
                viewholder.bt_xsp.setVisibility(View.GONE);
            }
            TagAdapter<DbTaskInfoBean.FlowBranchBean> tagAdapter = new TagAdapter<DbTaskInfoBean.FlowBranchBean>(listButton2) {
                @Override
                public View getView(FlowLayout parent, final int position, DbTaskInfoBean.FlowBranchBean s) {
                    TextView tv = (TextView) LayoutInflater.from(mcontext).inflate(R.layout.item_flowlayout, viewholder.flowLayout, false);
                    tv.setText(s.getBranchName());
                    return tv;
                }
            };
            viewholder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // position here indexes listButton2 after the removal, not the bean's
                        // original flowBranch list.
                        logic(position, listButton2.get(position).getBranchName(), listButton2.get(position).getBranchKey(), bean);
                    return false;
                }
            });
            viewholder.flowLayout.setVisibility(View.VISIBLE);
            viewholder.flowLayout.setAdapter(tagAdapter);
        } else {
            viewholder.flowLayout.setVisibility(View.GONE);
            viewholder.buttonLl.setVisibility(View.GONE);
        }
    }

    private void goToPayRequestCard(PayRequestBean bean){
        Intent intent = null;
        intent = new Intent(mcontext, PayRequestCarActivity.class);
        intent.putExtra("paymentId", bean.getId());
        intent.putExtra("payTypCd", bean.getPayTypCd());
        // The "entry" value tells PayRequestCarActivity which screen opened it.
        intent.putExtra("entry", "paymentloaned");
        mcontext.startActivity(intent);
    }
    //特殊放款流程
    private void paySpecialClick(PayRequestBean bean,int position){
        // Types 1, 3 and 4 may start a special loan directly, but only on CPYW projects. Other
        // types open the process chooser instead.
        if (LBUtils.userType(Utils.getEmployee(mcontext)) == 1 || LBUtils.userType(Utils.getEmployee(mcontext)) == 3 || LBUtils.userType(Utils.getEmployee(mcontext)) == 4) {
            if (bean.getPrjTypCd().equals("CPYW")) {
                // position comes from the sorted tag list and indexes the bean's flow list, so
                // both must share one order. An empty isFstCol is sent.
                requestLoan(bean.getId(), bean.getSupportFlowList().get(position).getPayTypCd(),"", bean.getSupportFlowList().get(position).getFlowKey());
            }else{
                Toast.makeText(mcontext, "非城配业务不能发起特殊放款流程", Toast.LENGTH_SHORT).show();
            }
        } else {
            //非城配经理 专员   admin 发起特殊放款
            Intent intent = new Intent(mcontext, PayRequestChooseProcessActivity.class);
            // isNew is converted to a String here, unlike makeUpPayMoneyRequest, which passes the
            // value as the bean returns it.
            intent.putExtra("cusromer_cartype", "" + bean.getIsNew());
            intent.putExtra("paymentId", bean.getId());
            mcontext.startActivity(intent);
        }

    }
    //支付前扣除供应商返点
    private void beforePayClick(PayRequestBean bean,int position){
        // When this condition holds, the supplier-rebate screen is started with request code
        // 0x1110 (4368). Its result goes to the host Activity's onActivityResult, not to this
        // adapter. Otherwise the payment request is sent immediately.
        if (LBUtils.userType(employeeBean) == 1 || LBUtils.userType(employeeBean) == 3 || LBUtils.userType(employeeBean) == 4 && !bean.getPrjTypCd().equals("CPYW") && !bean.getHasOrNotRebate().equals("0")) {
            Intent intent = new Intent(mcontext, SupplierRebateActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("payTypCd", bean.getSupportFlowList().get(position).getPayTypCd());
            intent.putExtra("type", "1");
            intent.putExtra("rebateAmt", bean.getRebateAmt()); // 返点金额
            intent.putExtra("hasOrNotRebate", bean.getHasOrNotRebate()); // 是否有返点
            intent.putExtra("isFstCol", "");
            if (bean.getSupportFlowList() != null && !bean.getSupportFlowList().isEmpty())
                intent.putExtra("flowKey", bean.getSupportFlowList().get(position).getFlowKey());

            intent.putExtra("splId",bean.getSplId());   //供应商ID
            intent.putExtra("splBankId",bean.getSplRebateBankAccId()); //供应商银行账号表ID

            ((Activity) mcontext).startActivityForResult(intent, 0x1110);
        } else {
            // Sends the chosen flow's payTypCd and flowKey, looked up by the tap position, with an
            // empty isFstCol.
            requestLoan(bean.getId(), bean.getSupportFlowList().get(position).getPayTypCd(),"", bean.getSupportFlowList().get(position).getFlowKey());
        }
    }
    /**
     * 再次提交 提交  同意等逻辑
     *
     * @param position
     * @param branchName 流程分支名称
     * @param branchKey  流程分支Key
     * @param bean
     */
    private void logic(int position, final String branchName, final String branchKey, final PayRequestBean bean) {
        // Asks for confirmation with the branch name in the message; for example, a branch named
        // "再次提交" gives "确定再次提交？".
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("温馨提示");
        builder.setMessage("确定" + branchName + "？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so only the progress dialog
                // is shown while waiting.
                reCommitFlow(bean, position, branchName, branchKey);//再次提交
            }
        });
        // Non-cancelable, so only the two buttons can close the dialog, and a back press cannot
        // skip the choice.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    //重新提交请求
    private void pushToPayRequestCarActivity(int position,PayRequestBean bean){
        Intent intent = new Intent(mcontext, PayRequestCarActivity.class);
        intent.putExtra("paymentId", bean.getId());
        intent.putExtra("isChange", true);
        intent.putExtra("dbTaskInfoBean", new Gson().toJson(bean.getDbTaskInfoBean()));
        intent.putExtra("viewTag", position);
        mcontext.startActivity(intent);
    }
    /*
     * 在列表item内点击再次提交、提交、同意后提交所选流程分支
     * */
    private void reCommitFlow(final PayRequestBean bean, int position, final String branchName, String branchKey) {
        // The progress dialog is shown before the POST and dismissed in both onError and
        // onResponse.
        showLoadingProgressDialog(mcontext);
        // Non-null on this path: rejected-row actions exist only when flowBranch was read from a
        // non-null task info bean.
        DbTaskInfoBean dbTaskInfoBean = bean.getDbTaskInfoBean();
        // The headers use the employee fetched here, not the employeeBean field passed to the
        // constructor.
        EmployeeBean employeeBean = Utils.getEmployee(mcontext);
        // Form fields copy the task's process ids plus the chosen branch key and name, so the
        // server moves that task along the selected branch.
        OkHttpUtils.post()
                .url(ConfigNew.RECOMMITFLOW)
                .addParams("businessKey", dbTaskInfoBean.getBusinessKey())
                .addParams("procDefId", dbTaskInfoBean.getProcDefId())
                .addParams("procDefKey", dbTaskInfoBean.getProcDefKey())
                .addParams("procInstId", dbTaskInfoBean.getProcInstId())
                .addParams("taskDefKey", dbTaskInfoBean.getTaskDefKey())
                .addParams("taskId", dbTaskInfoBean.getTaskId())
                .addParams("branchKey",branchKey)
                .addParams("branchName",branchName)
                .addParams("businessType",dbTaskInfoBean.getBusinessType())
                .addParams("businessBean",dbTaskInfoBean.getBusinessBean())
                .addHeader("TOKEN",employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mcontext))
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Network failure: a generic server-error toast is shown and the spinner is
                // closed.
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();

            }

            @Override
            public void onResponse(String response) {
                try {
                    // The response must be JSON with string "success" and "info" keys. A missing
                    // key or malformed body throws, and the catch shows "<branchName>失败".
                    JSONObject jsonObj = new JSONObject(response);
                    String success = jsonObj.getString("success");
                    String info = jsonObj.getString("info");
                    // Only "1" counts as success; any other value shows the server's info text.
                    if ("1".equals(success))         // success
                    {
                        //刷新当前界面
                        ToastUtils.showSingleToast(branchName + "成功");
                        // The refresh listener must be set by now, because mListener is called
                        // without a null check.
                        mListener.onRefresh();
                    }else
                    {
                        ToastUtils.showSingleToast(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(branchName + "失败");

                }
                // Reached after success, server failure and parse failure alike, so the spinner
                // always closes once a response arrives.
                dismissProgressDialog();
            }
        });
    }

    // 判断是否包含对应属性的id，并确定索引号
    private int isContainsData(List<SupportFlowList> data, String id) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPayTypCd().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    // 判断是否包含对应名称的分支，并确定索引号
    private int isContainsData2(List<DbTaskInfoBean.FlowBranchBean> data, String id) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBranchName().contains(id)) {
                return i;
            }
        }
        return -1;
    }

    /*
     *  支付申请
     *  1. 支付表ID
     *  2. 付款类型
     *  3. 是否第一次申请
     *  4. 工作流Key（为空时传空串）
     * */
    private void requestLoan(String paymentId, String payTypCd, String isFstCol, String flowKey) {
         // Shows the shared progress dialog; the finally block in onResponse and the onError
         // handler both close it.
         showLoadingProgressDialog(mcontext);
        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String success = jsonObj.getString("success");
                    String info = jsonObj.getString("info");
                    // Success codes: "9" opens a hint dialog with info, "1" reports success, "10"
                    // passes the whole response to Utils.forceUpdate, and anything else shows info
                    // as a toast.
                    switch (success) {
                        case "9":
                            Utils.showDialogHint((Activity) mcontext, info);
                            break;
                        case "1":
                            // With a "data" key, the rows are cleared and redrawn empty before the
                            // listener reloads them. Without that key, only the message is shown.
                            if (jsonObj.has("data")) {
                                ToastUtils.showToast(StringUtils.getString(info));
                                if (list != null) {
                                    list.clear();
                                }
                                notifyDataSetChanged();
                                mListener.onRefresh();
                            } else {
                                ToastUtils.showToast(StringUtils.getString(info));
                            }
                            break;
                        case "10":
                            Utils.forceUpdate(mcontext, response);   //强制更新
                            break;
                        default:
                            ToastUtils.showToast(StringUtils.getString(info));
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // JSON errors, such as a missing "success" or "info" key, show the exception
                    // message instead of a server message.
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    // finally ensures the spinner closes even when parsing throws.
                    dismissProgressDialog();
                }
            }
        };

        // A null flowKey is sent as an empty parameter.
        if (flowKey == null)
            flowKey = "";
        // Sends a GET to ConfigNew.PAYAPPLY using the constructor's employeeBean for TOKEN and
        // EMPLOYEE_CODE.
        OkHttpUtils.get()
                .url(ConfigNew.PAYAPPLY)//支付申请
                .addParams("id", paymentId)
                .addParams("payTypCd", payTypCd)
                .addParams("isFstCol", isFstCol)
                .addParams("flowKey", flowKey)
                .addHeader("TOKEN",employeeBean.getTOKEN())
                .addHeader("VER_ID",Util.getVersioncode(mcontext))
                .addHeader("EMPLOYEE_CODE",employeeBean.getEMPLOYEE_CODE())
                .build().execute(callback);
    }

    /**
     * One holder per inflated row, stored as the view's tag so recycled rows skip the findViewById
     * lookups.
     */
    class Viewholder {
        TextView name;
        TextView statue;
        TextView type;
        TextView platform;
        TextView payscheno;             /* 支付表号 */
        TextView contrno;             /* 合同号 */
        TextView credate;             /* 付款时间 */
        TextView manager;              /* 客户经理名字 */
        RelativeLayout buttonLl;     //按钮父布局
        /**
         * A single button whose label and click action are set again on every bind, depending on
         * status and user type.
         */
        Button bt_xsp;           //选择流程按钮
        /**
         * Holds a tag for each action; its adapter and tag-click listener are replaced on every
         * bind.
         */
        TagFlowLayout flowLayout;
    }
    /**
     * Must be called before any request can succeed, because both success paths call onRefresh
     * without a null check.
     */
    public void setOnRefreshDataListener(OnRefreshDataListener mListener) {
        this.mListener=mListener;
    }
    public interface OnRefreshDataListener {
        void onRefresh();
    }
    //显示progressDialog
    protected void showLoadingProgressDialog(Context cxt) {
        try {
            // Creates and shows a new dialog only when none is held, so overlapping requests share
            // one spinner; the first dismiss closes it for all of them.
            if (progressDialog == null) {
                progressDialog = new CustomProgressDialog(cxt, "正在加载...", R.drawable.frame);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置按返回键不关闭加载框
        progressDialog.setCancelable(false);
        //设置点击外部不消失
        progressDialog.setCanceledOnTouchOutside(false);

    }

    //关闭progressDialog
    protected void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Reset to null so the next showLoadingProgressDialog builds and shows a fresh dialog.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushToUploadFilesActivity(Context mContext, PayRequestBean bean,SupportFlowList flowList){
        String prjPrdDtlId = bean.getPrjPrdDtlId();//项目id
        // Without a project detail id there is nothing to upload against, so a toast is shown and
        // no screen opens.
        if (TextUtils.isEmpty(prjPrdDtlId))
        {
            ToastUtils.showSingleToast("数据ID不能为空");
            return;
        }
        List<String> prjPrdDtlIds = new ArrayList<>();
        prjPrdDtlIds.add(prjPrdDtlId);
        SerializableMap serializableMap = new SerializableMap();
        Map<String,Object> map = new HashMap<>();
        // The same id is keyed under "PRJ015", which also appears quoted in cfgCdList below.
        map.put("PRJ015",prjPrdDtlId);
        serializableMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap",serializableMap);
        bundle.putString("projectId",prjPrdDtlId);
        // cstId is filled with the logged-in employee's id, not a customer id from the bean.
        bundle.putString("cstId", employeeBean.getEMPLOYEE_ID());// 获取登录用户的Id
        bundle.putString("prjStsCd", "0");   // 插入或修改时的项目状态
        bundle.putString("cfgCdList", "'PRJ015'");
        // A single-item JSON array; for example, an id of "123" becomes ["123"].
        bundle.putString("dataIdList", new Gson().toJson(prjPrdDtlIds));
        // Tells UploadFilesActivity to continue the payment flow, for which the bean and the
        // chosen flow entry are passed along.
        bundle.putBoolean("isStartCapPayFlow",true);
        bundle.putSerializable("PayRequestBean",bean);
        bundle.putSerializable("SupportFlowList",flowList);
        Intent intent = new Intent(mContext,UploadFilesActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

}
