/*
 * Carries one insurance coverage entry as five strings, set through the constructor and changeable
 * afterwards through setters.
 */
package com.helper.insurance_staging.bean;

/**
 * 保险大类list公用JavaBean
 */
public class InsStagingInsConCommonResBean {

    private String insId;     //大类主键
    private String insName; //险种名称
    /**
     * The amount and both dates are text, so no number or date format is checked here.
     */
    private String insAmt;  //保额
    private String insBeginDt; //保险起期
    private String insEndDt;//保险止期

    public String getInsId() {
        return insId;
    }

    public void setInsId(String insId) {
        this.insId = insId;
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
     * As the only constructor, it removes Java's default no-argument one, so every instance must
     * be created with all five values, any of which may be null.
     */
    public InsStagingInsConCommonResBean(String insId, String insName, String insAmt, String insBeginDt, String insEndDt) {
        this.insId = insId;
        this.insName = insName;
        this.insAmt = insAmt;
        this.insBeginDt = insBeginDt;
        this.insEndDt = insEndDt;
    }
}
