/*
 * Serializable data holder with no logic: each getter returns its field and each setter replaces
 * it. Every value is a String, including the birthday and the photo address, so no date or format
 * is checked here. genderCdNm holds a gender's display name, and genderCds carries the key-value
 * choices that go with it. Unset fields stay null.
 */
package com.helper.credit_management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The spouse saved for a supplier's customer (KR_Person_Get_Mate), with the gender choices.
 */
public class GetMateInfoBean implements Serializable {

    /** 配偶id */
    private String rlId;
    /** 姓名 */
    private String rlNm;
    /** 身份证号 */
    private String certNo;
    /** 性别 */
    private String genderCdNm;
    /** 出生日期 */
    private String birthday;
    /** 住址 */
    private String homeAddr;
    /** 手机号 */
    private String mp;
    /** 工作单位 */
    private String workPlc;
    /** 身份证照片地址 */
    private String urlPath;
    /** 性别列表 */
    private List<CommonKeyValueBean> genderCds;

    public String getRlId() {
        return rlId;
    }

    public void setRlId(String rlId) {
        this.rlId = rlId;
    }

    public String getRlNm() {
        return rlNm;
    }

    public void setRlNm(String rlNm) {
        this.rlNm = rlNm;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getGenderCdNm() {
        return genderCdNm;
    }

    public void setGenderCdNm(String genderCdNm) {
        this.genderCdNm = genderCdNm;
    }

    /**
     * Returned exactly as set; this class does no date parsing or validation.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    /**
     * Returned unchanged; nothing here checks the number's format.
     */
    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getWorkPlc() {
        return workPlc;
    }

    public void setWorkPlc(String workPlc) {
        this.workPlc = workPlc;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean's
     * state.
     */
    public List<CommonKeyValueBean> getGenderCds() {
        return genderCds;
    }

    public void setGenderCds(List<CommonKeyValueBean> genderCds) {
        this.genderCds = genderCds;
    }

}
