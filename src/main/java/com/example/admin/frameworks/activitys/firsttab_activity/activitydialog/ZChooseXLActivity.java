/*
 * Shows a list of HighedudegreeEntity items and returns the tapped one to the screen that started
 * it. onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text
 * and initView reads the list from the "xueli" extra, binds it through ZXlChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_xl", sets
 * result code 23 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZXlChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseXLActivity extends BaseActivity {

    List<CustomerZ_Add_Bean.DatasEntity.HighedudegreeEntity> whTypeList;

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
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.HighedudegreeEntity>) getIntent().getSerializableExtra("xueli");
        ZXlChooseAdapter adapter=new ZXlChooseAdapter(ZChooseXLActivity.this,whTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the click to the GrowingIO analytics agent first; the selection logic
                    // below does not depend on it.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_xl",whTypeList.get(position).getFLAG());
                    // Result is set before finish so code 23 and the chosen value reach the
                    // caller's onActivityResult.
                    setResult(23,intent);
                finish();
            }
        });
    }
}
