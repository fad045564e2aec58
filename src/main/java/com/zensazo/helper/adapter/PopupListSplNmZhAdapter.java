/*
 * Adapter for a list-style view that shows one row per SplNmZhBean.DataBean. Each new row inflates
 * popup_splnm_zh_item once and keeps its four TextViews in a ViewHolder stored as the view's tag;
 * recycled rows reuse that holder, and every bind refills the fields from the bean at that
 * position. The list is held by reference and read on each call.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.SplNmZhBean;

import java.util.List;

/**
 * Title:PopupListSplNmZhAdapter
 * 代收双边弹框列表适配器
 */
public class PopupListSplNmZhAdapter extends BaseAdapter {

    private Context mContext;
    private List<SplNmZhBean.DataBean> mDataBeanList;

    public PopupListSplNmZhAdapter(Context context, List<SplNmZhBean.DataBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since the count is read straight from it.
        return mDataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.popup_splnm_zh_item, null);

            holder.cpTvName = (TextView) view.findViewById(R.id.cp_tv_name);
            holder.cpTvBankName = (TextView) view.findViewById(R.id.cp_tv_bank_name);
            holder.cpTvBank = (TextView) view.findViewById(R.id.cp_tv_bank);
            holder.cpTvBankZh = (TextView) view.findViewById(R.id.cp_tv_bank_zh);
            // The tag is the holder, which the recycled branch below reads back instead of
            // repeating the lookups.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }


        // Null fields show as empty text, but the slash always appears: a null first part with "X"
        // as the second shows "/X".
        holder.cpTvName.setText((mDataBeanList.get(pos).getRcptUnt()!=null?mDataBeanList.get(pos).getRcptUnt():"")+"/"
                +(mDataBeanList.get(pos).getBizTypCdNm()!=null?mDataBeanList.get(pos).getBizTypCdNm():""));
        holder.cpTvBankName.setText(mDataBeanList.get(pos).getBkNm()!=null?mDataBeanList.get(pos).getBkNm():"");
        holder.cpTvBank.setText(mDataBeanList.get(pos).getAccNo()!=null?mDataBeanList.get(pos).getAccNo():"");
        holder.cpTvBankZh.setText(mDataBeanList.get(pos).getBkNo()!=null?mDataBeanList.get(pos).getBkNo():"");
        return view;
    }

    /**
     * Caches the views of one inflated row.
     */
    class ViewHolder {
        TextView cpTvName;
        TextView cpTvBankName;
        TextView cpTvBank;
        TextView cpTvBankZh;
    }
}
