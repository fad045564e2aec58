/*
 * Shows a list of CertificateTypeListEntity items and returns the tapped one to the screen that
 * started it. onCreate inflates the shared activity_choose layout, then initTitle sets the title
 * bar text and initView reads the list from the "khzj" extra, binds it through ZKHAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_khzj", sets
 * result code 17 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZKHAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseKHActivity extends BaseActivity {

    /**
     * Kept as a field because the click listener reads it after initView has returned.
     */
    List<CustomerZ_Add_Bean.DatasEntity.CertificateTypeListEntity> certificateTypeList;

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
        certificateTypeList = (List<CustomerZ_Add_Bean.DatasEntity.CertificateTypeListEntity>) getIntent().getSerializableExtra("khzj");
        ZKHAdapter adapter=new ZKHAdapter(ZChooseKHActivity.this,certificateTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_khzj",certificateTypeList.get(position).getFLAG());
                    // setResult must come before finish for code 17 and the intent to reach the
                    // caller; leaving with back gives the default canceled result with no data.
                    setResult(17,intent);
                finish();
            }
        });
    }
}
