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
import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增法人客户时选择企业类型. 列表来自 extra "fkind", 选中一项后把它的 FLAG 放在 "Fcustomerkind" 里, 以结果码 2 返回.
 */
public class FChooseActivity extends BaseActivity {

    List<CustomerF_Add_Bean.DatasEntity.QiyeTypeListEntity> list;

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
        list = (List<CustomerF_Add_Bean.DatasEntity.QiyeTypeListEntity>) getIntent().getSerializableExtra("fkind");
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
                intent.putExtra("Fcustomerkind", list.get(position).getFLAG());
                setResult(2, intent);
                finish();
            }
        });
    }
}
