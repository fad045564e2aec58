/*
 * Fills a list with guarantor rows from a GuaranteeBean.DataBean list and reports which row the
 * user picks. The adapter keeps the caller's list reference, so addNewsItem grows that same list
 * in place, and getView reads it by position each time a row is drawn. A pick flows from the row's
 * button to whatever OnClickedListner is set when the click happens, so the listener can be set
 * after rows already show.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.GuaranteeBean;

import java.util.List;

/**
 * Guarantors to choose from: name, ID number and phone per row, and a 选择 button that hands the
 * row to the listener. addNewsItem appends a page to the list the caller passed in.
 */
public class ListGuaranteeAdapter extends BaseAdapter {

    /**
     * Callback for the choose button; it receives the row's own bean object from the list, not its
     * position.
     */
    public interface OnClickedListner {
        void itemChoosed(GuaranteeBean.DataBean dataBean);
    }

    private Context mContext;
    /**
     * Not copied, so changes the caller makes to this list show after the next
     * notifyDataSetChanged.
     */
    private List<GuaranteeBean.DataBean> mDataBeanList;
    private OnClickedListner mOnClickedListner;

    public ListGuaranteeAdapter(Context context, List<GuaranteeBean.DataBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
    }

    public void setOnClickedListner(OnClickedListner onClickedListner) {
        mOnClickedListner = onClickedListner;
    }

    public void addNewsItem(List<GuaranteeBean.DataBean> list) {
        if (list != null) {
            // Adds to the list given in the constructor, which must be non-null here even though
            // getCount accepts null.
            mDataBeanList.addAll(list);
        }
        // Runs even when list is null, which simply redraws the same rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_guarantee, parent, false);
        }
        // Each null field shows as an empty string, so a recycled row never keeps text from the
        // bean it showed before.
        final GuaranteeBean.DataBean bean = mDataBeanList.get(position);
        ((TextView) convertView.findViewById(R.id.item_guarantee_tv_name)).setText(bean.getCstNm() != null ? bean.getCstNm() : "");
        ((TextView) convertView.findViewById(R.id.item_guarantee_tv_cert_no)).setText(bean.getCertNo() != null ? bean.getCertNo() : "");
        ((TextView) convertView.findViewById(R.id.item_guarantee_tv_phone)).setText(bean.getMp() != null ? bean.getMp() : "");
        Button btnChoose = (Button) convertView.findViewById(R.id.item_guarantee_btn_choose);
        // A new listener is bound on every call, because a recycled row would otherwise report the
        // bean it showed earlier.
        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickedListner != null) {
                    mOnClickedListner.itemChoosed(bean);
                }
            }
        });
        return convertView;
    }
}
