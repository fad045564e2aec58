/*
 * Shows the result of a submission, taken from the Serializable extra commitBean, in three labels.
 * The finish button returns to the project list. The activity is the button's click listener and
 * passes each click to BaseActivity first.
 */
package com.zensazo.helper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.zensazo.helper.bean.CommitOverListBean;

/**
 * 提交完成：项目已发起审批流程，显示申请编号、流程和当前审批节点（commitBean）；
 * “完成”回到项目列表。
 */
public class CommitOverActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_over);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("提交成功");
        // If the extra is missing, the labels keep their layout text.
        CommitOverListBean.DataBean bean = (CommitOverListBean.DataBean) getIntent().getSerializableExtra("commitBean");
        TextView tvPNo = (TextView) findViewById(R.id.commit_over_tv_pno);
        TextView tvProcNm = (TextView) findViewById(R.id.commit_over_tv_proc_nm);
        TextView tvTaskNm = (TextView) findViewById(R.id.commit_over_tv_task_nm);
        if (bean != null) {
            tvPNo.setText("申请编号：" + text(bean.getPNo()));
            tvProcNm.setText("审批流程：" + text(bean.getProcNm()));
            tvTaskNm.setText("当前节点：" + text(bean.getTaskNm()));
        }
        Button btnFinish = (Button) findViewById(R.id.commit_over_btn_finish);
        btnFinish.setOnClickListener(this);
    }

    private static String text(String value) {
        // Shows a missing field as empty text instead of the word null that string concatenation
        // would give.
        return value == null ? "" : value;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commit_over_btn_finish) {
            Intent intent = new Intent(this, ProjectActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing ProjectActivity and closes the
            // activities above it, instead of starting another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
