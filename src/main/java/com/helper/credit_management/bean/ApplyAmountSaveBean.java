/*
 * Collects the values for a save request as ten string fields. They can be filled either all at
 * once through the ten-argument constructor or one by one through setters, starting from the empty
 * constructor. No field is validated, trimmed or converted, so an amount, a date and a code are
 * all kept exactly as the caller gives them.
 */
package com.helper.credit_management.bean;

public class ApplyAmountSaveBean {

    private String cstId;
    private String startDt;
    private String endDt;
    /**
     * crLimAmt is a String here, while ApplyAmountDetailBean keeps crLimAmtD as a long. Any change
     * between the text and the number happens outside these classes.
     */
    private String crLimAmt;
    private String orgCd;
    private String orgDispNm;
    private String crTypCd;
    private String assTypCd;
    private String cstOrgRId;
    private String bizTypCd;

    /**
     * With the empty constructor every field stays null until its setter is called.
     */
    public ApplyAmountSaveBean() {
    }

    /**
     * All ten parameters are Strings and are assigned by position, so swapping two arguments (for
     * example startDt and endDt) still compiles and stores them in the wrong fields.
     */
    public ApplyAmountSaveBean(String cstId, String startDt, String endDt, String crLimAmt, String orgCd, String orgDispNm,
                               String crTypCd, String assTypCd, String cstOrgRId, String bizTypCd) {
        this.cstId = cstId;
        this.startDt = startDt;
        this.endDt = endDt;
        this.crLimAmt = crLimAmt;
        this.orgCd = orgCd;
        this.orgDispNm = orgDispNm;
        this.crTypCd = crTypCd;
        this.assTypCd = assTypCd;
        this.cstOrgRId = cstOrgRId;
        this.bizTypCd = bizTypCd;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getCrLimAmt() {
        return crLimAmt;
    }

    public void setCrLimAmt(String crLimAmt) {
        this.crLimAmt = crLimAmt;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getOrgDispNm() {
        return orgDispNm;
    }

    public void setOrgDispNm(String orgDispNm) {
        this.orgDispNm = orgDispNm;
    }

    public String getCrTypCd() {
        return crTypCd;
    }

    public void setCrTypCd(String crTypCd) {
        this.crTypCd = crTypCd;
    }

    public String getAssTypCd() {
        return assTypCd;
    }

    public void setAssTypCd(String assTypCd) {
        this.assTypCd = assTypCd;
    }

    public String getCstOrgRId() {
        return cstOrgRId;
    }

    public void setCstOrgRId(String cstOrgRId) {
        this.cstOrgRId = cstOrgRId;
    }

    public String getBizTypCd() {
        return bizTypCd;
    }

    public void setBizTypCd(String bizTypCd) {
        this.bizTypCd = bizTypCd;
    }
}
