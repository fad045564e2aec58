package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.AnchoredBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂靠公司列表：每行显示一个挂靠公司的名称；列表由分页逐页加入（addNewsItem）
 */
public class AnchoredAdapter extends BaseAdapter {

    private Context mContext;
    private List<AnchoredBean.DataBean> mList;

    public AnchoredAdapter(Context context, List<AnchoredBean.DataBean> list) {
        mContext = context;
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * All rows shown so far (every page added).
     */
    public List<AnchoredBean.DataBean> getDataBeen() {
        return mList;
    }

    public void clear() {
        mList.clear();
    }

    /**
     * Adds a page of companies after the rows already shown.
     */
    public void addNewsItem(List<AnchoredBean.DataBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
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
        AnchoredBean.DataBean item = mList.get(position);
        String text = item.getLnkCompNm();
        tvName.setText(text != null ? text : "");
        return convertView;
    }
}
