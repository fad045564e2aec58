/*
 * Shows the DictionaryBean entries passed in the "relationList" extra and returns the one tapped.
 * Each row shows the entry's value. On tap, the value, the key and the caller's "position" extra
 * come back with result code 0x00001001, and the screen closes.
 */
package com.zensazo.helper.activity;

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
import com.zensazo.helper.bean.DictionaryBean;

import java.util.List;

public class ChooseRelationActivity extends BaseActivity {
    private ListView listivew;
    private List<DictionaryBean> list;
    /**
     * String passed in by the caller and returned unchanged with the choice.
     */
    private String positionqq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("请选择");
    }

    private void initView() {
        listivew = (ListView) findViewById(R.id.choose_listview);

        // The list is shown exactly as received; the adapter and the click handler both index into
        // this same list.
        list = (List<DictionaryBean>) getIntent().getSerializableExtra("relationList");
        positionqq = getIntent().getStringExtra("position");

        ChooseAdapter adapter = new ChooseAdapter(ChooseRelationActivity.this, list);
        listivew.setAdapter(adapter);

        listivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("value", list.get(position).getValue());
                intent.putExtra("key", list.get(position).getKey());
                // The echoed value is stored under the key "postions", and the caller must read
                // that exact key.
                intent.putExtra("postions", positionqq);
                setResult(0x00001001, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply to request code 6 sets result 6 on this screen but does not close it.
        if (requestCode == 6) {
            setResult(6);
        }
    }

    /**
     * Adapter over the passed list that shows each entry's value; rows are reused through a holder
     * kept as the view tag.
     */
    class ChooseAdapter extends BaseAdapter {
        Context context;
        List<DictionaryBean> list;

        public ChooseAdapter(Context context, List<DictionaryBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHolder holder = null;
            // Inflate and look up the text view only for a new row; recycled rows take the holder
            // from their tag.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }

            holder.textView.setText(list.get(position).getValue());

            return convertView;
        }

        class viewHolder {
            TextView textView;
        }
    }
}
