/*
 * Provides single-text list rows with a recycled ViewHolder; subclasses only supply the text for
 * an item.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;

import java.util.List;

/**
 * 选择列表的共同部分: 每行一个 choose_layout, 在 choose_textview 里显示 getText 给出的文字.
 */
public abstract class BaseChooseAdapter<T> extends BaseAdapter {
    Context context;
    List<T> list;

    public BaseChooseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** 一行显示的文字. */
    protected abstract String getText(T item);

    @Override
    public int getCount() {
        // A null list shows as zero rows, but getItem and getView still assume a list.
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
            // Inflating with a null parent drops the root's layout parameters from choose_layout.
            view = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
            vh.textView = (TextView) view.findViewById(R.id.choose_textview);
            view.setTag(vh);
        } else {
            // A recycled row keeps its holder in the tag, so the view lookup runs only once per
            // row view.
            vh = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        vh.textView.setText(getText(list.get(position)));
        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
