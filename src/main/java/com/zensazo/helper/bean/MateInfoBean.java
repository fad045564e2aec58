/*
 * Holds a spouse's personal and employment details as independent String fields with plain getters
 * and setters. Nothing is validated or derived, and the class implements Serializable so an
 * instance can pass whole through Java serialization.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 *
 * 配偶信息
 */

public class MateInfoBean implements Serializable {

    /**配偶ID*/
    private String mateId;

    /**出生日期*/
    private String birthday;

    /**证件号*/
    private String certNo;

    /**手机号码*/
    private String mp;

    /**性别*/
    private String genderCd;

    /**证件照片*/
    private String certPic;

    /**姓名*/
    private String rlNm;

    /**
     * Stored separately from genderCd: setting genderCd does not update this field, so the two can
     * disagree unless the caller sets both.
     */
    private String genderCdNm;

    /**工作单位*/
    private String workPlc;

    /**单位地址*/
    private String workAddr;

    public String getWorkPlc() {
        return workPlc;
    }

    public void setWorkPlc(String workPlc) {
        this.workPlc = workPlc;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    /**
     * certPic is only a String; the bean neither loads nor checks what it refers to.
     */
    public void setCertPic(String certPic) {
        this.certPic = certPic;
    }

    public void setRlNm(String rlNm) {
        this.rlNm = rlNm;
    }

    public void setMateId(String mateId) {
        this.mateId = mateId;
    }

    public void setGenderCdNm(String genderCdNm) {
        this.genderCdNm = genderCdNm;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMp() {
        return mp;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public String getCertPic() {
        return certPic;
    }

    public String getRlNm() {
        return rlNm;
    }

    public String getMateId() {
        return mateId;
    }

    public String getGenderCdNm() {
        return genderCdNm;
    }

    /**
     * Declared after the methods but an ordinary field like the rest, serialized along with them
     * and null until setIdAddr is called.
     */
    private String idAddr;
    public String getIdAddr() {
        return idAddr;
    }
    public void setIdAddr(String idAddr) {
        this.idAddr = idAddr;
    }
}
