/*
 * Shows the bank entries of a CustomerZList as a plain text list, one row per entry, with the
 * entry's FLAG value as the label. Rows reuse convertView through the viewHolder stored in the
 * view tag, so each row layout is inflated once and later binds only set the text.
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

public class BankChooseAdapter extends BaseAdapter{
    Context context;
    List<CustomerZList.DatasEntity.BankListEntity> bankList;
    public BankChooseAdapter(Context context, List<CustomerZList.DatasEntity.BankListEntity> bankList) {
        this.context=context;
        this.bankList=bankList;

    }
    @Override
    public int getCount() {
        return bankList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        viewHolder holder=null;
        if (view==null){
            holder = new viewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
            holder.textView=(TextView)view.findViewById(R.id.choose_textview);
            view.setTag(holder);
        } else {
            holder = (viewHolder) view.getTag();
        }
        // The label comes from getFLAG, and the size of bankList alone sets the number of rows.
        holder.textView.setText(bankList.get(i).getFLAG());
        return view;
    }
    class viewHolder{
        TextView textView;
    }
}
