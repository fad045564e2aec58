/*
 * Binds InsStagingListResBean rows to the item_insurance_staging_list layout and forwards taps on
 * the row and its three buttons to one OnClickButtonListener. OnCreateViewHolder builds a holder
 * whose setData fills the title and three amount texts, sets the edit button's enabled state from
 * the status code, and installs fresh click handlers on each bind. The listener sits in a single
 * field that every handler reads only when tapped, so it can be set or replaced after rows are
 * already bound.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.bean.InsStagingListResBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class InsuranceStagingListAdapter extends RecyclerArrayAdapter<InsStagingListResBean> {

    /**
     * May stay null; each click handler checks it and drops the tap when no listener is set.
     */
    private OnClickButtonListener mListener;

    public void setOnClickButtonListener(OnClickButtonListener listener) {
        this.mListener = listener;
    }

    public InsuranceStagingListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<InsStagingListResBean>(parent, R.layout.item_insurance_staging_list) {
            @Override
            public void setData(final InsStagingListResBean data, final int position) {
                super.setData(data, position);

                // Every field below writes its view in both branches because holders are reused:
                // without the else branch a recycled view would keep the previous row's text.
                if (!StringUtils.isEmpty(data.getModel())) {
                    holder.setText(R.id.stagingListTitleTv, data.getModel());
                } else {
                    holder.setText(R.id.stagingListTitleTv, mContext.getString(R.string.common_no_data_default));
                }

                if (!StringUtils.isEmpty(data.getInsBusiAmt())) {
                    // The amount text is the prefix resource, the raw amount string and the unit
                    // resource joined with no spacing or number formatting, so an amount of "1200"
                    // shows as prefix + 1200 + unit; an empty amount shows the separate zero
                    // resource instead.
                    holder.setText(R.id.stagingListBusinessTv, mContext.getString(R.string.insurance_staging_money) + data.getInsBusiAmt() + mContext.getString(R.string.insurance_staging_money_unit));
                } else {
                    holder.setText(R.id.stagingListBusinessTv, mContext.getString(R.string.insurance_staging_money_0));
                }

                if (!StringUtils.isEmpty(data.getInsCompAmt())) {
                    holder.setText(R.id.stagingListForceTv, mContext.getString(R.string.insurance_staging_money) + data.getInsCompAmt() + mContext.getString(R.string.insurance_staging_money_unit));
                } else {
                    holder.setText(R.id.stagingListForceTv, mContext.getString(R.string.insurance_staging_money_0));
                }

                if (!StringUtils.isEmpty(data.getFirstAmt())) {
                    holder.setText(R.id.stagingListDownPayTv, mContext.getString(R.string.insurance_staging_money) + data.getFirstAmt() + mContext.getString(R.string.insurance_staging_money_unit));
                } else {
                    holder.setText(R.id.stagingListDownPayTv, mContext.getString(R.string.insurance_staging_money_0));
                }

                // A tap anywhere on the row reports as a detail tap, passing the position captured
                // when this bind ran.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mListener != null) {
                            mListener.onClickDetailButton(position);
                        }
                    }
                });

                // Only a status code equal to "1" enables the edit button; any other value,
                // including an empty one, disables it. Both enabled and clickable are set in each
                // branch so a reused holder never carries over the previous row's button state.
                if (!StringUtils.isEmpty(data.getApplyStsCd()) && "1".equals(data.getApplyStsCd())) {
                    holder.getView(R.id.stagingListEditBtn).setEnabled(true);
                    holder.getView(R.id.stagingListEditBtn).setClickable(true);
                } else {
                    holder.getView(R.id.stagingListEditBtn).setEnabled(false);
                    holder.getView(R.id.stagingListEditBtn).setClickable(false);
                }

                // Handlers are replaced on every bind, so each one holds the position of the row
                // currently shown in this holder.
                holder.setOnClickListener(R.id.stagingListPayDetailBtn, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mListener != null) {
                            mListener.onClickPayDetailButton(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.stagingListEditBtn, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mListener != null) {
                            mListener.onClickEditButton(position);
                        }
                    }
                });
                holder.setOnClickListener(R.id.stagingListDeleteBtn, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mListener != null) {
                            mListener.onClickDeleteButton(position);
                        }
                    }
                });
            }
        };
    }


    /**
     * Row actions; each callback receives the adapter position the row had when it was bound.
     */
    public interface OnClickButtonListener {
        void onClickEditButton(int position);

        void onClickDeleteButton(int position);

        void onClickDetailButton(int position);

        void onClickPayDetailButton(int position);
    }
}
