/*
 * Holds one personal contact: relation type and name, certificate type and number, mp, a default
 * marker and an optional id. The two constructors differ only in whether id is supplied. isDefault
 * is a String, so its accepted values are up to whoever reads it; nothing here checks them.
 */
package com.helper.credit_management.bean;

/**
 * 个人联系人
 */
public class PersonContactAddBean {
    /*关系类型*/
    private String rlTypCd;
    /*关系姓名*/
    private String rlNm;
    /*证件类型*/
    private String certTypCd;
    /*证件号*/
    private String certNo;
    /*手机号码*/
    private String mp;
    /*默认*/
    private String isDefault;
    /**
     * Filled only by the seven-argument constructor or setId. The six-argument constructor and the
     * no-argument one leave it null.
     */
    private String id;

    public PersonContactAddBean() {
    }

    /**
     * All seven arguments are String, with id first. A call that puts id anywhere else still
     * compiles, but every value lands one field off.
     */
    public PersonContactAddBean(String id, String rlTypCd, String rlNm, String certTypCd, String certNo, String mp, String isDefault) {
        this.id = id;
        this.rlTypCd = rlTypCd;
        this.rlNm = rlNm;
        this.certTypCd = certTypCd;
        this.certNo = certNo;
        this.mp = mp;
        this.isDefault = isDefault;
    }

    /**
     * Same field order as the seven-argument form without the leading id. Every contact built this
     * way has a null id until setId is called.
     */
    public PersonContactAddBean(String rlTypCd, String rlNm, String certTypCd, String certNo, String mp,String isDefault) {
        this.rlTypCd = rlTypCd;
        this.rlNm = rlNm;
        this.certTypCd = certTypCd;
        this.certNo = certNo;
        this.mp = mp;
        this.isDefault = isDefault;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRlTypCd() {
        return rlTypCd;
    }

    public void setRlTypCd(String rlTypCd) {
        this.rlTypCd = rlTypCd;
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

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }
}
