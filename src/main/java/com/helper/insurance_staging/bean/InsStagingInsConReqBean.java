/*
 * Carries one coverage change request as five strings: a type code plus name, amount and a begin
 * and end date.
 */
package com.helper.insurance_staging.bean;

/**
 * 修改险种的请求参数的JavaBean
 */
public class InsStagingInsConReqBean {

    /**
     * insTypeCd takes the place that insId holds in InsStagingInsConCommonResBean. The other four
     * fields match that class by name and type.
     */
    private String insTypeCd;
    private String insName; //险种名称
    private String insAmt;  //保额
    private String insBeginDt; //保险起期
    private String insEndDt;//保险止期

    public String getInsTypeCd() {
        return insTypeCd;
    }

    public void setInsTypeCd(String insTypeCd) {
        this.insTypeCd = insTypeCd;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getInsAmt() {
        return insAmt;
    }

    public void setInsAmt(String insAmt) {
        this.insAmt = insAmt;
    }

    public String getInsBeginDt() {
        return insBeginDt;
    }

    public void setInsBeginDt(String insBeginDt) {
        this.insBeginDt = insBeginDt;
    }

    public String getInsEndDt() {
        return insEndDt;
    }

    public void setInsEndDt(String insEndDt) {
        this.insEndDt = insEndDt;
    }

    /**
     * Being the only constructor, it leaves the class with no no-argument constructor. Arguments
     * are stored as given, in the order type code, name, amount, begin date, end date.
     */
    public InsStagingInsConReqBean(String insTypeCd, String insName, String insAmt, String insBeginDt, String insEndDt) {
        this.insTypeCd = insTypeCd;
        this.insName = insName;
        this.insAmt = insAmt;
        this.insBeginDt = insBeginDt;
        this.insEndDt = insEndDt;
    }
}
