/*
 * Shows CheckBean.DataBean code names as a single-choice list of tab labels, tinting the selected
 * label blue and the others dark grey. The selection is kept in isClicks, a list of flags parallel
 * to the rows that starts empty and grows only through notifyAdapter. While it is empty, taps are
 * ignored and binding sets no colour. A tap clears every flag, sets the tapped one, redraws all
 * rows, and then reports the index and entry through onSingleRightItemClicked if that listener is
 * set.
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
import com.helper.usedcar.bean.CheckBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.views.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class DropMenuAdapter extends RecyclerView.Adapter<DropMenuAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<CheckBean.DataBean> list;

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
    public DropMenuAdapter(Context context, List<CheckBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        isClicks = new ArrayList<>();
    }

    /**
     * Appends and never replaces, and uses the argument only for its size; rows still come from
     * the constructor's list. Example: for four entries one call gives four false flags, and a
     * second call gives eight.
     */
    public void notifyAdapter(List<CheckBean.DataBean> list){
        if(list!=null && list.size()>0) {
            for (int i = 0; i < list.size(); i++) {
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public DropMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DropMenuAdapter.ViewHolder(inflater.inflate(R.layout.item_dropdown__tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DropMenuAdapter.ViewHolder viewHolder, int position) {
        if(list==null){
            return;
        }

        // Final copy of the position, so the click listener can use it after binding.
        final int i=position;
        CheckBean.DataBean dictionaryBean=list.get(position);
        if (dictionaryBean!=null){
            // The label shows the entry's code name; a null entry leaves the recycled text in
            // place.
            viewHolder.tabTextView.setText(dictionaryBean.getCodeNm());
        }

        viewHolder.tabTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClicks!=null&&isClicks.size()>0) {
                    for (int j = 0; j < isClicks.size(); j++) {
                        isClicks.set(j, false);
                    }
                    // Example: tapping row 2 of three gives [false,false,true], and the redraw
                    // paints only row 2 blue.
                    isClicks.set(i, true);
                    notifyDataSetChanged();

                    // The right-item listener receives the tapped index and its entry only after
                    // the flags are updated.
                    if (onRightItemClick!=null){
                        onRightItemClick.onSingleRightItemClicked(i,list.get(i));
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


    public interface onItemClick{
        void onItemClicked(int i, DictionaryBean dictionaryBean);
    }
    /**
     * Callback for a single selection, with the tapped position and its CheckBean entry.
     */
    public interface onRightItemClick{
        void onSingleRightItemClicked(int i, CheckBean.DataBean dictionaryBean);
    }
}
