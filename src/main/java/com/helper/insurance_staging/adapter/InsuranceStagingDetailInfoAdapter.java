/*
 * Shows label and value pairs in a RecyclerView. Each bound string is the value, and the title
 * comes from titleList at the same position, so titleList must have at least as many entries as
 * the adapter has items. Empty titles and empty values both show the common_no_data_default
 * string.
 */
package com.helper.insurance_staging.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * Values are added through RecyclerArrayAdapter, while the titles are fixed when the adapter is
 * constructed.
 */
public class InsuranceStagingDetailInfoAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Kept by reference and indexed by the bound position on every setData call.
     */
    private List<String> titleList;

    public InsuranceStagingDetailInfoAdapter(Context context, List<String> titleList){
        super(context);
        this.titleList = titleList;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; the view type is not used to choose between layouts.
        return new BaseViewHolder<String>(parent, R.layout.item_insurance_staging_detail_info) {

            @Override
            public void setData(String data, int position) {
                super.setData(data, position);

                TextView itemStagingTitleTv = (TextView) holder.getView(R.id.itemStagingTitleTv);
                TextView itemStagingContentTv = (TextView) holder.getView(R.id.itemStagingContentTv);

                // An empty or null title falls back to the default no-data string rather than
                // leaving the label blank.
                if (!StringUtils.isEmpty(titleList.get(position))) {
                    itemStagingTitleTv.setText(titleList.get(position));
                } else {
                    itemStagingTitleTv.setText(mContext.getString(R.string.common_no_data_default));
                }

                // Empty content gets the same fallback as the title, so a missing value is shown
                // as the default text.
                if (!StringUtils.isEmpty(data)) {
                    itemStagingContentTv.setText(data);
                } else {
                    itemStagingContentTv.setText(mContext.getString(R.string.common_no_data_default));
                }
            }
        };
    }
}
