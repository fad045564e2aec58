/*
 * Binds the shared chooser to CustLevelEntity items, which are labelled and returned by their
 * FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerFList;

/**
 * 法人客户信息页选择客户级别. 列表来自 extra "nnn", 选中一项后把它的 FLAG 放在 "customerlevel" 里, 以结果码 6 返回.
 */
public class ChooseActivity extends BaseFlagChooseActivity<CustomerFList.DatasEntity.CustLevelEntity> {

    public ChooseActivity() {
        // This public no-argument constructor lets Android create the activity and fixes its
        // title, extras and code.
        super("请选择客户级别", "nnn", "customerlevel", 6);
    }

    @Override
    protected String getFlag(CustomerFList.DatasEntity.CustLevelEntity item) {
        return item.getFLAG();
    }
}
