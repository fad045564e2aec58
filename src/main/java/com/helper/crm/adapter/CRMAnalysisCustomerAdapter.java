/*
 * Binds read-only visit analysis rows: each row shows the creator's name, the main visit purpose
 * and the visit details from a CRMAnalysisCustomerResponseItem, with no click handling.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.response.CRMAnalysisCustomerResponseItem;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMAnalysisCustomerAdapter extends RecyclerArrayAdapter<CRMAnalysisCustomerResponseItem> {

    public CRMAnalysisCustomerAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CRMAnalysisCustomerResponseItem>(parent, R.layout.item_crm_analysis_item) {
            @Override
            public void setData(CRMAnalysisCustomerResponseItem item, int position) {
                super.setData(item, position);
                // Despite its id, this view is given getCrtUsrNm below.
                TextView tvSplNm = holder.getView(R.id.tvSplNm);
                TextView tvVisitPurpNm = holder.getView(R.id.tvVisitPurpNm);//主要拜访目的
                TextView tvVisitDetail = holder.getView(R.id.tvVisitDetail);//拜访详情

                // Each of the three fields falls back to the common no-data string when it is
                // empty or null. Every column therefore always shows something, and a recycled
                // view never keeps old text.
                if (!StringUtils.isEmpty(item.getCrtUsrNm()))
                    tvSplNm.setText(item.getCrtUsrNm());//创建人
                else
                    tvSplNm.setText(getContext().getText(R.string.common_no_data_default));
                if (!StringUtils.isEmpty(item.getVisitDetail()))
                    tvVisitDetail.setText(item.getVisitDetail());//拜访详情
                else
                    tvVisitDetail.setText(getContext().getText(R.string.common_no_data_default));
                if (!StringUtils.isEmpty(item.getVisitPurpNm()))
                    tvVisitPurpNm.setText(item.getVisitPurpNm());//主要拜访目的
                else
                    tvVisitPurpNm.setText(getContext().getText(R.string.common_no_data_default));


            }
        };
    }
}
