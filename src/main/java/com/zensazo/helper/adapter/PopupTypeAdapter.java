/*
 * Shows one product type name per row of a popup list, reading ProjectTypeBean.DataBean items by
 * position from the caller's list. Rows are recycled: getView inflates a row and caches its
 * TextView in a ViewHolder tag only the first time, then reuses both on later calls.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.ProjectTypeBean;

import java.util.List;

/**
 * Title:PopupTypeAdapter
 * 类型弹框列表适配器：每行显示一个产品类型的名称
 */
public class PopupTypeAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProjectTypeBean.DataBean> mDataBeanList;

    public PopupTypeAdapter(Context context, List<ProjectTypeBean.DataBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup can be built before data arrives; getItem and
        // getView still need a real list.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_type_item, viewGroup, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.popup_type_tv_name);
            // The holder is kept as the view's tag so later calls skip findViewById.
            convertView.setTag(holder);
        } else {
            // Reuses the TextView found when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        String name = mDataBeanList.get(pos).getPrdTypCdNm();
        // Text is set on every call, empty for a null name, so a recycled row never keeps the name
        // it showed before.
        holder.tvName.setText(name != null ? name : "");
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
    }
}
