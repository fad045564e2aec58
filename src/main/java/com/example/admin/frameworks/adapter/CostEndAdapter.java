/*
 * Shows a list of CalculationResults rows in a ListView, with five text fields per row and
 * alternating white and gray row backgrounds. The adapter keeps the caller's list reference rather
 * than a copy of it, so the row count and the row contents follow whatever that list holds each
 * time the view asks.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.CalculationResults;

import java.util.List;

public class CostEndAdapter extends BaseAdapter {

    private List<CalculationResults> listData;
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The inflater is obtained from the given context once here and is then used to build every
     * row.
     */
    public CostEndAdapter(Context context, List<CalculationResults> listData) {
        this.context = context;
        this.listData = listData;
        layoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return listData.size();

    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions, so an id only identifies a row while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder and a freshly inflated row are built on every call, and the holder is
        // attached as the row's tag.
        ListItem listItem = new ListItem();
        convertView = layoutInflater.inflate(R.layout.framework_layout_othercost_end_list, null);
        CalculationResults rowsEntity=listData.get(position);
        System.out.print(rowsEntity);
        listItem.listViewqc = (TextView) convertView.findViewById(R.id.listView_qc);
        listItem.listViewzj = (TextView) convertView.findViewById(R.id.listView_zj);
        listItem.listViewbj = (TextView) convertView.findViewById(R.id.listView_bj);
        listItem.listViewlx = (TextView) convertView.findViewById(R.id.listView_lx);
        listItem.listViewsybj = (TextView) convertView.findViewById(R.id.listView_sybj);
        convertView.setTag(listItem);

        listItem.listViewqc.setText(rowsEntity.getQc());
        // The four amount fields get a ￥ prefix by string concatenation, while the first field is
        // shown exactly as getQc returns it.
        listItem.listViewzj.setText("￥"+rowsEntity.getZj());
        listItem.listViewbj.setText("￥"+rowsEntity.getBj());
        listItem.listViewlx.setText("￥"+rowsEntity.getLx());
        listItem.listViewsybj.setText("￥"+rowsEntity.getSybj());
        // Even positions get white and odd positions get the gray color resource. For example,
        // position 0 is white, 1 is gray, 2 is white and 3 is gray.
        int i = position % 2;
        if (i==0) {
            convertView.setBackgroundColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.gray));
        }
            return convertView;
    }

    /**
     * Holds the five TextViews of one row.
     */
    public class ListItem {
        private TextView listViewqc;
        private TextView listViewzj;
        private TextView listViewbj;
        private TextView listViewlx;
        private TextView listViewsybj;

    }
}
