/*
 * Shows DictionaryBean values as a single-choice list of tab labels, tinting the selected label
 * blue and the others dark grey. The constructor creates one false flag per entry in isClicks, so
 * selection works from the start without notifyAdapter. A tap clears every flag, sets the tapped
 * one, redraws all rows, and then passes the tapped entry to onItemClick if one is set. Binding
 * and clicking read the flags with no emptiness check.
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

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<DictionaryBean> list;

    public onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private onItemClick onItemClick;

    /**
     * One flag per row, added by the constructor and notifyAdapter.
     */
    private List<Boolean> isClicks;
    public FilterListAdapter(Context context, List<DictionaryBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        isClicks = new ArrayList<>();
        // A null list creates no flags; any later bind or tap then needs flags added through
        // notifyAdapter first.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    /**
     * Appends after the flags the constructor made and uses the argument only for its size.
     * Example: constructed with three entries and then given the same three gives six flags, of
     * which only the first three line up with rows.
     */
    public void notifyAdapter(List<DictionaryBean> list){
        if(list!=null && list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_dropdown__tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if(list==null){
            return;
        }

        // Final copy of the position, so the click listener can use it after binding.
        final int i=position;
        DictionaryBean dictionaryBean=list.get(position);
        if (dictionaryBean!=null){
            viewHolder.tabTextView.setText(dictionaryBean.getValue());
        }

        viewHolder.tabTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every flag, including ones past the last row, before marking the tapped
                // row, so exactly one flag is true afterwards.
                for (int j = 0; j < isClicks.size(); j++) {
                    isClicks.set(j, false);
                }
                isClicks.set(i, true);
                notifyDataSetChanged();

                if (onItemClick!=null){
                    onItemClick.onItemClicked(0 ,list.get(i));
                }

            }
        });
        viewHolder.itemView.setTag(viewHolder.tabTextView);

        // No guard here, so a flag must exist for every bound position or get throws.
        if(isClicks.get(i)){
            viewHolder.tabTextView.setTextColor(Color.parseColor("#3175e3"));
        } else {
            viewHolder.tabTextView.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tab_textView)
        FilterCheckedTextView tabTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public interface onItemClick{
        void onItemClicked(int i, DictionaryBean dictionaryBean);
    }
}
