/*
 * Request payload of seven fields with plain accessors and no validation; it shares applyId,
 * busType, insPerSubType, insPerMobile and fileAttrs with the business request, with certNo and
 * certNm in place of blNo and blCompNm.
 */
package com.helper.insurance_staging.bean;

import java.util.List;

public class InsStagingCardInfReqBean {

    private String applyId;
    private String busType;
    private String certNo;
    private String insPerSubType;
    private String insPerMobile;
    private String certNm;
    /**
     * Any list, including null or an empty one, is accepted as is.
     */
    private List<UploadFileAttr> fileAttrs;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public List<UploadFileAttr> getFileAttrs() {
        return fileAttrs;
    }

    /**
     * Keeps a reference to the caller's list, so changes made to it afterwards appear through
     * getFileAttrs.
     */
    public void setFileAttrs(List<UploadFileAttr> fileAttrs) {
        this.fileAttrs = fileAttrs;
    }

    public String getInsPerSubType() {
        return insPerSubType;
    }

    public void setInsPerSubType(String insPerSubType) {
        this.insPerSubType = insPerSubType;
    }

    public String getInsPerMobile() {
        return insPerMobile;
    }

    public void setInsPerMobile(String insPerMobile) {
        this.insPerMobile = insPerMobile;
    }

    public String getCertNm() {
        return certNm;
    }

    public void setCertNm(String certNm) {
        this.certNm = certNm;
    }

}
