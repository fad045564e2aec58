/*
 * Holds the editable rows of extra fees. The caller adds rows to the list from getData and reads
 * amounts from it. Typing in a row's amount writes back into its QtfyBean. Tapping the type opens
 * ChooseQtfyActivity for a result with the row's position. The delete button removes the row and
 * redraws the list.
 */
package com.example.admin.frameworks.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseQtfyActivity;
import com.example.admin.frameworks.bean.QtfyBean;
import com.example.admin.frameworks.myview.CustomerApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息页的其他费用列表: 每行一个费用类型 (点它去选, 请求码 0x1020) 和金额, 可删除.
 * 费用类型的选项取自 CustomerApplication 里立项时存下的附加费用.
 */
public class QtfyAdapter extends BaseAdapter {
    private Context context;
    /**
     * This list backs both the display and the caller's data, so edits and deletions act on it
     * directly.
     */
    List<QtfyBean> list = new ArrayList<QtfyBean>();

    public QtfyAdapter(Context context) {
        this.context = context;
    }

    public List<QtfyBean> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.framework_layout_qtfy_listview, null);
            holder.tv_qtfy_choose = (TextView) view.findViewById(R.id.tv_qtfy_choose);
            holder.et_qtfy_jine = (EditText) view.findViewById(R.id.et_qtfy_choose);
            holder.btn_qtfy_del = (LinearLayout) view.findViewById(R.id.btn_qtfy_del);
            // The row index is stored in the EditText's tag, not captured by the watcher, because
            // a recycled view later shows other rows.
            holder.et_qtfy_jine.setTag(Integer.valueOf(i));
            final ViewHolder h = holder;
            holder.et_qtfy_jine.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The watcher reads the current row from the tag, so typing updates whichever
                    // row the view now shows.
                    int row = ((Integer) h.et_qtfy_jine.getTag()).intValue();
                    // The bounds check covers a row view whose index is out of range after
                    // deletions.
                    if (editable != null && row < list.size()) {
                        list.get(row).setQTFYMONEY(editable.toString());
                    }
                }
            });
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            // A reused view gets the new row index before setText below triggers its watcher.
            holder.et_qtfy_jine.setTag(Integer.valueOf(i));
        }
        QtfyBean bean = list.get(i);
        holder.tv_qtfy_choose.setText(bean.getQTFYTYPE());
        // This setText fires the watcher, which writes the same amount back into the bean.
        holder.et_qtfy_jine.setText(bean.getQTFYMONEY());
        holder.tv_qtfy_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerApplication application = (CustomerApplication) context.getApplicationContext();
                Intent intent = new Intent(context, ChooseQtfyActivity.class);
                // Options come from CustomerApplication and must be Serializable to go in the
                // Intent.
                intent.putExtra("fujiafeiyong", (Serializable) application.getOptionalEntityList());
                // The position is sent as a String; the caller handles request 0x1020 in its
                // onActivityResult.
                intent.putExtra("position", i + "");
                ((Activity) context).startActivityForResult(intent, 0x1020);
            }
        });
        holder.btn_qtfy_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position i was captured when the row was bound; notifyDataSetChanged rebinds
                // the rows, so the remaining rows get their new indexes.
                list.remove(i);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tv_qtfy_choose;
        EditText et_qtfy_jine;
        LinearLayout btn_qtfy_del;
    }
}
