/*
 * Collects the values for an account save as twelve string fields, set only through setters
 * because the class has just the implicit no-argument constructor. Each field starts as null and
 * is stored and returned without checks or changes.
 */
package com.helper.credit_management.bean;

public class CompanyAccountAddSaveBean {

    /**
     * All fields, including id, accNo, bkNo and contTel, are Strings. Values keep their exact
     * characters, so a leading zero as in "0123" is not lost the way it would be with a numeric
     * type.
     */
    private String id;
    private String accNo;
    private String bizTypCd;
    private String bkNm;
    private String bkNo;
    private String bkRem;
    private String contTel;
    private String purpCd;
    private String rcptUnt;
    /**
     * rgnCyCd and rgnPrCd are set independently. Nothing checks that one belongs with the other.
     */
    private String rgnCyCd;
    private String rgnPrCd;
    private String splId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getBizTypCd() {
        return bizTypCd;
    }

    public void setBizTypCd(String bizTypCd) {
        this.bizTypCd = bizTypCd;
    }

    public String getBkNm() {
        return bkNm;
    }

    public void setBkNm(String bkNm) {
        this.bkNm = bkNm;
    }

    public String getBkNo() {
        return bkNo;
    }

    public void setBkNo(String bkNo) {
        this.bkNo = bkNo;
    }

    public String getBkRem() {
        return bkRem;
    }

    public void setBkRem(String bkRem) {
        this.bkRem = bkRem;
    }

    public String getContTel() {
        return contTel;
    }

    public void setContTel(String contTel) {
        this.contTel = contTel;
    }

    public String getPurpCd() {
        return purpCd;
    }

    public void setPurpCd(String purpCd) {
        this.purpCd = purpCd;
    }

    public String getRcptUnt() {
        return rcptUnt;
    }

    public void setRcptUnt(String rcptUnt) {
        this.rcptUnt = rcptUnt;
    }

    public String getRgnCyCd() {
        return rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getRgnPrCd() {
        return rgnPrCd;
    }

    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }
}
