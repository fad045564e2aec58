/*
 * Shows a list as one text row per item. getView reuses or inflates item_simple_text, sets the
 * text from the subclass's getText, then calls onBindName for extra styling.
 */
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
 * 只显示一行名称的列表 (布局 item_simple_text) 的共同部分：子类给出每项显示的文字
 */
public abstract class BaseSimpleTextAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public BaseSimpleTextAdapter(Context context, List<T> list) {
        mContext = context;
        // The list is held by reference and may be null, which shows no rows.
        mList = list;
    }

    /**
     * The name shown for item (null shows as empty).
     */
    protected abstract String getText(T item);

    /**
     * Hook for a subclass that styles the row's name further; does nothing here.
     */
    protected void onBindName(TextView tvName, int position) {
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
        String text = getText(mList.get(position));
        // The row view may be recycled, so the text is set on every bind, empty for null.
        tvName.setText(text != null ? text : "");
        // Runs after the text is set; an override must set its style for every row, since a
        // recycled view keeps the last style.
        onBindName(tvName, position);
        return convertView;
    }
}
