/*
 * setBeanList swaps the list reference and notifies the view, and a null list shows no rows. Rows
 * are recycled but no holder is cached, so the TextView is looked up again on every bind.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.credit_management.bean.SupplierListBean;

import java.util.List;

/**
 * The "more" popup of a supplier row: one line per action left over, showing its label.
 */
public class SupplierPopAdapter extends BaseAdapter {

    private Context context;
    private List<SupplierListBean.ResultListBean.SupplierListButton> beanList;

    public SupplierPopAdapter(Context context, List<SupplierListBean.ResultListBean.SupplierListButton> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public void setBeanList(List<SupplierListBean.ResultListBean.SupplierListButton> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_supplier_pop, parent, false);
        }
        textView = (TextView) convertView.findViewById(R.id.item_supplier_pop_tv);
        textView.setText(beanList.get(position).getValue());
        return convertView;
    }
}
