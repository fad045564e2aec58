/*
 * Shows a list of BzlyBean entries in an AdapterView, one row per list element, with the bean's
 * Name, Time_sj and Bzly values. getView reuses a recycled row and takes its ViewHolder from the
 * view's tag; otherwise it inflates the row layout, injects a new holder and stores it in the tag
 * for later reuse. The list is stored as passed, so a caller that changes it must notify the
 * adapter itself.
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
import com.zensazo.helper.bean.BzlyBean;

import java.util.List;

public class BzlyAdapter extends BaseAdapter {
    private Context mContext;
    private List<BzlyBean> mDataBean;

    public BzlyAdapter(Context mContext, List<BzlyBean> dataBeen) {
        this.mContext = mContext;
        this.mDataBean = dataBeen;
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
        // The row id is simply the position, so an id follows the position and not a particular
        // bean when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row root's own layout params are not applied; the holder
            // goes into the tag so the lookup in the else branch finds it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_project_bz_ly_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null values become empty strings, so a recycled row never keeps text from the item it
        // showed before.
        String name = mDataBean.get(position).getName() != null ? mDataBean.get(position).getName() : "";
        String time = mDataBean.get(position).getTime_sj() != null ? mDataBean.get(position).getTime_sj() : "";
        String ly = mDataBean.get(position).getBzly() != null ? mDataBean.get(position).getBzly() : "";
        holder.tv_name_bzly.setText(name);
        holder.tv_time_bzly.setText(time);
        holder.tv_ly.setText(ly);
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tv_name_bzly)
        TextView tv_name_bzly;
        @InjectView(R.id.tv_time_bzly)
        TextView tv_time_bzly;
        @InjectView(R.id.tv_ly)
        TextView tv_ly;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
