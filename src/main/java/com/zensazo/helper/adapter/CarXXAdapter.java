package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;


import java.util.List;

/**
 * 车系列表：每行显示一个车系，选中的一行显示为蓝色
 */
public class CarXXAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private int selectItem = -1;

    public CarXXAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Marks the row at position as the chosen one (shown in blue).
     */
    public void setSelectItem(int position) {
        selectItem = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_simple_text, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.item_simple_tv_name);
        String item = mList.get(position);
        String text = item;
        tvName.setText(text != null ? text : "");
        tvName.setTextColor(mContext.getResources().getColor(position == selectItem ? R.color.common_toolbar_bg : R.color.common_text_black));
        return convertView;
    }
}
