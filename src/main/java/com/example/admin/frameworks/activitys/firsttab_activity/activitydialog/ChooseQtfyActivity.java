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
import com.example.admin.frameworks.bean.AddProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选车时为一行其他费用选择费用类型. 费用项来自 extra "fujiafeiyong", 行号来自 "position";
 * 选中后把费用名称放在 "qitfy"、行号放在 "postions" 里返回 (调用方按请求码 4128 认领).
 */
public class ChooseQtfyActivity extends BaseActivity {

    List<AddProjectBean.DatasEntity.DicOptionalEntity> list;

    ListView choose_listview;
    TextView tv_titlebar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText("请选择费用类型");
        initView();
    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        list = (List<AddProjectBean.DatasEntity.DicOptionalEntity>) getIntent().getSerializableExtra("fujiafeiyong");
        final String position = getIntent().getStringExtra("position");
        List<String> flags = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                flags.add(list.get(i).getFLAG());
            }
        }
        choose_listview.setAdapter(new ArrayAdapter<>(this, R.layout.choose_layout, R.id.choose_textview, flags));
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent();
                intent.putExtra("qitfy", list.get(i).getFLAG());
                intent.putExtra("postions", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
