/*
 * Shows a list of PCBean values in a RecyclerView and marks selected rows by background colour.
 * Selection lives in a SparseBooleanArray keyed by adapter position, which callers read and change
 * through getIsSelected, initData and clearSelectedData. None of these redraw the list; only
 * refreshData calls notifyDataSetChanged. Row clicks go to the listener set by OnClickLitener,
 * which receives the clicked position.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.bean.PCBean;

import java.util.List;

public class ChoosePCAdapter extends RecyclerView.Adapter<ChoosePCAdapter.ViewHolder>{
    private Context mContext;
    private List<PCBean> list;
    /**
     * Keys are adapter positions, not items, so after refreshData changes the list an old key can
     * highlight a different row.
     */
    private SparseBooleanArray isSelected=new SparseBooleanArray();


    /**
     * Clears and refills the list object given to the constructor, so the caller's list changes as
     * well.
     */
    public void refreshData(List<PCBean> datas){
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }
    public void initData(){
        // Selects the first row only when nothing is selected yet and there is at least one item;
        // with an empty list the selection stays empty.
        if(isSelected.size()==0&&list.size()>0){
            isSelected.put(0,true);
        }
    }

    public void clearSelectedData(){
        isSelected.clear();
    }
    /**
     * Returns the live array rather than a copy, so changes made by a caller affect the next bind.
     */
    public SparseBooleanArray getIsSelected(){
        return isSelected;
    }

    public ChoosePCAdapter(Context context, List<PCBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ChoosePCAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_pc, parent, false));
    }
    private OnclikListner listener;
    public interface OnclikListner {
        void onClick(View v, int position);
    }
    public void OnClickLitener(OnclikListner listener) {
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // get returns false for a position never stored, so unselected rows need no entry.
        if(isSelected.get(position)){
            holder.llChose.setBackgroundResource(R.color.color_f7);
        }else{
            holder.llChose.setBackgroundResource(com.allen.library.R.color.white);
        }
        // Rows with an empty or missing value show the common error string instead of blank text.
        if(!TextUtils.isEmpty(list.get(position).getValue())){
            holder.bussin.setText(list.get(position).getValue());
        }else{
            holder.bussin.setText(mContext.getString(R.string.common_error_data));
        }
        // The listener is checked at bind time, so it must be set before rows are bound for them
        // to be clickable. The position passed on is the one captured when the row was bound.
        if (listener != null) {
            holder.llChose.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    listener.onClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv)
        CheckBox iv;
        @InjectView(R.id.bussin)
        TextView bussin;
        @InjectView(R.id.ll_chose)
        LinearLayout llChose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
