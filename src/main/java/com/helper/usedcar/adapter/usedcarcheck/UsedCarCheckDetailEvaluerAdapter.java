/*
 * Shows a list of option chips that the user toggles on and off, and reports each change through a
 * listener. Each row reads its text and its selected state from its bean. A click flips that state
 * on the bean itself, restyles the label and tells the listener. Selecting reports the joined text
 * of every selected item, while deselecting reports only the item that was cleared. With no
 * listener set, clicks change nothing.
 */
package com.helper.usedcar.adapter.usedcarcheck;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.CheckInfoShowBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarCheckDetailEvaluerAdapter extends RecyclerArrayAdapter<CheckInfoShowBean> {

    private Context context;

    public UsedCarCheckDetailEvaluerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new BaseViewHolder<CheckInfoShowBean>(parent, R.layout.item_car_check_detail_child_evaluer_item) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void setData(final CheckInfoShowBean item, final int position) {
                super.setData(item, position);
                TextView tvName = holder.getView(R.id.tvName);
                holder.setText(R.id.tvName, item.optDesc);
                // Selected rows are filled blue with white text, and unselected rows are white
                // with a blue outline and blue text. The click handler repeats these same two
                // styles, so both places must stay in step.
                if (item.isSelect) {
                    tvName.setBackgroundResource(R.drawable.shape_crm_common_dealer_blue);
                    tvName.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_stroke_blue_solid_white_rund);
                    tvName.setTextColor(Color.parseColor("#3175e3"));
                }

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle happens only when a listener is registered, so an adapter
                        // without one only displays its items.
                        if (onSelectListener != null) {
                            if (item.isSelect) {
                                item.isSelect = false;
                                tvName.setBackgroundResource(R.drawable.shape_stroke_blue_solid_white_rund);
                                tvName.setTextColor(Color.parseColor("#3175e3"));
                                // Only the cleared item is reported, with the same full-width
                                // comma suffix that getChoseItem uses, e.g. "A，".
                                onSelectListener.onUnSelect(item.optDesc + "，");
                            } else {
                                item.isSelect = true;
                                tvName.setBackgroundResource(R.drawable.shape_crm_common_dealer_blue);
                                tvName.setTextColor(Color.parseColor("#ffffff"));
                                // The listener is called after isSelect is set, so the new item is
                                // already included: with A selected, clicking C passes "A，C，".
                                onSelectListener.onSelect(getChoseItem());
                            }
                            // This rebinds the row so it redraws from the updated bean.
                            notifyItemChanged(position);
                        }
                    }
                });
            }
        };
    }

    /**
     * Joins the optDesc of every selected item in list order, each followed by a full-width comma.
     * It returns an empty string when nothing is selected or the list is empty.
     */
    private String getChoseItem() {
        StringBuffer desc = new StringBuffer();
        if (getAllData() != null && getAllData().size() > 0) {
            for (CheckInfoShowBean item : getAllData()
                    ) {
                if (item.isSelect) {
                    desc.append(item.optDesc).append("，");
                }
            }
        }
        return desc.toString();
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String item);

        void onUnSelect(String item);
    }
}
