package com.helper.crm.bean.eventbus;

public class CRMRefreshManageListMessageEvent {
    public String splId;
    public String isFolw;//是否已经提交审核
    public boolean isRefresh;

    /**
     * Leaves isRefresh false; use the three-argument constructor to request a refresh.
     */
    public CRMRefreshManageListMessageEvent(String splId,String isFolw) {
        this.splId = splId;
        this.isFolw = isFolw;
    }

    /**
     * Same as the two-argument form, with isRefresh set by the caller.
     */
    public CRMRefreshManageListMessageEvent(String splId,String isFolw,boolean isRefresh) {
        this.splId = splId;
        this.isFolw = isFolw;
        this.isRefresh = isRefresh;
    }
}
