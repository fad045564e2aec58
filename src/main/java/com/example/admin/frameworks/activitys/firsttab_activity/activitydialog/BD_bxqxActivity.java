/*
 * Shows a single-choice list screen. It reads a serialized ArrayList of AddBDBean CdListBean items
 * from the launching Intent under "brzy" and lists each item's value text. A tap returns the whole
 * selected bean to the caller and closes the screen. onCreate must set the content view before
 * initTitle and initView look up their views. The activity and its ChooseAdapter share one list
 * reference, so a tapped position maps directly to the item that is returned.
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

public class BD_bxqxActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;
    /**
     * Same list object the adapter renders; onItemClick indexes it by row position.
     */
    ArrayList<AddBDBean.DataBean.CdListBean> whTypeList;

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
        // The caller must provide this extra, since getCount calls size() on it.
        whTypeList = (ArrayList<AddBDBean.DataBean.CdListBean>) getIntent().getSerializableExtra("brzy");
        ChooseAdapter chooseAdapter = new ChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reports the click to the GrowingIO agent before the selection is handled.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent intent = new Intent();
                // The full bean is returned under "customer_zy" with result code 19. The caller
                // must match both to read the choice.
                intent.putExtra("customer_zy",whTypeList.get(i));
                setResult(19,intent);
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
            // Only a new row is inflated and gets a holder in its tag. A recycled row reuses its
            // cached TextView.
            if(convertView==null){
                holder=new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView= (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            }else{
                holder= (viewHolder) convertView.getTag();
            }
            // Row label is getValue() of the bean at this position.
            holder.textView.setText(sshyTypeList.get(i).getValue());
            return convertView;
        }
        class viewHolder{
            TextView textView;
        }
    }
}
