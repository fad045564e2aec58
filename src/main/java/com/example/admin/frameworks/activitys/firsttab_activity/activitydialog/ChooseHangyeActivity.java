package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CustomerFList;

import java.util.ArrayList;
import java.util.List;

/**
 * 法人客户信息页选择所属行业. 列表来自 extra "hangye", 选中一项后把它的 FLAG 放在 "customer_hangye" 里, 以结果码 7 返回.
 */
public class ChooseHangyeActivity extends BaseActivity {

    List<CustomerFList.DatasEntity.TradeTypeListEntity> list;

    ListView choose_listview;
    TextView tv_titlebar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择行业");
        initView();
    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        list = (List<CustomerFList.DatasEntity.TradeTypeListEntity>) getIntent().getSerializableExtra("hangye");
        List<String> flags = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                flags.add(list.get(i).getFLAG());
            }
        }
        choose_listview.setAdapter(new ArrayAdapter<>(this, R.layout.choose_layout, R.id.choose_textview, flags));
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("customer_hangye", list.get(position).getFLAG());
                setResult(7, intent);
                finish();
            }
        });
    }
}
