/*
 * Carries six String values, each through a plain getter and setter that store and return the
 * reference unchanged with no checks. Every field is null until set, and crtTm is text the caller
 * must parse. Unlike PayDtlListBean, it is not Serializable.
 */
package com.zensazo.helper.bean;

public class PayTableBean {
    private String id;

    private String cstMgrNm;
    private String paySchNo;
    private String prdStsCdNm;
    private String cstNm;
    private String crtTm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCstMgrNm() {
        return cstMgrNm;
    }

    public void setCstMgrNm(String cstMgrNm) {
        this.cstMgrNm = cstMgrNm;
    }

    public String getPaySchNo() {
        return paySchNo;
    }

    public void setPaySchNo(String paySchNo) {
        this.paySchNo = paySchNo;
    }

    public String getPrdStsCdNm() {
        return prdStsCdNm;
    }

    public void setPrdStsCdNm(String prdStsCdNm) {
        this.prdStsCdNm = prdStsCdNm;
    }

    public String getCstNm() {
        return cstNm;
    }

    public void setCstNm(String cstNm) {
        this.cstNm = cstNm;
    }

    public String getCrtTm() {
        return crtTm;
    }

    public void setCrtTm(String crtTm) {
        this.crtTm = crtTm;
    }
}
