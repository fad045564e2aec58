/*
 * Shows chosen filters in a RecyclerView, one row per FilteredBean with a text label and a close
 * icon. The constructor keeps a reference to the caller's list rather than a copy, so later edits
 * to that list appear once the caller notifies the adapter. A tap on a row's icon goes to the
 * onItemCloseClick listener set through setOnItemClick, with the row's position and entry.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.FilteredBean;

import java.util.List;

public class SelectedFilterAdapter extends RecyclerView.Adapter<SelectedFilterAdapter.ViewHolder> {
    private Context mContext;
    private List<FilteredBean> list;
    private LayoutInflater inflater;
    private onItemCloseClick onItemClick;

    public SelectedFilterAdapter.onItemCloseClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(SelectedFilterAdapter.onItemCloseClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SelectedFilterAdapter(Context mContext, List<FilteredBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selected_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (list == null) return;
        FilteredBean model = list.get(position);
        if (model != null) {
            // The label is value1 followed directly by value2 with no separator, and a null value
            // is skipped. For example, "A" and "B" give "AB", and a null value1 with "B" gives
            // "B". When the entry itself is null, the text is left as it was.
            StringBuilder builder = new StringBuilder();
            if (model.getValue1() != null) {
                builder.append(model.getValue1());
            }

            if (model.getValue2() != null) {
                builder.append(model.getValue2());
            }

            holder.selectedFilterTv.setText(builder.toString());
        }
        // The position is fixed when the row is bound. The tap reports that position and reads the
        // entry at that index from list at tap time.
        final int tagPosition = position;
        holder.selectedFilterIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener set, a tap does nothing beyond the VdsAgent call.
                if (onItemClick != null) {
                    onItemClick.onItemCloseClicked(tagPosition, list.get(tagPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so onBindViewHolder is not asked for rows in
        // either case.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.selected_filter_tv)
        TextView selectedFilterTv;
        @InjectView(R.id.selected_filter_iv)
        ImageView selectedFilterIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * The callback receives the bound position and the bean at that index when the close icon is
     * tapped.
     */
    public interface onItemCloseClick {
        void onItemCloseClicked(int position, FilteredBean bean);
    }
}
