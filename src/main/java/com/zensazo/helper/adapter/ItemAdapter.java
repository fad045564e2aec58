/*
 * Lists dictionary entries in a RecyclerView, one row per entry, with the key and value in two
 * text views. Each holder binds its views through ButterKnife when it is constructed, and rows are
 * filled by position from the shared list.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.DictionaryBean;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private Context mContext;
    private List<DictionaryBean> list;
    private LayoutInflater inflater;
    public ItemAdapter(Context mContext,List<DictionaryBean> list) {
        this.mContext=mContext;
        this.list=list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout's own layout parameters are not resolved
        // against the RecyclerView.
        View inflate = inflater.inflate(R.layout.item_overdue, null, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the list directly, so the list must not change size without the
        // adapter being notified.
        holder.itemOverdueTvNm.setText(list.get(position).getKey());
        holder.itemOverdueTvVal.setText(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_overdue_tv_Nm)
        TextView itemOverdueTvNm;
        @InjectView(R.id.item_overdue_tv_val)
        TextView itemOverdueTvVal;
        @InjectView(R.id.item_overdue_iv)
        ImageView itemOverdueIv;
        @InjectView(R.id.item_overdue_ll)
        LinearLayout itemOverdueLl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Injection runs once per holder, so the annotated fields are set before the first
            // onBindViewHolder uses them.
            ButterKnife.inject(this,itemView);
        }
    }
}
