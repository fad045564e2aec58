/*
 * Binds InsStagingProductListResBean rows to the item_insurance_staging_product layout, showing a
 * composed title, two text fields and a price, and forwards taps to an optional
 * OnClickButtonListener. Each bind rebuilds every text and reinstalls both click handlers, which
 * read the listener field only when tapped.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.insurance_staging.bean.InsStagingProductListResBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class InsuranceStagingProductAdapter extends RecyclerArrayAdapter<InsStagingProductListResBean> {

    /**
     * Optional; the handlers skip the callback while it is null.
     */
    private OnClickButtonListener mListener;

    public void setOnClickButtonListener(OnClickButtonListener listener) {
        this.mListener = listener;
    }

    public InsuranceStagingProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<InsStagingProductListResBean>(parent, R.layout.item_insurance_staging_product) {
            @Override
            public void setData(final InsStagingProductListResBean data, final int position) {
                super.setData(data, position);
                // The title is three parts joined by single spaces, brCd, prdNm then prdMdl, with
                // the no-data string standing in for any empty part; for example brCd "A", an
                // empty prdNm and prdMdl "X1" give "A <no-data> X1". No trailing space follows the
                // last part.
                String title = "";

                if (!StringUtils.isEmpty(data.getBrCd())) {
                    title += data.getBrCd() + " ";
                } else {
                    title += mContext.getString(R.string.common_no_data_default) + " ";
                }

                if (!StringUtils.isEmpty(data.getPrdNm())) {
                    title += data.getPrdNm() + " ";
                } else {
                    title += mContext.getString(R.string.common_no_data_default) + " ";
                }

                if (!StringUtils.isEmpty(data.getPrdMdl())) {
                    title += data.getPrdMdl();
                } else {
                    title += mContext.getString(R.string.common_no_data_default);
                }
                holder.setText(R.id.stagingProductTitleTv, title);
                // Each text below is set in both branches so a reused holder never shows a
                // previous row's value.
                if (!StringUtils.isEmpty(data.getMfrNm())) {
                    holder.setText(R.id.stagingProductBusinessTv, data.getMfrNm());
                } else {
                    holder.setText(R.id.stagingProductBusinessTv, mContext.getString(R.string.common_no_data_default));
                }

                if (!StringUtils.isEmpty(data.getSplNm())) {
                    holder.setText(R.id.stagingProductForceTv, data.getSplNm());
                } else {
                    holder.setText(R.id.stagingProductForceTv, mContext.getString(R.string.common_no_data_default));
                }

                if (!StringUtils.isEmpty(data.getPrdAmt())) {
                    // The price wraps the raw prdAmt string in inline currency literals rather
                    // than string resources; an empty amount shows the fixed zero literal.
                    holder.setText(R.id.stagingProductDownPayTv, "￥" + data.getPrdAmt()+ "元");
                } else {
                    holder.setText(R.id.stagingProductDownPayTv, "￥0元");
                }

                // A tap anywhere on the row reports onClickDetailButton, while
                // stagingProductDetailBt reports onClickPayDetailButton; both pass the position
                // captured at bind time.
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

                holder.getView(R.id.stagingProductDetailBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (mListener != null) {
                            mListener.onClickPayDetailButton(position);
                        }
                    }
                });

            }
        };
    }


    /**
     * Row actions; both callbacks receive the bound adapter position.
     */
    public interface OnClickButtonListener {
        void onClickDetailButton(int position);

        void onClickPayDetailButton(int position);
    }
}
