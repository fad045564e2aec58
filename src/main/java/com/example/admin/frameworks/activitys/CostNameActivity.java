/*
 * Lets the user pick one cost name from a list and returns it together with the row index it was
 * opened for. The names come from CostNameDao and go into an ArrayAdapter. Tapping an item sends
 * back the item's text as "fymc" and the unchanged "index" extra with result code 3, then
 * finishes.
 */
package com.example.admin.frameworks.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CostNames;
import com.example.admin.frameworks.dao.CostNameDao;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class CostNameActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    private ArrayAdapter<String> mArrayAdapter;
    @InjectView(R.id.listView_fymc)
    ListView listViewFymc;// 声明 ListView

    private String index;

    private List<CostNames> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framework_layout_othercost_costname);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("费用名称");
        // The caller must pass an "index" string extra. It is not used here and is only carried
        // back in the result, so the caller knows which row to fill.
        index = getIntent().getStringExtra("index").toString();
        mArrayAdapter = new ArrayAdapter<String>(CostNameActivity.this,android.R.layout.simple_dropdown_item_1line);
        CostNameDao costNameDao=new CostNameDao(CostNameActivity.this);
         list=costNameDao.listCostName();

        // Names are added in the order listCostName returns them, so each list position follows
        // that order. An empty result leaves the ListView empty.
        for(CostNames costName:list){
            mArrayAdapter.add(costName.getCostName());
        }


        listViewFymc.setAdapter(mArrayAdapter);// 把 ArrayAdapter 和 ListView 绑定起来


        listViewFymc.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // The adapter holds plain Strings, so getItemAtPosition followed by toString
                // yields the cost name itself.
                String fymc = parent.getItemAtPosition(position).toString();//得到ListView position位置的Item  将其转化成；
                Intent intent = new Intent();
                intent.putExtra("fymc", fymc);
                intent.putExtra("index", index);

                // A caller must match result code 3 to read the "fymc" and "index" extras.
                setResult(3, intent);
                finish();
            }
        });

    }
}
