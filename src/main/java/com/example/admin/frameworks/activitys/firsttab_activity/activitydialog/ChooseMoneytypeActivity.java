/*
 * Binds the shared chooser to CurrencyListEntity items, so each currency is shown and returned by
 * its FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerFList;

/**
 * 法人客户信息页选择币种. 列表来自 extra "moneytype", 选中一项后把它的 FLAG 放在 "money" 里, 以结果码 4 返回.
 */
public class ChooseMoneytypeActivity extends BaseFlagChooseActivity<CustomerFList.DatasEntity.CurrencyListEntity> {

    public ChooseMoneytypeActivity() {
        // This public no-argument constructor lets Android create the activity and sets its title,
        // extras and code.
        super("请选择币种", "moneytype", "money", 4);
    }

    @Override
    protected String getFlag(CustomerFList.DatasEntity.CurrencyListEntity item) {
        return item.getFLAG();
    }
}
