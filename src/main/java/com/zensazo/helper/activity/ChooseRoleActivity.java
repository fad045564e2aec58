/*
 * Lets the user switch to another role from the "funauth" list passed in the intent extras. Each
 * row shows a role name. Tapping one asks for confirmation; if confirmed, the role is returned
 * under "bean" with result code 0x00009528 and the screen closes. For lists longer than five
 * roles, the window is resized and dimmed to sit as a centered panel.
 */
package com.zensazo.helper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.zensazo.helper.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class ChooseRoleActivity extends BaseActivity {
    /**
     * Roles received from the caller; null when the intent has no extras or no "funauth" entry.
     */
    private List<EmployeeBean.FunauthEntity> list;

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
        tv_titlebar_title.setText("请选择要切换的角色");
    }

    private void initView() {
        ListView listivew = (ListView) findViewById(R.id.choose_listview);
        Bundle roleList = getIntent().getExtras();
        if (roleList != null)
            list = (List<EmployeeBean.FunauthEntity>) roleList.getSerializable("funauth");
        // Only lists longer than five roles change the window. Example: on a 1080 by 1920 display,
        // the window becomes 972 wide and 960 tall, centered, with the content behind dimmed at a
        // dim amount of 0.4.
        if(list != null && list.size()>5) {
            Display display = this.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.height = (int) (display.getHeight() * 0.5);
            lp.width = (int) (display.getWidth() * 0.9);
            lp.dimAmount = 0.4f;
            this.getWindow().setAttributes(lp);
            this.getWindow().setGravity(Gravity.CENTER);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ChooseAdapter adapter = new ChooseAdapter(ChooseRoleActivity.this, list);
        listivew.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                Utils.showDialog(ChooseRoleActivity.this, "", "确认切换角色？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent();
                        // The entry is passed as a Serializable extra; the cast fails at runtime
                        // if the role type does not implement Serializable.
                        mIntent.putExtra("bean", (Serializable) list.get(i));
                        setResult(0x00009528, mIntent);
                        finish();
                    }
                }, null);
            }
        });
    }


    /**
     * Adapter over the role list that shows each role's name; rows are recycled through a
     * ViewHolder kept in the view tag.
     */
    class ChooseAdapter extends BaseAdapter {
        private Context context;
        private List<EmployeeBean.FunauthEntity> list;

        public ChooseAdapter(Context context, List<EmployeeBean.FunauthEntity> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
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
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                holder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(list.get(i).getRolename());

            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }
    }
}
