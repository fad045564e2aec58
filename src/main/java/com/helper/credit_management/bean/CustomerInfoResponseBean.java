/*
 * Carries one customer's profile as plain String fields, together with the option lists and
 * display labels that go with it. No field is validated or parsed, so dates, codes and numbers
 * pass through in whatever format they were supplied. The full constructor fills the seventeen
 * record fields only. urlPath, marriageCds, genderCds, marStsCdNm and genderCdNm stay null until
 * their setters run. Every member is a bare getter or setter, so the bean can be filled in any
 * order and read at any time.
 */
package com.helper.credit_management.bean;

import java.util.List;

/**
 * 客户信息
 */
public class CustomerInfoResponseBean {
    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    /**
     * No constructor sets urlPath, so it is null unless setUrlPath is called.
     */
    private String urlPath;
    /**
     * 婚姻状况
     */
    private List<CommonKeyValueBean> marriageCds;

    /**
     * 性别
     */
    private List<CommonKeyValueBean> genderCds;

    public String getMarStsCdNm() {
        return marStsCdNm;
    }

    public void setMarStsCdNm(String marStsCdNm) {
        this.marStsCdNm = marStsCdNm;
    }

    /**
     * Display label for marStsCd, written only through setMarStsCdNm. It is never derived from
     * marStsCd or looked up in marriageCds, so a caller who changes the code must also set this
     * label.
     */
    private String marStsCdNm;

    public String getGenderCdNm() {
        return genderCdNm;
    }

    public void setGenderCdNm(String genderCdNm) {
        this.genderCdNm = genderCdNm;
    }

    /**
     * Works like marStsCdNm, but for genderCd: set it alongside the code, because nothing here
     * keeps the two in step.
     */
    private String genderCdNm;

    public List<CommonKeyValueBean> getMarriageCds() {
        return marriageCds;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getMarriageCds. The same holds for setGenderCds.
     */
    public void setMarriageCds(List<CommonKeyValueBean> marriageCds) {
        this.marriageCds = marriageCds;
    }

    public List<CommonKeyValueBean> getGenderCds() {
        return genderCds;
    }

    public void setGenderCds(List<CommonKeyValueBean> genderCds) {
        this.genderCds = genderCds;
    }

    /**
     * 供应商id
     */
    private String splId;

    /**
     * 姓名
     */
    private String splNm;

    /**
     * 证件号
     */
    private String certNo;

    /**
     * 证件有效 起始日期
     */
    private String certValidSDt;

    /**
     * 证件有效 结束日期
     */
    private String certValidEDt;

    /**
     * 性别
     */
    private String genderCd;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 手机号码
     */
    private String mp;

    /**
     * 户籍地址
     */
    private String regAddr;

    /**
     * 居住地址
     */
    private String postAddr;

    /**
     * 婚姻
     */
    private String marStsCd;

    /**
     * 省份CD
     */
    private String rgnPrCd;

    /**
     * 城市CD
     */
    private String rgnCyCd;

    /**
     * 其他信息
     */
    private String otherMsg;

    /**
     * isFlow is held as a String, not a boolean. This class accepts any value, null included, and
     * defines no fixed codes for yes or no.
     */
    public String getIsFlow() {
        return isFlow;
    }

    public void setIsFlow(String isFlow) {
        this.isFlow = isFlow;
    }

    /**
     * 该客户是否有流程中的
     */
    private String isFlow;

    /**
     * 省份名称
     */
    private String rgnPrCdNm;

    /**
     * 城市名称
     */
    private String rgnCyCdNm;

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public CustomerInfoResponseBean() {
    }

    /**
     * All seventeen arguments are String and positional, so swapping two neighbours such as
     * certValidSDt and certValidEDt compiles and silently stores each value in the other field.
     * Note that rgnPrCdNm and rgnCyCdNm come last, after isFlow, and not next to their codes
     * rgnPrCd and rgnCyCd.
     */
    public CustomerInfoResponseBean(String splId, String splNm, String certNo, String certValidSDt,String certValidEDt, String genderCd, String birthday, String mp, String regAddr, String postAddr, String marStsCd, String rgnPrCd,String rgnCyCd,String otherMsg,String isFlow,String rgnPrCdNm,String rgnCyCdNm) {
        this.splId = splId;
        this.splNm = splNm;
        this.certNo = certNo;
        this.certValidSDt = certValidSDt;
        this.certValidEDt =certValidEDt;
        this.genderCd = genderCd;
        this.birthday = birthday;
        this.mp = mp;
        this.regAddr = regAddr;
        this.postAddr = postAddr;
        this.marStsCd = marStsCd;
        this.rgnPrCd = rgnPrCd;
        this.rgnCyCd = rgnCyCd;
        this.otherMsg = otherMsg;
        this.isFlow = isFlow;
        this.rgnPrCdNm = rgnPrCdNm;
        this.rgnCyCdNm = rgnCyCdNm;
    }

    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertValidSDt() {
        return certValidSDt;
    }

    /**
     * Validity start date kept as text. Nothing checks that it falls before certValidEDt, or that
     * either is a real date.
     */
    public void setCertValidSDt(String certValidSDt) {
        this.certValidSDt = certValidSDt;
    }

    public String getCertValidEDt() {
        return certValidEDt;
    }

    public void setCertValidEDt(String certValidEDt) {
        this.certValidEDt = certValidEDt;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getPostAddr() {
        return postAddr;
    }

    public void setPostAddr(String postAddr) {
        this.postAddr = postAddr;
    }

    public String getMarStsCd() {
        return marStsCd;
    }

    public void setMarStsCd(String marStsCd) {
        this.marStsCd = marStsCd;
    }

    public String getRgnPrCd() {
        return rgnPrCd;
    }

    /**
     * Changing the province code here, or the city code in setRgnCyCd, leaves rgnPrCdNm and
     * rgnCyCdNm as they were. Set the matching name too whenever a code changes.
     */
    public void setRgnPrCd(String rgnPrCd) {
        this.rgnPrCd = rgnPrCd;
    }

    public String getRgnCyCd() {
        return rgnCyCd;
    }

    public void setRgnCyCd(String rgnCyCd) {
        this.rgnCyCd = rgnCyCd;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public void setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
    }

    public String getRgnPrCdNm() {
        return rgnPrCdNm;
    }

    public void setRgnPrCdNm(String rgnPrCdNm) {
        this.rgnPrCdNm = rgnPrCdNm;
    }

    public String getRgnCyCdNm() {
        return rgnCyCdNm;
    }

    public void setRgnCyCdNm(String rgnCyCdNm) {
        this.rgnCyCdNm = rgnCyCdNm;
    }
}
