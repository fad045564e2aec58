/*
 * Lists new clue records in an AdapterView, each row showing the record's creation date and a
 * "look" action. getView reuses recycled rows through a ButterKnife-bound ViewHolder stored as the
 * view's tag. It formats the record's crtTm as yyyy-MM-dd and wires the look action to open a
 * dialog showing the record's content text. The dialog is kept in a field, so each tap replaces
 * the reference to the previously opened one.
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
import com.example.admin.frameworks.utils.UtilHelper;
import com.helper.usedcar.bean.NetNewAddClueEntry;
import com.helper.usedcar.viewss.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewAddClueAdapter extends BaseAdapter {
    /**
     * Holds the most recent details dialog opened from any row.
     */
    private CustomDialog lookDialog;
    private Context context;
    private List<NetNewAddClueEntry.DataBean.RecordListBean> mlist;


    public NewAddClueAdapter(Context context, List<NetNewAddClueEntry.DataBean.RecordListBean> mlist) {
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
        View inflate;
        if (convertView == null) {
            inflate = View.inflate(context, R.layout.item_add_clue, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
        } else {
            //当convertView不为空，在再执行
            inflate = convertView;
            viewHolder = (ViewHolder) inflate.getTag();
        }
          if (mlist!=null){
              final NetNewAddClueEntry.DataBean.RecordListBean addClueEntry = mlist.get(position);

              // Formats in the device's default time zone, which is what SimpleDateFormat uses
              // unless given another.
              SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
              String date =  df.format(new Date(addClueEntry.getCrtTm()));
              // A crtTm of zero means no time and shows blank instead of a date near the epoch.
              // The formatted string is computed before this check either way and is simply not
              // used in that case.
              if ("0".equals(String.valueOf(addClueEntry.getCrtTm()))){
                  viewHolder.tvItemAddClueCallTime.setText("");
              }else {
                  viewHolder.tvItemAddClueCallTime.setText(""+date);
              }

              // The listener is set on every bind so it captures this row's record, not one from
              // the view's earlier position.
              viewHolder.tvItemAddClueLook.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The dialog layout is inflated fresh on each tap, so every dialog shows
                      // only the tapped record's content.
                      View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_newaddclue_lookdetails, null);
                      TextView tvLookDetailsContent = (TextView) dialogLayout.findViewById(R.id.tv_lookDetails_content);
                      tvLookDetailsContent.setText(addClueEntry.getContent());
                      final int width = UtilHelper.dip2px(context, 200);
                      final int height = UtilHelper.dip2px(context, 300);
                      lookDialog = new CustomDialog(context, width, height, dialogLayout, com.kernal.smartvision.R.style.dialog);
                      lookDialog.setCancelable(true);
                      lookDialog.show();
                  }
              });
          }


        return inflate;
    }


    //使用ViewHodler减少资源浪费


    static class ViewHolder {
        @InjectView(R.id.tv_item_addClue_callTime)
        TextView tvItemAddClueCallTime;
        @InjectView(R.id.tv_item_addClue_carType)
        TextView tvItemAddClueCarType;
        @InjectView(R.id.tv_item_addClue_look)
        TextView tvItemAddClueLook;

        /**
         * ButterKnife fills the three annotated fields from the given row view through the
         * generated injector.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
