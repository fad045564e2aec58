/*
 * Shows a single-choice list screen. It reads a serialized list of InsuBuyWayEntity items from the
 * launching Intent under "hyzk" and shows each item's FLAG text as one row. A tap returns that
 * FLAG string to the caller and closes the screen. onCreate must set the content view before
 * initTitle and initView look up their views. The activity and its ChooseAdapter share one list
 * reference, so a tapped row's position is also the index read when building the result.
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

public class BD_bxfsActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;
    /**
     * Same list object the adapter renders, so positions passed to onItemClick index directly into
     * it.
     */
    List<DyBean.DatasEntity.InsuBuyWayEntity> whTypeList;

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
        // Unchecked cast of the serialized extra. The caller must supply it, because getCount
        // calls size() on this list.
        whTypeList = (List<DyBean.DatasEntity.InsuBuyWayEntity>) getIntent().getSerializableExtra("hyzk");
        ChooseAdapter chooseAdapter = new ChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reports the click to the GrowingIO agent before the selection is handled.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent intent = new Intent();
                // Only the FLAG string is sent back, not the entity, under "customer_hy" with
                // result code 18.
                intent.putExtra("customer_hy",whTypeList.get(i).getFLAG());
                setResult(18,intent);
                finish();
            }
        });
    }
    /**
     * Adapter over the shared list; getView is the only method that reads item data.
     */
    class ChooseAdapter extends BaseAdapter {
        Context context;
        List<DyBean.DatasEntity.InsuBuyWayEntity> sshyTypeList;
        public ChooseAdapter(Context context, List<DyBean.DatasEntity.InsuBuyWayEntity> sshyTypeList) {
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
            // A recycled row already carries its holder in its tag, so the TextView lookup runs
            // only when a row is first inflated.
            if(convertView==null){
                holder=new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView= (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            }else{
                holder= (viewHolder) convertView.getTag();
            }
            // Row text is the same FLAG value that a tap returns.
            holder.textView.setText(sshyTypeList.get(i).getFLAG());
            return convertView;
        }
        class viewHolder{
            TextView textView;
        }
    }
}
