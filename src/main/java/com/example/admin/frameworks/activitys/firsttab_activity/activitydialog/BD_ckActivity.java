/*
 * Shows a single-choice list screen. It reads a serialized list of PassengerdutyEntity items from
 * the launching Intent under "xueli" and shows each item's FLAG text. A tap returns that item's
 * CODE, not the displayed FLAG, and closes the screen. onCreate must set the content view before
 * initTitle and initView look up their views. The activity and its ChooseAdapter share one list
 * reference, so the tapped position selects the same entity that was displayed.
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
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.DyBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class BD_ckActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;
    /**
     * Shared with the adapter, so onItemClick's position indexes the displayed entities.
     */
    List<DyBean.DatasEntity.PassengerdutyEntity> whTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Both helpers call findViewById, so they must run after setContentView.
        initTitle();;
        initView();
    }

    private void initTitle() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择");

    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        // The caller must supply this extra, since getCount calls size() on the list.
        whTypeList = (List<DyBean.DatasEntity.PassengerdutyEntity>) getIntent().getSerializableExtra("xueli");
        ChooseAdapter chooseAdapter = new ChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reports the click to the GrowingIO agent before the selection is handled.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent intent = new Intent();
                // Returns getCODE() under "customer_xl" with result code 23. The user sees the
                // FLAG, so the caller receives a different field from the one shown.
                intent.putExtra("customer_xl",whTypeList.get(i).getCODE());
                setResult(23,intent);
                finish();
            }
        });
    }
    class ChooseAdapter extends BaseAdapter {
        Context context;
        /**
         * Holds the same reference as whTypeList, not a copy.
         */
        List<DyBean.DatasEntity.PassengerdutyEntity> sshyTypeList;
        public ChooseAdapter(Context context, List<DyBean.DatasEntity.PassengerdutyEntity> sshyTypeList) {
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
            // Only a new row is inflated and tagged with a holder. A recycled row reuses its
            // cached TextView.
            if(convertView==null){
                holder=new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView= (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            }else{
                holder= (viewHolder) convertView.getTag();
            }
            // Display uses FLAG, while a tap returns CODE for the same entity.
            holder.textView.setText(sshyTypeList.get(i).getFLAG());
            return convertView;
        }
        class viewHolder{
            TextView textView;
        }
    }
}
