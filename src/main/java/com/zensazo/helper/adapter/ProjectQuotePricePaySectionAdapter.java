/*
 * Binds each RecyclerArrayAdapter row to the pay-section item layout by turning a
 * PrjPaySectionArrayBean into a period-range label on the left and an amount label on the right.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.PrjPaySectionArrayBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class ProjectQuotePricePaySectionAdapter extends RecyclerArrayAdapter<Object> {
    private Context context;

    public ProjectQuotePricePaySectionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<Object>(parent, R.layout.item_prj_quote_price_pay_section) {
            @Override
            public void setData(final Object data, int position) {
                super.setData(data, position);
                // Items of any other type get no text written by this method after super.setData
                // runs.
                if (data instanceof PrjPaySectionArrayBean) {

                    PrjPaySectionArrayBean bean = (PrjPaySectionArrayBean) data;

                    // A new buffer is built on each bind, so no text carries over from an earlier
                    // item. With startPd "3" and endPd "12" the label reads 第3期～第12期, with only
                    // startPd it reads 第3期, and with both empty it is an empty string.
                    StringBuffer tvLeftSb = new StringBuffer();
                    if (!StringUtils.isEmpty(bean.startPd)){
                        tvLeftSb.append("第");
                        tvLeftSb.append(bean.startPd);
                        tvLeftSb.append("期");
                    }
                    if (!StringUtils.isEmpty(bean.endPd)){
                        tvLeftSb.append("～");
                        tvLeftSb.append("第");
                        tvLeftSb.append(bean.endPd);
                        tvLeftSb.append("期");
                    }
                    holder.setText(R.id.tvLeft, tvLeftSb.toString());

                    StringBuffer tvRightSb = new StringBuffer();
                    // The amount goes through StringUtils.doubleToString and is followed by 元. An
                    // empty rntAmt leaves the right label empty rather than showing the suffix
                    // alone.
                    if (!StringUtils.isEmpty(bean.rntAmt)){
                        tvRightSb.append(StringUtils.doubleToString(bean.rntAmt));
                        tvRightSb.append("元");
                    }
                    holder.setText(R.id.tvRight, tvRightSb.toString());
                }
            }
        };
    }
}
