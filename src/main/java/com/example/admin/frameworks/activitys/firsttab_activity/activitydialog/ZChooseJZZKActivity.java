/*
 * Shows a list of ResidentialEntity items and returns the tapped one to the screen that started
 * it. onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text
 * and initView reads the list from the "jzzk" extra, binds it through ZJzzkChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_jzzk", sets
 * result code 24 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZJzzkChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseJZZKActivity extends BaseActivity {

    /**
     * Stored on the activity so the anonymous click listener can read it; it is filled once in
     * initView.
     */
    List<CustomerZ_Add_Bean.DatasEntity.ResidentialEntity> whTypeList;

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
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.ResidentialEntity>) getIntent().getSerializableExtra("jzzk");
        ZJzzkChooseAdapter adapter=new ZJzzkChooseAdapter(ZChooseJZZKActivity.this,whTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 // The position indexes this same list, so the adapter must keep list order; for
                 // example, tapping row 0 returns the first item's getFLAG().
                 intent.putExtra("customer_jzzk",whTypeList.get(position).getFLAG());
                    setResult(24,intent);
                finish();
            }
        });
    }
}
