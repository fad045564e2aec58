/*
 * Shows a list of calculation results read from the local store. On create it sets the layout and
 * binds the views. It then puts the rows returned by CalculationResultsDao.selectResults into a
 * CostEndAdapter on the list view. The data is read once, and nothing here reloads it while the
 * screen stays open.
 */
package com.example.admin.frameworks.activitys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.CostEndAdapter;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.CalculationResults;
import com.example.admin.frameworks.dao.CalculationResultsDao;

import java.util.ArrayList;
import java.util.List;

public class CostEndActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.othercost_list)
    ListView othercostList;

    private CostEndAdapter costEndAdapter;
    private List<CalculationResults> list = new ArrayList<CalculationResults>();
    /**
     * The DAO is built with this activity as its context during field initialization, which runs
     * before onCreate.
     */
    private CalculationResultsDao crDao = new CalculationResultsDao(CostEndActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framework_layout_othercost_end);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("测算结果");
        // This replaces the empty list created at field initialization with the list that
        // selectResults returns.
        list=crDao.selectResults();
        costEndAdapter=new CostEndAdapter(CostEndActivity.this, list);
        othercostList.setAdapter(costEndAdapter);
    }
}
