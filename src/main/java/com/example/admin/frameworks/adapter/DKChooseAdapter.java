/*
 * Feeds a chooser list with account type entries, showing each entry's FLAG in a single TextView
 * from the choose_layout row. The adapter keeps the caller's list reference, so the rows shown
 * follow changes to that list.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.CustomerZList;

import java.util.List;

public class DKChooseAdapter extends BaseAdapter {
    Context context;
    List<CustomerZList.DatasEntity.AccountTypeListEntity> accountTypeList;

    public DKChooseAdapter(Context context, List<CustomerZList.DatasEntity.AccountTypeListEntity> accountTypeList) {
        this.context = context;
        this.accountTypeList = accountTypeList;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is the row count.
        return accountTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        // A row layout is inflated only when no recycled view is offered. A recycled row carries
        // its holder in its tag, so only the text needs to be reset.
        if (convertView == null) {
            holder = new viewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
            holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.textView.setText(accountTypeList.get(position).getFLAG());
        return convertView;
    }

    /**
     * Caches the row's single TextView so it is not looked up again on reuse.
     */
    class viewHolder {
        TextView textView;

    }
}
