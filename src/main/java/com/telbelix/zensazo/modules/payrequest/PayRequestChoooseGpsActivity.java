/*
 * Shows a list of GPS manufacturer entries handed in by the caller and returns the one the user
 * taps. initView reads the list from the "arrayBeen" extra and a string from "pos", then binds the
 * list through the inner adapter. A tap sends back that entry's value under "gpsname", together
 * with the unchanged "pos", using result code 1045, and closes the screen. If the list is empty,
 * no adapter is set and a toast asks the user to exit and re-enter.
 */
package com.telbelix.zensazo.modules.payrequest;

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
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.Toasty;
import com.telbelix.zensazo.modules.payrequest.bean.AddDYBean2;

import java.util.List;

public class PayRequestChoooseGpsActivity extends BaseActivity {

    private List<AddDYBean2.DataBean.GpsMfrArrayBean> arrayBeen;
    private ListView choose_listview;
    /**
     * String copied from the "pos" extra and returned untouched, so the caller can match the
     * chosen value to whatever it passed in.
     */
    private String pos;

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
        // The caller must put a List under "arrayBeen", because size() is called on it at once.
        // The cast is unchecked, so a list of another element type only fails later, when
        // getValue() is called on an item.
        arrayBeen = (List<AddDYBean2.DataBean.GpsMfrArrayBean>) getIntent().getSerializableExtra("arrayBeen");
        pos = getIntent().getStringExtra("pos");
        // With an empty list the list view keeps no adapter and has no rows, so the click listener
        // below can never fire and only the toast appears.
        if (arrayBeen.size() != 0) {
            choose_listview.setAdapter(new GpsTypeChooseAdapter2(this, arrayBeen));
        } else {
            Toast toast = Toasty.normal(PayRequestChoooseGpsActivity.this, "请退出重新进入");
            toast.show();
        }
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Only the entry's value string goes back, not the bean; position indexes the same
                // list the adapter shows, so row and entry always match.
                intent.putExtra("gpsname", arrayBeen.get(position).getValue());
                intent.putExtra("pos", pos);
                // The caller has to test for result code 1045 to pick up "gpsname" and "pos".
                setResult(1045, intent);
                finish();
            }
        });
    }

    /**
     * Shows one row per entry, the text of each row being getValue(); it holds the activity's own
     * list reference.
     */
    class GpsTypeChooseAdapter2 extends BaseAdapter {
        Context context;
        List<AddDYBean2.DataBean.GpsMfrArrayBean> sshyTypeList;

        public GpsTypeChooseAdapter2(Context context, List<AddDYBean2.DataBean.GpsMfrArrayBean> sshyTypeList) {
            this.context = context;
            this.sshyTypeList = sshyTypeList;
        }

        @Override
        public int getCount() {
            return sshyTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return sshyTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHolder holder;
            // A row is inflated only when there is no recycled view; its TextView is cached in the
            // tag, so reused rows skip findViewById and only have their text reset.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }
            holder.textView.setText(sshyTypeList.get(position).getValue());
            return convertView;
        }

        class viewHolder {
            TextView textView;
        }
    }
}
