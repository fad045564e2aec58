/*
 * Supplies a ListView-style widget with rows that show a guarantee entry's name, mobile number and
 * certificate number, taken from a list of GuaranteeBean.DataBean. getView inflates a row only
 * when no recycled view is offered. It keeps a ViewHolder in the view's tag, whose TextViews
 * ButterKnife fills, and then writes the three values for the position.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.GuaranteeBean;

import java.util.List;

public class PszpImageAdapter extends BaseAdapter {

    /**
     * The list is stored as passed, and getCount and getView read it on every call. After the list
     * changes, the widget has to be told to refresh before it shows the changes.
     */
    private List<GuaranteeBean.DataBean> mDataBean;
    private Context                      mContext;

    public PszpImageAdapter(Context context, List<GuaranteeBean.DataBean> dataBean) {
        this.mContext = context;
        this.mDataBean = dataBean;
    }

    @Override
    public int getCount() {
        return mDataBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder    viewHolder;
        if (convertView == null) {
            convertView=LayoutInflater.from(mContext).inflate(R.layout.activity_add_guarantee_item, null);

            viewHolder=new ViewHolder(convertView);

            // Storing the holder in the tag lets a reused convertView skip the view lookups.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null getter result is shown as an empty string, and all three views are written on
        // every call, so a recycled row never keeps the previous item's text.
        viewHolder.mGuranteeAddListviewItemTvName.setText(mDataBean.get(position).getCstNm() != null ? mDataBean.get(position).getCstNm() : "");
        viewHolder.mGuranteeAddListviewItemTvPhone.setText(mDataBean.get(position).getMp() != null ? mDataBean.get(position).getMp() : "");
        viewHolder.mGuranteeAddListviewItemTvIdcard.setText(mDataBean.get(position).getCertNo() != null ? mDataBean.get(position).getCertNo() : "");

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.gurantee_add_listview_item_tv_name)
        TextView mGuranteeAddListviewItemTvName;
        @InjectView(R.id.gurantee_add_listview_item_tv_phone)
        TextView mGuranteeAddListviewItemTvPhone;
        @InjectView(R.id.gurantee_add_listview_item_tv_idcard)
        TextView mGuranteeAddListviewItemTvIdcard;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
