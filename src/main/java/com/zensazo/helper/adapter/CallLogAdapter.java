/*
 * Lists call log entries one per row. It inflates item_call_log only when no recycled view is
 * given, and fills its three labels from the CallLogInfo at that position.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.CallLogInfo;

import java.util.List;

/**
 * The calls with a customer's number, to pick the one a collection record is about: name and
 * number, when, and how long (or 未接).
 */
public class CallLogAdapter extends BaseAdapter {

    private List<CallLogInfo> mList;
    private Context mContext;

    public CallLogAdapter(List<CallLogInfo> list, Context context) {
        // The list is held by reference; a null list shows no rows, and the caller must call
        // notifyDataSetChanged after changing it.
        mList = list;
        mContext = context;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_call_log, parent, false);
        }
        CallLogInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.item_call_log_tv_name)).setText(info.getName() + "  " + info.getNumber());
        ((TextView) convertView.findViewById(R.id.item_call_log_tv_date)).setText(info.getDate());
        ((TextView) convertView.findViewById(R.id.item_call_log_tv_time)).setText(info.getTime());
        return convertView;
    }
}
