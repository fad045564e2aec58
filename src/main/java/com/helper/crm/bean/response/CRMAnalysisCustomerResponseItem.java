/*
 * Plain bean holding one visit record: its creator, modifier, contact, purpose, location and date
 * parts, each a String behind a getter and setter pair. No accessor transforms its value: getters
 * return the field as stored, null included, and setters overwrite without checks, so callers
 * handle null themselves. Flag fields hold text codes rather than booleans. Date parts and
 * coordinates also stay as text, so any numeric or date use needs parsing by the caller.
 */
package com.helper.crm.bean.response;

public class CRMAnalysisCustomerResponseItem {
    /**
     * Identifier of this record itself, distinct from splId and positId.
     */
    private String id;
    private String crtUsrId;
    /**
     * Creation time kept as unparsed text in whatever format the sender supplies.
     */
    private String crtTm;
    private String mdfUsrId;
    private String mdfTm;
    private String splId;//经销商ID
    private String positId;
    private String splNm;
    /**
     * Contact type code; conTypNm further down carries its display name, and the two are set
     * independently, so nothing keeps them consistent.
     */
    private String conTypCd;
    private String conUsrId;
    private String conUsrNm;
    /**
     * Purpose code paired with visitPurpNm, its display text; neither setter updates the other.
     */
    private String visitPurpCd;
    private String visitPurpNm;
    private String visitDetail;
    private String visitPositAddr;
    /**
     * Coordinates are Strings, so an empty or malformed value passes through unchecked until a
     * caller parses it.
     */
    private String positLongitude;
    private String positLatitude;
    /**
     * Year, month and day are split into three independent fields; a full date has to be assembled
     * by the caller, and nothing checks that the three form a valid date.
     */
    private String curYear;
    private String curMonth;
    private String curDay;
    /**
     * Held as text, so a null value here matches neither flag code.
     */
    private String isDel;//是否删除：T是，F否
    private String isValid;//是否有效：T是，F否
    private String crtUsrNm;
    /**
     * crtUsrNm and mdfUsrNm are display names kept alongside the ids crtUsrId and mdfUsrId, with
     * nothing keeping each name in step with its id.
     */
    private String mdfUsrNm;
    private String conTypNm;
    private String buOrgCd;//事业部
    private String isSuccess;//是否录音成功。T-成功，F-不成功。
    private String curOrgCd;//流程审批人组织编码

    /**
     * Like every getter in this class, returns the field as stored, with no null default.
     */
    public String getId() {
        return id;
    }

    /**
     * Like every setter here, stores the argument as given with no validation.
     */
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

    public String getPositId() {
        return positId;
    }

    public void setPositId(String positId) {
        this.positId = positId;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    public String getConTypCd() {
        return conTypCd;
    }

    public void setConTypCd(String conTypCd) {
        this.conTypCd = conTypCd;
    }

    public String getConUsrNm() {
        return conUsrNm;
    }

    public void setConUsrNm(String conUsrNm) {
        this.conUsrNm = conUsrNm;
    }

    public String getConUsrId() {
        return conUsrId;
    }

    public void setConUsrId(String conUsrId) {
        this.conUsrId = conUsrId;
    }

    public String getVisitPurpCd() {
        return visitPurpCd;
    }

    public void setVisitPurpCd(String visitPurpCd) {
        this.visitPurpCd = visitPurpCd;
    }

    public String getVisitPurpNm() {
        return visitPurpNm;
    }

    public void setVisitPurpNm(String visitPurpNm) {
        this.visitPurpNm = visitPurpNm;
    }

    public String getVisitDetail() {
        return visitDetail;
    }

    public void setVisitDetail(String visitDetail) {
        this.visitDetail = visitDetail;
    }

    public String getVisitPositAddr() {
        return visitPositAddr;
    }

    public void setVisitPositAddr(String visitPositAddr) {
        this.visitPositAddr = visitPositAddr;
    }

    public String getPositLongitude() {
        return positLongitude;
    }

    public void setPositLongitude(String positLongitude) {
        this.positLongitude = positLongitude;
    }

    public String getPositLatitude() {
        return positLatitude;
    }

    public void setPositLatitude(String positLatitude) {
        this.positLatitude = positLatitude;
    }

    public String getCurYear() {
        return curYear;
    }

    public void setCurYear(String curYear) {
        this.curYear = curYear;
    }

    public String getCurMonth() {
        return curMonth;
    }

    public void setCurMonth(String curMonth) {
        this.curMonth = curMonth;
    }

    public String getCurDay() {
        return curDay;
    }

    public void setCurDay(String curDay) {
        this.curDay = curDay;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getCrtUsrNm() {
        return crtUsrNm;
    }

    public void setCrtUsrNm(String crtUsrNm) {
        this.crtUsrNm = crtUsrNm;
    }

    public String getMdfUsrNm() {
        return mdfUsrNm;
    }

    public void setMdfUsrNm(String mdfUsrNm) {
        this.mdfUsrNm = mdfUsrNm;
    }

    public String getConTypNm() {
        return conTypNm;
    }

    public void setConTypNm(String conTypNm) {
        this.conTypNm = conTypNm;
    }

    public String getBuOrgCd() {
        return buOrgCd;
    }

    public void setBuOrgCd(String buOrgCd) {
        this.buOrgCd = buOrgCd;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getCurOrgCd() {
        return curOrgCd;
    }

    public void setCurOrgCd(String curOrgCd) {
        this.curOrgCd = curOrgCd;
    }
}
