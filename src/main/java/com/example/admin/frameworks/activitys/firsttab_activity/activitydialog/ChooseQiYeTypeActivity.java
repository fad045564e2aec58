/*
 * Binds the shared chooser to QiyeTypeListEntity items from CustomerFList, which are labelled and
 * returned by FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerFList;

/**
 * 法人客户信息页选择企业类型. 列表来自 extra "qiyetype", 选中一项后把它的 FLAG 放在 "qiye_type" 里, 以结果码 22 返回.
 */
public class ChooseQiYeTypeActivity extends BaseFlagChooseActivity<CustomerFList.DatasEntity.QiyeTypeListEntity> {

    public ChooseQiYeTypeActivity() {
        // This public no-argument constructor lets Android create the activity and fixes its
        // configuration.
        super("请选择企业类型", "qiyetype", "qiye_type", 22);
    }

    @Override
    protected String getFlag(CustomerFList.DatasEntity.QiyeTypeListEntity item) {
        return item.getFLAG();
    }
}
