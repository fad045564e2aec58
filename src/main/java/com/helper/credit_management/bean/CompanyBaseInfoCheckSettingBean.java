/*
 * Holds four boolean section flags, a married flag and three string identifiers as mutable fields.
 * The booleans default to false and the strings to null until their setters run. No method reads
 * one field to decide another.
 */
package com.helper.credit_management.bean;

public class CompanyBaseInfoCheckSettingBean {

    /**
     * The field is called isMarried, but its accessors isMarried() and setMarried(boolean) follow
     * JavaBeans naming for a property called "married", not "isMarried".
     */
    private boolean isMarried;
    private String splId;
    private String attrCd;
    private String cstAndOrgId;
    /**
     * limInfo, psn, bank and info are separate flags. Any combination, including all false, can be
     * stored.
     */
    private boolean limInfo;
    private boolean psn;
    private boolean bank;
    private boolean info;

    public boolean isMarried() {
        return isMarried;
    }

    public void setMarried(boolean married) {
        isMarried = married;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getAttrCd() {
        return attrCd;
    }

    public void setAttrCd(String attrCd) {
        this.attrCd = attrCd;
    }

    /**
     * cstAndOrgId is kept as one string. This class does not split it or check its format.
     */
    public String getCstAndOrgId() {
        return cstAndOrgId;
    }

    public void setCstAndOrgId(String cstAndOrgId) {
        this.cstAndOrgId = cstAndOrgId;
    }

    public boolean isLimInfo() {
        return limInfo;
    }

    public void setLimInfo(boolean limInfo) {
        this.limInfo = limInfo;
    }

    public boolean isPsn() {
        return psn;
    }

    public void setPsn(boolean psn) {
        this.psn = psn;
    }

    public boolean isBank() {
        return bank;
    }

    public void setBank(boolean bank) {
        this.bank = bank;
    }

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
