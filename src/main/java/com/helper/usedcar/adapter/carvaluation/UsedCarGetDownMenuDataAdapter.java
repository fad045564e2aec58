/*
 * Renders a single-choice list of CheckBean.DataBean options, each showing codeNm with a selected
 * or unselected icon and text colour taken from the bean's isSelect flag. Tapping an unselected
 * row first tells the registered listener. It then rewrites isSelect across the whole list so that
 * only rows sharing the tapped code are selected, and redraws everything. Taps on an already
 * selected row, or any tap while no listener is set, change nothing.
 */
package com.helper.usedcar.adapter.carvaluation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.CheckBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class UsedCarGetDownMenuDataAdapter extends RecyclerArrayAdapter<CheckBean.DataBean> {

    private Context context;

    public UsedCarGetDownMenuDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CheckBean.DataBean>(parent, R.layout.item_car_valuation_suggest_item) {
            @Override
            public void setData(final CheckBean.DataBean item, final int position) {
                super.setData(item, position);
                TextView tvName = holder.getView(R.id.tvName);
                ImageView ivSelect = holder.getView(R.id.ivSelect);
                View viewDash = holder.getView(R.id.viewDash);

                // An empty string is set explicitly so a reused row never keeps the previous
                // item's name.
                if (!StringUtils.isEmpty(item.codeNm)) {
                    tvName.setText(item.codeNm);
                } else {
                    tvName.setText("");
                }
                // Both branches set the icon and the colour, so a reused row never shows the
                // previous item's state.
                if (item.isSelect) {
                    ivSelect.setImageResource(R.mipmap.ic_selected_multi);
                    tvName.setTextColor(context.getResources().getColor(R.color.common_text_blue));
                } else {
                    ivSelect.setImageResource(R.mipmap.ic_unselected_normal);
                    tvName.setTextColor(context.getResources().getColor(R.color.common_text_black));
                }
                // no divider below the last item
                if(position == getAllData().size()-1){
                    viewDash.setVisibility(View.GONE);
                } else {
                    viewDash.setVisibility(View.VISIBLE);
                }
                // The click listener is replaced on every bind and captures this bind's item and
                // position.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The callback runs before updateData, so while it runs every bean still
                        // carries the old selection flags.
                        if (onSelectListener != null&&!item.isSelect) {
                            onSelectListener.onSelect(item, position);
                            updateData(item);
                        }
                    }
                });
            }
        };
    }


    /**
     * Selection is matched by code, not by object. If two rows share code "A", tapping either
     * selects both. Rows with a null code are always deselected, and if the tapped item's own code
     * is null, every row ends up deselected. Null entries are skipped untouched.
     */
    private void updateData(CheckBean.DataBean item){
        for (int i = 0; i < getAllData().size(); i++) {
            if (getAllData().get(i) != null) {
                if((getAllData().get(i)).code!=null && getAllData().get(i).code.equals(item.code)){
                    getAllData().get(i).isSelect = true;
                } else {
                    getAllData().get(i).isSelect = false;
                }
            }
        }
        // A full refresh is needed because the previously selected row elsewhere in the list must
        // redraw its icon and colour too.
        notifyDataSetChanged();
    }

    private OnSelectListener onSelectListener;

    public UsedCarGetDownMenuDataAdapter.OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(CheckBean.DataBean item, int position);
    }


}
