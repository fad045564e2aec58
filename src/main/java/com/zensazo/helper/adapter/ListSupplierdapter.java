/*
 * Shows one selectable row per SplNmZhBean.DataBean in a ListView, with a name line, bank name,
 * account and bank number texts, and a checkbox. Checkbox state lives in the isSelected
 * SparseBooleanArray keyed by position, which initDate fills and callers reach through
 * getIsSelected; getView only reads it. Row clicks are forwarded with the row's checkbox and its
 * stored state to the OnItemClickLitener, which must be set before rows are bound for them to get
 * a click handler.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.SplNmZhBean;

import java.util.List;

public class ListSupplierdapter extends BaseAdapter {
    private Context mContext;

    private String ids;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Starts at 0, so the first row shows as selected before any click; a click updates it but
     * does not redraw, so the change appears on the next getView.
     */
    private int selectedPos = 0;
    private SparseBooleanArray isSelected = new SparseBooleanArray();
    private List<SplNmZhBean.DataBean> mDataBeanList;


    public ListSupplierdapter(final Context context, final List<SplNmZhBean.DataBean> DataBeanList) {
        mContext = context;
        mDataBeanList = DataBeanList;
    }

    /**
     * Marks every current position false on the first call, while the array is still empty, and
     * true on later calls: with 3 items the first call gives {0:false,1:false,2:false}, and since
     * that leaves the size at 3, a second call checks all three.
     */
    public void initDate() {

        if (isSelected.size() == 0) {
            for (int i = 0; i < mDataBeanList.size(); i++) {
                isSelected.put(i, false);
            }
        } else {
            for (int i = 0; i < mDataBeanList.size(); i++) {
                isSelected.put(i, true);
            }
        }
    }

    public SparseBooleanArray getIsSelected() {
        return isSelected;
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getCount() {
        return mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_splnm_zh_item, null);
            viewHolder = new ViewHolder();
            viewHolder.cp_tv_name = (TextView) convertView.findViewById(R.id.cp_tv_name);
            viewHolder.cp_tv_bank_name = (TextView) convertView.findViewById(R.id.cp_tv_bank_name);
            viewHolder.cp_tv_bank = (TextView) convertView.findViewById(R.id.cp_tv_bank);
            viewHolder.cp_tv_bank_zh = (TextView) convertView.findViewById(R.id.cp_tv_bank_zh);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each field falls back to an empty string when null; the first line joins getRcptUnt and
        // getBizTypCdNm with "/", so a null first value and "A" give "/A".
        viewHolder.cp_tv_name.setText((mDataBeanList.get(position).getRcptUnt() != null ?
                mDataBeanList.get(position).getRcptUnt() : "") + "/" + (mDataBeanList.get(position).getBizTypCdNm() != null ?
                mDataBeanList.get(position).getBizTypCdNm() : ""));
        viewHolder.cp_tv_bank_name.setText(mDataBeanList.get(position).getBkNm() != null ?
                mDataBeanList.get(position).getBkNm() : "");
        viewHolder.cp_tv_bank.setText(mDataBeanList.get(position).getAccNo() != null ?
                mDataBeanList.get(position).getAccNo() : "");
        viewHolder.cp_tv_bank_zh.setText(mDataBeanList.get(position).getBkNo() != null ?
                mDataBeanList.get(position).getBkNo() : "");
        viewHolder.iv.setVisibility(View.GONE);
        viewHolder.cb.setVisibility(View.VISIBLE);
        convertView.setSelected(selectedPos == position);
        // Positions missing from isSelected read as false, so rows are unchecked until initDate or
        // a caller fills the array.
        viewHolder.cb.setChecked(isSelected.get(position));
        if (null != mOnItemClickLitener) {
            final ViewHolder finalHolder = viewHolder;
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // position is the one captured when this row was last bound; the listener
                    // receives the stored state, not a toggled one, and the adapter itself does
                    // not change isSelected here.
                    selectedPos = position;
                    mOnItemClickLitener.onItemClicked(finalHolder.cb, position, isSelected.get(position));
                }
            });
        }
        return convertView;
    }

    /**
     * Appended positions get no entry in isSelected, so they read as unchecked until initDate runs
     * again, which then marks every position true.
     */
    public void addNewsItem(List<SplNmZhBean.DataBean> mlist) {
        mDataBeanList.addAll(mlist);
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClicked(CheckBox mView, int position, boolean isChecked);
    }

    class ViewHolder {
        TextView cp_tv_name;
        TextView cp_tv_bank_name;
        TextView cp_tv_bank;
        TextView cp_tv_bank_zh;
        ImageView iv;
        CheckBox cb;
        LinearLayout layout;
    }


}
