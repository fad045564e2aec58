/*
 * Shows the quote schemes passed in under "schemeLists" as a list. Each row gives the scheme type
 * name followed by its first-payment rate and interest. Tapping a row sends that scheme, along
 * with the incoming projectManager and SUPPLIERS_NAME extras, to Supervise_lixiang_PriceActivity
 * and closes this screen. The inner adapter reuses row views through a ListItem holder and can
 * highlight one position in red.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.example.admin.frameworks.bean.ProjectManager;
import com.example.admin.frameworks.bean.SchemeList;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class Supervise_lixiang_Alert extends BaseActivity {
    private ListView listView_dialog_bj;
    private ListViewAdapter listViewAdapter;
    private TextView tv_titlebar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang_alert);

        initView();

    }

    private void initView() {
        listView_dialog_bj = (ListView) findViewById(R.id.listView_dialog_bj);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("报价方案");
        // Extras are read once here; the final locals are captured by the click listener below.
        ArrayList<SchemeList> schemeList = (ArrayList<SchemeList>) getIntent().getSerializableExtra("schemeLists");
        final ProjectManager projectManager = (ProjectManager) this.getIntent().getSerializableExtra("projectManager");
        final String SUPPLIERS_NAME = this.getIntent().getStringExtra("SUPPLIERS_NAME");
        listViewAdapter = new ListViewAdapter(this, schemeList);
        listView_dialog_bj.setAdapter(listViewAdapter);
        listView_dialog_bj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // getItemAtPosition goes through the adapter's getItem, so this is the SchemeList
                // at position i.
                SchemeList schemeList1 = (SchemeList) listView_dialog_bj.getItemAtPosition(i);

                Intent intent = new Intent(Supervise_lixiang_Alert.this, Supervise_lixiang_PriceActivity.class);
                intent.putExtra("schemeLists", schemeList1);
                intent.putExtra("projectManager", projectManager);
                intent.putExtra("SUPPLIERS_NAME", SUPPLIERS_NAME);
                startActivityForResult(intent, 4115);
                // Finishing right after the launch means pressing back on the price screen does
                // not return here.
                Supervise_lixiang_Alert.this.finish();
            }
        });
    }

    class ListViewAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<SchemeList> schemeList;
        private LayoutInflater layoutInflater;
        /**
         * -1 matches no position, so no row is highlighted until setSelectItem picks one.
         */
        private int selectItem = -1;

        private ListViewAdapter(Context context, ArrayList<SchemeList> schemeList) {
            this.context = context;
            this.schemeList = schemeList;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return this.schemeList.size();
        }

        @Override
        public Object getItem(int position) {
            return schemeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem listItem;
            // A new row is inflated only when there is no recycled view; its holder is kept in the
            // view's tag for reuse.
            if (convertView == null) {
                listItem = new ListItem();
                convertView = layoutInflater.inflate(R.layout.activity_supervise_lixiang_alert_item, null);
                listItem.textView1 = (TextView) convertView.findViewById(R.id.textView_lixiang_alert_hz);
                listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_lixiang_alert_sblg);
                convertView.setTag(listItem);
            } else {
                listItem = (ListItem) convertView.getTag();
            }
            listItem.textView1.setText(schemeList.get(position).getSCHEMETYPENAME());
            // Example: rate "30" and interest "5" render as "(首 30  率 5 )".
            listItem.textView2.setText("(首 " + schemeList.get(position).getFIRSTPAY_RATE() + "  率 " + schemeList.get(position).getINTEREST() + " )");
            // The background is set on both branches because a recycled view may still be red from
            // an earlier position.
            if (position == selectItem) {
                convertView.setBackgroundColor(Color.RED);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }
            return convertView;
        }

        /**
         * Only stores the position; the highlight shows when rows are next bound, for example
         * after notifyDataSetChanged.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Holds the row's text views so recycled rows skip findViewById.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }
    }
}
