/*
 * Event that holds splId and isFlow, plus an isRefresh flag that only the three-argument
 * constructor sets; the two-argument form leaves it false.
 */
package com.helper.crm.bean.eventbus;

public class CRMRefreshManageListMessageEvent {
    public String splId;
    public String isFlow;//是否已经提交审核
    public boolean isRefresh;

    public CRMRefreshManageListMessageEvent(String splId,String isFlow) {
        this.splId = splId;
        this.isFlow = isFlow;
    }

    public CRMRefreshManageListMessageEvent(String splId,String isFlow,boolean isRefresh) {
        this.splId = splId;
        this.isFlow = isFlow;
        this.isRefresh = isRefresh;
    }
}
