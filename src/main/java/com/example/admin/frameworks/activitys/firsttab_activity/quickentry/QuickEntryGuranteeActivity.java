/*
 * Runs the whole QuickEntryActivity flow unchanged; only the title, the hint and the confirmation
 * screen differ, so the caller's extras still reach the target.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import com.example.admin.frameworks.R;

/**
 * 添加担保人: 拍照或导入担保人身份证, 识别后在 ShowResultGuranteeActivity 确认
 * (调用方给的 PROJECT_ID、CREDIT_ID 随之带过去).
 */
public class QuickEntryGuranteeActivity extends QuickEntryActivity {

    @Override
    protected String getTitleText() {
        return "担保人信息";
    }

    @Override
    protected String getHintText() {
        return getString(R.string.quick_entry_gurantee_hint);
    }

    @Override
    protected Class<?> getResultClass() {
        return ShowResultGuranteeActivity.class;
    }
}
