/*
 * Single-choice screen for GPS entries. It lists the List_GPSEntity objects from the brzw extra
 * through GpsTypeChooseAdapter. A tap returns the entry's FLAG as customer_zw, together with the
 * info string the screen was opened with, under result code 21, and then closes the screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.CertificateBean;
import com.example.admin.frameworks.adapter.GpsTypeChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * Describe: 选择GPS
 **/
public class ChoooseGpsActivity extends BaseActivity {
    TextView tv_titlebar_title;
    ListView choose_listview;
    /**
     * initView overwrites this from the info extra; getStringExtra gives null when that extra is
     * absent, so the "" default does not survive.
     */
    String info="";
    List<CertificateBean.DatasEntity.List_GPSEntity> sshyTypeList;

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
        sshyTypeList = (List<CertificateBean.DatasEntity.List_GPSEntity>) getIntent().getSerializableExtra("brzw");
        info = getIntent().getStringExtra("info");
        GpsTypeChooseAdapter adapter = new GpsTypeChooseAdapter(this, sshyTypeList);
        choose_listview.setAdapter(adapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent();
                intent.putExtra("customer_zw", sshyTypeList.get(position).getFLAG());
                // info goes back exactly as it arrived in the opening intent.
                intent.putExtra("info",info);
                // Result code 21 and the customer_zw key are the same ones BD_szActivity returns.
                setResult(21,intent);
                finish();
            }
        });

    }

}
