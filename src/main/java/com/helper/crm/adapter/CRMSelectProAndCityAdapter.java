/*
 * Lists dictionary entries as selectable rows with one row highlighted. setData shows each entry's
 * value and forwards taps, with item and position, to OnSelectListener. The highlight is applied
 * separately in onBindViewHolder, comparing each position with checkedPosition. setCheckedPosition
 * moves it and rebinds the list.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.DictionaryBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CRMSelectProAndCityAdapter extends RecyclerArrayAdapter<DictionaryBean> {
    private Context context;
    /**
     * The position painted with activity_background. It starts at 0, so the first row is
     * highlighted before anything is chosen.
     */
    private int checkedPosition = 0;
    private OnSelectListener onSelectListener;

    public CRMSelectProAndCityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder<DictionaryBean>(viewGroup, R.layout.item_crm_select_proandcity) {
            @Override
            public void setData(DictionaryBean item, int position) {
                super.setData(item, position);
                if (!StringUtils.isEmpty(item.getValue())) {
                    holder.setText(R.id.tvTitle, item.getValue());
                } else {
                    holder.setText(R.id.tvTitle, "");
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Null-checked so the list can be shown before a listener is set; the
                        // position passed is the one captured at bind time.
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(item, position);
                        }
                    }
                });

            }
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Runs after super has bound the data. Both branches assign a background because a
        // recycled row would otherwise keep an old highlight.
        if (checkedPosition == position) {
            holder.getItemView().setBackgroundResource(R.color.activity_background);
        } else {
            holder.getItemView().setBackgroundResource(com.allen.library.R.color.white);
        }
    }

    public interface OnSelectListener {
        void onSelect(DictionaryBean item, int position);
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row so the previously highlighted row returns to white and the new one
        // gets the highlight color.
        notifyDataSetChanged();
    }
}
