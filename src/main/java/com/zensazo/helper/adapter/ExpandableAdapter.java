/*
 * Shows a two-level list in which each group is a product entry showing its model, and each child
 * is one of that product's pay schedule entries. A child row shows its schedule number with a
 * suffix that depends on which schedule id is set. It shows the staging buttons only when an
 * application id exists, and those buttons open the request or repayment detail screens. Tapping
 * the row fetches the pay table for its schedule id over HTTP, with headers from the employee
 * record stored in the local database, and opens a viewer screen with the parsed result. One
 * progress dialog field is shared by every fetch: it is shown before a request is sent and
 * dismissed in both callbacks.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.activity.InsuranceStagingDetailActivity;
import com.helper.insurance_staging.activity.InsuranceStagingPayDetailActivity;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.LookPayTablesActivity;
import com.zensazo.helper.bean.CommitQrList;
import com.zensazo.helper.bean.PayTableQuoteBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ExpandableAdapter extends BaseExpandableListAdapter{
    private Context mContext;
    /**
     * Held by reference, not copied. The counts are read from it on every call, so neither it nor
     * any group's pay array may be null.
     */
    private List<CommitQrList.DataBean.PrjPrdArrayBean> mPrjPrdArrayBeen;
    /**
     * One dialog per adapter instance, created with this adapter's Context.
     */
    private CustomProgressDialog progress_dialog;

    public ExpandableAdapter(Context mContext,List<CommitQrList.DataBean.PrjPrdArrayBean> mPrjPrdArrayBeen) {
        this.mContext = mContext;
        this.mPrjPrdArrayBeen=mPrjPrdArrayBeen;
    }

    @Override
    public int getGroupCount() {
        return mPrjPrdArrayBeen.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if this group's pay array is null, because size is called on it directly.
        return mPrjPrdArrayBeen.get(groupPosition).getPrjPrdPayArray().size();
    }

    @Override
    public CommitQrList.DataBean.PrjPrdArrayBean getGroup(int groupPosition) {
        return mPrjPrdArrayBeen.get(groupPosition);
    }

    @Override
    public CommitQrList.DataBean.PrjPrdArrayBean.PrjPrdPayArrayBean getChild(int groupPosition, int childPosition) {
        return mPrjPrdArrayBeen.get(groupPosition).getPrjPrdPayArray().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in each group, so the first child of group 0 and the first
        // child of group 1 both get id 0. Since hasStableIds returns false, the list view does not
        // rely on these ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder=null;

        // Standard recycling: the first time, the row is inflated and its holder is stored as the
        // tag. Later calls read the holder back, so findViewById runs once per inflated row.
        if (convertView==null){
            convertView=View.inflate(mContext, R.layout.activity_commit_confirm_group,null);
            groupHolder=new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        }else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        CommitQrList.DataBean.PrjPrdArrayBean item = mPrjPrdArrayBeen.get(groupPosition);

        // A null model becomes an empty string, so a recycled row never keeps the previous group's
        // text.
        String prdMdl=item.getPrdMdl()!=null?item.getPrdMdl():"";

        groupHolder.groupNo.setText(prdMdl);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder=null;

        if (convertView==null){
            convertView=View.inflate(mContext, R.layout.activity_commit_confirm_child,null);
            childHolder=new ChildHolder(convertView);
            convertView.setTag(childHolder);
        }else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Declared final so the click listeners below can capture it. Each bind replaces the
        // listeners of the recycled row, so every listener acts on this row's bean.
        final CommitQrList.DataBean.PrjPrdArrayBean.PrjPrdPayArrayBean prjPrdPayArrayBean = mPrjPrdArrayBeen.get(groupPosition).getPrjPrdPayArray().get(childPosition);

        String paySchNo=prjPrdPayArrayBean.getPaySchNo()!=null?prjPrdPayArrayBean.getPaySchNo():"";
        String paySchNoType="";
        // An id counts as present only if it is non-null, non-empty and not the literal text
        // "null". The customer check runs second and overwrites the first. For example, with
        // number "A1", paySchId "7" and paySchTId "9", the label is "A1" with the customer suffix.
        // With paySchTId "null", it is "A1" with the system suffix.
        if (prjPrdPayArrayBean.getPaySchId()!= null && !prjPrdPayArrayBean.getPaySchId().isEmpty() && !prjPrdPayArrayBean.getPaySchId().equals("null"))
            paySchNoType=paySchNo+"(系统版)";
        if (prjPrdPayArrayBean.getPaySchTId()!= null && !prjPrdPayArrayBean.getPaySchTId().isEmpty() && !prjPrdPayArrayBean.getPaySchTId().equals("null"))
            paySchNoType=paySchNo+"(客户版)";

        // Both branches set the visibility, so a recycled row whose previous label was shown does
        // not keep it visible after its data changes.
        if (paySchNoType.equals("")){
            childHolder.tv_zfb.setVisibility(View.GONE);
        }else {
            childHolder.tv_zfb.setVisibility(View.VISIBLE);
            childHolder.tv_zfb.setText(paySchNoType);
        }

        // 有申请编号时才显示分期入口
        if (prjPrdPayArrayBean==null || StringUtils.isEmpty(prjPrdPayArrayBean.getApplicationId()))
        {
            childHolder.ll_insurance_staging.setVisibility(View.GONE);
        }
        else
        {
            // Visibility is set in both branches for the same recycling reason.
            childHolder.ll_insurance_staging.setVisibility(View.VISIBLE);
        }


        //点击申请请款申请详情接口
        childHolder.btn_request.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics agent before handling it.
                VdsAgent.onClick(this, v);
                // A null id shows an error toast instead of navigating.
                if (prjPrdPayArrayBean==null || prjPrdPayArrayBean.getApplicationId()==null)
                {
                    ToastUtils.showLongToast("数据有误");
                }
                else
                {
                    goToRequestDetailView(prjPrdPayArrayBean.getApplicationId());
                }
            }
        });

        //点击申请记录--还款详情接口
        childHolder.btn_aplay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Same guard as the request button, but this one opens the repayment detail
                // screen.
                VdsAgent.onClick(this, v);
                if (prjPrdPayArrayBean==null || prjPrdPayArrayBean.getApplicationId()==null)
                {
                    ToastUtils.showLongToast("数据有误");
                }
                else
                {
                    goToPayDetailView(prjPrdPayArrayBean.getApplicationId());
                }
            }
        });

        childHolder.ll_child.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Checks each id independently. When both ids are non-empty, two requests start
                // and share the one dialog, so the first callback to finish dismisses it.
                VdsAgent.onClick(this, v);
                if (prjPrdPayArrayBean.getPaySchId()!= null && !prjPrdPayArrayBean.getPaySchId().isEmpty())
                getPayTableDetail("zhengshi",prjPrdPayArrayBean.getPaySchId());

                if (prjPrdPayArrayBean.getPaySchTId()!= null && !prjPrdPayArrayBean.getPaySchTId().isEmpty())
                getPayTableDetail("baojia",prjPrdPayArrayBean.getPaySchTId());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    //查看付款表详情
    private void getPayTableDetail(String type,String id) {
        try
        {
            // The dialog is created lazily with the adapter's context and reused by later fetches.
            // Any exception from creating or showing it is printed, and the request still goes
            // out.
            if (progress_dialog==null)
            {
                progress_dialog=new CustomProgressDialog(mContext, "正在加载...",  R.drawable.frame);
            }
            progress_dialog.show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // The same callback serves both endpoints. Each path dismisses the dialog.
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Log.e("PAYTABLEQUOTE_onerror", e.toString());
                //如果没有网络连接,弹出提示
                if (!NetAvaliale.isNetworkAvailable(mContext)) {
                    ToastUtils.showToast("网络未连接");
                } else {
                    ToastUtils.showToast("请求超时");
                }
                try
                {
                    // The dialog is dismissed on error too, so a failed request does not leave it
                    // on screen.
                    if (progress_dialog!=null)
                    {
                        progress_dialog.dismiss();
                    }
                }catch (Exception ee)
                {
                    ee.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                try
                {
                    Log.e("PAYTABLEQUOTE_response", response);
                    // Both keys must be present, because getString throws on a missing key, and
                    // that exception ends in the catch below, which toasts its message. Success
                    // requires "1" plus an info text containing the success word. For example,
                    // {"success":"0","info":"x"} just toasts "x".
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    if (success.equals("1") && info.contains("成功")) {
                        // The whole response is mapped onto the bean. The bean travels as an
                        // Intent extra, which requires PayTableQuoteBean to be Serializable or
                        // Parcelable.
                        PayTableQuoteBean bean = new Gson().fromJson(response,PayTableQuoteBean.class);
                        Intent intent = new Intent(mContext, LookPayTablesActivity.class);
                        intent.putExtra("payTableQuoteBean",bean);
                        mContext.startActivity(intent);

                    } else {
                        info = info == null ? "" : info;
                        ToastUtils.showToast(info);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                }finally {
                    try
                    {
                        // Dismissal sits in finally, so the dialog closes after a success, a
                        // server-side failure message, or a parse error alike.
                        if (progress_dialog!=null)
                        {
                            progress_dialog.dismiss();
                        }
                    }catch (Exception ee)
                    {
                        ee.printStackTrace();
                    }
                }
            }
        };

        // The employee record is read from the local database on every fetch. The header calls
        // below dereference it, so a stored record is required before any request can be built.
        DBDao dbDao = new DBDao(mContext);
        EmployeeBean select = dbDao.select();
        //根据条件返回url
        if (type.equals("baojia"))
        {
            // A "baojia" fetch goes to the quote endpoint with the template schedule id. All three
            // timeouts are 30 000 ms.
            OkHttpUtils.get().url(ConfigNew.PAYTABLEQUOTE)
                    .addHeader("TOKEN", select.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mContext))
                    .addHeader("EMPLOYEE_CODE", select.getEMPLOYEE_CODE())
                    .addParams("id", id)
                    .build()
                    .connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000)
                    .execute(callback);
        }
        // A "zhengshi" fetch goes to the official endpoint with the schedule id. A type other than
        // these two sends no request.
        if (type.equals("zhengshi"))
        {
            OkHttpUtils.get().url(ConfigNew.PAYTABLEOFFICAL)
                    .addHeader("TOKEN", select.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(mContext))
                    .addHeader("EMPLOYEE_CODE", select.getEMPLOYEE_CODE())
                    .addParams("id", id)
                    .build()
                    .connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000)
                    .execute(callback);
        }
    }

    /**
     * 跳转到还款详情页
     * @param applicationId
     */
    private void goToPayDetailView(String applicationId)
    {
        // Navigation goes through the activity's static launcher, using the adapter's context.
        InsuranceStagingPayDetailActivity.goToInsuranceStagingPayDetailActivity(mContext,applicationId);
    }

    /**
     * 跳转到请款详情页
     * @param applicationId
     */
    private void goToRequestDetailView(String applicationId)
    {
        InsuranceStagingDetailActivity.goToInsuranceStagingDetailActivity(mContext,applicationId);
    }

    /**
     * Caches the group row's views. getGroupView writes only groupNo.
     */
    class GroupHolder{
        TextView groupName;
        TextView groupNo;
        RelativeLayout ll_group;

        public GroupHolder(View convertView) {
            groupName= (TextView) convertView.findViewById(R.id.cp_tv_name_group);
            groupNo= (TextView) convertView.findViewById(R.id.cp_tv_no_group);
            ll_group= (RelativeLayout) convertView.findViewById(R.id.cp_ll_group);
        }
    }

    /**
     * Caches the child row's views: the schedule label, the tappable row, the staging container
     * and its two buttons.
     */
    class ChildHolder{
        TextView tv_zfb;
        LinearLayout ll_child;
        LinearLayout ll_insurance_staging;
        Button btn_request;
        Button btn_aplay;

        public ChildHolder(View convertView) {
            tv_zfb= (TextView) convertView.findViewById(R.id.cp_tv_zfb_child);
            ll_child= (LinearLayout) convertView.findViewById(R.id.cp_ll_child);
            ll_insurance_staging= (LinearLayout) convertView.findViewById(R.id.child_insurance_staging_ll);
            btn_request= (Button) convertView.findViewById(R.id.child_insurance_staging_request_bt);
            btn_aplay= (Button) convertView.findViewById(R.id.child_insurance_staging_aplay_bt);
        }
    }
}
