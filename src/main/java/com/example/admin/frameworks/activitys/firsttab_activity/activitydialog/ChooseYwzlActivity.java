/*
 * Binds the shared chooser to BusinessList items, each labelled and returned by its FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.BusinessList;

/**
 * 立项时选择业务种类. 列表来自 extra "ywzllist", 选中一项后把它的 FLAG 放在 "ywzl" 里, 以结果码 4121 返回.
 */
public class ChooseYwzlActivity extends BaseFlagChooseActivity<BusinessList> {

    public ChooseYwzlActivity() {
        // This public no-argument constructor lets Android create the activity and fixes its
        // configuration.
        super("请选择业务种类", "ywzllist", "ywzl", 4121);
    }

    @Override
    protected String getFlag(BusinessList item) {
        return item.getFLAG();
    }
}
