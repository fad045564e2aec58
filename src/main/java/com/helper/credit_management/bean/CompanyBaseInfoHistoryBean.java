/*
 * Carries one snapshot of a company's base information as plain String fields, read and written
 * only through getter/setter pairs with no validation, parsing or cross-field logic. It has the
 * same fields as CompanyBaseInfoSaveReqBean plus the name companions (regCapUntCdNm, lvlNm,
 * chlPerCdNm, empQtyCdNm, the two monthly unit names) and rgnNms, so it can hold a display name
 * next to each code where the save request holds only the code. Every field starts null and stays
 * null until its setter is called, so consumers must treat any field as possibly absent.
 */
package com.helper.credit_management.bean;

public class CompanyBaseInfoHistoryBean {
    /**
     * Dates such as this one and expDt are kept as Strings, so no format is checked here; whatever
     * text was supplied is returned unchanged by the getter.
     */
    private String regDt;
    /**
     * The amount and its unit travel in separate fields (regCapAmt, regCapUntCd, regCapUntCdNm);
     * nothing here links them, so a caller that changes the unit code must also set the matching
     * name itself.
     */
    private String regCapAmt;
    private String regCapUntCd;
    private String regCapUntCdNm;
    private String expDt;
    /**
     * Has no counterpart in CompanyBaseInfoSaveReqBean, so it is dropped if a record here is
     * copied field by field into a save request.
     */
    private String rgnNms;
    /**
     * rgnPrCd and rgnCyCd are two independent codes; no check ties one to the other.
     */
    private String rgnPrCd;
    private String rgnCyCd;
    private String regAddr;
    private String realyAddr;
    private String bizLicNo;
    private String taxRegNo;
    private String orgCode;
    private String lvl;
    private String lvlNm;
    /**
     * Held as a String like the amounts, so comparing or sorting scores needs parsing in the
     * caller, and a non-numeric value is accepted as-is.
     */
    private String score;
    private String chlPerCd;
    private String chlPerCdNm;
    private String empQtyCd;
    private String empQtyCdNm;
    private String bizScope;
    /**
     * Monthly profit and monthly sales each use the same amount, unit code and unit name triple as
     * registered capital, and each of the three fields is set independently.
     */
    private String monthProfitAmt;
    private String monthProfitUntCd;
    private String monthProfitUntCdNm;
    private String monthSalesAmt;
    private String monthSalesUntCd;
    private String monthSalesUntCdNm;
    private String othInfoCd;
    private String splId;
    /**
     * Set only through setSucc; nothing in this class reads or derives it.
     */
    private String succ;
    private String splNm;//供应商名称

    /**
     * Accessors are not in field order; each one is a direct read or write of its own field with
     * no checks, so null and empty strings pass through as given.
     */
    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public String getExpDt() {
        return expDt;
    }

    public void setExpDt(String expDt) {
        this.expDt = expDt;
    }

    public String getRgnNms() {
        return rgnNms;
    }

    public void setRgnNms(String rgnNms) {
        this.rgnNms = rgnNms;
    }

    public String getMonthProfitUntCdNm() {
        return monthProfitUntCdNm;
    }

    public void setMonthProfitUntCdNm(String monthProfitUntCdNm) {
        this.monthProfitUntCdNm = monthProfitUntCdNm;
    }

    public String getMonthSalesUntCdNm() {
        return monthSalesUntCdNm;
    }

    public void setMonthSalesUntCdNm(String monthSalesUntCdNm) {
        this.monthSalesUntCdNm = monthSalesUntCdNm;
    }

    public String getTaxRegNo() {
        return taxRegNo;
    }

    public void setTaxRegNo(String taxRegNo) {
        this.taxRegNo = taxRegNo;
    }

    public String getMonthProfitUntCd() {
        return monthProfitUntCd;
    }

    public void setMonthProfitUntCd(String monthProfitUntCd) {
        this.monthProfitUntCd = monthProfitUntCd;
    }

    public String getChlPerCdNm() {
        return chlPerCdNm;
    }

    public void setChlPerCdNm(String chlPerCdNm) {
        this.chlPerCdNm = chlPerCdNm;
    }

    public String getEmpQtyCdNm() {
        return empQtyCdNm;
    }

    public void setEmpQtyCdNm(String empQtyCdNm) {
        this.empQtyCdNm = empQtyCdNm;
    }

    public String getEmpQtyCd() {
        return empQtyCd;
    }

    public void setEmpQtyCd(String empQtyCd) {
        this.empQtyCd = empQtyCd;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMonthProfitAmt() {
        return monthProfitAmt;
    }

    public void setMonthProfitAmt(String monthProfitAmt) {
        this.monthProfitAmt = monthProfitAmt;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getRgnCyCd() {
        return rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getMonthSalesAmt() {
        return monthSalesAmt;
    }

    public void setMonthSalesAmt(String monthSalesAmt) {
        this.monthSalesAmt = monthSalesAmt;
    }

    /**
     * splId also appears in CompanyBaseInfoSaveBean, CompanyBaseInfoSaveReqBean and both contact
     * beans, making it the one field common to all of them.
     */
    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getMonthSalesUntCd() {
        return monthSalesUntCd;
    }

    public void setMonthSalesUntCd(String monthSalesUntCd) {
        this.monthSalesUntCd = monthSalesUntCd;
    }

    public String getChlPerCd() {
        return chlPerCd;
    }

    public void setChlPerCd(String chlPerCd) {
        this.chlPerCd = chlPerCd;
    }

    public String getLvl() {
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }

    public String getBizScope() {
        return bizScope;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public String getRgnPrCd() {
        return rgnPrCd;
    }

    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getBizLicNo() {
        return bizLicNo;
    }

    public void setBizLicNo(String bizLicNo) {
        this.bizLicNo = bizLicNo;
    }

    public String getLvlNm() {
        return lvlNm;
    }

    public void setLvlNm(String lvlNm) {
        this.lvlNm = lvlNm;
    }

    public String getOthInfoCd() {
        return othInfoCd;
    }

    public void setOthInfoCd(String othInfoCd) {
        this.othInfoCd = othInfoCd;
    }

    public String getRegCapAmt() {
        return regCapAmt;
    }

    public void setRegCapAmt(String regCapAmt) {
        this.regCapAmt = regCapAmt;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public String getRegCapUntCd() {
        return regCapUntCd;
    }

    public void setRegCapUntCd(String regCapUntCd) {
        this.regCapUntCd = regCapUntCd;
    }

    public String getRealyAddr() {
        return realyAddr;
    }

    public void setRealyAddr(String realyAddr) {
        this.realyAddr = realyAddr;
    }

    public String getRegCapUntCdNm() {
        return regCapUntCdNm;
    }

    public void setRegCapUntCdNm(String regCapUntCdNm) {
        this.regCapUntCdNm = regCapUntCdNm;
    }
}
