package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.FqLiucBean;

import java.util.List;

/**
 * 发起流程弹框列表：每行显示一个流程的名称
 */
public class PopupListFqLiucAdapter extends BaseAdapter {

    private Context mContext;
    private List<FqLiucBean> mList;

    public PopupListFqLiucAdapter(Context context, List<FqLiucBean> list) {
        mContext = context;
        mList = list;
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
        FqLiucBean item = mList.get(position);
        String text = item.getProcNm();
        tvName.setText(text != null ? text : "");
        return convertView;
    }
}
