/*
 * Lists the quote schemes handed over by the previous screen and opens QuotePriceInfoActivity for
 * the one tapped. The list and the supplier and project values are read from the intent once in
 * initView. onItemClick then sends the chosen scheme on with them, adds BECR_ID and closes this
 * screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.BD_QuotePriceAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.SchemeList;

import java.util.ArrayList;

/**
 * 选择报价方案
 */
public class QuotedPriceSchemeActivity extends BaseActivity {


    private BD_QuotePriceAdapter adapter;
    /**
     * Item order here must match the adapter's rows, because onItemClick picks from this list by
     * row position.
     */
    private ArrayList<SchemeList> schemeLists;
    private ListView bd_qoute_price_lv;
    private String SUPPLIERS_NAME,PROJECT_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quoted_price);

        initTitle();

        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        //跳入该方案的详情页
        Intent intent = new Intent(this, QuotePriceInfoActivity.class);
        // position is the tapped row's index, so it selects the SchemeList shown in that row.
        intent.putExtra("schemeLists", schemeLists.get(position));
        //供应商名字
        intent.putExtra("SUPPLIERS_NAME",SUPPLIERS_NAME);
        intent.putExtra("PROJECT_ID",PROJECT_ID);
        //把becr_id再拿获取回来继续传给下一级
        String becr_ID = getIntent().getStringExtra("BECR_ID");
        intent.putExtra("BECR_ID", becr_ID);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so Back on the detail
        // page skips the scheme list.
        finish();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("选择报价方案");

    }

    private void initView() {
        bd_qoute_price_lv = (ListView) findViewById(R.id.bd_qoute_price_lv);
        // Unchecked cast of the serializable extra; the sender must put an ArrayList<SchemeList>
        // under "schemeLists".
        schemeLists = (ArrayList<SchemeList>) getIntent().getSerializableExtra("schemeLists");
        SUPPLIERS_NAME=getIntent().getStringExtra("SUPPLIERS_NAME");
        PROJECT_ID=getIntent().getStringExtra("PROJECT_ID");
        adapter = new BD_QuotePriceAdapter(this, schemeLists);
        bd_qoute_price_lv.setAdapter(adapter);
        bd_qoute_price_lv.setOnItemClickListener(this);
    }
}
