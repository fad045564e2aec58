/*
 * Carries the four String fields of a supplier existence check: splId, bizLicNo, cstAndOrgId and
 * splNm. Only the default constructor exists, so any field left unset stays null. Nothing here
 * requires a particular field to be present.
 */
package com.helper.credit_management.bean;

/**
 * 检验供应商是否存在
 */
public class SupplierCheckBean {

    private String splId;//供应商id
    private String bizLicNo;//营业执照
    private String cstAndOrgId;//企业证件号
    private String splNm;//供应商姓名


    public String getSplId() {
        return splId;
    }

    public void setSplId(String splId) {
        this.splId = splId;
    }

    public String getBizLicNo() {
        return bizLicNo;
    }

    public void setBizLicNo(String bizLicNo) {
        this.bizLicNo = bizLicNo;
    }

    public String getCstAndOrgId() {
        return cstAndOrgId;
    }

    public void setCstAndOrgId(String cstAndOrgId) {
        this.cstAndOrgId = cstAndOrgId;
    }

    public String getSplNm() {
        return splNm;
    }

    public void setSplNm(String splNm) {
        this.splNm = splNm;
    }
}
