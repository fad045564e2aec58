/*
 * Shows arbitrary objects as one-line rows of a selection dialog. The text comes from
 * getSelectDIalogViewText when an item implements ISelectDIalogViewData and from toString
 * otherwise, and a null item gives an empty row. A tap passes the raw item and its position to
 * OnSelectListener.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.helper.crm.inter.ISelectDIalogViewData;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class SelectDialogAdapter extends RecyclerArrayAdapter<Object> {
    private Context context;
    private OnSelectListener onSelectListener;

    public SelectDialogAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder<Object>(viewGroup, R.layout.item_crm_select_dialog_item) {
            @Override
            public void setData(Object item, int position) {
                super.setData(item, position);
                // For example, an Integer 5 shows "5" through toString, while a null entry shows
                // an empty title but still reports a tap with a null object.
                String text = "";
                if (item == null) {
                    text = "";
                } else if (item instanceof ISelectDIalogViewData) {
                    text = ((ISelectDIalogViewData) item).getSelectDIalogViewText();
                } else {
                    text = item.toString();
                }
                holder.setText(R.id.tvTitle, text);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Null-checked so rows can be shown before a listener is attached; the
                        // position is the one captured at bind time.
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(item,position);
                        }
                    }
                });

            }
        };
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(Object obj, int position);
    }

}
