/*
 * Shows a list of BankListEntity items and returns the tapped one to the screen that started it.
 * onCreate inflates the shared activity_choose layout, then initTitle sets the title bar text and
 * initView reads the list from the "yhmc" extra, binds it through ZBankChooseAdapter and attaches
 * the click handler. One tap puts that item's getFLAG() value under "customer_bank", sets result
 * code 9 and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.ZBankChooseAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerZ_Add_Bean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ZChooseBankActivity extends BaseActivity {

    /**
     * Stored on the activity so the anonymous click listener can index into it; it is set once in
     * initView.
     */
    List<CustomerZ_Add_Bean.DatasEntity.BankListEntity> bankList;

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
        bankList= (List<CustomerZ_Add_Bean.DatasEntity.BankListEntity>) getIntent().getSerializableExtra("yhmc");
        ZBankChooseAdapter adapter=new ZBankChooseAdapter(ZChooseBankActivity.this,bankList);
        choose_listview.setAdapter(adapter);

        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent=new Intent();
                 // The position is used directly as an index into bankList, so the adapter's rows
                 // must follow the list's order.
                 intent.putExtra("customer_bank",bankList.get(position).getFLAG());
                    setResult(9,intent);
                finish();
            }
        });
    }
}
