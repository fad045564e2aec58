/*
 * Shows a list of HyTypeListEntity items and returns the tapped one to the screen that started it.
 * onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text and
 * initView reads the list from the "hyzk" extra, binds it through ZHyzkTypeChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "customer_hy", sets
 * result code 18 and finishes. onActivityResult can also set result code 6 when an activity
 * started from here returns.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZHyzkTypeChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseHYZKActivity extends BaseActivity {

    /**
     * Held as a field so the click listener can index into it after initView returns.
     */
    List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity> whTypeList;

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
        whTypeList = (List<CustomerZ_Add_Bean.DatasEntity.HyTypeListEntity>) getIntent().getSerializableExtra("hyzk");
        ZHyzkTypeChooseAdapter adapter=new ZHyzkTypeChooseAdapter(ZChooseHYZKActivity.this,whTypeList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 intent.putExtra("customer_hy",whTypeList.get(position).getFLAG());
                    setResult(18,intent);
                finish();
            }
        });
    }

    /**
     * When an activity started from here with request code 6 returns, this screen's pending result
     * becomes 6 with no data intent; the screen does not finish here, and a later tap replaces
     * that result with 18.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==6){
            setResult(6);
        }
    }
}
