/*
 * Shows communication records in a ListView, with each row giving a user name, a creation time and
 * the message text. Rows reuse a ViewHolder stored as the view's tag, and ButterKnife fills its
 * fields in the holder's constructor.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.NetClienteleDetailEntry;
import com.utils.DateUtil;

import java.util.List;

public class ClienteleDetailsRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so the caller's later changes show after notifyDataSetChanged; getCount
     * needs it to be non-null.
     */
    List<NetClienteleDetailEntry.DataBean.RecordListBean> mlist;

    public ClienteleDetailsRecordAdapter(Context context,List<NetClienteleDetailEntry.DataBean.RecordListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clientedetails_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the row's previous texts in place.
        if (null != mlist) {
            NetClienteleDetailEntry.DataBean.RecordListBean data = mlist.get(position);
            if (null != data) {
                viewHolder.tvClienteleDetailCommunicateName.setText(data.getCurrentUsrNm());
                // The creation time is reformatted with the DateUtil.yyyyMMdd pattern; when that
                // yields "0", the raw crtTm string is shown instead.
                String s = DateUtil.formatDate(DateUtil.yyyyMMdd, data.getCrtTm());
                if ("0".equals(s)){
                    viewHolder.tvClienteleDetailCommunicateTime.setText(data.getCrtTm());
                }else {
                    viewHolder.tvClienteleDetailCommunicateTime.setText(""+s);
                }
                viewHolder.tvClienteleDetailCommunicateMsg.setText(data.getContent());
            }
        }

        return convertView;
    }

     /**
      * Its fields are assigned by the generated injector by name, so renaming one means changing
      * the injector to match.
      */
     static class ViewHolder{
        @InjectView(R.id.tv_clienteleDetail_communicateName)
        TextView tvClienteleDetailCommunicateName;
        @InjectView(R.id.tv_clienteleDetail_communicateTime)
        TextView tvClienteleDetailCommunicateTime;
        @InjectView(R.id.tv_clienteleDetail_communicateMsg)
        TextView tvClienteleDetailCommunicateMsg;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
