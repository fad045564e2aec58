/*
 * Holds one company contact record as String fields with plain accessors: the id and audit values
 * (crtUsrId, crtTm, mdfUsrId, mdfTm), the owning splId, rlNm, certificate and type codes, tel,
 * rlRem and two flags. CompanyContactListHistoryBean has all these fields plus crtUsrName,
 * mdfUsrName, certTypCdNm and isRelDecision, so copying this bean into that one leaves those four
 * null.
 */
package com.helper.credit_management.bean;

public class CompanyContactAddBean {

    private String id;
    private String crtUsrId;
    /**
     * crtTm and mdfTm are Strings, so no date format is enforced, and ordering records by time
     * requires parsing in the caller.
     */
    private String crtTm;
    private String mdfUsrId;
    private String mdfTm;
    private String splId;
    private String rlNm;
    private String certTypCd;
    private String certNo;
    private String rlTypCd;
    private String tel;
    private String rlRem;
    /**
     * isDel and isDefault are Strings rather than booleans, so they are compared as text, and an
     * unset flag is null rather than false.
     */
    private String isDel;
    /**
     * rlTypCdNm is the only name companion kept here; certTypCd has no matching name field in this
     * class.
     */
    private String rlTypCdNm;
    private String isDefault;

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getRlTypCdNm() {
        return rlTypCdNm;
    }

    public void setRlTypCdNm(String rlTypCdNm) {
        this.rlTypCdNm = rlTypCdNm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrtUsrId() {
        return crtUsrId;
    }

    public void setCrtUsrId(String crtUsrId) {
        this.crtUsrId = crtUsrId;
    }

    public String getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }

    public String getMdfUsrId() {
        return mdfUsrId;
    }

    public void setMdfUsrId(String mdfUsrId) {
        this.mdfUsrId = mdfUsrId;
    }

    public String getMdfTm() {
        return mdfTm;
    }

    public void setMdfTm(String mdfTm) {
        this.mdfTm = mdfTm;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getRlNm() {
        return rlNm;
    }

    public void setRlNm(String rlNm) {
        this.rlNm = rlNm;
    }

    public String getCertTypCd() {
        return certTypCd;
    }

    public void setCertTypCd(String certTypCd) {
        this.certTypCd = certTypCd;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getRlTypCd() {
        return rlTypCd;
    }

    public void setRlTypCd(String rlTypCd) {
        this.rlTypCd = rlTypCd;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRlRem() {
        return rlRem;
    }

    public void setRlRem(String rlRem) {
        this.rlRem = rlRem;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }
}
