/*
 * Reuses the QuickEntryActivity flow and changes only the title, the hint string and the screen
 * that receives the recognition result.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import com.example.admin.frameworks.R;

/**
 * 录入配偶信息: 拍照或导入配偶身份证, 识别后在 ShowResultMateActivity 确认.
 */
public class QuickEntryMateActivity extends QuickEntryActivity {

    @Override
    protected String getTitleText() {
        return "配偶信息";
    }

    @Override
    protected String getHintText() {
        return getString(R.string.quick_entry_mate_hint);
    }

    @Override
    protected Class<?> getResultClass() {
        return ShowResultMateActivity.class;
    }
}
