/*
 * Binds the shared chooser to PowerTypeEntity items; each item's FLAG is both its row label and
 * the value returned.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.CertificateBean;

/**
 * 抵押登记时选择燃油种类. 列表来自 extra "dwsshy", 选中一项后把它的 FLAG 放在 "customer_sshy" 里, 以结果码 20 返回.
 */
public class ChoooseRyzlActivity extends BaseFlagChooseActivity<CertificateBean.DatasEntity.PowerTypeEntity> {

    public ChoooseRyzlActivity() {
        // Android instantiates the activity through this public no-argument constructor, which
        // fixes the base configuration.
        super("请选择燃油种类", "dwsshy", "customer_sshy", 20);
    }

    @Override
    protected String getFlag(CertificateBean.DatasEntity.PowerTypeEntity item) {
        return item.getFLAG();
    }
}
