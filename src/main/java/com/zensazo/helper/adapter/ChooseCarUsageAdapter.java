/*
 * Shows usage choices from DictionaryBean rows as a single-select list, with selection held in
 * isClicks, which matches list by index. The constructor leaves every row unselected, while
 * updateListView preselects the first row. Clicking a row selects only that row, repaints and
 * reports the row to onItemClick. getCurrUsage reads the selected row's key back.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.DictionaryBean;
import com.views.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarUsageAdapter extends RecyclerView.Adapter<ChooseCarUsageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, so it is the same list object the caller passed in.
     */
    private List<DictionaryBean> list;
    private Context mContext;
    /**
     * One selection flag per row, at the same index as list.
     */
    private List<Boolean> isClicks;
    private ChooseCarUsageAdapter.onItemClick onItemClick;

    public ChooseCarUsageAdapter.onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(ChooseCarUsageAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onUsageItemClicked(DictionaryBean item);
    }

    /**
     * Starts with every row unselected. A null or empty list gives no flags.
     */
    public ChooseCarUsageAdapter(Context context, List<DictionaryBean> datalist) {
        mContext = context;
        list = datalist;
        inflater = LayoutInflater.from(context);
        isClicks = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    /**
     * Clears the old list in place unless it is the new one, which also empties it for any other
     * holder of that reference, then adopts the new list and preselects its first row.
     */
    public void updateListView(List<DictionaryBean> dictionaryBean) {
        if (this.list != null && this.list != dictionaryBean) {
            this.list.clear();
        }
        if (isClicks != null) {
            isClicks.clear();
        }
        this.list = dictionaryBean;

        // Three rows give flags true, false, false.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    isClicks.add(true);
                } else {
                    isClicks.add(false);
                }
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Scans every flag and returns the key of the last selected row that is still within list.
     * Single selection makes that the only one. Returns "" when nothing is selected.
     */
    public String getCurrUsage(){
        String key="";
        for (int i=0;i<isClicks.size();i++){
            if(isClicks.get(i)&&list.size()>i){
                key= list.get(i).getKey();
            }
        }
        return key;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_car_usage, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }
        DictionaryBean data = list.get(position);
        // A null row gets no text or listener but still gets its colours below.
        if (data != null) {

            viewHolder.tabTextView.setText(data.getValue());

            viewHolder.tabTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Clears every flag before setting this one, so only one row stays selected.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    if (onItemClick != null) {
                        onItemClick.onUsageItemClicked(list.get(position));
                    }
                }

            });
        }
        viewHolder.itemView.setTag(viewHolder.tabTextView);
        // Text colour and background are both reset on every bind because recycled views keep
        // their old look.
        if (isClicks.get(position)) {
            viewHolder.tabTextView.setTextColor(Color.parseColor("#3175e3"));
            viewHolder.tabTextView.setBackgroundResource(R.drawable.shape_stroke_blue_solid_blue);
        } else {
            viewHolder.tabTextView.setTextColor(Color.parseColor("#333333"));
            viewHolder.tabTextView.setBackgroundResource(R.drawable.shape_stroke_e5);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * ButterKnife.inject fills tabTextView through the generated injector for this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tab_textView)
        FilterCheckedTextView tabTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


}
