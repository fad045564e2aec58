/*
 * Shows a single-choice list screen. It reads a serialized ArrayList of AddBDBean CdListBean items
 * from the launching Intent under "whcd" and shows each item's value text as one row. A tap sends
 * the whole tapped CdListBean back to the caller and closes the screen. onCreate must set the
 * content view before initTitle and initView look up their views. The activity and its
 * ChooseAdapter share one list reference, so a row position is also the index used for the result.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.telbelix.zensazo.modules.payrequest.bean.AddBDBean;

import java.util.ArrayList;

public class BD_bxgsActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;
    /**
     * Shared with the adapter, so a clicked position indexes the same items that are displayed.
     */
    ArrayList<AddBDBean.DataBean.CdListBean> whTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Both helpers call findViewById, so they must run after setContentView.
        initTitle();
        initView();
    }

    private void initTitle() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择");

    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        // The caller must supply this extra, because getCount calls size() on the list.
        whTypeList = (ArrayList<AddBDBean.DataBean.CdListBean>) getIntent().getSerializableExtra("whcd");

        ChooseAdapter chooseAdapter = new ChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reports the click to the GrowingIO agent before the selection is handled.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent intent = new Intent();
                // Unlike a text-only picker, the whole bean goes back under "customer_wh" with
                // result code 8, so the caller gets both value and any other fields.
                intent.putExtra("customer_wh", whTypeList.get(i));
                setResult(8, intent);
                finish();
            }
        });
    }

    class ChooseAdapter extends BaseAdapter {
        Context context;
        /**
         * Holds the same reference as whTypeList, not a copy.
         */
        ArrayList<AddBDBean.DataBean.CdListBean> sshyTypeList;

        public ChooseAdapter(Context context, ArrayList<AddBDBean.DataBean.CdListBean> sshyTypeList) {
            this.context = context;
            this.sshyTypeList = sshyTypeList;
        }

        @Override
        public int getCount() {
            return sshyTypeList.size();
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            viewHolder holder;
            // Inflating only when no recycled row is offered, and caching the TextView in the tag,
            // keeps findViewById to once per row view.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }
            // Rows show getValue(), while the result carries the full bean.
            holder.textView.setText(sshyTypeList.get(i).getValue());
            return convertView;
        }

        class viewHolder {
            TextView textView;
        }
    }
}
