/*
 * Feeds a list of overdue-detail beans into a RecyclerView, one row per bean. onCreateViewHolder
 * inflates item_overdue_details, and the holder's constructor has ButterKnife bind its seven
 * TextViews. onBindViewHolder then copies seven values from the bean at that position into them.
 * The list is kept as passed in, so its current size sets getItemCount.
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
import com.zensazo.helper.bean.LookAtTheOverdueDetailsBean;

import java.util.List;

public class OverdueDetailsAdpater extends RecyclerView.Adapter<OverdueDetailsAdpater.OverdueDetailsHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Stored as given and read on every bind and every count, so it must not be null, and changes
     * the caller makes to it show up in later binds.
     */
    List<LookAtTheOverdueDetailsBean.DataBean.OvdListDtlBean> bussenisBean ;
    public OverdueDetailsAdpater(Context mContext,List<LookAtTheOverdueDetailsBean.DataBean.OvdListDtlBean> bussenisBean) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.bussenisBean = bussenisBean;
    }

    @Override
    public OverdueDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout_* attributes are not turned
        // into layout params here.
        return new OverdueDetailsHolder(inflater.inflate(R.layout.item_overdue_details, null, false));
    }

    @Override
    public void onBindViewHolder(OverdueDetailsHolder holder, int position) {
        // Values go into the views unchecked, so an empty string leaves the cell blank.
        // OverduePaytableAdapter differs here: it substitutes a placeholder text.
        holder.tvPaymentTableNumber.setText(bussenisBean.get(position).getPaySchNo());
        holder.tvNumberOfPeriods.setText(bussenisBean.get(position).getPayPd());

        holder.tvState.setText(bussenisBean.get(position).getPrdStsCdNm());
        holder.tvShouldPayDay.setText(bussenisBean.get(position).getOverdueDate());
        holder.tvOverdueAmount.setText(bussenisBean.get(position).getOverdueAmount());
        holder.tvPenaltyAmount.setText(bussenisBean.get(position).getPenaltyAmount());
        holder.tvShouleGetAccount.setText(bussenisBean.get(position).getRecAmt());
    }

    @Override
    public int getItemCount() {
        return bussenisBean.size();
    }

    public class OverdueDetailsHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_payment_table_number)
        TextView tvPaymentTableNumber;
        @InjectView(R.id.tv_number_of_periods)
        TextView tvNumberOfPeriods;
        @InjectView(R.id.tv_state)
        TextView tvState;
        @InjectView(R.id.tv_should_pay_day)
        TextView tvShouldPayDay;
        @InjectView(R.id.tv_overdue_amount)
        TextView tvOverdueAmount;
        @InjectView(R.id.tv_penalty_amount)
        TextView tvPenaltyAmount;
        @InjectView(R.id.tv_shoule_get_account)
        TextView tvShouleGetAccount;

        public OverdueDetailsHolder(View view) {
            super(view);
            // Fills the @InjectView fields through the matching ViewInjector, which assigns them
            // directly, so they must stay non-private and in this package.
            ButterKnife.inject(this, view);

        }
    }
}
