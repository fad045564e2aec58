/*
 * Shows a list of IndustryEntity items and returns the tapped one to the screen that started it.
 * onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text and
 * initView reads the list from the "dwsshy" extra, binds it through ZSshyTypeChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_sshy", sets
 * result code 20 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZSshyTypeChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseDWSSHYActivity extends BaseActivity {

    List<CustomerZ_Add_Bean.DatasEntity.IndustryEntity> sshyTypeList;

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
        // The cast is unchecked, so the launching screen must put a list of IndustryEntity under
        // "dwsshy"; any other element type only fails when a row is tapped.
        sshyTypeList = (List<CustomerZ_Add_Bean.DatasEntity.IndustryEntity>) getIntent().getSerializableExtra("dwsshy");
        ZSshyTypeChooseAdapter adapter=new ZSshyTypeChooseAdapter(ZChooseDWSSHYActivity.this,sshyTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_sshy",sshyTypeList.get(position).getFLAG());
                    // Result is set before finish so code 20 and the intent reach the caller.
                    setResult(20,intent);
                finish();
            }
        });
    }
}
