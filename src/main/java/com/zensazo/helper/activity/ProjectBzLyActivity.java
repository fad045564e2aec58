/*
 * Lets the user write a note for the project named by the intent extra "prjId". If that id is
 * present, the screen puts the stored text into the edit box with the cursor at the end and lists
 * the earlier notes. Saving inserts the new text with the current employee's name through BzlyDao
 * and closes the screen when the insert reports success.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.zensazo.helper.adapter.BzlyAdapter;
import com.zensazo.helper.bean.BzlyBean;
import com.zensazo.helper.db.BzlyDao;
import com.zensazo.helper.utils.Utils;

import java.util.List;

public class ProjectBzLyActivity extends BaseActivity {

    private ListView lv_bzly;
    private Button button_bzly;
    private EditText et_bzly;
    private BzlyDao bzlyDao;
    private String prjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_bz_ly);
        initView();
    }

    private void initView() {
        initTitleBar();
        // The inherited title-bar fields are used only after initTitleBar has run.
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("备注留言");
        lv_bzly = (ListView) findViewById(R.id.lv_bzly);
        et_bzly = (EditText) findViewById(R.id.et_bzly);
        button_bzly = (Button) findViewById(R.id.button_bzly);
        init();
    }

    private void init() {
        bzlyDao = new BzlyDao(this);
        prjId = getIntent().getStringExtra("prjId");
        // Without an id nothing is loaded, but the save button still works and passes a null prjId
        // to insert.
        if (prjId != null) {
            initData(prjId);
        }
        button_bzly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String bzly = et_bzly.getText().toString();
                // getText().toString() does not return null, so in practice only empty text is
                // rejected here; text made only of spaces passes.
                if (bzly == null || bzly.equals("")) {
                    Toast.makeText(ProjectBzLyActivity.this, "保存内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    EmployeeBean employeeBean = Utils.getEmployee(ProjectBzLyActivity.this);
                    long flg = bzlyDao.insert(bzly, prjId, employeeBean.getEMPLOYEE_NAME());
                    // The insert's return value must be above zero to count as success. Otherwise
                    // no message is shown and the screen stays open.
                    if (flg > 0) {
                        Toast.makeText(ProjectBzLyActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });
    }

    private void initData(String prjId) {
        String bzly = bzlyDao.selectResult(prjId);
        et_bzly.setText(bzly);
        if (bzly != null) {
            // The cursor is moved only when stored text exists, because a null result has no
            // length.
            et_bzly.setSelection(bzly.length());//将光标移至文字末尾
        }
        // The list below shows every note stored for this project, loaded separately from the text
        // in the edit box.
        List<BzlyBean> bzbz = bzlyDao.selectResults(prjId);
        BzlyAdapter bzlyAdapter = new BzlyAdapter(ProjectBzLyActivity.this, bzbz);
        lv_bzly.setAdapter(bzlyAdapter);
    }

}
