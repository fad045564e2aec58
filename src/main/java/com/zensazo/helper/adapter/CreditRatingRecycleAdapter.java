/*
 * Shows overdue credit records in a RecyclerView, with one row per list entry. onCreateViewHolder
 * inflates the item layout, and the ViewHolder has ButterKnife fill in its six TextViews.
 * onBindViewHolder then copies six string fields from the entry at that position into those views.
 * The adapter keeps a reference to the caller's list, so later changes to that list only appear
 * after the caller notifies the adapter.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.OvdueCreditListBean;

import java.util.List;

public class CreditRatingRecycleAdapter extends RecyclerView.Adapter<CreditRatingRecycleAdapter.ViewHolder>{
    private List<OvdueCreditListBean.DataBean> list ;
    private LayoutInflater inflater;
    private Context mContext;

    public CreditRatingRecycleAdapter(Context context, List<OvdueCreditListBean.DataBean> list){
        this.mContext = context;
        // The list is stored by reference, not copied, so the caller and the adapter share it.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated without a parent, so the RecyclerView parent is not used to
        // resolve the item root's layout parameters.
        View view = inflater.inflate(R.layout.item_overdue_credit_rating,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        OvdueCreditListBean.DataBean dataBean = list.get(i);
        // A null entry is skipped, so a recycled holder keeps showing the text it had for its
        // previous row.
        if (dataBean != null){
            viewHolder.ovdCreRatTvTime.setText(dataBean.getPrjCrtTm());
            viewHolder.ovdCreRatTvNum.setText(dataBean.getPrdQty());
            viewHolder.ovdCreRatTvMoney.setText(dataBean.getContAmt());
            viewHolder.ovdCreRatTvContrNo.setText(dataBean.getLsCntNo());
            viewHolder.itemOverdueTvOvdDay.setText(dataBean.getOverdueDay());
            viewHolder.ovdCreRatTvOvdAmt.setText(dataBean.getOverdueAmount());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list every time it is requested, which means a
        // null list would fail here.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.ovd_creRat_tv_time)
        TextView ovdCreRatTvTime;
        @InjectView(R.id.ovd_creRat_tv_Num)
        TextView ovdCreRatTvNum;
        @InjectView(R.id.ovd_creRat_tv_money)
        TextView ovdCreRatTvMoney;
        @InjectView(R.id.ovd_creRat_tv_ContrNo)
        TextView ovdCreRatTvContrNo;
        @InjectView(R.id.item_overdue_tv_ovdDay)
        TextView itemOverdueTvOvdDay;
        @InjectView(R.id.ovd_creRat_tv_ovdAmt)
        TextView ovdCreRatTvOvdAmt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Inject fills the @InjectView fields through the generated injector, so the fields
            // are only usable after this call.
            ButterKnife.inject(this, itemView);

        }
    }
}
