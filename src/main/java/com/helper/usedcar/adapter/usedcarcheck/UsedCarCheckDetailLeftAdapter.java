/*
 * Shows a vertical list of template names with one row highlighted as the current one, and tells a
 * listener which row was tapped. The highlighted index lives in checkedPosition and starts at the
 * first row. Tapping a row moves the highlight there, redraws the whole list, and then notifies
 * the listener with the tapped bean and its position.
 */
package com.helper.usedcar.adapter.usedcarcheck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.response.SysscoretmplGetTopTmplResBean;
import com.utils.DensityUtils;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class UsedCarCheckDetailLeftAdapter extends RecyclerArrayAdapter<SysscoretmplGetTopTmplResBean> {

    private Context context;
    /**
     * Index of the highlighted row. It is not checked against the data size, so a value past the
     * end highlights nothing.
     */
    private int checkedPosition = 0;

    public UsedCarCheckDetailLeftAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new BaseViewHolder<SysscoretmplGetTopTmplResBean>(parent, R.layout.item_car_check_detail_parent) {
            @Override
            public void setData(final SysscoretmplGetTopTmplResBean item, final int position) {
                super.setData(item, position);
                View viewLeft = holder.getView(R.id.viewLeft);
                TextView tvName = holder.getView(R.id.tvName);

                // The highlighted row shows the left marker, a white background and larger text.
                // Other rows get the page background colour and smaller text.
                if (checkedPosition == position) {
                    viewLeft.setVisibility(View.VISIBLE);
                    holder.getItemView().setBackgroundResource(R.color.white);
                    // The size passed here comes from DensityUtils.dip2px, so the number depends
                    // on screen density.
                    tvName.setTextSize(DensityUtils.dip2px(context,16));

                } else {
                    viewLeft.setVisibility(View.GONE);
                    holder.getItemView().setBackgroundResource(R.color.activity_background);
                    tvName.setTextSize(DensityUtils.dip2px(context,14));
                }

                // An empty or missing name clears the label, so a recycled row does not keep
                // another row's text.
                if (!StringUtils.isEmpty(item.tmplNm)) {
                    tvName.setText(item.tmplNm);
                } else {
                    tvName.setText("");
                }

                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The highlight is updated first, so the listener sees checkedPosition
                        // already pointing at the tapped row.
                        setCheckedPosition(position);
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
        View viewLeft = holder.getView(R.id.viewLeft);
        TextView tvName = (TextView) holder.getView(R.id.tvName);

        if (checkedPosition == position) {
            viewLeft.setVisibility(View.VISIBLE);
            holder.getItemView().setBackgroundResource(R.color.white);
            tvName.setTextSize(16);

        } else {
            viewLeft.setVisibility(View.GONE);
            holder.getItemView().setBackgroundResource(R.color.activity_background);
            tvName.setTextSize(14);
        }
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setCheckedPosition(int checkedPosition) {
        // Every row is redrawn because both the old and the new highlighted rows must change.
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(SysscoretmplGetTopTmplResBean item, int position);
    }
}
