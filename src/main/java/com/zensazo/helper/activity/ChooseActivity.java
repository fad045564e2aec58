/*
 * Shows a list of DictionaryBean entries, passed in through the "hyzk" intent extra, in a dimmed
 * window centred on the screen, and returns the entry the user taps. onCreate sizes and dims the
 * window, then sets the title and builds the list. A tap sends back the entry's value, its key,
 * the bean itself and the caller's "type" extra under result code 18, then closes the screen.
 * ChooseAdapter draws each entry's value in a row that is reused through a ViewHolder tag.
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.DictionaryBean;

import java.io.Serializable;
import java.util.List;

public class ChooseActivity extends BaseActivity {

    /**
     * Read once from the launching intent, shared with the adapter, and indexed by the tapped
     * position when the result is built.
     */
    private List<DictionaryBean> list;
    /**
     * Returned unchanged in the result intent; becomes the empty string when the caller sends no
     * "type" extra, so the returned extra is never null.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        //设置窗口的高度宽度
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Both sizes come from the display and are cut down to int; for example, a 1080 by 1920
        // display gives a window 972 wide and 960 high.
        p.height = (int) (d.getHeight() * 0.5);   //高度设置为屏幕的0.5
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        p.dimAmount = 0.4f;  //调节灰色背景暗度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.CENTER);//设置位置
        // The dimAmount set above only darkens the screen behind the window while FLAG_DIM_BEHIND
        // is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("请选择");
    }

    private void initView() {
        ListView listView = (ListView) findViewById(R.id.choose_listview);
        // The caller must supply this extra, because the adapter calls size() on the list
        // directly.
        list = (List<DictionaryBean>) getIntent().getSerializableExtra("hyzk");
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        } else {
            type = "";
        }

        listView.setAdapter(new ChooseAdapter(this, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position indexes the same list the adapter shows, so the tapped row and the
                // returned entry always match.
                Intent intent = new Intent();
                intent.putExtra("value", list.get(position).getValue());
                intent.putExtra("type", type);
                intent.putExtra("key", list.get(position).getKey());
                // The bean is stored as Serializable, so DictionaryBean has to implement it for
                // this cast to succeed.
                intent.putExtra("bean", (Serializable) list.get(position));
                // Result code 18 carries every chosen value, and finish() hands it to the caller
                // right away.
                setResult(18, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child started with request code 6 returns, this screen reports result code 6 to
        // its own caller; the child's data and result code are dropped.
        if (requestCode == 6) {
            setResult(6);
        }
    }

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
            ViewHolder viewHolder;
            // A new row is inflated only when none is offered for reuse, and its TextView is
            // stored in the tag; a reused row gets its holder back from that tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_layout, null);
                viewHolder.textView = (TextView) convertView.findViewById(R.id.choose_textview);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView.setText(list.get(position).getValue());

            return convertView;
        }

        class ViewHolder {
            TextView textView;

        }
    }
}
