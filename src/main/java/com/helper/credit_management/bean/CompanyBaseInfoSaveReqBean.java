/*
 * Holds a company base-info save request as 24 String fields: the fields of
 * CompanyBaseInfoHistoryBean minus its name companions and rgnNms. It can be built in one call
 * through the 23-argument constructor, or built empty and filled by setters; either way nothing is
 * validated or converted. Because succ is not a constructor parameter, it must be set separately
 * when needed.
 */
package com.helper.credit_management.bean;

public class CompanyBaseInfoSaveReqBean {
    /**
     * The only field the full constructor leaves untouched, so it is null after either constructor
     * until setSucc is called.
     */
    private String succ;
    private String splNm;
    private String regDt;
    /**
     * Amounts, dates and the score are plain Strings; an empty or malformed value is stored and
     * returned unchanged.
     */
    private String regCapAmt;
    /**
     * regCapUntCd, monthProfitUntCd and monthSalesUntCd carry unit codes only; the matching name
     * fields exist on CompanyBaseInfoHistoryBean, not here.
     */
    private String regCapUntCd;
    private String expDt;
    private String rgnPrCd;
    private String rgnCyCd;
    private String regAddr;
    private String realyAddr;
    private String bizLicNo;
    private String taxRegNo;
    private String orgCode;
    private String lvl;
    private String score;
    private String chlPerCd;
    private String empQtyCd;
    private String bizScope;
    private String monthProfitAmt;
    private String monthProfitUntCd;
    private String monthSalesAmt;
    private String monthSalesUntCd;
    private String othInfoCd;
    private String splId;

    /**
     * Every parameter is a String, so two arguments in swapped positions still compile and land in
     * the wrong fields; the parameter order follows the field order from splNm to splId, and
     * callers must keep that order. Example: new CompanyBaseInfoSaveReqBean(name, date, ...) sets
     * splNm to name and regDt to date, and leaves succ null.
     */
    public CompanyBaseInfoSaveReqBean(String splNm, String regDt, String regCapAmt, String regCapUntCd, String expDt, String rgnPrCd, String rgnCyCd, String regAddr, String realyAddr, String bizLicNo, String taxRegNo, String orgCode, String lvl, String score, String chlPerCd, String empQtyCd, String bizScope, String monthProfitAmt, String monthProfitUntCd, String monthSalesAmt, String monthSalesUntCd, String othInfoCd, String splId) {
        this.splNm = splNm;
        this.regDt = regDt;
        this.regCapAmt = regCapAmt;
        this.regCapUntCd = regCapUntCd;
        this.expDt = expDt;
        this.rgnPrCd = rgnPrCd;
        this.rgnCyCd = rgnCyCd;
        this.regAddr = regAddr;
        this.realyAddr = realyAddr;
        this.bizLicNo = bizLicNo;
        this.taxRegNo = taxRegNo;
        this.orgCode = orgCode;
        this.lvl = lvl;
        this.score = score;
        this.chlPerCd = chlPerCd;
        this.empQtyCd = empQtyCd;
        this.bizScope = bizScope;
        this.monthProfitAmt = monthProfitAmt;
        this.monthProfitUntCd = monthProfitUntCd;
        this.monthSalesAmt = monthSalesAmt;
        this.monthSalesUntCd = monthSalesUntCd;
        this.othInfoCd = othInfoCd;
        this.splId = splId;
    }

    /**
     * Leaves all 24 fields null, so a bean built this way is filled entirely through setters, and
     * any field never set stays null.
     */
    public CompanyBaseInfoSaveReqBean() {
    }

    /**
     * Each accessor reads or writes exactly one field with no checks, so null and empty strings
     * pass through as given.
     */
    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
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

    public String getRegCapAmt() {
        return regCapAmt;
    }

    public void setRegCapAmt(String regCapAmt) {
        this.regCapAmt = regCapAmt;
    }

    public String getRegCapUntCd() {
        return regCapUntCd;
    }

    public void setRegCapUntCd(String regCapUntCd) {
        this.regCapUntCd = regCapUntCd;
    }

    public String getExpDt() {
        return expDt;
    }

    public void setExpDt(String expDt) {
        this.expDt = expDt;
    }

    public String getRgnPrCd() {
        return rgnPrCd;
    }

    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getRgnCyCd() {
        return rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getRealyAddr() {
        return realyAddr;
    }

    public void setRealyAddr(String realyAddr) {
        this.realyAddr = realyAddr;
    }

    public String getBizLicNo() {
        return bizLicNo;
    }

    public void setBizLicNo(String bizLicNo) {
        this.bizLicNo = bizLicNo;
    }

    public String getTaxRegNo() {
        return taxRegNo;
    }

    public void setTaxRegNo(String taxRegNo) {
        this.taxRegNo = taxRegNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getLvl() {
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getChlPerCd() {
        return chlPerCd;
    }

    public void setChlPerCd(String chlPerCd) {
        this.chlPerCd = chlPerCd;
    }

    public String getEmpQtyCd() {
        return empQtyCd;
    }

    public void setEmpQtyCd(String empQtyCd) {
        this.empQtyCd = empQtyCd;
    }

    public String getBizScope() {
        return bizScope;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public String getMonthProfitAmt() {
        return monthProfitAmt;
    }

    public void setMonthProfitAmt(String monthProfitAmt) {
        this.monthProfitAmt = monthProfitAmt;
    }

    public String getMonthProfitUntCd() {
        return monthProfitUntCd;
    }

    public void setMonthProfitUntCd(String monthProfitUntCd) {
        this.monthProfitUntCd = monthProfitUntCd;
    }

    public String getMonthSalesAmt() {
        return monthSalesAmt;
    }

    public void setMonthSalesAmt(String monthSalesAmt) {
        this.monthSalesAmt = monthSalesAmt;
    }

    public String getMonthSalesUntCd() {
        return monthSalesUntCd;
    }

    public void setMonthSalesUntCd(String monthSalesUntCd) {
        this.monthSalesUntCd = monthSalesUntCd;
    }

    public String getOthInfoCd() {
        return othInfoCd;
    }

    public void setOthInfoCd(String othInfoCd) {
        this.othInfoCd = othInfoCd;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }
}
