/*
 * Lets the user pick a duty from the list passed in under "brzw" and hands back its FLAG. onCreate
 * loads the shared choose layout, titles it, then initView binds the list to ZZweChooseAdapter. On
 * a tap the FLAG goes out under "customer_zw" with result code 21 and the screen closes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZZweChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 职位选择界面
 */
public class ZChooseZWActivity extends BaseActivity {

    ListView choose_listview;
    TextView tv_titlebar_title;

    /**
     * Read by the click listener, so it must stay the exact list given to the adapter for
     * positions to match.
     */
    List<CustomerZ_Add_Bean.DatasEntity.DutyEntity> whTypeList;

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

        // The caller must supply a List of DutyEntity under "brzw"; the cast is unchecked and a
        // missing extra leaves the field null.
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.DutyEntity>) getIntent().getSerializableExtra("brzw");

        ZZweChooseAdapter chooseAdapter = new ZZweChooseAdapter(this, whTypeList);
        choose_listview.setAdapter(chooseAdapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent data = new Intent();
                data.putExtra("customer_zw", whTypeList.get(position).getFLAG());
                // Result code 21 marks this as the duty choice, unlike 22 for caste and 19 for
                // occupation.
                setResult(21, data);
                finish();
            }
        });


    }

}
