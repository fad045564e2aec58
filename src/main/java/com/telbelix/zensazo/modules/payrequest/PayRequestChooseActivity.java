/*
 * Picker shown as a centered, dialog-sized window over a dimmed background, returning one
 * CdListBean chosen from a list given by the caller. onCreate sizes the window before initView
 * binds the list. The list comes from the "arrayBean" extra and an int from "pos". A tap returns
 * the whole bean as a Serializable under "cdListBean", plus "pos", with result code 1045, then
 * finishes.
 */
package com.telbelix.zensazo.modules.payrequest;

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
import com.telbelix.zensazo.modules.payrequest.bean.AddBDBean;

import java.io.Serializable;
import java.util.List;

public class PayRequestChooseActivity extends BaseActivity {

    /**
     * Defaults to -1 when the caller sends no "pos" extra; it is passed back as is with the
     * result.
     */
    private int pos;
    private List<AddBDBean.DataBean.CdListBean> arrayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_request_choose);
        // The display size is in pixels and the int casts truncate. For example, on a 1080x1920
        // display the window becomes 972 wide (1080*0.9) and 960 high (1920*0.5).
        Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.dimAmount = 0.4f;  // 背景变暗程度
        this.getWindow().setAttributes(p); // 设置生效
        this.getWindow().setGravity(Gravity.CENTER); //设置弹出位置
        // dimAmount set above only takes effect while FLAG_DIM_BEHIND is set, so this flag is what
        // makes the 0.4 dimming show.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);  //背景变暗
        initTitle();
        initView();
    }

    private void initTitle() {
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择");
    }

    private void initView() {
        ListView choose_listview = (ListView) findViewById(R.id.choose_listview);
        // There is no null or empty check here. The adapter calls size() on this list during
        // layout, so the caller must always send it, and an empty list just gives an empty window.
        arrayBean = (List<AddBDBean.DataBean.CdListBean>) getIntent().getSerializableExtra("arrayBean");
        pos = getIntent().getIntExtra("pos",-1);
        choose_listview.setAdapter(new ChooseAdapter(this, arrayBean));
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The cast picks the Serializable overload of putExtra. The bean class must
                // implement Serializable, or this line throws ClassCastException.
                intent.putExtra("cdListBean", (Serializable) arrayBean.get(position));
                intent.putExtra("pos", pos);
                setResult(1045, intent);
                finish();
            }
        });
    }

    /**
     * Same row layout and view-holder reuse as the GPS picker; each row shows the bean's
     * getValue().
     */
    class ChooseAdapter extends BaseAdapter {
        Context context;
        List<AddBDBean.DataBean.CdListBean> sshyTypeList;

        public ChooseAdapter(Context context, List<AddBDBean.DataBean.CdListBean> sshyTypeList) {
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
