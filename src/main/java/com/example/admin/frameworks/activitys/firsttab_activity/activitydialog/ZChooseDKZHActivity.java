/*
 * Shows a list of AccountTypeListEntity items and returns the tapped one to the screen that
 * started it. onCreate inflates the shared activity_choose layout, then initTitle sets the title
 * bar text and initView reads the list from the "dkzh" extra, binds it through ZDKChooseAdapter
 * and attaches the click handler. One tap puts that item's getFLAG() value under "customer_dkzh",
 * sets result code 16 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZDKChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseDKZHActivity extends BaseActivity {

    List<CustomerZ_Add_Bean.DatasEntity.AccountTypeListEntity> accountTypeList;

    ListView choose_listview;
    TextView tv_titlebar_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initTitle and initView, because both look up views
        // with findViewById, which finds nothing before a layout is set.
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
        accountTypeList = (List<CustomerZ_Add_Bean.DatasEntity.AccountTypeListEntity>) getIntent().getSerializableExtra("dkzh");
        ZDKChooseAdapter adapter=new ZDKChooseAdapter(ZChooseDKZHActivity.this,accountTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_dkzh",accountTypeList.get(position).getFLAG());
                    // Code 16 is what the caller checks to know this picker answered; finish right
                    // after delivers it.
                    setResult(16,intent);
                finish();
            }
        });
    }
}
