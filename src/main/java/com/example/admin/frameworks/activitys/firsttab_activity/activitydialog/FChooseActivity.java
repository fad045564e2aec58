/*
 * Binds the shared chooser to QiyeTypeListEntity items from CustomerF_Add_Bean, which are labelled
 * and returned by FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

/**
 * 新增法人客户时选择企业类型. 列表来自 extra "fkind", 选中一项后把它的 FLAG 放在 "Fcustomerkind" 里, 以结果码 2 返回.
 */
public class FChooseActivity extends BaseFlagChooseActivity<CustomerF_Add_Bean.DatasEntity.QiyeTypeListEntity> {

    public FChooseActivity() {
        // This public no-argument constructor lets Android create the activity and sets its title,
        // extras and code.
        super("请选择企业类型", "fkind", "Fcustomerkind", 2);
    }

    @Override
    protected String getFlag(CustomerF_Add_Bean.DatasEntity.QiyeTypeListEntity item) {
        return item.getFLAG();
    }
}
