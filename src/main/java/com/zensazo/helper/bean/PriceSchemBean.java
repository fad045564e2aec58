/*
 * Holds eleven text values as a plain mutable record with one getter and one setter per field and
 * no other logic. Every field is typed String, even those whose names read as flags or amounts.
 * Nothing here parses, checks or converts a value, and each field stays null until its setter is
 * called.
 */
package com.zensazo.helper.bean;

public class PriceSchemBean {

    private String id;
    private String prpsCfgNm;
    private String payWayCd;
    private String payWayCdNm;
    private String lsPd;
    /**
     * The is-prefixed fields are strings rather than booleans, so any test of them is a text
     * comparison made by the caller, and null is a separate case from any stored text.
     */
    private String isAllowAdd;
    private String isAllowChg;
    private String isSysDef;
    private String lsCoe;
    /**
     * contAmt and firstTotalAmt are kept as text, so a caller doing arithmetic must parse them; a
     * malformed string is stored without complaint.
     */
    private String contAmt;
    private String firstTotalAmt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrpsCfgNm() {
        return prpsCfgNm;
    }

    public void setPrpsCfgNm(String prpsCfgNm) {
        this.prpsCfgNm = prpsCfgNm;
    }

    public String getPayWayCd() {
        return payWayCd;
    }

    public void setPayWayCd(String payWayCd) {
        this.payWayCd = payWayCd;
    }

    public String getPayWayCdNm() {
        return payWayCdNm;
    }

    public void setPayWayCdNm(String payWayCdNm) {
        this.payWayCdNm = payWayCdNm;
    }

    public String getLsPd() {
        return lsPd;
    }

    public void setLsPd(String lsPd) {
        this.lsPd = lsPd;
    }

    public String getIsAllowAdd() {
        return isAllowAdd;
    }

    public void setIsAllowAdd(String isAllowAdd) {
        this.isAllowAdd = isAllowAdd;
    }

    public String getIsAllowChg() {
        return isAllowChg;
    }

    public void setIsAllowChg(String isAllowChg) {
        this.isAllowChg = isAllowChg;
    }

    public String getIsSysDef() {
        return isSysDef;
    }

    public void setIsSysDef(String isSysDef) {
        this.isSysDef = isSysDef;
    }

    public String getLsCoe() {
        return lsCoe;
    }

    public void setLsCoe(String lsCoe) {
        this.lsCoe = lsCoe;
    }

    public String getContAmt() {
        return contAmt;
    }

    public void setContAmt(String contAmt) {
        this.contAmt = contAmt;
    }

    public String getFirstTotalAmt() {
        return firstTotalAmt;
    }

    public void setFirstTotalAmt(String firstTotalAmt) {
        this.firstTotalAmt = firstTotalAmt;
    }


}
