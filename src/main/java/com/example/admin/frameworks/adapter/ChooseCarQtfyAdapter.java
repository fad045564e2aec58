/*
 * Edits a list of extra-fee rows (QtfyBean), each with a fee type picked on another screen, an
 * amount typed in place and a delete button. getData exposes the same list the adapter draws from,
 * so callers fill or read it there, and typed amounts and deletions are written straight into it.
 * Tapping a type opens ChooseQtfyActivity with the optional-fee choices and the row position,
 * started for result with request code 4128 from the host activity that flag names.
 */
package com.example.admin.frameworks.adapter;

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
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessChooseCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarActivity;
import com.example.admin.frameworks.bean.AddProjectBean;
import com.example.admin.frameworks.bean.QtfyBean;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarQtfyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list of fee rows; getCount, getView and getData all use this one list.
     */
    List<QtfyBean> bankList = new ArrayList<QtfyBean>();
    ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists;
    CustomerApplication application;
    /**
     * Picks the host for startActivityForResult: "chose" casts context to ChooseCarActivity and
     * "process" casts it to ProcessChooseCarActivity, so context must be that activity; any other
     * value makes the tap do nothing.
     */
    private String flag;

    public ChooseCarQtfyAdapter(Context context, ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalLists, String flag) {
        this.context = context;
        this.optionalLists = optionalLists;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return bankList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        viewHolder holder = null;
        if (view == null) {
            holder = new viewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.framework_layout_qtfy_listview, null);
            holder.tv_qtfy_choose = (TextView) view.findViewById(R.id.tv_qtfy_choose);
            holder.et_qtfy_jine = (EditText) view.findViewById(R.id.et_qtfy_choose);
            holder.btn_qtfy_del = (LinearLayout) view.findViewById(R.id.btn_qtfy_del);
            // The row position is kept in the EditText tag and refreshed whenever the view is
            // reused, so the single TextWatcher added at inflate time always writes to the row
            // currently shown.
            holder.et_qtfy_jine.setTag(Integer.valueOf(i));
            holder.et_qtfy_jine.addTextChangedListener(new getTextWatcher(holder));
            view.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (viewHolder) view.getTag();//取出ViewHolder对象
            holder.et_qtfy_jine.setTag(Integer.valueOf(i));
        }
        QtfyBean bean = bankList.get(i);
        if (!bean.getQTFYTYPE().equals("")) {
            holder.tv_qtfy_choose.setText(bean.getQTFYTYPE());
        }
        holder.tv_qtfy_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, ChooseQtfyActivity.class);
                application = (CustomerApplication) context.getApplicationContext();
                intent.putExtra("fujiafeiyong", optionalLists);
                // The row position goes as a string extra, e.g. row 2 as "2".
                intent.putExtra("position", i + "");
                if (flag.equals("chose")) {
                    ((ChooseCarActivity) context).startActivityForResult(intent, 4128);
                } else if (flag.equals("process")) {
                    ((ProcessChooseCarActivity) context).startActivityForResult(intent, 4128);
                }
            }
        });
        // Setting the text fires the watcher, which writes the same amount back to the bean at the
        // tagged position; the tag was updated above first, so the write lands on this row.
        holder.et_qtfy_jine.setText(bean.getQTFYMONEY());
        holder.btn_qtfy_del.setOnClickListener(new getDelete(i));
        return view;
    }

    class viewHolder {
        TextView tv_qtfy_choose;
        EditText et_qtfy_jine;
        LinearLayout btn_qtfy_del;
    }

    public List<QtfyBean> getData() {

        return bankList;
    }

    /**
     * Captures the position at bind time; removing it shifts later rows up, and
     * notifyDataSetChanged rebinds them so their buttons get their new positions.
     */
    public class getDelete implements View.OnClickListener {
        private int i;

        public getDelete(int i) {
            this.i = i;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            getData().remove(i);
            notifyDataSetChanged();
        }
    }

    class getTextWatcher implements TextWatcher {

        private viewHolder i;

        public getTextWatcher(viewHolder i) {
            this.i = i;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                // Finds the row through the EditText tag rather than a fixed index, because the
                // holder, and with it this watcher, serves whichever row the view currently shows.
                getData().get(((Integer) i.et_qtfy_jine.getTag()).intValue()).setQTFYMONEY(editable.toString());
            }
        }
    }
    public interface OnQtfyChoose{
        void qtfyChoose();
    }
}
