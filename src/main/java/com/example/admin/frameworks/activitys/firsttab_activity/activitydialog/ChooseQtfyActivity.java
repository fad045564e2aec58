/*
 * Binds the shared chooser to DicOptionalEntity fee items and extends the result so the caller
 * learns which fee row the pick belongs to.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;

import com.example.admin.frameworks.bean.AddProjectBean;

/**
 * 选车时为一行其他费用选择费用类型. 费用项来自 extra "fujiafeiyong", 行号来自 "position";
 * 选中后把费用名称放在 "qitfy"、行号放在 "postions" 里返回 (调用方按请求码 4128 认领).
 */
public class ChooseQtfyActivity extends BaseFlagChooseActivity<AddProjectBean.DatasEntity.DicOptionalEntity> {

    public ChooseQtfyActivity() {
        super("请选择费用类型", "fujiafeiyong", "qitfy", RESULT_OK);
    }

    @Override
    protected String getFlag(AddProjectBean.DatasEntity.DicOptionalEntity item) {
        return item.getFLAG();
    }

    @Override
    protected void putResult(Intent intent, AddProjectBean.DatasEntity.DicOptionalEntity item) {
        super.putResult(intent, item);
        // Runs after the base put, so the intent carries both values; the row is echoed unchanged
        // from the launching intent and is null if "position" was absent.
        intent.putExtra("postions", getIntent().getStringExtra("position"));
    }
}
