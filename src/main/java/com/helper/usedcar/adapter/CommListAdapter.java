/*
 * Shows DictionaryBean values as a single-choice list of tab labels, tinting the selected label
 * blue and the others dark grey. The selection is kept in isClicks, a list of flags parallel to
 * the rows that starts empty and grows only through notifyAdapter. While it is empty, taps are
 * ignored and binding sets no colour. A tap clears every flag, sets the tapped one, redraws all
 * rows, and then passes the index and entry to each callback that is registered.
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

public class CommListAdapter extends RecyclerView.Adapter<CommListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<DictionaryBean> list;

    private onItemClick onItemClick;
    private onRightItemClick onRightItemClick;

    public onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public onRightItemClick getOnRightItemClick() {
        return onRightItemClick;
    }

    public void setOnRightItemClick(onRightItemClick onRightItemClick) {
        this.onRightItemClick = onRightItemClick;
    }

    /**
     * Parallel to list by index. Once it is non-empty it needs at least one flag per row, because
     * binding reads the flag at every bound position.
     */
    private List<Boolean> isClicks;
    public CommListAdapter(Context context, List<DictionaryBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        isClicks = new ArrayList<>();
    }

    /**
     * Appends and never replaces, and uses the argument only for its size; the adapter keeps
     * showing the constructor's list. Example: for three entries the first call gives
     * [false,false,false], and a second call makes six flags.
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
                if (isClicks!=null&&isClicks.size()>0) {
                    for (int j = 0; j < isClicks.size(); j++) {
                        isClicks.set(j, false);
                    }
                    // Example: tapping row 1 of three turns [false,false,false] into
                    // [false,true,false]; notifyDataSetChanged then recolours every visible row.
                    isClicks.set(i, true);
                    notifyDataSetChanged();

                    // The item callback runs before the right-item callback, and both receive the
                    // same index and entry.
                    if (onItemClick!=null){
                        onItemClick.onItemClicked(i,list.get(i));
                    }
                    if (onRightItemClick!=null){
                        onRightItemClick.onRightItemClicked(i,list.get(i));
                    }
                }
            }
        });
        // The row's tag is its label view, not the position.
        viewHolder.itemView.setTag(viewHolder.tabTextView);
        if (isClicks!=null&&isClicks.size()>0){
            if(isClicks.get(i)){
                viewHolder.tabTextView.setTextColor(Color.parseColor("#3175e3"));
            } else {
                viewHolder.tabTextView.setTextColor(Color.parseColor("#333333"));
            }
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


    /**
     * Callbacks fired after the selection flags are updated, with the tapped position and its
     * entry.
     */
    public interface onItemClick{
        void onItemClicked(int i, DictionaryBean dictionaryBean);
    }
    public interface onRightItemClick{
        void onRightItemClicked(int i, DictionaryBean dictionaryBean);
    }
}
