/*
 * Turns each payee account bean into a four-line row: payee unit with a 对公/对私 tag, bank name,
 * account number and bank number. Each line gets its label only when the value is non-null;
 * otherwise it is set to an empty string.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.telbelix.zensazo.modules.payrequest.bean.PayeeListBean;

import java.util.List;

/**
 * 开户行信息列表适配器
 */

public class PayRequestPopupViewAdapter extends BaseAdapter {
    /**
     * Holds the caller's list reference, not a copy; changes to it show after the list view is
     * refreshed.
     */
    private List<PayeeListBean.DataBean> mDataBeanList;
    private Context mContext;

    public PayRequestPopupViewAdapter(Context context, List<PayeeListBean.DataBean> dataBeanList) {
        mContext = context;
        mDataBeanList = dataBeanList;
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

    class ViewHolder {
        TextView cp_tv_name;            //收款单位/对公
        TextView cp_tv_bank_name;       //开户行
        TextView cp_tv_bank;            //收款账号
        TextView cp_tv_bank_zh;         //开户行行号
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.popup_splnm_zh_item, null);
            holder = new ViewHolder();
            holder.cp_tv_name = (TextView) convertView.findViewById(R.id.cp_tv_name);
            holder.cp_tv_bank_name = (TextView) convertView.findViewById(R.id.cp_tv_bank_name);
            holder.cp_tv_bank = (TextView) convertView.findViewById(R.id.cp_tv_bank);
            holder.cp_tv_bank_zh = (TextView) convertView.findViewById(R.id.cp_tv_bank_zh);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getBkAccTypCd() must be non-null, since equals is called on it; "0" gives 对公 and any
        // other value 对私. For example, unit "A" with code "0" shows "收款单位：A/对公", and a null unit
        // with code "1" shows "/对私".
        holder.cp_tv_name.setText((mDataBeanList.get(position).getRcptUnt() != null ?
                "收款单位：" + mDataBeanList.get(position).getRcptUnt() : "") +
                "/" + (mDataBeanList.get(position).getBkAccTypCd().equals("0") ? "对公" : "对私"));
        // A null value sets an empty string instead of skipping setText, so a recycled row never
        // keeps the previous account's text.
        holder.cp_tv_bank_name.setText(mDataBeanList.get(position).getPayeeBkNm() != null ?
                "开户行：" + mDataBeanList.get(position).getPayeeBkNm() : "");
        holder.cp_tv_bank.setText(mDataBeanList.get(position).getAccNo() != null ?
                "收款账号：" + mDataBeanList.get(position).getAccNo() : "");
        holder.cp_tv_bank_zh.setText(mDataBeanList.get(position).getPayeeBkNo() != null ?
                "开户行行号：" + mDataBeanList.get(position).getPayeeBkNo() : "");
        return convertView;
    }
}
