/*
 * Shows DutyEntity items as rows of a list widget, each the choose_layout view labelled with
 * getFLAG; getView creates a row and holder once, then rebinds recycled rows.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;

import java.util.List;

public class ZZweChooseAdapter extends BaseAdapter{
    Context context;
    /**
     * Referenced, not copied; edits by the caller reach the widget after notifyDataSetChanged.
     */
    List<CustomerZ_Add_Bean.DatasEntity.DutyEntity> sshyTypeList;

    public ZZweChooseAdapter(Context context, List<CustomerZ_Add_Bean.DatasEntity.DutyEntity> sshyTypeList) {
        this.context=context;
        this.sshyTypeList=sshyTypeList;
    }

    @Override
    public int getCount() {
        // The list size is the row count; an empty list shows no rows.
        return sshyTypeList.size();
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
        viewHolder vh=null;
        View view=null;
        if (convertView==null){
            vh=new viewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.choose_layout,null);
            vh.textView= (TextView) view.findViewById(R.id.choose_textview);
            view.setTag(vh);
        }else {
            // A recycled row already holds its holder in the tag, so its TextView is reached
            // without a lookup.
            vh = (viewHolder) convertView.getTag();
            view = convertView;
        }
        // Overwritten on every call so reused rows show the right entry.
        vh.textView.setText(sshyTypeList.get(position).getFLAG());

        return view;
    }
    class viewHolder{
        TextView textView;
    }
}
