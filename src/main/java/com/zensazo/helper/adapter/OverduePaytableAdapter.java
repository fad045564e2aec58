/*
 * Shows overdue payment-table entries in a RecyclerView and lets the user open a vehicle-tracking
 * page for a row. onCreateViewHolder inflates item_overdue_paytable, and the ViewHolder's
 * constructor has ButterKnife bind its views. onBindViewHolder writes thirteen bean values through
 * showData2View, which puts a placeholder in place of empty text, and then sets the trace-car
 * button's listener. That listener either shows a toast when the row has no VIN or starts
 * TraceCarWebViewActivity with the VIN under the vin_code extra, using the Context given to the
 * constructor.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.activity.TraceCarWebViewActivity;
import com.zensazo.helper.bean.PayDtlListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.StringUtils;

import java.util.List;

public class OverduePaytableAdapter extends RecyclerView.Adapter<OverduePaytableAdapter.ViewHolder> {
    /**
     * Used both for the placeholder string in showData2View and to start TraceCarWebViewActivity
     * from the trace-car button.
     */
    private Context mContext;
    /**
     * Kept as the caller's list and read directly by getItemCount and onBindViewHolder, so it must
     * not be null, and its size is the row count.
     */
    private List<PayDtlListBean.DataBean.OvdListDtlBean> list;
    private LayoutInflater inflater;


    public OverduePaytableAdapter(Context mContext, List<PayDtlListBean.DataBean.OvdListDtlBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_* attributes are not turned
        // into layout params at inflation time.
        return new ViewHolder(inflater.inflate(R.layout.item_overdue_paytable, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 逾期详情 各种数据
        final PayDtlListBean.DataBean.OvdListDtlBean ovdListDtlBean = list.get(position);
        // A null entry is skipped entirely, so the holder keeps the texts and button listener from
        // whatever row it last showed.
        if (ovdListDtlBean != null) {

            // 为空时显示默认的无数据文字
            showData2View(holder.overduePaytableTvTbNm,ovdListDtlBean.getPaySchNo());
            showData2View(holder.overduePaytableTvSts,ovdListDtlBean.getAudStsCdNm());
            showData2View(holder.overduePaytableTvPtbsts,ovdListDtlBean.getPrdStsCdNm());
            showData2View(holder.overduePaytableTvEmr,ovdListDtlBean.getLkMan());
            showData2View(holder.overduePaytableTvDate,ovdListDtlBean.getOverdueDate());
            showData2View(holder.overduePaytableTvOverAmt,ovdListDtlBean.getOverdueAmount());
            showData2View(holder.overduePaytableTvFineAmt,ovdListDtlBean.getPenaltyAmount());
            showData2View(holder.overduePaytableTvRecAmt,ovdListDtlBean.getRecAmt());
            showData2View(holder.overduePaytableTvLice,ovdListDtlBean.getVehNo());
            showData2View(holder.overduePaytableTvVin,ovdListDtlBean.getVin());
            showData2View(holder.overduePaytableTvGps1,ovdListDtlBean.getGps1());
            showData2View(holder.overduePaytableTvGps2,ovdListDtlBean.getGps2());
            showData2View(holder.overduePaytableTvGps3,ovdListDtlBean.getGps3());

            // 追踪车辆按钮 点击事件
            holder.overduePaytableBtTraceCar.setOnClickListener(new View.OnClickListener() {
                // Each bind sets a new listener that captures the current bean through the final
                // local, replacing the listener from the holder's previous row.
                @Override
                @Instrumented
                public void onClick(View view) {
                    // Reports the click to the GrowingIO agent before the click is handled.
                    VdsAgent.onClick(this, view);
                    String vin = ovdListDtlBean.getVin();
                    // The VIN is read from the bean at click time. When it is empty, the user gets
                    // a long toast saying the vehicle's location was not found and asking them to
                    // retry or contact operations staff, and no activity starts.
                    if (StringUtils.isEmpty(vin)){

                        ToastUtils.showLongToast("未查到该车辆位置，重新尝试或联系运营人员。");
                    }else{
                        //打开WebView
                        Intent intent = new Intent(mContext,TraceCarWebViewActivity.class);
                        // 传递vin码到WebView
                        intent.putExtra("vin_code",ovdListDtlBean.getVin());
                        // The receiving activity has to read the VIN under the same vin_code key
                        // used for the extra above.
                        mContext.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * 文本为空时显示默认的无数据文字
     */
    private void showData2View(TextView view, String text) {
        // When StringUtils.isEmpty reports the text empty, the common_no_data_default resource is
        // shown instead. Both branches set text, so a recycled cell never keeps the previous row's
        // value.
        if (!StringUtils.isEmpty(text)) {

            view.setText(text);
        } else {
            view.setText(mContext.getString(R.string.common_no_data_default));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every list entry, null ones included; those rows get no new data.
        return list.size();
    }


    /**
     * Its fields are written directly by OverduePaytableAdapter$ViewHolder$$ViewInjector, so they
     * must stay non-private and in this package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.overdue_paytable_tv_tbNm)
        TextView overduePaytableTvTbNm;
        @InjectView(R.id.overdue_paytable_tv_sts)
        TextView overduePaytableTvSts;
        @InjectView(R.id.overdue_paytable_tv_ptbsts)
        TextView overduePaytableTvPtbsts;
        @InjectView(R.id.overdue_paytable_bt_trace_car)
        Button overduePaytableBtTraceCar;
        @InjectView(R.id.textView74)
        TextView textView74;
        @InjectView(R.id.overdue_paytable_tv_emr)
        TextView overduePaytableTvEmr;
        @InjectView(R.id.textView79)
        TextView textView79;
        @InjectView(R.id.overdue_paytable_tv_date)
        TextView overduePaytableTvDate;
        @InjectView(R.id.textView80)
        TextView textView80;
        @InjectView(R.id.overdue_paytable_tv_overAmt)
        TextView overduePaytableTvOverAmt;
        @InjectView(R.id.textView82)
        TextView textView82;
        @InjectView(R.id.overdue_paytable_tv_fineAmt)
        TextView overduePaytableTvFineAmt;
        @InjectView(R.id.textView83)
        TextView textView83;
        @InjectView(R.id.overdue_paytable_tv_recAmt)
        TextView overduePaytableTvRecAmt;
        @InjectView(R.id.textView84)
        TextView textView84;
        @InjectView(R.id.overdue_paytable_tv_lice)
        TextView overduePaytableTvLice;
        @InjectView(R.id.textView85)
        TextView textView85;
        @InjectView(R.id.overdue_paytable_tv_vin)
        TextView overduePaytableTvVin;
        @InjectView(R.id.textView86)
        TextView textView86;
        @InjectView(R.id.overdue_paytable_tv_gps1)
        TextView overduePaytableTvGps1;
        @InjectView(R.id.textView76)
        TextView textView76;
        @InjectView(R.id.overdue_paytable_tv_gps2)
        TextView overduePaytableTvGps2;
        @InjectView(R.id.textView77)
        TextView textView77;
        @InjectView(R.id.overdue_paytable_tv_gps3)
        TextView overduePaytableTvGps3;

        public ViewHolder(View view) {
            super(view);
            // Runs in the constructor so every field is bound before onBindViewHolder first
            // touches it.
            ButterKnife.inject(this, view);
        }
    }
}
