/*
 * Shows a list of CustLevelEntity items and returns the tapped one to the screen that started it.
 * onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text and
 * initView reads the list from the "flevel" extra, binds it through FKindChooseAdapter and
 * attaches the click handler. One tap puts that item's getFLAG() value under "Fcustomerlevel",
 * sets result code 3 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.FKindChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class FKindChooseActivity extends BaseActivity {

    /**
     * Held as a field so the anonymous click listener can read it; it is filled once in initView
     * from the launching intent.
     */
    List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity> list;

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
           list = (List<CustomerF_Add_Bean.DatasEntity.CustLevelEntity>) getIntent().getSerializableExtra("flevel");
        FKindChooseAdapter adapter=new FKindChooseAdapter(FKindChooseActivity.this,list);
        choose_listview.setAdapter(adapter);
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                    // The row position indexes this same list, so the adapter must show rows in
                    // list order; for example, tapping row 2 returns list.get(2).getFLAG().
                    intent.putExtra("Fcustomerlevel",list.get(position).getFLAG());
                    setResult(3,intent);
                    finish();
            }
        });
    }

}
