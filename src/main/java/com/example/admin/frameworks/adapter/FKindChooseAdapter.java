package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

import java.util.List;

/**
 * 法人客户级别的选择列表: 每行显示一个 CustLevelEntity 的 FLAG, 行布局为 choose_layout.
 */
public class FKindChooseAdapter extends BaseAdapter {
    Context context;
    List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> list;

    public FKindChooseAdapter(Context context, List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> list) {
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
        ViewHolder vh;
        View view;
        if (convertView == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
            vh.textView = (TextView) view.findViewById(R.id.choose_textview);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        vh.textView.setText(list.get(position).getFLAG());
        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
