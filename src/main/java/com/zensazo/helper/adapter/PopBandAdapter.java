package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.ProjectBrandBean;

import java.util.List;

/**
 * 品牌弹框列表：每行显示一个品牌的名称
 */
public class PopBandAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProjectBrandBean.DataBean> mList;

    public PopBandAdapter(Context context, List<ProjectBrandBean.DataBean> list) {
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
        ProjectBrandBean.DataBean item = mList.get(position);
        String text = item.getBrCdNm();
        tvName.setText(text != null ? text : "");
        return convertView;
    }
}
