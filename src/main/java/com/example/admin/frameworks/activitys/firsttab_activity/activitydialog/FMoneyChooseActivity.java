/*
 * Shows a list of CurrencyListEntity items and returns the tapped one to the screen that started
 * it. onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text
 * and initView reads the list from the "fmoney" extra, binds it through FMoneyChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "Fcustomermoney",
 * sets result code 4 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.FMoneyChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class FMoneyChooseActivity extends BaseActivity {

    /**
     * Kept as a field because the click listener reads it after initView has returned.
     */
    List<CustomerF_Add_Bean.DatasEntity.CurrencyListEntity> list;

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
           list = (List<CustomerF_Add_Bean.DatasEntity.CurrencyListEntity>) getIntent().getSerializableExtra("fmoney");
        FMoneyChooseAdapter adapter=new FMoneyChooseAdapter(FMoneyChooseActivity.this,list);
        choose_listview.setAdapter(adapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                    intent.putExtra("Fcustomermoney",list.get(position).getFLAG());
                    // setResult must come before finish so the caller's onActivityResult gets code
                    // 4 with this intent; leaving with back instead gives the default canceled
                    // result and no data.
                    setResult(4,intent);
                    finish();
            }
        });
    }

}
