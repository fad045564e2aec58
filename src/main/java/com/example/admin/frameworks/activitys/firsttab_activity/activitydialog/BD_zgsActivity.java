/*
 * Single-choice list of branch entries (BranchListEntity) passed in the dwsshy extra. Each row
 * shows getBRANCH_NAME, and a tap returns that same name under customer_sshy with result code 20
 * and closes the screen. Because the shown text and the returned value come from the same getter,
 * the caller receives exactly what the user tapped. The adapter and the click listener both index
 * the whTypeList entries.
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
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.ZgsBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * Describe：选择主管司页面
 **/
public class BD_zgsActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;

    /**
     * Set from the intent in initView, then indexed by row position in the click listener and,
     * through the adapter, in getView.
     */
    List<ZgsBean.DatasEntity.BranchListEntity> whTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        initTitle();
        initView();
    }

    private void initTitle() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择");
    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        // The caller must pass the list as dwsshy; ChooseAdapter.getCount calls size() on it
        // unchecked.
        whTypeList = (List<ZgsBean.DatasEntity.BranchListEntity>) getIntent().getSerializableExtra("dwsshy");
        ChooseAdapter adapter = new ChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(adapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent();
                // Returns the branch name, the same text getView shows for this row.
                intent.putExtra("customer_sshy",whTypeList.get(position).getBRANCH_NAME());
                // Result code 20 lets the caller tell this picker's answer apart from the others.
                BD_zgsActivity.this.setResult(20,intent);
                finish();
            }
        });

    }


    class ChooseAdapter extends BaseAdapter {
        Context context;
        List<ZgsBean.DatasEntity.BranchListEntity> sshyTypeList;


        public ChooseAdapter(Context context, List<ZgsBean.DatasEntity.BranchListEntity> sshyTypeList) {
            this.context = context;
            this.sshyTypeList = sshyTypeList;
        }

        @Override
        public int getCount() {
            return sshyTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for each position; selection does not use it because the listener
            // indexes whTypeList itself.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHolder holder = null;
            // A new row and holder are created only when no recycled view is given; a recycled
            // view brings its holder back through getTag.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }

            holder.textView.setText(sshyTypeList.get(position).getBRANCH_NAME());
            return convertView;
        }

        class viewHolder {
            TextView textView;
        }
    }
}
