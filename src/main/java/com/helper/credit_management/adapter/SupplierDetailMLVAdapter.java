/*
 * Feeds a ListView of title/content rows from a list of SupplierDetailItem. refreshData swaps in a
 * new list and redraws. Rows are recycled: each new row view gets a ViewHolder stored in its tag,
 * and later binds only set the two texts.
 */
package com.helper.credit_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.credit_management.bean.SupplierDetailItem;

import java.util.List;

/**
 * 经销商详情（基本信息、授信结果）列表的适配器：每行左边标题，右边内容
 */
public class SupplierDetailMLVAdapter extends BaseAdapter {
    private Context mContext;
    private List<SupplierDetailItem> list;

    public SupplierDetailMLVAdapter(Context context, List<SupplierDetailItem> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Keeps the given list itself, not a copy. null is allowed and shows no rows.
     */
    public void refreshData(List<SupplierDetailItem> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SupplierDetailItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the item's own getPosition value, not from its index in the list.
        return list.get(position).getPosition();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when the ListView has no view to reuse. A reused view already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_supplier_detail_mlv, parent, false);
            holder = new ViewHolder();
            holder.titleTv = (TextView) convertView.findViewById(R.id.item_supplier_detail_title_tv);
            holder.contentTv = (TextView) convertView.findViewById(R.id.item_supplier_detail_content_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SupplierDetailItem item = list.get(position);
        holder.titleTv.setText(item.getTitle());
        holder.contentTv.setText(item.getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;
        TextView contentTv;
    }
}
