/*
 * Shows a list of CustomerZ_Add_Bean CustLevelEntity items and returns the tapped one to the
 * screen that started it. onCreate inflates the shared activity_choose layout, then initTitle sets
 * the title bar text and initView reads the list from the "zlevel" extra, binds it through
 * ZChooseAdapter and attaches the click handler. One tap puts that item's getFLAG() value under
 * "Zcustomerlevel", sets result code 1 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseActivity extends BaseActivity {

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
        // Declared final so the anonymous listener below can capture it; the cast is unchecked, so
        // a list of another element type would only fail when an item is read on tap.
        final List<CustomerZ_Add_Bean.DatasEntity.CustLevelEntity> ZcustLevel = (List<CustomerZ_Add_Bean.DatasEntity.CustLevelEntity>) getIntent().getSerializableExtra("zlevel");
        ZChooseAdapter adapter=new ZChooseAdapter(ZChooseActivity.this,ZcustLevel);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("Zcustomerlevel",ZcustLevel.get(position).getFLAG());
                    // Result code 1 tells the caller which picker answered, as each picker here
                    // returns its own code.
                    setResult(1,intent);
                finish();
            }
        });
    }
}
