package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.CarByBrand;

import java.util.List;

/**
 * 按品牌搜到的车系列表: 每行显示车系名和它下面的车型数.
 */
public class SearchAdapter extends BaseAdapter {
    private Context context;
    private List<CarByBrand> list;

    public SearchAdapter(Context context, List<CarByBrand> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.choose_textview);
        CarByBrand car = list.get(position);
        textView.setText(car.getSERIES() + "（" + car.getSERIES_NUM() + "）");
        return convertView;
    }
}
