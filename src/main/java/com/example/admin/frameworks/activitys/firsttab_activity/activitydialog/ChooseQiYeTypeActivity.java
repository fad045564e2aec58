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
 * 法人客户信息页选择企业类型. 列表来自 extra "qiyetype", 选中一项后把它的 FLAG 放在 "qiye_type" 里, 以结果码 22 返回.
 */
public class ChooseQiYeTypeActivity extends BaseActivity {

    List<CustomerFList.DatasEntity.QiyeTypeListEntity> list;

    ListView choose_listview;
    TextView tv_titlebar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择企业类型");
        initView();
    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        list = (List<CustomerFList.DatasEntity.QiyeTypeListEntity>) getIntent().getSerializableExtra("qiyetype");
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
                intent.putExtra("qiye_type", list.get(position).getFLAG());
                setResult(22, intent);
                finish();
            }
        });
    }
}
