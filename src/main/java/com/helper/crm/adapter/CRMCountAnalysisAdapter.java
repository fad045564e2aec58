/*
 * Shows rows of four count columns at two levels, parent and child, chosen per row by its
 * itemType. getViewType passes itemType through as the view type, and each holder styles itself
 * from the type it was created with. The isOpen flag only picks the up or down arrow. Taps are
 * forwarded by position to the onClickItemListener; nothing here changes isOpen or the list, so
 * any change to the rows is left to it.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class CRMCountAnalysisAdapter extends RecyclerArrayAdapter<CountAnalysisDataItem> {

    /**
     * Values expected in CountAnalysisDataItem.itemType; no other value gets a styling branch in
     * setData.
     */
    public static final int TYPE_PARENT = 1;
    public static final int TYPE_CHILD = 2;

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private onClickItemListener mListener;

    public void setOnClickItemListener(onClickItemListener l) {
        this.mListener = l;
    }

    public CRMCountAnalysisAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CountAnalysisDataItem>(parent, R.layout.item_crm_count) {
            @Override
            public void setData(final CountAnalysisDataItem item, final int position) {
                super.setData(item, position);
                TextView itemCrmCount1 = holder.getView(R.id.itemCrmCount1);
                final TextView itemCrmCount2 = holder.getView(R.id.itemCrmCount2);
                final TextView itemCrmCount3 = holder.getView(R.id.itemCrmCount3);
                final TextView itemCrmCount4 = holder.getView(R.id.itemCrmCount4);
                final ImageView itemCrmCount5 = holder.getView(R.id.itemCrmCount5);
                // Chosen on every bind, so a recycled view's arrow matches this item; child rows
                // get an arrow too, but it is hidden below.
                if (item.isOpen) {
                    itemCrmCount5.setImageResource(R.drawable.icon_more_up);
                } else {
                    itemCrmCount5.setImageResource(R.drawable.icon_more_down);
                }
                // viewType is the value this holder was created with in OnCreateViewHolder.
                // Parents get a white background and a visible arrow; children get the text_fb
                // colour and an INVISIBLE arrow, which still takes up its space.
                if (viewType == TYPE_PARENT) {
                    holder.getItemView().setBackgroundColor(getContext().getResources().getColor(com.allen.library.R.color.white));
                    itemCrmCount5.setVisibility(View.VISIBLE);
                } else if (viewType == TYPE_CHILD) {
                    holder.getItemView().setBackgroundColor(getContext().getResources().getColor(R.color.text_fb));
                    itemCrmCount5.setVisibility(View.INVISIBLE);
                }
                // Every column is set on each bind, so empty counts clear the text and a recycled
                // row never shows the previous item's numbers.
                itemCrmCount1.setText(StringUtils.isEmpty(item.getOrgCdNm()) ? "" : item.getOrgCdNm());
                itemCrmCount2.setText(StringUtils.isEmpty(item.getVisitNum()) ? "" : item.getVisitNum());
                itemCrmCount3.setText(StringUtils.isEmpty(item.getVisitCstNum()) ? "" : item.getVisitCstNum());
                itemCrmCount4.setText(StringUtils.isEmpty(item.getCstNums()) ? "" : item.getCstNums());

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // For parent rows the arrow is redrawn from isOpen as it stands before the
                        // listener runs; the listener then gets the bound position and makes any
                        // change to the data.
                        if (viewType == TYPE_PARENT) {
                            if (item.isOpen) {
                                itemCrmCount5.setImageResource(R.drawable.icon_more_up);
                            } else {
                                itemCrmCount5.setImageResource(R.drawable.icon_more_down);
                            }
                        }
                        mListener.onClickItem(position);
                    }
                });
            }
        };
    }

    @Override
    public int getViewType(int position) {
        // The item's itemType is returned as-is, so every item needs it set to TYPE_PARENT or
        // TYPE_CHILD to get a styled row.
        CountAnalysisDataItem item = getItem(position);
        return item.itemType;
    }

    public interface onClickItemListener {
        void onClickItem(int pos);
    }
}
