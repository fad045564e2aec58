/*
 * Feeds a RecyclerView with repayment record rows built from a list of
 * CheckTheReyamentBean.DataBean. Holders inject their four TextViews once when they are created,
 * and each bind writes the date, the receiving name, the amount and the accepting name for the
 * position.
 */
package com.zensazo.helper.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.CheckTheReyamentBean;

import java.util.List;

/**
 * 还款记录的适配器
 */

public class RepaymentRecordAdpater extends RecyclerView.Adapter<RepaymentRecordAdpater.RepaymentRecordHolder> {
    private Context                             mContext;
    private LayoutInflater                      inflater;
    private List<CheckTheReyamentBean.DataBean> dataBean;

    public RepaymentRecordAdpater(Context context, List<CheckTheReyamentBean.DataBean> dataBean) {
        mContext = context;
        // The inflater is created once from the constructor's context and reused for every new
        // holder.
        inflater = LayoutInflater.from(mContext);
        this.dataBean = dataBean;
    }

    @SuppressLint("InflateParams")
    @Override
    public RepaymentRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root and attachToRoot false returns the bare row view, which
        // RecyclerView then attaches itself.
        View view = inflater.inflate(R.layout.item_repayment_record, null, false);
        return new RepaymentRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RepaymentRecordHolder holder, int position) {
        // All four views are written on every bind, so a recycled holder shows only the current
        // item's values.
        holder.tvTime.setText(dataBean.get(position).getAcceptDate());
        holder.tvReceivableAccount.setText(dataBean.get(position).getComeName());
        holder.tvMoney.setText(dataBean.get(position).getAmount());
        holder.tvSubsectionAccount.setText(dataBean.get(position).getAcceptName());

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list held by the adapter, so the list must be
        // non-null.
        return dataBean.size();
    }

    public class RepaymentRecordHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.tv_subsection_account)
        TextView tvSubsectionAccount;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.tv_receivable_account)
        TextView tvReceivableAccount;

        /**
         * The views are bound here once, when the holder is created; onBindViewHolder only sets
         * text on them.
         */
        public RepaymentRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }


}
