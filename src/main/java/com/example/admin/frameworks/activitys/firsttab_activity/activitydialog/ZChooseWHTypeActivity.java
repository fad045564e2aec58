/*
 * Shows a list of WhTypeListEntity items and returns the tapped one to the screen that started it.
 * onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text and
 * initView reads the list from the "whcd" extra, binds it through ZWHTypeChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_wh", sets
 * result code 8 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZWHTypeChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseWHTypeActivity extends BaseActivity {

    List<CustomerZ_Add_Bean.DatasEntity.WhTypeListEntity> whTypeList;

    ListView choose_listview;
    TextView tv_titlebar_title;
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
        // The cast is unchecked, so the launching screen must pass a list of WhTypeListEntity
        // under "whcd"; any other element type would only fail when a row is tapped.
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.WhTypeListEntity>) getIntent().getSerializableExtra("whcd");
        ZWHTypeChooseAdapter adapter=new ZWHTypeChooseAdapter(ZChooseWHTypeActivity.this,whTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_wh",whTypeList.get(position).getFLAG());
                    // Code 8 lets the caller tell this picker's answer apart from the other
                    // pickers' answers.
                    setResult(8,intent);
                finish();
            }
        });
    }
}
