/*
 * Shows DictionaryBean values as a RecyclerView list of tab texts, with one item highlighted at a
 * time. A parallel Boolean list, isClicks, holds one flag per item. Tapping a row clears all
 * flags, sets the tapped one, and rebinds every row so the colours update; it then hands the bean
 * to the onItemClick callback. Binding reads the flag to colour the text blue when the item is
 * selected and dark grey otherwise.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.DictionaryBean;
import com.views.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter  extends RecyclerView.Adapter<MenuListAdapter.ViewHolder>{
    private  LayoutInflater inflater;
    private List<DictionaryBean> list;
    private Context mContext;
    private onItemClick onItemClick;
    /**
     * Filled only in the constructor with one false per item, so the bean list must not grow after
     * construction or isClicks.get(position) in binding goes out of range.
     */
    private List<Boolean> isClicks;

    public MenuListAdapter.onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(MenuListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public MenuListAdapter(Context mContext, List<DictionaryBean> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
        // With a null or empty list this stays empty.
        isClicks = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                    isClicks.add(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dropdown__tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if(list==null){
            return;
        }
        final DictionaryBean bean=list.get(position);
        if(bean!=null){
            holder.tabTextView.setText(bean.getValue());
        }

        holder.tabTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting one keeps at most one item selected. For
                // example, tapping item 2 after item 0 leaves only index 2 true.
                for(int i=0;i<isClicks.size();i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                // All rows are rebound because the previously highlighted row, wherever it is,
                // must lose its colour.
                notifyDataSetChanged();
                if(onItemClick!=null) {
                    // Uses the position captured when this row was bound.
                    onItemClick.onItemClicked(list.get(position));
                }
            }
        });
        holder.itemView.setTag(holder.tabTextView);
        if(isClicks.get(position)) {
            holder.tabTextView.setTextColor(Color.parseColor("#3175e3"));
        }else {
            holder.tabTextView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.tab_textView)
        FilterCheckedTextView tabTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
    public interface onItemClick{
        void onItemClicked(DictionaryBean bean);
    }
}
