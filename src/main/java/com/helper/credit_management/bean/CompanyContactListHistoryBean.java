/*
 * Holds one contact record as Strings: the fields of CompanyContactAddBean plus crtUsrName and
 * mdfUsrName beside the user ids, certTypCdNm beside certTypCd, and isRelDecision. Each accessor
 * reads or writes one field without checks, so every value is null until set and is returned
 * exactly as stored. It is the element type of CompanyContactInitBean's psnList.
 */
package com.helper.credit_management.bean;

public class CompanyContactListHistoryBean {
    private String id;
    private String crtUsrId;
    private String crtTm;
    private String mdfUsrId;
    private String mdfTm;
    /**
     * The names sit beside crtUsrId and mdfUsrId but are set independently, so nothing keeps a
     * name matched to its id.
     */
    private String crtUsrName;
    private String mdfUsrName;
    private String splId;
    private String rlNm;
    private String certTypCd;
    private String certNo;
    private String rlTypCd;
    private String tel;
    private String rlRem;
    /**
     * isDel, isDefault and isRelDecision are Strings, not booleans, so callers test them as text
     * and must handle null as a case separate from any stored value.
     */
    private String isDel;
    private String rlTypCdNm;
    /**
     * certTypCdNm and rlTypCdNm are filled separately from their codes, so changing a code through
     * its setter does not update the name.
     */
    private String certTypCdNm;
    private String isDefault;
    /**
     * Not present in CompanyContactAddBean, so it stays null on any record built only from that
     * bean's fields.
     */
    private String isRelDecision;//是否是关联对接人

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

    public String getCrtUsrName() {
        return crtUsrName;
    }

    public void setCrtUsrName(String crtUsrName) {
        this.crtUsrName = crtUsrName;
    }

    public String getMdfUsrName() {
        return mdfUsrName;
    }

    public void setMdfUsrName(String mdfUsrName) {
        this.mdfUsrName = mdfUsrName;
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

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCertTypCdNm() {
        return certTypCdNm;
    }

    public void setCertTypCdNm(String certTypCdNm) {
        this.certTypCdNm = certTypCdNm;
    }

    public String getRlTypCdNm() {
        return rlTypCdNm;
    }

    public void setRlTypCdNm(String rlTypCdNm) {
        this.rlTypCdNm = rlTypCdNm;
    }

    public String getIsRelDecision() {
        return isRelDecision;
    }

    public void setIsRelDecision(String isRelDecision) {
        this.isRelDecision = isRelDecision;
    }
}
