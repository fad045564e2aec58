/*
 * Binds OverdueCollectionBean.DataBean items to RecyclerView rows, each showing the getCstNm,
 * getOvdDays, getFineAmt, getArAmt and getOvdAmt values. Rows are inflated once per holder with
 * the cached inflater, and their views are injected by ButterKnife. onBindViewHolder fills the
 * texts and, if an OnItemClickLitener has been set, forwards clicks on the whole row together with
 * the row's current adapter position.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.OverdueCollectionBean;

import java.util.List;

public class OverdueCollectionAdapter extends RecyclerView.Adapter<OverdueCollectionAdapter.OverdueCollectionHolder>
{
    private LayoutInflater inflater;
    private Context mContext;
    private List<OverdueCollectionBean.DataBean> bussenisBean;
    private OnItemClickLitener mOnItemClickLitener;

    public OverdueCollectionAdapter(final Context context, final List<OverdueCollectionBean.DataBean> bussenisBean)
    {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.bussenisBean = bussenisBean;
    }

    /**
     * item 监听器
     *
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public OverdueCollectionHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // Inflating with a null root drops the layout root's own layout parameters, so
        // RecyclerView assigns its defaults when it adds the row.
        return new OverdueCollectionHolder(inflater.inflate(R.layout.item_overdue_collction, null, false));
    }

    @Override
    public void onBindViewHolder(final OverdueCollectionHolder holder, final int position)
    {
        holder.tvName.setText(bussenisBean.get(position).getCstNm());
        holder.tvDays.setText(bussenisBean.get(position).getOvdDays());
        holder.tvMorePay.setText(bussenisBean.get(position).getFineAmt());
        holder.tvShouldPay.setText(bussenisBean.get(position).getArAmt());
        holder.tvOvertimeMoney.setText(bussenisBean.get(position).getOvdAmt());

        // Rows bound before setOnItemClickLitener is called get no click handler from this adapter
        // until they are bound again.
        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @Instrumented
                public void onClick(View v)
                {
                    VdsAgent.onClick(this, v);
                    // The position is read at click time, so it follows later moves; it is
                    // RecyclerView.NO_POSITION (-1) when the row is no longer in the data set.
                    mOnItemClickLitener.onItemClicked(holder.itemView, holder.getAdapterPosition());
                }

            });

        }

    }


    @Override
    public int getItemCount()
    {
        return bussenisBean.size();
    }

    /**
     * The class is non-static, so each holder keeps a reference to its adapter; its fields are set
     * by OverdueCollectionAdapter$OverdueCollectionHolder$$ViewInjector.
     */
    public class OverdueCollectionHolder extends RecyclerView.ViewHolder
    {

        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_days)
        TextView tvDays;
        @InjectView(R.id.tv_call)
        ImageView ivCall;
        @InjectView(R.id.tv_should_pay)
        TextView tvShouldPay;
        @InjectView(R.id.tv_overtime_money)
        TextView tvOvertimeMoney;
        @InjectView(R.id.tv_more_pay)
        TextView tvMorePay;
        @InjectView(R.id.ll_call)
        LinearLayout llCall;

        public OverdueCollectionHolder(View itemView)
        {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public interface OnItemClickLitener
    {
        void onItemClicked(View mView, int pos);
    }

}
