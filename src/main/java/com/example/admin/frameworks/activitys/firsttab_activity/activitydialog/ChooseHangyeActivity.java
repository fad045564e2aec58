/*
 * Binds the shared chooser to TradeTypeListEntity items from CustomerFList, which are labelled and
 * returned by FLAG.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.bean.CustomerFList;

/**
 * 法人客户信息页选择所属行业. 列表来自 extra "hangye", 选中一项后把它的 FLAG 放在 "customer_hangye" 里, 以结果码 7 返回.
 */
public class ChooseHangyeActivity extends BaseFlagChooseActivity<CustomerFList.DatasEntity.TradeTypeListEntity> {

    public ChooseHangyeActivity() {
        // This public no-argument constructor lets Android create the activity and fixes its
        // configuration.
        super("请选择行业", "hangye", "customer_hangye", 7);
    }

    @Override
    protected String getFlag(CustomerFList.DatasEntity.TradeTypeListEntity item) {
        return item.getFLAG();
    }
}
