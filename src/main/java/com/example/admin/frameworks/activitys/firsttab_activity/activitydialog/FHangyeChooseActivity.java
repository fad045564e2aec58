/*
 * Binds the shared chooser to TradeTypeListEntity items from CustomerF_Add_Bean, so each industry
 * is shown and returned by its FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerF_Add_Bean;

/**
 * 新增法人客户时选择所属行业. 列表来自 extra "ghangye", 选中一项后把它的 FLAG 放在 "Fcustomerhangye" 里, 以结果码 5 返回.
 */
public class FHangyeChooseActivity extends BaseFlagChooseActivity<CustomerF_Add_Bean.DatasEntity.TradeTypeListEntity> {

    public FHangyeChooseActivity() {
        // This public no-argument constructor lets Android create the activity and fixes its
        // configuration.
        super("请选择行业", "ghangye", "Fcustomerhangye", 5);
    }

    @Override
    protected String getFlag(CustomerF_Add_Bean.DatasEntity.TradeTypeListEntity item) {
        return item.getFLAG();
    }
}
