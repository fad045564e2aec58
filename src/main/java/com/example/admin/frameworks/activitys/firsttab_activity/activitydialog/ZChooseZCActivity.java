/*
 * Shows the caste entries the caller passed under "brzc" as a list and returns the FLAG of the
 * tapped entry. onCreate sets the shared choose layout, sets the title, then initView reads the
 * list, binds it to ZZcChooseAdapter and installs a click listener. A tap puts that entry's FLAG
 * under "customer_zc", sets result code 22 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZZcChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * CasteEntity 选择界面
 */
public class ZChooseZCActivity extends BaseActivity {

    ListView choose_listview;
    TextView tv_titlebar_title;

    /**
     * Kept as a field so the click listener can look up the tapped row; it is the same list handed
     * to the adapter, so a row position indexes straight into it.
     */
    List<CustomerZ_Add_Bean.DatasEntity.CasteEntity> whTypeList;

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

        // Unchecked cast, so the caller must put a serializable List of CasteEntity under "brzc";
        // with no extra the field is null.
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.CasteEntity>) getIntent().getSerializableExtra("brzc");

        ZZcChooseAdapter chooseAdapter = new ZZcChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent data = new Intent();
                data.putExtra("customer_zc", whTypeList.get(position).getFLAG());
                // Code 22 is what the caller checks to tell this picker's result apart from the
                // duty (21) and occupation (19) pickers.
                setResult(22, data);
                finish();
            }
        });


    }

}
